// Stand-in for Minecraft's player inventory: its 36 slots.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.*;

public class Inventory {
    public final Player player;
    public final List<ItemStack> items = Collections.nCopies(36, ItemStack.EMPTY);
    public Inventory(Player player) { this.player = player; }
}
