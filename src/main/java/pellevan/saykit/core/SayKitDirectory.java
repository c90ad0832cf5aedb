/*
 * Creates a SayKit folder under the app's files directory at construction and keeps its File. The
 * mkdirs result is not checked; it is false when the folder already exists.
 */
package pellevan.saykit.core;

import android.content.Context;

import java.io.File;

public final class SayKitDirectory implements ContextHolder {
    private final File directory;
    private final ContextHolder parent;

    SayKitDirectory(ContextHolder contextHolder) {
        this.parent = contextHolder;
        // getContext reads parent, so parent must be assigned before this line.
        File file = new File(getContext().getFilesDir(), "SayKit");
        this.directory = file;
        file.mkdirs();
    }

    public final File getDirectory() {
        return this.directory;
    }

    @Override
    public final Context getContext() {
        return this.parent.getContext();
    }
}
