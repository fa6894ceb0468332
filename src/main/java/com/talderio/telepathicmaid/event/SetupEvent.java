/*
 * Initialises KeyPrompts during client setup on the mod event bus. enqueueWork defers the call so
 * it runs on the main thread after the parallel setup phase, not on a worker thread.
 */
package com.talderio.telepathicmaid.event;

import com.talderio.telepathicmaid.compat.KeyPrompts;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@EventBusSubscriber(modid = "telepathicmaid", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class SetupEvent {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(KeyPrompts::init);
    }
}
