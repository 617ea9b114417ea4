/*
 * Abstract base whose subclasses start with state 2 and position 0.
 */
package app.player.activity;

/**
 * 基础播放器状态
 */
public abstract class BasePlayerState {
    public int state = 2;
    public int position = 0;
}
