/*
 * Records the app's cache, files and external cache directories once, when the object is built,
 * using the context from the shared dependencies. Later getters return those stored File objects
 * without asking the context again.
 */
package pellevan.saypromo.core;

import android.content.Context;

import java.io.File;

import pellevan.saypromo.SayPromoDependencies;

public final class CacheDirectories implements Directories, ContextHolder {
    private final ContextHolder contextHolder;
    private final File cacheDir;
    private final File filesDir;
    private final File externalCacheDir;

    @Override
    public Context getContext() {
        return contextHolder.getContext();
    }

    /**
     * Any Throwable from the external lookup gives null, so callers must handle a missing external
     * directory.
     */
    private final File resolveExternalCacheDir() {
        try {
            return contextHolder.getContext().getExternalCacheDir();
        } catch (Throwable t) {
            return null;
        }
    }

    public final File getCacheDir() {
        return cacheDir;
    }

    public final File getFilesDir() {
        return filesDir;
    }

    public final File getExternalCacheDir() {
        return externalCacheDir;
    }

    CacheDirectories(SayPromoDependencies contextHolder) {
        // Must be assigned first, since getContext and resolveExternalCacheDir both read it.
        this.contextHolder = contextHolder;
        cacheDir = getContext().getCacheDir();
        filesDir = getContext().getFilesDir();
        externalCacheDir = resolveExternalCacheDir();
    }

}
