// Stand-in for the maid mod's record of unloaded maids.
package com.github.tartaricacid.touhoulittlemaid.world.data;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;

public class MaidWorldData {
    public record MaidInfo(UUID owner, UUID uuid, BlockPos pos) {}
    /**
     * The records are held in a static map here instead of being saved with the world as the maid
     * mod's data is.
     */
    private static final Map<UUID, MaidInfo> INFOS = new HashMap<>();

    public static void addInfo(EntityMaid maid) { INFOS.put(maid.getUUID(), new MaidInfo(maid.getOwnerUUID(), maid.getUUID(), maid.blockPosition())); }
    public static void removeInfo(EntityMaid maid) { INFOS.remove(maid.getUUID()); }
    public static List<MaidInfo> getPlayerMaidInfos(Player player) { return INFOS.values().stream().filter(info -> info.owner().equals(player.getUUID())).toList(); }
}
