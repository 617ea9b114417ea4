/*
 * HTTP callback for MyPlayerActivity requests whose two overrides only run AjaxCallBack's own
 * handling, so success and failure add no behaviour here.
 */
package app.player.activity;

import com.ev.player.happy.MyPlayerActivity;

import net.tsz.afinal.http.AjaxCallBack;

public class ActivityCallback extends AjaxCallBack<Object> {
    
    public final MyPlayerActivity activity;
    
    public ActivityCallback(MyPlayerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFailure(Throwable error, int errorNo, String strMsg) {
        super.onFailure(error, errorNo, strMsg);
    }
    
    @Override
    public void onSuccess(Object o) {
        super.onSuccess(o);
    }
}
