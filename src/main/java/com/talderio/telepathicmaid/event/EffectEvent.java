/*
 * Draws two client-side world overlays while the level renders. While ClientMaidUtil reports a
 * maid under control, the entity that EntitySightTracker picks from that maid within 32 blocks
 * gets a gold box outline that shows through blocks. Separately, when the local player holds a
 * garage kit, the first nearby maid accepted by MaidUtil.matchMaid gets an entity outline from
 * OutlineRenderer. Both handlers receive every RenderLevelStageEvent, draw only at the
 * AFTER_ENTITIES stage, and flush their own buffer before returning.
 */
package com.talderio.telepathicmaid.event;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.github.tartaricacid.touhoulittlemaid.item.ItemGarageKit;
import com.talderio.diligentstalker.init.Stalker;
import com.talderio.telepathicmaid.util.ClientMaidUtil;
import com.talderio.telepathicmaid.util.EntitySightTracker;
import com.talderio.telepathicmaid.util.MaidUtil;
import com.talderio.telepathicmaid.util.OutlineRenderer;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

import org.joml.Matrix4f;

@EventBusSubscriber(value = Dist.CLIENT, modid = "telepathicmaid")
public class EffectEvent {
    // 金色
    private static final float GOLD_R = 1.0f;
    private static final float GOLD_G = 0.84f;
    private static final float GOLD_B = 0.0f;
    private static final float ALPHA = 0.8f;

    @SubscribeEvent
    public static void outlineBox(RenderLevelStageEvent event) {
        EntityMaid maid = ClientMaidUtil.getControllingMaid();
        if (maid == null) return;

        // The sight lookup runs before the stage check, so it is repeated for every stage event of
        // the frame, not only the one that draws.
        Entity targetEntity = EntitySightTracker.trackTargetEntity(maid, 32);

        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_ENTITIES) {
            if (targetEntity == null) return;

            Minecraft mc = Minecraft.getInstance();
            PoseStack poseStack = event.getPoseStack();

            MultiBufferSource.BufferSource bufferSource = mc.renderBuffers().bufferSource();

            // Depth testing is off so the box shows through blocks and entities, and culling is
            // off so no line faces are dropped; both are switched back on at the end, and skipping
            // that would leave later rendering without depth testing or culling.
            RenderSystem.disableDepthTest();
            RenderSystem.disableCull();
            RenderSystem.lineWidth(8.0f);

            poseStack.pushPose();
            Vec3 cameraPos = mc.gameRenderer.getMainCamera().getPosition();
            // Shifting by the negative camera position lets the world-space bounding box be passed
            // in directly and still land in camera-relative space.
            poseStack.translate(-cameraPos.x, -cameraPos.y, -cameraPos.z);
            Matrix4f matrix = poseStack.last().pose();
            VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.LINES);

            // AABB.getSize averages the three edge lengths, so a 0.6 by 1.8 by 0.6 box gives 1.0
            // and is grown by 0.1 on every side.
            double expand = targetEntity.getBoundingBox().getSize() * 0.1;
            AABB aabb = targetEntity.getBoundingBox().inflate(expand);

            OutlineRenderer.renderOutlineBox(poseStack, vertexConsumer, matrix, aabb, GOLD_R, GOLD_G, GOLD_B, ALPHA);

            // The batch is flushed here, while depth testing and culling are still off, so the
            // lines are drawn under these states.
            bufferSource.endBatch();
            poseStack.popPose();

            RenderSystem.enableDepthTest();
            RenderSystem.enableCull();
        }
    }

    @SubscribeEvent
    public static void frame(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES) return;

        Player player = Minecraft.getInstance().player;

        // Nothing is drawn when Stalker.hasInstanceOf reports the player.
        if (Stalker.hasInstanceOf(player)) return;
        if (!(player.getMainHandItem().getItem() instanceof ItemGarageKit)) return;

        int distance = 32;
        // Inflating by 32 on each axis searches a box reaching 32 blocks past the player's own box
        // in every direction; the player itself is excluded.
        List<Entity> maidList = player.level().getEntities(player,
                player.getBoundingBox().inflate(distance, distance, distance),
                entity -> MaidUtil.matchMaid(entity, player));

        if (!maidList.isEmpty()) {
            // Only the first match is outlined; the cast holds only if matchMaid accepts nothing
            // but EntityMaid instances.
            EntityMaid target = (EntityMaid) maidList.get(0);

            PoseStack poseStack = event.getPoseStack();
            MultiBufferSource.BufferSource bufferSource = Minecraft.getInstance().renderBuffers().bufferSource();

            Vec3 cameraPos = Minecraft.getInstance().gameRenderer.getMainCamera().getPosition();
            // The pose is moved to the maid's position relative to the camera, so anything drawn
            // at the origin inside this push and pop lands at the maid's feet.
            double x = target.getX() - cameraPos.x();
            double y = target.getY() - cameraPos.y();
            double z = target.getZ() - cameraPos.z();

            poseStack.pushPose();
            poseStack.translate(x, y, z);

            OutlineRenderer.renderEntityOutline(poseStack, bufferSource, target, event.getPartialTick().getRealtimeDeltaTicks());

            poseStack.popPose();

            bufferSource.endBatch();
        }
    }
}
