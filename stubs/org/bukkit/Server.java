// Bukkit stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final CommandSender console = new CommandSender("CONSOLE", null);
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public CommandSender getConsoleSender() { return console; }
    /**
     * Makes a new World for any name on each call, unlike Bukkit, which returns the loaded world
     * or null for an unknown name.
     */
    public World getWorld(String name) { return new World(Objects.requireNonNull(name)); }
    public Command getPluginCommand(String name) { return commands.get(name); }
    public Player getPlayer(String name) { return players.get(name); }

    public void broadcastMessage(String message) {
        players.values().forEach(p -> p.sendMessage(message));
        console.sendMessage(message);
    }

    private void announce(String message) {
        if (!message.isEmpty()) {
            broadcastMessage(message);
        }
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public <T extends Event> T callEvent(T e) {
        for (Listener listener : listeners) {
            for (Method m : listener.getClass().getMethods()) {
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)) {
                    try {
                        m.invoke(listener, e);
                    } catch (ReflectiveOperationException x) {
                        throw new RuntimeException(x);
                    }
                }
            }
        }
        return e;
    }

    public JavaPlugin load() throws ReflectiveOperationException {
        Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        ((Map<String, Object>) yml.get("commands")).keySet().forEach(name -> commands.put(name, new Command()));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    public Player join(String name, int ping, String... permissions) {
        Player p = new Player(name, ping, Set.of(permissions), new Location(getWorld("world"), 0, 64, 0));
        players.put(name, p);
        announce(callEvent(new PlayerJoinEvent(p)).getJoinMessage());
        return p;
    }

    /**
     * Ignores the executor's return value and any plugin.yml permission, unlike Bukkit, which
     * sends the usage text when onCommand returns false.
     */
    public void dispatch(CommandSender sender, String label, String... args) {
        Command command = commands.get(label);
        if (command == null) {
            sender.sendMessage("Unknown command: /" + label);
        } else {
            command.execute(sender, label, args);
        }
    }

    public Event act(Player p, String... a) {
        if (a[0].equals("tp")) {
            p.teleport(new Location(getWorld(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]),
                    Double.parseDouble(a[4]), Float.parseFloat(a[5]), Float.parseFloat(a[6])));
            return null;
        }
        Event e = callEvent(switch (a[0]) {
            case "break" -> new BlockBreakEvent(p);
            case "place" -> new BlockPlaceEvent(p);
            case "drop" -> new PlayerDropItemEvent(p);
            case "hunger" -> new FoodLevelChangeEvent(p);
            case "xp" -> new PlayerExpChangeEvent(p, Integer.parseInt(a[1]));
            case "damage" -> new EntityDamageEvent(EntityType.valueOf(a[1]));
            case "click" -> new PlayerInteractEvent(p, Action.valueOf(a[1]), p.getInventory().getItem(Integer.parseInt(a[2])));
            case "quit" -> new PlayerQuitEvent(p);
            default -> throw new IllegalArgumentException(a[0]);
        });
        if (e instanceof PlayerQuitEvent q) {
            players.remove(p.getName());
            announce(q.getQuitMessage());
        }
        return e;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = Bukkit.getServer();
        JavaPlugin plugin = server.load();
        Player p = server.join(args[0], Integer.parseInt(args[1]), Arrays.copyOfRange(args, 2, args.length));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] w = in.nextLine().trim().split(" +");
            try {
                if (w[0].startsWith("/")) {
                    server.dispatch(p, w[0].substring(1), Arrays.copyOfRange(w, 1, w.length));
                } else {
                    Event e = server.act(p, w);
                    if (e != null) {
                        System.out.println(e.getClass().getSimpleName() + (e instanceof PlayerExpChangeEvent x
                                ? ": amount " + x.getAmount() : e.isCancelled() ? ": cancelled" : ": not cancelled"));
                    }
                }
            } catch (RuntimeException x) {
                System.out.println(x);
            }
        }
        plugin.onDisable();
    }
}
