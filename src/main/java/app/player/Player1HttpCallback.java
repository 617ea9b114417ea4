/*
 * Handles the EPG request result: it caches the raw text by program id, parses it into day items,
 * and posts them as message 2 to the activity's error handler. A failed request posts message 3
 * instead.
 */
package app.player;

import android.os.Message;

import com.ev.player.MyPlayerActivity1;

import java.util.List;

import app.data.ApiClient;

public class Player1HttpCallback implements ApiClient.ResultCallback {

    public final MyPlayerActivity1 activity;

    public Player1HttpCallback(MyPlayerActivity1 activity) {
        this.activity = activity;
    }


    @Override
    public void onError(String Message1,String Message2,int I)
    {
    	// All error details are ignored; only message 3 is sent.
    	MyPlayerActivity1.getErrorHandler(activity).sendEmptyMessage(3);	
    }
    
	@Override
	public void onResult(String Result, String programid)
	{
		String s = Result.toString();
		// cache the raw EPG response by program id
		MyPlayerActivity1.getHeaders(activity).put(programid, s);
		
		// The raw text is cached before parsing, so it stays in the cache even when parsing yields
		// nothing.
		List list = MyPlayerActivity1.callGetEpgDayItems(activity, s);
	    
	    // A null or empty list sends no message, so the screen keeps its earlier state.
	    if (list != null && list.size()>0) {
	    		Message message = new Message();
		    	message.obj = list;
		    	message.what = 2;
		    	MyPlayerActivity1.getErrorHandler(activity).sendMessage(message);
	    }
		
	}
}
