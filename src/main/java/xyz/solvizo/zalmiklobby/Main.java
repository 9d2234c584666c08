/*
 * Bootstraps the lobby plugin: on enable it logs to the console and registers every listener and
 * command executor through two small helpers bound to this plugin instance. The static lists build
 * and flymode hold player names and act as shared state, which the build and fly commands toggle
 * and which the listeners read to gate building, dropping and the flight feather.
 */
package xyz.solvizo.zalmiklobby;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.solvizo.zalmiklobby.commands.CMD_build;
import xyz.solvizo.zalmiklobby.commands.CMD_chatclear;
import xyz.solvizo.zalmiklobby.commands.CMD_fly;
import xyz.solvizo.zalmiklobby.commands.CMD_ping;
import xyz.solvizo.zalmiklobby.commands.CMD_setspawn;
import xyz.solvizo.zalmiklobby.commands.CMD_spawn;
import xyz.solvizo.zalmiklobby.listeners.BuildListener;
import xyz.solvizo.zalmiklobby.listeners.DamageListener;
import xyz.solvizo.zalmiklobby.listeners.DropListener;
import xyz.solvizo.zalmiklobby.listeners.HungerListener;
import xyz.solvizo.zalmiklobby.listeners.JoinItemListener;
import xyz.solvizo.zalmiklobby.listeners.JoinListener;
import xyz.solvizo.zalmiklobby.listeners.LeaveListener;
import xyz.solvizo.zalmiklobby.listeners.XPListener;

public final class Main extends JavaPlugin {
    /**
     * Names of players currently in build mode, matched by exact name with contains; callers check
     * contains before add, so each name is stored once.
     */
    public static ArrayList<String> build = new ArrayList<>();
    public static ArrayList<String> flymode = new ArrayList<>();
    public static String line = "§8§l<>---------< §e§lLobby §8§l>---------<>";
    public static String prefix = "§3Nordwald §8|";
    /**
     * Built once at class load from prefix, so changing prefix later does not change this message.
     */
    public static String noperm = prefix + " §cDu hast nicht genügend Rechte!";

    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage(prefix + " §aLobby erfolgreich aktiviert!");

        //REGISTER
        register();
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(prefix + " §cLobby erfolgreich deaktiviert!");
    }

    private void register() {
        //Listener
        registerEvent(new DamageListener());
        registerEvent(new JoinItemListener());
        registerEvent(new DropListener());
        registerEvent(new BuildListener());
        registerEvent(new HungerListener());
        registerEvent(new XPListener());
        registerEvent(new JoinListener());
        registerEvent(new LeaveListener());

        //Commands
        registerCMD("build", new CMD_build());
        registerCMD("ping", new CMD_ping());
        registerCMD("fly", new CMD_fly());
        registerCMD("clearchat", new CMD_chatclear());
        registerCMD("spawn", new CMD_spawn());
        registerCMD("setspawn", new CMD_setspawn());
    }

    private void registerEvent(Listener listener) {
        // Binds the listener's handlers to this plugin, so Bukkit calls them only while the plugin
        // is enabled.
        Bukkit.getPluginManager().registerEvents(listener, this);
    }

    private void registerCMD(String cmd, CommandExecutor executor) {
        // Each name must be declared in plugin.yml: getCommand returns null for unknown names, and
        // the call would then throw and abort the rest of register.
        getCommand(cmd).setExecutor(executor);
    }
}
