/*
 * Client-side entry point: when the client starts, it registers client networking, then installs
 * garage kit, effect, maid action and HUD event handlers in a fixed order.
 */
package com.talderio.telepathicmaid.client;

import com.talderio.telepathicmaid.event.EffectEvent;
import com.talderio.telepathicmaid.event.GarageKitEvent;
import com.talderio.telepathicmaid.event.MaidActionEvent;
import com.talderio.telepathicmaid.event.MaidHUDEvent;
import com.talderio.telepathicmaid.network.NetworkHandler;

import net.fabricmc.api.ClientModInitializer;

public class TelepathicmaidClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Runs before the event setup below, so client networking is registered by the time those
        // handlers are installed.
        NetworkHandler.registerClient();

        GarageKitEvent.initGarageKitEvents();
        EffectEvent.initEffect();
        MaidActionEvent.initClientEvents();
        MaidHUDEvent.initHUD();
    }
}
