// Bukkit stand-in.
package org.bukkit;

import com.evnenor.bow.BowPlugin;
import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public final class Bukkit {
    public static JavaPlugin executor;
    private static Listener listener;

    /**
     * Only the last registered listener is kept and the plugin is ignored, unlike Bukkit, which
     * keeps every registration.
     */
    public static PluginManager getPluginManager() { return (listener, plugin) -> Bukkit.listener = listener; }

    public static void main(String[] args) throws Exception {
        new BowPlugin().onEnable();
        var player = new LivingEntity(EntityType.PLAYER, UUID.randomUUID(), new Location(new Vector(0, 0, 1)), List.of(args));
        var in = new Scanner(System.in);
        while (in.hasNextLine()) {
            var line = in.nextLine();
            if (line.startsWith("/")) {
                var words = line.substring(1).split(" ");
                if (!executor.onCommand(player, null, words[0], Arrays.copyOfRange(words, 1, words.length))) System.out.println("/" + words[0]);
                continue;
            }
            for (var method : listener.getClass().getDeclaredMethods())
                if (method.isAnnotationPresent(EventHandler.class)) {
                    method.setAccessible(true);
                    method.invoke(listener, new EntityShootBowEvent(player, () -> System.out.println("arrow removed"), Float.parseFloat(line)));
                }
        }
    }
}
