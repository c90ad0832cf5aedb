package by.pellevan;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The queued requests kept in SQLite, so none is lost when the process ends.
 */
final class RequestStorage
{
    private final RequestDatabaseHelper helper;

    /**
     * One database file per storage key; the key "events" gives "say_endpoint_events.db".
     */
    static String databaseName(String storageKey)
    {
        return "say_endpoint_" + storageKey + ".db";
    }

    /**
     * Stored requests, oldest first; urgency is not stored, so all come back as normal.
     */
    final ArrayList loadRequests()
    {
        ArrayList requests = new ArrayList();
        // Priorities only grow, so ordering by them gives the oldest first; the stored batching
        // column is not read back.
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT body, priority FROM requests ORDER BY priority", null);
        while (cursor.moveToNext())
        {
            // appendBatching is the only batching there is.
            requests.add(new QueuedRequest(new String(cursor.getBlob(0), StandardCharsets.UTF_8), BatchingConstants.appendBatching, cursor.getInt(1), false));
        }
        cursor.close();
        return requests;
    }

    final void insert(QueuedRequest request)
    {
        helper.getWritableDatabase().execSQL("INSERT INTO requests (body, batching, priority) VALUES (?, ?, ?)",
            new Object[] {request.getBody().getBytes(StandardCharsets.UTF_8), request.getBatching().getName(), request.getPriority()});
    }

    /**
     * Both bounds are inclusive, so delete(p, p) removes exactly the request with priority p.
     */
    final void delete(int fromPriority, int toPriority)
    {
        helper.getWritableDatabase().execSQL("DELETE FROM requests WHERE priority BETWEEN ? AND ?", new Object[] {fromPriority, toPriority});
    }

    /**
     * Priorities keep growing across restarts, so stored requests stay ahead of new ones.
     */
    final int nextPriority()
    {
        SQLiteDatabase db = helper.getWritableDatabase();
        // An empty table gives COALESCE(NULL, -1) + 1 = 0; a stored 41 gives 42.
        int priority = (int)DatabaseUtils.longForQuery(db, "SELECT COALESCE(MAX(v), -1) + 1 FROM kv_int WHERE k = ?", new String[] {"priority"});
        // The counter is saved before the value is used, so a priority is not handed out twice,
        // even if the request is never inserted.
        db.execSQL("INSERT OR REPLACE INTO kv_int (k, v) VALUES (?, ?)", new Object[] {"priority", priority});
        return priority;
    }

    RequestStorage(Context context, String storageKey)
    {
        helper = new RequestDatabaseHelper(context, storageKey);
    }
}
