/*
 * Wraps VideoView so that one call to setMediaFile sets up playback. It installs a prepare
 * listener that reports the video size, starts playing and reports play, and an error listener
 * that reports a Video error; then it points the view at the file. The callback is read when each
 * event fires, so it may be set before or after setMediaFile, and events pass unreported while it
 * is null.
 */
package pellevan.saypromo.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.io.File;

import pellevan.saypromo.SayPromoThrowable;

/**
 * The video player of the ad screen: plays its media file once prepared and reports to its
 * AdViewCallback.
 */
public abstract class SayPromoBaseVideoView extends VideoView {
    private AdViewCallback callback;

    public SayPromoBaseVideoView(Context context) {
        super(context);
    }

    public SayPromoBaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setCallback(AdViewCallback callback) {
        this.callback = callback;
    }

    public final void setMediaFile(File file) {
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // Read once into a local, so both checks and both reports use the same callback.
                AdViewCallback callback = SayPromoBaseVideoView.this.callback;
                if (callback != null) {
                    callback.onVideoSize(player.getVideoWidth(), player.getVideoHeight());
                }
                start();
                if (callback != null) {
                    callback.onPlay();
                }
            }
        });
        setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                AdViewCallback callback = SayPromoBaseVideoView.this.callback;
                if (callback != null) {
                    callback.onVideoError(new SayPromoThrowable.Video("onError: what=" + what + ", extra=" + extra));
                }
                // True marks the error handled, so VideoView shows no error dialog of its own.
                return true;
            }
        });
        setVideoPath(file.getPath());
    }
}
