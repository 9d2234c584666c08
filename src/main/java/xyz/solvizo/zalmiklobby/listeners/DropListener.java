/*
 * Stops item drops for players outside build mode, warning on the first denied drop and then once
 * every eleven. As in BuildListener, one counter is shared by all players.
 */
package xyz.solvizo.zalmiklobby.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

import xyz.solvizo.zalmiklobby.Main;

public class DropListener implements Listener {
    int i = 0;

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onDrop(PlayerDropItemEvent e) {
        Player p = e.getPlayer();
        if(Main.build.contains(p.getName())) {
            // Un-cancels a drop that a lower-priority listener cancelled.
            e.setCancelled(false);
        } else {
            e.setCancelled(true);
            if(i == 0) {
                p.sendMessage(Main.prefix + " §cDu kannst keine Items droppen.");
                i++;
            } else if(i == 10) {
                i = 0;
            }  else {
                i++;
            }
        }
    }
}
