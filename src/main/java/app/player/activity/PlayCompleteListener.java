/*
 * Handles result codes the APlayer SDK reports as hex strings. Each check is a separate if, but
 * the strings all differ, so at most one branch runs per code. Code 0x0 moves on through
 * playNextOrPrevious(false), 0x1 may destroy the player, and the 0x8000000x codes show a long
 * toast naming the failure. Any other string does nothing.
 */
package app.player.activity;

import android.widget.Toast;

import com.veltato.aplayerandroid.APlayerAndroid;
import com.ev.player.happy.MyPlayerActivity;

/**
 * APlayer SDK 播放完成回调
 */
public class PlayCompleteListener implements APlayerAndroid.OnPlayCompleteListener {
    public final MyPlayerActivity activity;

    public PlayCompleteListener(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayComplete(String obj) {
        if (obj.equals("0x1")) {
            // On "0x1" this destroys the SDK player only while it reports state
            // 6; any other state ignores the code.
            if (MyPlayerActivity.getAPlayer(activity).getState() == 6) {
                MyPlayerActivity.destroyAPlayer(activity);
            }
        }
        if (obj.equals("0x0")) {
            activity.playNextOrPrevious(false);
        }
        if (obj.equals("0x80000001")) {// 打开失败
            // The toast text is a fixed constant name, not a resource string.
            Toast.makeText(activity, "PLAYRE_RESULT_OPENRROR", Toast.LENGTH_LONG).show();
        }
        if (obj.equals("0x80000002")) {// seek失败
            Toast.makeText(activity, "PLAYRE_RESULT_SEEKERROR", Toast.LENGTH_LONG).show();
        }
        if (obj.equals("0x80000003")) { // 读取视频/音频帧数据错误
            Toast.makeText(activity, "PLAYRE_RESULT_READEFRAMERROR", Toast.LENGTH_LONG).show();
        }
        if (obj.equals("0x80000004")) { // 创建滤镜图失败
            Toast.makeText(activity, "PLAYRE_RESULT_CREATEGRAPHERROR", Toast.LENGTH_LONG).show();
        }
        if (obj.equals("0x80000005")) { // 解码播放错误
            Toast.makeText(activity, "PLAYRE_RESULT_DECODEERROR", Toast.LENGTH_LONG).show();
        }
        if (obj.equals("0x80000006")) { // 硬解码失败
            Toast.makeText(activity, "PLAYRE_RESULT_HARDDECODERROR", Toast.LENGTH_LONG).show();
        }
    }
}
