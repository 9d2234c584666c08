/*
 * Prepares players on join and gives them the lobby kit. The join message is blanked, and the
 * player is sent to the spawn stored in plugins/Lobby/spawn.yml when one exists. joinitems then
 * resets health, food, experience and game mode before handing out items. giveItems places a named
 * feather for players with lobby.fly, and onInteract recognises that feather by its display name
 * to toggle flight through Main.flymode; CMD_build also calls giveItems when leaving build mode.
 */
package xyz.solvizo.zalmiklobby.listeners;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import xyz.solvizo.zalmiklobby.Main;

public class JoinItemListener implements Listener {
    /**
     * One ItemStack and one meta are shared by all calls; giveItems rewrites the name and lore
     * each time before placing the stack.
     */
    static ItemStack flyfeather = new ItemStack(Material.FEATHER, 1);
    static ItemMeta flyfeathermeta = flyfeather.getItemMeta();
    static ArrayList<String> flyfeatherlore = new ArrayList<>();

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        // Replaces the join broadcast with an empty string.
        e.setJoinMessage("");
        Location spawn = getSpawn();
        if (spawn != null) {
            p.teleport(spawn);
        }
        joinitems(p);
    }

    public static Location getSpawn() {
        // The file is read afresh on every call, so edits to it take effect on the next join
        // without a reload.
        File file = new File("plugins//Lobby//spawn.yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        String w = cfg.getString("Spawn.world");
        // No world entry means no spawn has been saved; onJoin then skips the teleport.
        if (w == null) {
            return null;
        }
        // getDouble returns 0.0 for missing keys, so a file holding only a world yields a spawn at
        // 0, 0, 0.
        double x = cfg.getDouble("Spawn.X");
        double y = cfg.getDouble("Spawn.Y");
        double z = cfg.getDouble("Spawn.Z");
        double pitch = cfg.getDouble("Spawn.Pitch");
        double yaw = cfg.getDouble("Spawn.Yaw");
        World world = Bukkit.getWorld(w);
        Location loc = new Location(world, x, y, z);
        // Location keeps pitch and yaw as float, hence the narrowing casts.
        loc.setPitch((float) pitch);
        loc.setYaw((float) yaw);
        return loc;
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onInteract(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        // The try swallows the exception raised when getItem, getItemMeta or getDisplayName gives
        // null, as with an empty hand, so such clicks pass through untouched.
        try {
            // The feather is recognised only by this display name, ignoring case; it is the same
            // string giveItems sets.
            if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6§lFlugfeder")) {
                // Cancelled for every click with the feather, so the item's default interaction
                // never runs.
                e.setCancelled(true);
                // The single bar is a non-short-circuit OR of two booleans, so the result is the
                // same as with ||.
                if ((e.getAction() == Action.RIGHT_CLICK_AIR) | (e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
                    if(Main.flymode.contains(p.getName())) {
                        p.sendMessage(Main.prefix + " §cDer Flugmodus wurde deaktiviert!");
                        p.setAllowFlight(false);
                        Main.flymode.remove(p.getName());
                    } else {
                        p.sendMessage(Main.prefix + " §aDer Flugmodus wurde aktiviert!");
                        p.setAllowFlight(true);
                        Main.flymode.add(p.getName());
                    }
                } else {
                    p.sendMessage(Main.prefix + " §cBitte drücke §bRechtsklick§c!");
                }
            }
        } catch (Exception e1) {
        }
    }

    public static void joinitems(Player p) {
        p.setHealth(20);
        p.setMaxHealth(20);
        p.setFoodLevel(20);
        // setExp takes the bar fraction from 0 to 1, so 1 shows a full bar. Together with level
        // 1337 this is a fixed display, and XPListener keeps it by zeroing gained experience.
        p.setExp(1);
        p.setLevel(1337);
        p.setGameMode(GameMode.ADVENTURE);

//GIVE
        if (p.hasPermission("lobby.build")) {
            // Players allowed to build but not in build mode get the normal kit. Those already in
            // Main.build, which holds names and so still contains them after a rejoin, return to
            // creative with an empty inventory.
            if (!Main.build.contains(p.getName())) {
                p.sendMessage(Main.prefix + " §cBuild-Modus deaktiviert!");
                giveItems(p);
            } else {
                p.setGameMode(GameMode.CREATIVE);
                p.getInventory().clear();
                p.sendMessage(Main.prefix + " §aBuild-Modus aktiviert!");
            }
        } else {
            giveItems(p);
        }
    }
    public static void giveItems(Player p) {
        p.setGameMode(GameMode.ADVENTURE);
        p.setHealth(20);
        p.getInventory().clear();
        if(p.hasPermission("lobby.fly")) {
            flyfeathermeta.setDisplayName("§6§lFlugfeder");
            flyfeatherlore.clear();
            flyfeatherlore.add("§aDrücke §bRechtsklick");
            flyfeatherlore.add("§aum den §6Flugmodus");
            flyfeatherlore.add("§azu aktivieren.");
            flyfeathermeta.setLore(flyfeatherlore);
            flyfeather.setItemMeta(flyfeathermeta);
            // Slot 1 is the second hotbar slot.
            p.getInventory().setItem(1, flyfeather);
        }
    }
}
