package com.talderio.telepathicmaid.mixin;

import com.talderio.telepathicmaid.network.NetworkHandler;
import com.talderio.telepathicmaid.network.ServerSwapHandPacket;
import com.talderio.telepathicmaid.util.ClientMaidUtil;

import net.minecraft.client.KeyMapping;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(KeyMapping.class)
public class KeyMappingMixin {
    @Shadow @Final private String f_90813_;
    @Shadow private int f_90818_;

    // While a maid is being controlled, the swap-offhand key is sent to the server instead of being handled locally
    @Inject(method = "consumeClick", at = @At("HEAD"), cancellable = true)
    private void onConsumeClick(CallbackInfoReturnable<Boolean> cir) {
        // With no controlled maid, consumeClick runs unchanged.
        if (ClientMaidUtil.getControllingMaid() == null) return;
        if (f_90813_.equals("key.swapOffhand") && f_90818_ != 0) {
            NetworkHandler.CHANNEL.sendToServer(new ServerSwapHandPacket());
            // Zeroing the pending count drops every queued press, so later calls this tick send no
            // extra packet.
            f_90818_ = 0;
            // Returning false cancels the original method, so the local hand swap never runs.
            cir.setReturnValue(false);
        }
    }
}
