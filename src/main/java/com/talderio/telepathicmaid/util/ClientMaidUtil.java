/*
 * Client-side lookups for the local player: which maid the player is connected to through the
 * remote-control mod, if any, and whether an entity is the maid bound to the kit in the player's
 * main hand.
 */
package com.talderio.telepathicmaid.util;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.talderio.diligentstalker.init.Stalker;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;

public class ClientMaidUtil {
    public static EntityMaid getControllingMaid() {
        Stalker instance = Stalker.getInstanceOf(Minecraft.getInstance().player);
        return instance != null && instance.getStalker() instanceof EntityMaid maid ? maid : null;
    }

    public static boolean matchMaid(Entity entity) {
        return MaidUtil.matchMaid(entity, Minecraft.getInstance().player);
    }
}
