/*
 * Cancels block breaking and placing for every player not in Main.build. For build-mode players it
 * explicitly un-cancels the event at highest priority, overriding earlier listeners. Denials send
 * a warning only now and then to limit spam.
 */
package xyz.solvizo.zalmiklobby.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

import xyz.solvizo.zalmiklobby.Main;

public class BuildListener implements Listener {
    /**
     * The counters live on the single registered instance, so all players share them; they are not
     * kept per player.
     */
    int breaki = 0;
    int placei = 0;

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onBreak(BlockBreakEvent e) {
        Player p = e.getPlayer();
        if(Main.build.contains(p.getName())) {
            e.setCancelled(false);
        } else {
            e.setCancelled(true);
            // Message at 0, then count up to 10, then reset without a message: denied events 1,
            // 12, 23 and so on get the warning, one in every eleven.
            if(breaki == 0) {
                p.sendMessage(Main.prefix + " §cDu kannst keine Blöcke abbauen.");
                breaki++;
            } else if(breaki == 10) {
                breaki = 0;
            }  else {
                breaki++;
            }
        }
    }
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onBuild(BlockPlaceEvent e) {
        Player p = e.getPlayer();
        if(Main.build.contains(p.getName())) {
            e.setCancelled(false);
        } else {
            e.setCancelled(true);
            // Same eleven-step cycle as onBreak, with its own counter.
            if(placei == 0) {
                p.sendMessage(Main.prefix + " §cDu kannst keine Blöcke setzen.");
                placei++;
            } else if(placei == 10) {
                placei = 0;
            }  else {
                placei++;
            }
        }
    }
}
