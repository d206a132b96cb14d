/*
 * Turns weak bow shots by players into a horizontal dash: the arrow is removed and the shooter is
 * pushed along the way they face. loadFields reads settings and messages from the plugin config
 * into fields when the plugin is enabled and again on each reload command, and the shot handler
 * reads those fields. A per-player map of expiry times limits how often a player can dash, unless
 * they hold the bypass permission.
 */
package com.evnenor.bow;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;

public class BowPlugin extends JavaPlugin implements Listener {
    /**
     * Maps a player's UUID to the epoch millisecond until which they cannot dash; entries are
     * overwritten, never removed.
     */
    private Map<UUID, Long> cooldowns = new HashMap<>();
    private float minPower;
    private double distanceMultiply;
    /**
     * Cooldown in milliseconds, converted from the config's whole seconds.
     */
    private long delay;
    private String bowBoostingMessage;
    private String reloadMessage;
    private String usageMessage;

    @Override
    public void onEnable() {
        this.saveDefaultConfig();
        this.loadFields();
        this.getCommand("bowboosting").setExecutor(this);
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        if (!sender.hasPermission("bowboosting.command.use")) return false;
        if (args.length == 0) {
            sender.sendMessage(usageMessage);
            return false;
        }
        // Any argument triggers a reload; its value is not inspected.
        this.loadFields();
        sender.sendMessage(reloadMessage);
        return true;
    }

    private void loadFields() {
        this.reloadConfig();
        // A missing or non-numeric min-power makes parseFloat throw, so loading stops here.
        this.minPower = Float.parseFloat(getConfig().getString("min-power"));
        this.distanceMultiply = getConfig().getDouble("distance-multiply");
        // Defaults to 1 second; for example, delay 3 becomes 3000 ms.
        this.delay = TimeUnit.SECONDS.toMillis(getConfig().getInt("delay", 1));
        this.bowBoostingMessage = ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.bb"));
        this.reloadMessage = ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.reload"));
        this.usageMessage = ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.usage"));
    }

    // A weak shot by a player cancels the arrow and pushes the shooter forward instead
    @EventHandler
    private void onEntityShootBow(EntityShootBowEvent event) {
        LivingEntity entity = event.getEntity();
        // Only shots with force at or below minPower dash; with minPower 0.3, force 0.25 dashes
        // but 0.5 fires normally.
        if (entity.getType() != EntityType.PLAYER || event.getForce() > minPower)
            return;
        if (!entity.hasPermission("bowboosting.delay.bypass")
                && cooldowns.containsKey(entity.getUniqueId())
                && cooldowns.get(entity.getUniqueId()) > System.currentTimeMillis())
            return;
        // Bypass holders never get an entry, so the check above only ever limits other players.
        if (!entity.hasPermission("bowboosting.delay.bypass"))
            cooldowns.put(entity.getUniqueId(), delay + System.currentTimeMillis());
        event.getProjectile().remove();
        entity.sendMessage(bowBoostingMessage);
        entity.damage(0.1, entity);
        // Zeroing Y keeps the push horizontal: direction (0.6, -0.8, 0) times 2 gives (1.2, 0, 0),
        // and looking straight up or down gives almost none.
        entity.setVelocity(entity.getLocation().getDirection().multiply(distanceMultiply).setY(0));
    }
}
