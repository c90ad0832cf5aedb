package pellevan.saypromo.core

/**
 * What BitmapLoadingTask needs: a loader of images and the main context to set them on.
 */
interface ImageLoaderHost {
    /**
     * A failed decode comes back from BitmapLoader.load as an IOException.
     */
    val bitmapLoader: BitmapLoader
    val coroutineContexts: DispatcherComponent
}
