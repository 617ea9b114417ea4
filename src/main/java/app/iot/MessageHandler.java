/*
 * Handles a JSON message string: parses it into MsgModel, skips it when the msg field is empty,
 * and stores it in MsgStore stamped with the current local time. It then acts by code, opening
 * OfflineDialogActivity for code 1 or showing a toast for code 0. Any exception is printed and the
 * message is dropped.
 */
package app.iot;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.cache.ToastHelper;
import app.db.MsgItem;
import app.db.MsgStore;

import com.google.gson.Gson;
import com.brivetor.activity.OfflineDialogActivity;
import com.brivetor.model.MsgModel;
import com.calvemex.android.iptv.arb.film.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MessageHandler {

    /**
     * Taken from MyApplication when the class is first loaded; used to start activities without an
     * Activity context.
     */
    public static Context appContext = MyApplication.getInstance();

    public static void handleMessage(String params){
        try {
            if(!TextUtils.isEmpty(params)){
                MsgModel msgModel = new Gson().fromJson( params, MsgModel.class);

                if(TextUtils.isEmpty(msgModel.getMsg())){
                    return;
                }

                Date curDate =  new Date();//获取当前时间
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time=formatter.format(curDate);


                String msg = msgModel.getMsg();
                // A missing data object throws here, before anything is stored, and the catch
                // drops the message.
                String value = msgModel.getData().getText();

                // 保存数据到数据库
                MsgItem msgItem = new MsgItem();
                msgItem.setKey(msg);
                // The row key is the msg text, the value is "time--text", and count holds the
                // message code.
                msgItem.setValue(time+"--"+value);
                msgItem.setCount(msgModel.getCode());
                MsgStore.insertMsg(msgItem);

                int code = msgModel.getCode();
                // Codes other than 0 and 1 are only stored.
                switch (code) {
                    case 1://掉线
                        Intent intent = new Intent( appContext, OfflineDialogActivity.class);
                        // Required because an activity is started from the application context,
                        // not from an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("msg", msg);
                        intent.putExtra("text", value);
                        appContext.startActivity(intent);
                        break;
                    case 0://通知
                       ToastHelper.showToast(msg+":"+value);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
