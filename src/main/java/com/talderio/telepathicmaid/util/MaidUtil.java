/*
 * Reads a garage kit's maid-info data component to find two things: the UUID of the maid it is
 * bound to, stored under GarageKitEvent.KEY, and the model it carries, stored under "ModelId".
 * Each reader returns null when the stack has no such component or the entry is missing, so
 * callers must check for null.
 */
package com.talderio.telepathicmaid.util;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.github.tartaricacid.touhoulittlemaid.init.InitDataComponent;
import com.talderio.telepathicmaid.event.GarageKitEvent;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class MaidUtil {
    public static boolean matchMaid(Entity entity, Player player) {
        // This is false for non-maids and for unbound kits, because equals(null) is false.
        return entity instanceof EntityMaid && entity.getUUID().equals(getGarageKitUUID(player.getMainHandItem()));
    }

    public static String getModelIdOfGarageKit(ItemStack itemStack) {
        CompoundTag tag = getMaidInfo(itemStack);
        // An empty ModelId string counts as absent.
        return tag == null || tag.getString("ModelId").isEmpty() ? null : tag.getString("ModelId");
    }

    public static boolean matchMaidModelId(EntityMaid maid, String modelId) {
        // This throws NullPointerException when modelId is null, so check the result of
        // getModelIdOfGarageKit before calling it.
        return modelId.equals(maid.getModelId());
    }

    public static UUID getGarageKitUUID(ItemStack itemStack) {
        CompoundTag tag = getMaidInfo(itemStack);
        return tag != null && tag.hasUUID(GarageKitEvent.KEY) ? tag.getUUID(GarageKitEvent.KEY) : null;
    }

    private static CompoundTag getMaidInfo(ItemStack itemStack) {
        CustomData maidData = itemStack.get(InitDataComponent.MAID_INFO.get());
        return maidData == null ? null : maidData.copyTag();
    }
}
