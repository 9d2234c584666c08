/*
 * Handles /setspawn: a player with lobby.setspawn has their current world name, x, y, z, pitch and
 * yaw written under the Spawn section of plugins/Lobby/spawn.yml, and anyone else gets the
 * no-permission message. The setspawnAndSpawn test shows that joining players and /spawn then
 * arrive at exactly this stored location.
 */
package xyz.solvizo.zalmiklobby.commands;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import xyz.solvizo.zalmiklobby.Main;

public class CMD_setspawn implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(Main.prefix + " §cDu bist kein Spieler!");
        } else {
            Player p = (Player) sender;
            if (p.hasPermission("lobby.setspawn")) {
                // A relative path, resolved against the server's working directory; java.io.File
                // collapses the doubled slashes, so this names plugins/Lobby/spawn.yml.
                File file = new File("plugins//Lobby//spawn.yml");
                // Loading first keeps any other keys in the file; a missing file gives an empty
                // configuration, and save then creates it.
                YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
                Location loc = p.getLocation();
                cfg.set("Spawn.world", loc.getWorld().getName());
                cfg.set("Spawn.X", loc.getX());
                cfg.set("Spawn.Y", loc.getY());
                cfg.set("Spawn.Z", loc.getZ());
                cfg.set("Spawn.Pitch", loc.getPitch());
                cfg.set("Spawn.Yaw", loc.getYaw());
                try {
                    cfg.save(file);
                    p.sendMessage(Main.prefix + " §aDer Spawn wurde gesetzt!");
                } catch (IOException e) {
                    p.sendMessage(Main.prefix + " §cDer Spawn konnte nicht gespeichert werden!");
                }
            } else {
                p.sendMessage(Main.noperm);
            }
        }
        return false;
    }
}
