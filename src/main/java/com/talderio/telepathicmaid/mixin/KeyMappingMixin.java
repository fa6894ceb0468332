package com.talderio.telepathicmaid.mixin;

import com.talderio.diligentstalker.init.NetworkHandler;
import com.talderio.telepathicmaid.network.ServerMaidGUIPacket;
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
    @Shadow @Final private String name;
    @Shadow private int clickCount;

    // While a maid is being controlled, the swap-offhand and inventory keys are sent to the server instead of being handled locally
    @Inject(method = "consumeClick", at = @At("HEAD"), cancellable = true)
    private void onConsumeClick(CallbackInfoReturnable<Boolean> cir) {
        // With no controlled maid, consumeClick runs unchanged.
        if (ClientMaidUtil.getControllingMaid() == null) return;
        if ((name.equals("key.swapOffhand") || name.equals("key.inventory")) && clickCount != 0) {
            NetworkHandler.sendToServer(name.equals("key.inventory") ? new ServerMaidGUIPacket() : new ServerSwapHandPacket());
            // Zeroing the pending count drops every queued press, so later calls this tick send no
            // extra packet.
            clickCount = 0;
            // Returning false cancels the original method, so the local hand swap or inventory never runs.
            cir.setReturnValue(false);
        }
    }
}
