package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoThrowable;

/**
 * Listener of the video player view.
 */
public interface AdViewCallback {
    void onPlay();
    void onVideoError(SayPromoThrowable.Video error);
    void onProgress(float value, float delta);
    /**
     * Called once the video is prepared, before onPlay.
     */
    void onVideoSize(int width, int height);
}
