/*
 * Contract for a subtitle loader: a source is set, one player is bound as the clock, start begins
 * showing lines and destroy stops it; results reach callers through the handler and the two
 * listener callbacks.
 */
package subtitles.core;

import android.os.Handler;

import com.veltato.aplayerandroid.APlayerAndroid;

import java.util.List;

import subtitles.core.model.Subtitle;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Loads a subtitle file and shows the line that matches the bound player's position.
 */
public interface SubtitleEngine {

    void setSubtitleSource(String filePath, Handler handler);

    void start();

    void destroy();

    void bindVitamioPlayer(io.vov.vitamio.MediaPlayer player);

    void bindAPlayer(APlayerAndroid player);

    void bindMediaPlayer(android.media.MediaPlayer player);

    void bindIjkPlayer(IjkMediaPlayer player);

    void setOnSubtitleChangeListener(OnSubtitleChangeListener listener);

    void setOnSubtitlePreparedListener(OnSubtitlePreparedListener listener);

    interface OnSubtitleChangeListener {
        /**
         * DefaultSubtitleEngine passes null here when no line covers the position.
         */
        void showSubtitle(Subtitle item);
    }

    interface OnSubtitlePreparedListener {
        void onSubtitleListReady(List<Subtitle> subtitleList);
    }
}
