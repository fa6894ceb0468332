/*
 * Finds the maid bound to the player's held kit on the server. It looks for her among the level's
 * loaded entities by UUID, or else takes her recorded block position from the maid mod's records
 * of the player's maids.
 */
package com.talderio.telepathicmaid.util;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.github.tartaricacid.touhoulittlemaid.world.data.MaidWorldData;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

public class ServerMaidUtil {
    public static EntityMaid findLoadedMaid(Player player) {
        UUID uuid = MaidUtil.getGarageKitUUID(player.getMainHandItem());
        // The cast requires a server-side player. The result is null for an unbound kit or when
        // the entity is not a maid.
        return uuid != null && ((ServerLevel) player.level()).getEntity(uuid) instanceof EntityMaid maid ? maid : null;
    }

    public static BlockPos findUnloadedMaid(Player player) {
        UUID uuid = MaidUtil.getGarageKitUUID(player.getMainHandItem());
        // When the kit is unbound, uuid is null and every equals check fails, so the result is
        // null.
        return MaidWorldData.getPlayerMaidInfos(player).stream().filter(info -> info.uuid().equals(uuid))
                .map(MaidWorldData.MaidInfo::pos).findFirst().orElse(null);
    }
}
