/*
 * Download callback that passes the target path to the receiver's callDispatchUpdate on success,
 * and also when the server answers 416. It logs progress as the download runs.
 */
package app.player.download;

import com.ev.player.broadcast.MsgBroadcastReceiver;

import java.io.File;

import net.tsz.afinal.http.AjaxCallBack;

public class DownloadCallback extends AjaxCallBack<File> {
    
    public final MsgBroadcastReceiver receiver;
    /**
     * The path handed to callDispatchUpdate, set once by the constructor.
     */
    public final String targetPath;
    
    public DownloadCallback(MsgBroadcastReceiver receiver, String path) {
        this.receiver = receiver;
        this.targetPath = path;
    }
    
    @Override
    public void onSuccess(File file) {
        System.out.println("onSuccess");
        super.onSuccess(file);
        MsgBroadcastReceiver.callDispatchUpdate(receiver, targetPath);
    }
    
    @Override
    public void onFailure(Throwable error, int errorNo, String strMsg) {
        System.out.println("onFailure  errorNo=" + errorNo);
        super.onFailure(error, errorNo, strMsg);
        // 416: 请求范围无效，文件已下载完整
        if (errorNo == 416) {
            MsgBroadcastReceiver.callDispatchUpdate(receiver, targetPath);
        }
    }
    
    @Override
    public void onLoading(long count, long current) {
        super.onLoading(count, current);
        int progress;
        // Progress is current/count as a percentage, so 512 of 2048 bytes gives 25. The float cast
        // stops the ratio from truncating to 0.
        if (current == count || current == 0) {
            progress = 100;
        } else {
            progress = (int) (((float) current / count) * 100);
        }
        System.out.println("progress = " + progress + "%");
    }
}
