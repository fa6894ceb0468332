// Stand-in for the maid mod's maid container.
package com.github.tartaricacid.touhoulittlemaid.inventory.container;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractMaidContainer extends AbstractContainerMenu {
    protected final EntityMaid maid;

    protected AbstractMaidContainer(Inventory inventory, EntityMaid maid) { this.maid = maid; addPlayerInv(inventory); }
    void addPlayerInv(Inventory inventory) { slots.addAll(inventory.items); }
    public boolean stillValid(Player player) { return maid.isAlive() && maid.distanceTo(player) < 5; }
}
