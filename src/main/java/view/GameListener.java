package view;

/**
 * This interface should be implemented by any class whose instances are interested
 * to be notified every time that something changes in the game: the player moves,
 * or items, characters, etc. change their state.
 */
public interface GameListener {

    /**
     * This method is invoked by the GameEngine object to notify that the game state
     * was changed. So, for example, the player has moved to a different room,
     * he has picked up or dropped an item, or something has changed in the rooms'
     * states (e.g. a character moved to a different room, or stopped carrying an item...)
     */
    public void gameStateModified();
}
