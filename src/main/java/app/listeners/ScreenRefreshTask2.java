package app.listeners;

import com.brivetor.activity.ScreenActivity;

/**
 * Runnable that filters the owning listener's ScreenActivity VOD list through filterVods and shows
 * the result with showVods.
 */
public class ScreenRefreshTask2 implements Runnable {
    public final ScreenActivity.TermThreeClickListener owner;

    public ScreenRefreshTask2(ScreenActivity.TermThreeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // 监听器所属的页面
        ScreenActivity screen = owner.screen;
        screen.showVods(ScreenActivity.filterVods(screen));
    }
}
