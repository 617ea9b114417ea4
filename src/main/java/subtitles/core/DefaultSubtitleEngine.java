/*
 * Fetches subtitle text over HTTP on a background thread, parses its SRT blocks into Subtitle
 * entries, then on the main thread swaps the list in and tells the caller's handler and the
 * prepared listener. A bind call stores a position source for one player type. start posts a
 * self-repeating tick that looks up the entry covering the current position and calls the change
 * listener only when that entry differs from the last one shown. destroy stops the tick and drops
 * the position source.
 */
package subtitles.core;

import android.os.Handler;
import android.os.Looper;

import com.ev.player.happy.MyPlayerActivity;
import com.veltato.aplayerandroid.APlayerAndroid;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import subtitles.core.model.Subtitle;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Downloads an SRT file, parses it, and every 500 ms shows the line at the bound player's position
 * less MyPlayerActivity.subtitleDelayMs. The source handler gets 1 when the file loaded, -1 when not.
 */
public class DefaultSubtitleEngine implements SubtitleEngine {

    /**
     * Downloaded results and every tick go through this main-looper handler, so subtitles and
     * shown are only swapped and read on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public List<Subtitle> subtitles = new ArrayList<>();
    /**
     * Set by the last bind call; null before any bind and after destroy, which makes showAt return
     * at once.
     */
    public Callable<Long> position;
    public OnSubtitleChangeListener changeListener;
    public OnSubtitlePreparedListener preparedListener;
    /**
     * Last entry handed to the change listener, or null; compared by reference.
     */
    public Subtitle shown;
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showAt();
            // Each run schedules the next one, so the chain keeps going until destroy removes it.
            mainHandler.postDelayed(this, 500);
        }
    };

    @Override
    public void setSubtitleSource(final String filePath, final Handler handler) {
        // The blocking OkHttp execute must stay off the main thread.
        new Thread(() -> {
            List<Subtitle> parsed = null;
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(filePath).build()).execute()) {
                if (response.isSuccessful()) {
                    parsed = parse(response.body().string());
                }
            } catch (Exception e) {
                // Any network or parse failure leaves parsed null, which is reported below as -1.
                e.printStackTrace();
            }
            final List<Subtitle> result = parsed;
            mainHandler.post(() -> {
                // An empty parse counts as a failed load: the handler gets -1 and the previous
                // list stays in place.
                if (result == null || result.isEmpty()) {
                    handler.sendEmptyMessage(-1);
                    return;
                }
                subtitles = result;
                handler.sendEmptyMessage(1);
                if (preparedListener != null) {
                    preparedListener.onSubtitleListReady(result);
                }
            });
        }).start();
    }

    /** SRT blocks: number, "hh:mm:ss,mmm --> hh:mm:ss,mmm", text lines, blank line. */
    public static List<Subtitle> parse(String text) {
        List<Subtitle> list = new ArrayList<>();
        // Dropping carriage returns first lets CRLF files split on blank lines; the pattern also
        // accepts blank lines holding only spaces or tabs.
        for (String block : text.replace("\r", "").split("\n\\s*\n")) {
            String[] lines = block.trim().split("\n");
            for (int i = 0; i < lines.length; i++) {
                // The first line with an arrow is taken as the timing line; the index line before
                // it is skipped, and a block with no arrow adds nothing.
                if (lines[i].contains("-->")) {
                    Subtitle s = new Subtitle();
                    String[] times = lines[i].split("-->");
                    s.start = millis(times[0]);
                    s.end = millis(times[1]);
                    StringBuilder content = new StringBuilder();
                    for (int j = i + 1; j < lines.length; j++) {
                        // Text lines after the timing are joined with "<br/>", so "Hi" and "there"
                        // become "Hi<br/>there"; a block with no text gives empty content.
                        content.append(j > i + 1 ? "<br/>" : "").append(lines[j]);
                    }
                    s.content = content.toString();
                    list.add(s);
                    // Only the first timing line of a block makes an entry.
                    break;
                }
            }
        }
        return list;
    }

    public static int millis(String time) {
        // The comma becomes a dot so the seconds parse as a decimal: "01:02:03,500" gives 1*3600 +
        // 2*60 + 3.5 = 3723.5 s, returned as 3723500 ms.
        String[] p = time.trim().replace(',', '.').split(":");
        return (int) ((Integer.parseInt(p[0]) * 3600 + Integer.parseInt(p[1]) * 60 + Double.parseDouble(p[2])) * 1000);
    }

    public final void showAt() {
        if (position == null || changeListener == null) {
            return;
        }
        long now;
        try {
            // Subtracting the delay shows lines later when it is positive: at position 10000 with
            // a delay of 2000 the lookup uses 8000. If the source throws, this tick is skipped.
            now = position.call() - MyPlayerActivity.subtitleDelayMs;
        } catch (Exception e) {
            return;
        }
        Subtitle found = null;
        // Linear scan with both bounds inclusive; where entries overlap the earlier one in the
        // list wins.
        for (Subtitle s : subtitles) {
            if (now >= s.start && now <= s.end) {
                found = s;
                break;
            }
        }
        // Also fires with null when the position leaves all entries, so the listener can clear the
        // line.
        if (found != shown) {
            shown = found;
            changeListener.showSubtitle(found);
        }
    }

    @Override
    public void start() {
        // Removing first keeps repeated start calls from running two tick chains at once.
        mainHandler.removeCallbacks(tick);
        mainHandler.post(tick);
    }

    @Override
    public void destroy() {
        mainHandler.removeCallbacks(tick);
        // With no position source, a showAt that still runs returns early until another bind.
        position = null;
    }

    @Override
    public void bindVitamioPlayer(io.vov.vitamio.MediaPlayer player) {
        position = player::getCurrentPosition;
    }

    @Override
    public void bindAPlayer(APlayerAndroid player) {
        // Each bind replaces any earlier source; this player's int position is widened to long.
        position = () -> (long) player.getPosition();
    }

    @Override
    public void bindMediaPlayer(android.media.MediaPlayer player) {
        position = () -> (long) player.getCurrentPosition();
    }

    @Override
    public void bindIjkPlayer(IjkMediaPlayer player) {
        position = player::getCurrentPosition;
    }

    @Override
    public void setOnSubtitleChangeListener(OnSubtitleChangeListener listener) {
        changeListener = listener;
    }

    @Override
    public void setOnSubtitlePreparedListener(OnSubtitlePreparedListener listener) {
        preparedListener = listener;
    }
}
