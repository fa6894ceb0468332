/*
 * Client-to-server request to set the linked maid's task by its position in
 * TaskManager.getTaskIndex(). The handler checks the index against that list first. It then
 * resolves the sender's Stalker instance and, if the stalker entity is an EntityMaid, calls
 * setTask with the task at that index. Any int can arrive over the wire, so out-of-range values
 * are dropped without effect.
 */
package com.talderio.telepathicmaid.network;

import com.github.tartaricacid.touhoulittlemaid.api.task.IMaidTask;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.github.tartaricacid.touhoulittlemaid.entity.task.TaskManager;
import com.talderio.diligentstalker.init.Stalker;
import com.talderio.diligentstalker.network.Packet;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ServerSwitchTaskPacket(int index) implements Packet {
    public static final CustomPacketPayload.Type<ServerSwitchTaskPacket> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("telepathicmaid", "server_switch_task"));
    /**
     * VAR_INT encodes small indices compactly; for example, index 5 takes a single byte.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ServerSwitchTaskPacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, ServerSwitchTaskPacket::index,
            ServerSwitchTaskPacket::new
    );

    @Override
    public StreamCodec<RegistryFriendlyByteBuf, ? extends Packet> getStreamCodec() {
        return STREAM_CODEC;
    }

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(ServerSwitchTaskPacket msg, IPayloadContext ctx) {
        ctx.enqueueWork(() -> {
            List<IMaidTask> tasks = TaskManager.getTaskIndex();
            // The bounds check guards tasks.get. For example, with 3 tasks, index 3 or -1 returns
            // with no change, while index 2 proceeds.
            if (msg.index < 0 || msg.index >= tasks.size()) {
                return;
            }
            // The task is only applied when the sender has a Stalker instance whose stalker entity
            // is a maid; otherwise the packet is a no-op.
            Stalker instance = Stalker.getInstanceOf(ctx.player());
            if (instance != null) {
                Entity stalkerEntity = instance.getStalker();
                if (stalkerEntity instanceof EntityMaid maid) {
                    maid.setTask(tasks.get(msg.index));
                }
            }
        });
    }
}
