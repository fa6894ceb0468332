/*
 * Runs server-side hooks around taking control of a maid. Using a garage kit with a stored UUID
 * looks for the bound maid, first among loaded entities and then through ServerMaidUtil's unloaded
 * search, and sends the found position to the player in a ClientMaidConnectPacket. The stalker
 * library's connect event refills the maid's fuel and stops her motion, and its disconnect event
 * places her at the player unless home mode is on.
 */
package com.talderio.telepathicmaid.event;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.talderio.diligentstalker.event.StalkerEvents;
import com.talderio.diligentstalker.init.NetworkHandler;
import com.talderio.diligentstalker.utils.ControllableUtils;
import com.talderio.telepathicmaid.network.ClientMaidConnectPacket;
import com.talderio.telepathicmaid.util.MaidUtil;
import com.talderio.telepathicmaid.util.ServerMaidUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = "telepathicmaid")
public class ServerConnectEvent {
    @SubscribeEvent
    public static void useGarageKit(PlayerInteractEvent.RightClickItem event) {
        Level level = event.getLevel();
        Player player = event.getEntity();
        // Only the server searches; the cast to ServerPlayer below depends on this return.
        if (level.isClientSide) return;
        if (MaidUtil.getGarageKitUUID(player.getMainHandItem()) == null) return;

        BlockPos center = null;

        // 玩家在加载区块查找女仆
        EntityMaid maid = ServerMaidUtil.findLoadedMaid(player);
        if (maid != null) center = maid.blockPosition();

        // 玩家在未加载区块查找女仆
        BlockPos blockPos = ServerMaidUtil.findUnloadedMaid(player);
        // Checked after the loaded search, so a position from the unloaded search takes precedence
        // when both return one.
        if (blockPos != null) center = blockPos;

        // Without a position from either search, no packet is sent.
        if (center == null) return;

        NetworkHandler.sendToClient(
                (ServerPlayer) player,
                new ClientMaidConnectPacket(center)
        );
    }

    @SubscribeEvent
    public static void onConnect(StalkerEvents.ConnectEvent event) {
        if (event.getStalker() instanceof EntityMaid maid) {
            ControllableUtils.setFuel(maid, 100);
            // Zeroing velocity stops any motion the maid had when control began.
            maid.setDeltaMovement(Vec3.ZERO);
        }
    }

    @SubscribeEvent
    public static void onDisconnect(StalkerEvents.DisconnectEvent event) {
        if (event.getStalker() instanceof EntityMaid maid) {
            Player player = event.getEntity();
            if (!maid.isHomeModeEnable()) {
                // setPosRaw writes the coordinates directly; a maid in home mode is left where she
                // stands.
                maid.setPosRaw(player.getX(), player.getY(), player.getZ());
            }
        }
    }
}
