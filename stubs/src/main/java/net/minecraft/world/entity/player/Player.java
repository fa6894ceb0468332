// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;

public class Player extends Entity {
    public AbstractContainerMenu containerMenu;
    public Component lastMessage;
    public boolean lastMessageOnActionBar;
    private final Inventory inventory = new Inventory(this);

    public Player(Level level) { super(level, 0.6F, 1.8F); }
    public Inventory getInventory() { return inventory; }
    public void displayClientMessage(Component message, boolean actionBar) { lastMessage = message; lastMessageOnActionBar = actionBar; }
    /**
     * Sets null here; Minecraft closes the menu and restores the inventory menu.
     */
    public void tick() { if (containerMenu != null && !containerMenu.stillValid(this)) containerMenu = null; }
}
