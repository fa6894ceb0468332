/*
 * Binds a garage kit to one specific maid and shows that binding. On the server, right-clicking a
 * maid while holding a kit whose model id matches that maid writes the maid's UUID into the kit's
 * MAID_INFO data under KEY, but only if the kit has no UUID yet and already carries MAID_INFO. The
 * tooltip handler then lists any stored UUID in gold.
 */
package com.talderio.telepathicmaid.event;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.github.tartaricacid.touhoulittlemaid.init.InitDataComponent;
import com.talderio.telepathicmaid.util.MaidUtil;

import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = "telepathicmaid")
public class GarageKitEvent {
    /**
     * Tag name under which the bound maid's UUID is written inside the MAID_INFO custom data.
     */
    public static final String KEY = "StoredMaidUUID";

    @SubscribeEvent
    public static void rClick(PlayerInteractEvent.EntityInteract event) {
        // The item edit is made only on the server side of the interaction.
        if (event.getSide().isClient()) return;
        if (event.getTarget() instanceof EntityMaid maid) {
            Player player = event.getEntity();
            String modelId = MaidUtil.getModelIdOfGarageKit(player.getMainHandItem());
            if (modelId != null && MaidUtil.matchMaidModelId(maid, modelId)) {
                ItemStack itemStack = player.getMainHandItem();
                // A kit that already holds a UUID is not rebound, so the first matching maid
                // clicked keeps the binding.
                if (MaidUtil.getGarageKitUUID(itemStack) == null) {
                    CustomData maidData = itemStack.get(InitDataComponent.MAID_INFO.get());
                    if (maidData != null) {
                        // The tag is copied, changed and wrapped in a new CustomData that replaces
                        // the component, rather than being edited in place.
                        CompoundTag tag = maidData.copyTag();
                        tag.putUUID(KEY, maid.getUUID());
                        itemStack.set(InitDataComponent.MAID_INFO.get(), CustomData.of(tag));
                        // Passing true shows the message above the hotbar instead of in chat.
                        player.displayClientMessage(Component.translatable("message.diligentstalker.record_success"), true);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void tooltip(ItemTooltipEvent event) {
        UUID uuid = MaidUtil.getGarageKitUUID(event.getItemStack());
        if (uuid != null) {
            event.getToolTip().add(Component.translatable("UUID:"+uuid).withStyle(ChatFormatting.GOLD));
        }
    }
}
