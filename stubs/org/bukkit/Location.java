// Bukkit stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

/**
 * Direction is stored directly, while Bukkit computes it from yaw and pitch.
 */
public record Location(Vector getDirection) {}
