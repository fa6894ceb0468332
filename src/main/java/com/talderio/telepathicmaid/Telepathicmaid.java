/*
 * Hooks the mod's payload registration onto the mod event bus, so NeoForge calls it during
 * loading.
 */
package com.talderio.telepathicmaid;

import com.talderio.telepathicmaid.network.NetworkHandler;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("telepathicmaid")
public class Telepathicmaid {
    public Telepathicmaid(IEventBus modBus) {
        modBus.addListener(NetworkHandler::register);
    }
}
