/*
 * Deletes each entry directly inside a directory whose name the given predicate accepts; a matched
 * subdirectory is removed with all of its contents.
 */
package pellevan.saypromo.core;

import java.io.File;
import java.io.FilenameFilter;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

public abstract class FileUtils {

    public static final void deleteFilesMatching(File file, final Function1 function1) {
        File[] fileArr = file.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return FileUtils.accept(function1, dir, name);
            }
        });
        // listFiles returns null when the path is not a readable directory, and in that case
        // nothing is deleted.
        if (fileArr == null) return;

        for (File file2 : fileArr) {
            FilesKt.deleteRecursively(file2);
        }
    }

    private static final boolean accept(Function1 function1, File dir, String str) {
        // The predicate must return a Boolean, or this cast fails.
        return ((Boolean) function1.invoke(str)).booleanValue();
    }

}
