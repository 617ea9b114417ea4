/*
 * After a successful password check, it copies the string stored under "live_cr_pwd" (empty string
 * if absent) onto the activity as its password. It then resumes message handling for the position
 * captured at construction.
 */
package app.player;

import app.prefs.SharedPrefs;

import app.data.PasswordManager;

import com.ev.player.MyPlayerActivity1;

public class PasswordSuccessCallback implements PasswordManager.SuccessCallback {
	
	public PasswordSuccessCallback(MyPlayerActivity1 activity, int position) {
		this.activity = activity;
		this.position = position;
	}
	
	public final MyPlayerActivity1 activity;
	public final int position;
	
	@Override
	public void onSuccess() {
		// The password is set before callHandleMessage, so the resumed handling sees the updated
		// value.
		MyPlayerActivity1.setPassword(activity, (String) SharedPrefs.get(MyPlayerActivity1.getContext(activity), 
				"live_cr_pwd", ""));
		MyPlayerActivity1.callHandleMessage(activity, position);
	}
}
