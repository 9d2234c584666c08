// Bukkit stand-in.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
    private final PlayerInventory inventory = new PlayerInventory();
    private final int ping;
    private Location location;
    private GameMode gameMode;
    private boolean allowFlight;

    public Player(String name, int ping, Set<String> permissions, Location location) {
        super(name, permissions);
        this.ping = ping;
        this.location = location;
    }

    public PlayerInventory getInventory() { return inventory; }
    public int getPing() { return ping; }
    public Location getLocation() { return location; }
    public void teleport(Location location) { this.location = location; }
    public GameMode getGameMode() { return gameMode; }
    public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
    public boolean getAllowFlight() { return allowFlight; }
    public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
    /**
     * These setters ignore their arguments, unlike Bukkit, where they change the player's health,
     * maximum health, food, experience and level.
     */
    public void setHealth(double health) {}
    public void setMaxHealth(double maxHealth) {}
    public void setFoodLevel(int foodLevel) {}
    public void setExp(float exp) {}
    public void setLevel(int level) {}
}
