/*
 * Reads the spawn from plugins/Lobby/spawn.yml on join and teleports the player there. It takes
 * each value raw with get and casts it, unlike getSpawn, which uses typed getters with defaults.
 */
package xyz.solvizo.zalmiklobby.listeners;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {
    public void onJoin(PlayerJoinEvent e) {
        File file = new File("plugins//Lobby//spawn.yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        Player p = e.getPlayer();
        // get returns Object, so each cast needs the stored value to have exactly that boxed type.
        String w = (String) cfg.get("Spawn.world");
        double x = (Double) cfg.get("Spawn.X");
        double y = (Double) cfg.get("Spawn.Y");
        double z = (Double) cfg.get("Spawn.Z");
        float pitch = (Float) cfg.get("Spawn.Pitch");
        float yaw = (Float) cfg.get("Spawn.Yaw");
        World world = Bukkit.getWorld(w);
        Location loc = new Location(world, x, y, z, pitch, yaw);
        p.teleport(loc);
    }
}
