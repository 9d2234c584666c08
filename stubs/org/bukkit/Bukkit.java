// Bukkit stand-in.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {
    private static final Server server = new Server();

    public static Server getServer() { return server; }
    /**
     * Returns the Server itself, unlike Bukkit's separate PluginManager.
     */
    public static Server getPluginManager() { return server; }
    public static CommandSender getConsoleSender() { return server.getConsoleSender(); }
    public static World getWorld(String name) { return server.getWorld(name); }
}
