/*
 * Clears chat by flooding it with blank lines, either for every online player or, with one player
 * name as argument, only for that player, and then names the sender. Only a permission check
 * guards it, so the console may use it too.
 */
package xyz.solvizo.zalmiklobby.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import xyz.solvizo.zalmiklobby.Main;

public class CMD_chatclear implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (sender.hasPermission("lobby.clearchat")) {
            if (args.length == 0) {

                // i runs from 0 through 100 inclusive, so 101 empty lines are sent, pushing older
                // messages out of view.
                for (int i = 0; i <= 100; i++) {
                    Bukkit.getServer().broadcastMessage("");
                }
                Bukkit.getServer().broadcastMessage(Main.prefix + "§cDer Chat wurde von §4§l" + sender.getName() + " §cgecleart.");
            } else if (args.length == 1) {
                // getPlayer looks only at online players, so an offline name yields null and the
                // error below.
                Player t = Bukkit.getServer().getPlayer(args[0]);

                if (t == null) {
                    sender.sendMessage(Main.prefix + "§cDer Spieler §4§l" + args[0] + "§r §cist nicht online!");
                } else {
                    for (int i = 0; i <= 100; i++) {
                        t.sendMessage("");
                    }

                    t.sendMessage(Main.prefix + "§cDeine Chat wurde von §4§l" + sender.getName() + " §cgecleart.");

                }
            } else {
                // Reached with two or more arguments.
                sender.sendMessage(Main.prefix + " §cZu viele Argumente!");
            }

        } else {
            sender.sendMessage(Main.noperm);
        }
        return false;

    }
}
