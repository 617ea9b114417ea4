/*
 * Subclassing Gson's TypeToken fixes the generic type List<path> at compile time, so getType() can
 * return it for deserialization; the instance also keeps an activity reference.
 */
package app.player;

import com.ev.player.MyPlayerActivity1;
import com.ev.player.model.path;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 类形的参数化类型获取帮助类。
 */
public class ActivityPathListTypeToken extends TypeToken<List<path>> {
	public ActivityPathListTypeToken(MyPlayerActivity1 activity) {
		this.activity = activity;
	}
	
	public final MyPlayerActivity1 activity;
}
