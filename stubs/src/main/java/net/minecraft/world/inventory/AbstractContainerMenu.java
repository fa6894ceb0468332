// Stand-in for Minecraft's container menu.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
    /**
     * Holds stacks, not Minecraft's Slot objects.
     */
    public final List<ItemStack> slots = new ArrayList<>();
    public abstract boolean stillValid(Player player);
}
