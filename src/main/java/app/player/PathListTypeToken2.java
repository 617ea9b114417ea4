/*
 * Captures List<path> through TypeToken subclassing, so Gson keeps the element type.
 * PlayerHandler1 uses it to parse the current program's URL.
 */
package app.player;

import com.ev.player.model.path;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 类型形的参数化类型获取帮助类。
 */
public class PathListTypeToken2 extends TypeToken<List<path>> {
	public PathListTypeToken2(PlayerHandler1 owner) {
		this.owner = owner;
	}
	
	public final PlayerHandler1 owner;
}
