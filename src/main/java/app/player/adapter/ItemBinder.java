package app.player.adapter;

/**
 * Marks the player's list adapters that bind rows from their own item list.
 */
public interface ItemBinder {
}
