// Stand-in for Minecraft's living entity: two hands.
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    public LivingEntity(Level level, float width, float height) { super(level, width, height); }
    public ItemStack getMainHandItem() { return hands[0]; }
    public ItemStack getOffhandItem() { return hands[1]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public boolean isPickable() { return isAlive(); }
}
