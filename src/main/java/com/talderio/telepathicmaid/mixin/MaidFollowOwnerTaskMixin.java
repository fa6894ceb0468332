/*
 * Overrides the follow-owner task's state condition at its start, making it return false in two
 * cases. The first is when the owner is a player for whom ServerStalkerUtil.hasVisualCenter holds.
 * The second is when the maid is outside home mode and has a Stalker instance. In every other case
 * the original condition runs.
 */
package com.talderio.telepathicmaid.mixin;

import com.github.tartaricacid.touhoulittlemaid.entity.ai.brain.task.MaidFollowOwnerTask;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.talderio.diligentstalker.init.Stalker;
import com.talderio.diligentstalker.utils.ServerStalkerUtil;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = MaidFollowOwnerTask.class, remap = false)
public class MaidFollowOwnerTaskMixin {
    @Inject(method = "maidStateConditions", at = @At("HEAD"), cancellable = true)
    private void modify(EntityMaid maid, CallbackInfoReturnable<Boolean> cir) {
        if (maid.getOwner() instanceof Player player && ServerStalkerUtil.hasVisualCenter(player)) {
            cir.setReturnValue(false);
        }
        // This check looks at the maid itself rather than its owner, and applies only when home
        // mode is off.
        if (!maid.isHomeModeEnable() && Stalker.hasInstanceOf(maid)) {
            cir.setReturnValue(false);
        }
    }
}
