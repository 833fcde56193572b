import java.awt.Frame;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;

import model.Game;
import model.GameEngine;
import model.Item;
import model.Npc;
import model.Player;

/**
 * Starts the real game as Zuul does, under a display, and reaches the objects it wires up.
 */
public class Play {
    final GameEngine engine;
    final Player player;
    final Object window;

    /**
     * Without the window the engine runs on its own: the window would end the JVM when the game
     * ends.
     */
    Play(boolean keepWindow) throws Exception {
        engine = (GameEngine) field(new Game(), "engine");
        player = engine.getPlayer();
        List listeners = (List) field(engine, "gameListeners");
        window = listeners.get(0);
        if (!keepWindow) listeners.clear();
    }

    static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    String run(String line) {
        engine.interpretCommand(line);
        return engine.getOutputString();
    }

    String room() {
        return player.getCurrentRoom().getName();
    }

    static Npc npc(String name) {
        Iterator it = GameEngine.getNpcs().iterator();
        while (it.hasNext()) {
            Npc npc = (Npc) it.next();
            if (npc.getName().equals(name)) return npc;
        }
        return null;
    }

    // Hands over what an NPC holds, to skip the part of the game that earns it.
    Item hand(String npcName, String itemName) {
        Item item = npc(npcName).getItem(itemName);
        npc(npcName).removeItem(item);
        player.addItem(item);
        return item;
    }

    // Brings a walking or far away NPC to the player.
    void meet(String npcName) {
        npc(npcName).setCurrentRoom(player.getCurrentRoom());
    }

    int weight() {
        return ((Integer) player.getAttribute("Inventory")).intValue();
    }

    static void closeWindows() {
        Frame[] frames = Frame.getFrames();
        for (int i = 0; i < frames.length; i++) frames[i].dispose();
    }
}
