// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.apache.commons.configuration2.YAMLConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.command.*;

public class JavaPlugin {
    private final File file = new File("plugins/" + getClass().getSimpleName(), "config.yml");
    private final YAMLConfiguration config = new YAMLConfiguration();

    public void onEnable() {}

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

    /**
     * Any name gives a command, unlike Bukkit, which returns null for commands the plugin has not
     * declared.
     */
    public Command getCommand(String name) { return executor -> Bukkit.executor = executor; }

    public YAMLConfiguration getConfig() { return config; }

    public void saveDefaultConfig() {
        file.getParentFile().mkdirs();
        try {
            if (!file.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void reloadConfig() {
        config.clear();
        try (Reader reader = new FileReader(file)) {
            config.read(reader);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
