// Bukkit stand-in.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public interface Command {
    /**
     * Bukkit declares setExecutor on PluginCommand, taking a CommandExecutor.
     */
    void setExecutor(JavaPlugin executor);
}
