/*
 * Receives playback callbacks from the Lelink SDK player and relays them to LeLinkTestAct through
 * its handler. Position updates go as a Message with what 103, duration in arg1 and position in
 * arg2. Loading, start, pause, stop, completion and error are posted as Runnable tasks built with
 * this listener. Start, pause and stop also update the activity's paused or connected flag before
 * posting. onError first maps the SDK's what/extra pair to a text in errorMessage, then posts
 * ToastMessageTask.
 */
package app.listeners;

import android.os.Message;

import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.brivetor.activity.LeLinkTestAct;

import app.log.AppLogger;

public class LeLinkPlayerListener implements ILelinkPlayerListener {
    public final LeLinkTestAct activity;

    public LeLinkPlayerListener(LeLinkTestAct activity) {
        this.activity = activity;
        errorMessage = null;
    }

    @Override
    public void onSeekComplete(int index) {

    }

    @Override
    public void onPositionUpdate(long duration, long position) {
        if (LeLinkTestAct.getHandler(activity) != null) {
            Message msg = new Message();
            msg.what = 103;
            // Both long values are narrowed to int, so any value above Integer.MAX_VALUE wraps.
            msg.arg1 = (int) duration;
            msg.arg2 = (int) position;
            LeLinkTestAct.getHandler(activity).sendMessage(msg);
        }
    }

    @Override
    public void onCompletion() {
        LeLinkTestAct.getHandler(activity).post(new PlayCompleteToastTask(this));
    }

    @Override
    public void onError(int what, int extra) {
        // errorMessage is not cleared on each call, so a pair with no mapping, such as what 210000
        // with extra 210002, keeps the previous text.
        AppLogger.log("乐播 onError what:" + what + " extra:" + extra);
        if (what == 210000) {
            if (extra == 210001) {
                errorMessage = "文件不存在";
            } else if (extra == 210004) {
                errorMessage = "IM TV不在线";
            } else if (extra == 210002) {
                // 不设置提示
            } else if (extra == 210003) {
                errorMessage = "IM不支持的媒体类型";
            } else {
                // Any other extra under what 210000 falls back to this generic text.
                errorMessage = "未知";
            }
        } else if (what == 211000) {
            if (extra == 211001) {
                errorMessage = "不支持镜像";
            } else if (extra == 211002) {
                errorMessage = "镜像权限拒绝";
            } else if (extra == 211004) {
                errorMessage = "设备不支持镜像";
            } else if (extra == 211026) {
                errorMessage = "请输入投屏码";
            }
        } else if (what == 211010) {

            if (extra == 211012) {
                errorMessage = "获取镜像信息出错";
            } else if (extra == 211011) {
                errorMessage = "获取镜像端口出错";
            } else if (what == 210030) {
                if (extra == 210012) {
                    errorMessage = "退出 播放无响应";
                }
            } else if (what == 210020) {
                if (extra == 210012) {
                    errorMessage = "暂停无响应";
                }
            } else if (what == 210040 && extra == 210012) {
                errorMessage = "恢复无响应";
            }

        } else if (what == 211005) {
            if (extra == 211031) {
                errorMessage = "接收端断开";
            } else if (extra == 211030) {
                errorMessage = "镜像被抢占";
            }

        } else if (what == 211020 && extra == 211036) {
            errorMessage = "镜像网络断开";
        }

        // The toast task is posted only when the handler exists, and it carries this listener,
        // whose errorMessage was set above.
        if (LeLinkTestAct.getHandler(activity) != null) {
            LeLinkTestAct.getHandler(activity).post(new ToastMessageTask(this));
        }
    }

    @Override
    public void onInfo(int what, int extra) {

    }

    /**
     * Set to null by the constructor and written only by onError.
     */
    public String errorMessage;

    @Override
    public void onLoading() {
        LeLinkTestAct.getHandler(activity).post(new StartLoadToastRunnable(this));
    }

    @Override
    public void onPause() {
        // The paused flag is set before the pause toast is posted.
        LeLinkTestAct.setPaused(activity,true);
        LeLinkTestAct.getHandler(activity).post(new PauseToastTask(this));
    }

    @Override
    public void onStop() {
        LeLinkTestAct.setConnected(activity,false);
        LeLinkTestAct.getHandler(activity).post(new PlayStopToastTask(this));
    }

    @Override
    public void onVolumeChanged(float percent) {
    }

    @Override
    public void onStart() {
        LeLinkTestAct.setPaused(activity,false);
        LeLinkTestAct.getHandler(activity).post(new StartPlayToastTask(this));
    }
}
