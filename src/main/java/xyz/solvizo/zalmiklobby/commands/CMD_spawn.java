/*
 * Handles /spawn by teleporting the player to the location JoinItemListener.getSpawn returns, and
 * answers non-players and the no-spawn case with a message instead.
 */
package xyz.solvizo.zalmiklobby.commands;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import xyz.solvizo.zalmiklobby.Main;
import xyz.solvizo.zalmiklobby.listeners.JoinItemListener;

public class CMD_spawn implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // getSpawn gives null while no spawn is saved; the player check comes first, so the
        // console gets the not-a-player reply either way.
        Location spawn = JoinItemListener.getSpawn();
        if (!(sender instanceof Player)) {
            sender.sendMessage(Main.prefix + " §cDu bist kein Spieler!");
        } else if (spawn == null) {
            sender.sendMessage(Main.prefix + " §cEs wurde noch kein Spawn gesetzt!");
        } else {
            Player p = (Player) sender;
            p.teleport(spawn);
            p.sendMessage(Main.prefix + " §aDu wurdest zum Spawn teleportiert!");
        }
        return false;
    }
}
