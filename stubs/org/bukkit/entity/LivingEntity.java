// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public record LivingEntity(EntityType getType, UUID getUniqueId, Location getLocation, List<String> permissions) implements CommandSender {
    /**
     * Checks only the given list, unlike Bukkit, which also honours operator status and permission
     * defaults.
     */
    public boolean hasPermission(String name) { return permissions.contains(name); }
    public void sendMessage(String message) { System.out.println(message); }
    public void damage(double amount, LivingEntity source) { System.out.println("damage " + amount); }
    public void setVelocity(Vector velocity) { System.out.println("velocity " + velocity); }
}
