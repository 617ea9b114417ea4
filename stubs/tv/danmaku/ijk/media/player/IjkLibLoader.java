// Stand-in for tv.danmaku.ijk.media.player.IjkLibLoader (ijkplayer).
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {
}
