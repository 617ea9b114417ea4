/*
 * Subclassing TypeToken keeps the List<String> element type available to Gson at runtime; the
 * instance also keeps the activity it was built with.
 */
package app.player;

import com.ev.player.MyPlayerActivity2;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 用于将 json 数据转换为 List<String> 的帮助类。
 */
public class StringListTypeToken extends TypeToken<List<String>>{
	
	public StringListTypeToken(MyPlayerActivity2 activity) {
		this.activity = activity;
	}
	
	public final MyPlayerActivity2 activity;

}
