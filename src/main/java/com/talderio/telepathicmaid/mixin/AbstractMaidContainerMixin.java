/*
 * Injects at the start of two AbstractMaidContainer methods, keyed on whether a player has a
 * Stalker instance. When the player has one, the container skips adding that player's inventory
 * slots. The validity check is forced to true when that instance's stalker entity has the same
 * UUID as this container's maid.
 */
package com.talderio.telepathicmaid.mixin;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.github.tartaricacid.touhoulittlemaid.inventory.container.AbstractMaidContainer;
import com.talderio.diligentstalker.init.Stalker;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = AbstractMaidContainer.class, remap = false)
public class AbstractMaidContainerMixin {
    /**
     * Shadow of the target's maid field, read by valid to compare UUIDs with the linked stalker
     * entity.
     */
    @Shadow
    @Final
    protected EntityMaid maid;

    @Inject(method = "addPlayerInv", at = @At("HEAD"), cancellable = true)
    private void cancel(Inventory playerInventory, CallbackInfo ci) {
        if (Stalker.hasInstanceOf(playerInventory.player)) {
            // Cancelling at HEAD skips the whole original method, so no player inventory slots are
            // added for this player.
            ci.cancel();
        }
    }

    @Inject(method = "stillValid", at = @At("HEAD"), cancellable = true, remap=true)
    private void valid(Player playerIn, CallbackInfoReturnable<Boolean> cir) {
        Stalker instance = Stalker.getInstanceOf(playerIn);
        // With no instance or a different UUID, cir is left untouched and the original stillValid
        // logic decides.
        if (instance != null && instance.getStalker().getUUID().equals(maid.getUUID())) {
            cir.setReturnValue(true);
        }
    }
}
