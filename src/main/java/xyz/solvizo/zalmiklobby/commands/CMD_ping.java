/*
 * Answers /ping with the sender's latency from getPing in milliseconds, or with a player-only
 * error for senders that are not players.
 */
package xyz.solvizo.zalmiklobby.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import xyz.solvizo.zalmiklobby.Main;

public class CMD_ping implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(Main.prefix + " §cDu bist kein Spieler!");
        } else {
            Player p = (Player) sender;
            p.sendMessage(Main.prefix + " §aDein Ping: §e" + p.getPing() + "ms");
        }
        // Returning false makes Bukkit also send the command's plugin.yml usage text, if one is
        // set.
        return false;
    }
}
