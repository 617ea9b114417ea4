/*
 * Shows subtitles in a TextView by forwarding its binding, source, start and destroy calls to a
 * DefaultSubtitleEngine built in setup, while also serving as that engine's listener. A caller
 * binds a player and sets a subtitle source. When the engine reports its list ready, the view
 * starts it, and showSubtitle callbacks replace the displayed text.
 */
package com.normerel.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import subtitles.core.DefaultSubtitleEngine;
import subtitles.core.SubtitleEngine;
import subtitles.core.model.Subtitle;

import com.veltato.aplayerandroid.APlayerAndroid;

import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Simple subtitle view.
 */
@SuppressLint("AppCompatCustomView")
public class SimpleSubtitleView extends TextView implements SubtitleEngine,
        SubtitleEngine.OnSubtitleChangeListener, SubtitleEngine.OnSubtitlePreparedListener {

    public SubtitleEngine subtitle;

    public SimpleSubtitleView(Context context) {
        super(context);
        setup();
    }

    public SimpleSubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public SimpleSubtitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * Run by all three constructors, so the engine exists before any other method is called; it is
     * final so a subclass cannot override it while it runs from a constructor.
     */
    public final void setup() {
        subtitle = new DefaultSubtitleEngine();
        subtitle.setOnSubtitlePreparedListener(this);
        subtitle.setOnSubtitleChangeListener(this);
    }

    @Override
    public void destroy() {
        subtitle.destroy();
    }

    @Override
    public void bindVitamioPlayer(io.vov.vitamio.MediaPlayer player) {
        subtitle.bindVitamioPlayer(player);
    }

    @Override
    public void onDetachedFromWindow() {
        // Destroys the engine when the view leaves its window; since the engine is made only in
        // the constructors, reattaching does not rebuild it.
        destroy();
        super.onDetachedFromWindow();
    }

    @Override
    public void bindAPlayer(APlayerAndroid player) {
        subtitle.bindAPlayer(player);
    }

    @Override
    public void bindMediaPlayer(MediaPlayer player) {
        subtitle.bindMediaPlayer(player);
    }

    /**
     * Passes the given listener to the same engine setter that setup used to register this view.
     */
    @Override
    public void setOnSubtitleChangeListener(OnSubtitleChangeListener listener) {
        subtitle.setOnSubtitleChangeListener(listener);
    }

    @Override
    public void setOnSubtitlePreparedListener(OnSubtitlePreparedListener listener) {
        subtitle
                .setOnSubtitlePreparedListener(listener);
    }

    @Override
    public void setSubtitleSource(String filePath, Handler handler) {
        subtitle.setSubtitleSource(filePath, handler);
    }

    @Override
    public void start() {
        subtitle.start();
    }

    @Override
    public void showSubtitle(Subtitle item) {
        if (item == null) {
            setText("");
        } else {
            // The content is parsed as HTML, so markup in the subtitle text renders as styling
            // rather than showing as tags.
            setText(Html.fromHtml(item.content));
        }
    }

    @Override
    public void onSubtitleListReady(List<Subtitle> subtitleList) {
        // The list argument is ignored; readiness alone triggers start.
        start();
    }

    @Override
    public void bindIjkPlayer(IjkMediaPlayer player) {
        subtitle.bindIjkPlayer(player);
    }
}
