/*
 * Toggles flight for a player holding lobby.fly, using Main.flymode as the on/off record. The
 * feather in JoinItemListener toggles the same list, so the command and the item stay in step.
 */
package xyz.solvizo.zalmiklobby.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import xyz.solvizo.zalmiklobby.Main;

public class CMD_fly implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(Main.prefix + " §cDu bist kein Spieler!");
        } else {
            Player p = (Player) sender;
            if (p.hasPermission("lobby.fly")) {
                // Membership in the list, not the player's current flight state, decides the
                // direction of the toggle.
                if (Main.flymode.contains(p.getName())) {
                    p.sendMessage(Main.prefix + " §cDer Flugmodus wurde deaktiviert!");
                    p.setAllowFlight(false);
                    Main.flymode.remove(p.getName());
                } else {
                    p.sendMessage(Main.prefix + " §aDer Flugmodus wurde aktiviert!");
                    p.setAllowFlight(true);
                    Main.flymode.add(p.getName());
                }
            } else {
                p.sendMessage(Main.noperm);
            }
        }
        return false;
    }
}
