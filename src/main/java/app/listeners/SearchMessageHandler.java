/*
 * Handler tied to the search screen whose handleMessage switches on message.what with no cases, so
 * any message it receives is dropped without effect.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.brivetor.activity.Hottv14SearchActivity;

/**
 * 搜索界面的消息处理器
 */
public class SearchMessageHandler extends Handler {
    public final Hottv14SearchActivity activity;
    
    public SearchMessageHandler(Hottv14SearchActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message message) {
        switch(message.what) {
        }
    }
}
