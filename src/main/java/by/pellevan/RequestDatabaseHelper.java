/*
 * Opens the SQLite database for one storage key and makes sure its tables exist: requests for
 * stored request rows and kv_int for integer values by string key.
 */
package by.pellevan;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class RequestDatabaseHelper extends SQLiteOpenHelper
{
    public final void onCreate(SQLiteDatabase db)
    {
        // In SQLite an INTEGER PRIMARY KEY column aliases the rowid, so ordering is filled in
        // automatically when a row is inserted without one.
        db.execSQL("CREATE TABLE IF NOT EXISTS requests ( ordering INTEGER PRIMARY KEY, body BLOB, batching TEXT, priority INTEGER )");
    }

    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {}

    public final void onOpen(SQLiteDatabase db)
    {
        super.onOpen(db);
        // The CREATE IF NOT EXISTS statements run on every open, so a database created before
        // kv_int existed gains that table on first open.
        db.execSQL("CREATE TABLE IF NOT EXISTS requests ( ordering INTEGER PRIMARY KEY, body BLOB, batching TEXT, priority INTEGER )");
        db.execSQL("CREATE TABLE IF NOT EXISTS kv_int ( k TEXT PRIMARY KEY, v INTEGER )");
    }

    public RequestDatabaseHelper(Context context, String storageKey)
    {
        // Each storage key gets its own database file, at schema version 1.
        super(context, RequestStorage.databaseName(storageKey), null, 1);
    }
}
