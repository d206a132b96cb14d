// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

/**
 * Cannot be cancelled, unlike Bukkit's event.
 */
public record EntityShootBowEvent(LivingEntity getEntity, Entity getProjectile, float getForce) {}
