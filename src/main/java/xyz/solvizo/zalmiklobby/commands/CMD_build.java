/*
 * Toggles build mode for a player holding lobby.build. Entering switches to creative with an empty
 * inventory and records the name in Main.build, which BuildListener and DropListener then let
 * through. Leaving restores adventure mode, full health and the lobby items.
 */
package xyz.solvizo.zalmiklobby.commands;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import xyz.solvizo.zalmiklobby.Main;
import xyz.solvizo.zalmiklobby.listeners.JoinItemListener;

public class CMD_build implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(!(sender instanceof Player)) {
            // Console and command blocks have no game mode or inventory, so they only get a
            // message.
            sender.sendMessage(Main.prefix + " §cDu bist kein Spieler!");
        }
        else {
            Player p = (Player) sender;
            if (p.hasPermission("lobby.build")) {
                // The list, not the current game mode, decides which way the toggle goes.
                if (Main.build.contains(p.getName())) {
                    p.setGameMode(GameMode.ADVENTURE);
                    p.getInventory().clear();
                    p.sendMessage(Main.prefix + " §cBuild-Modus deaktiviert!");
                    p.setHealth(20);
                    // Gives back the fly feather as well if the player also holds lobby.fly.
                    JoinItemListener.giveItems(p);
                    Main.build.remove(p.getName());
                } else {
                    p.setGameMode(GameMode.CREATIVE);
                    p.getInventory().clear();
                    p.sendMessage(Main.prefix + " §aBuild-Modus aktiviert!");
                    Main.build.add(p.getName());
                }
            } else {
                p.sendMessage(Main.noperm);
            }
        }

        return false;
    }
}
