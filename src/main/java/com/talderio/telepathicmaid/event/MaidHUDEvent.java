/*
 * Draws a heads-up display while ClientMaidUtil reports a maid under control. Right after the
 * vanilla crosshair layer, the maid's main-hand item is drawn enlarged in the bottom-right corner
 * and the maid's model is drawn near the bottom-left. A tick handler keeps registering a
 * mouse-wheel prompt for task switching through KeyPrompts for as long as a maid is controlled.
 */
package com.talderio.telepathicmaid.event;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.talderio.telepathicmaid.compat.KeyPrompts;
import com.talderio.telepathicmaid.util.ClientMaidUtil;
import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

@EventBusSubscriber(value = Dist.CLIENT, modid = "telepathicmaid")
public class MaidHUDEvent {
    @SubscribeEvent
    public static void onRenderGameOverlay(RenderGuiLayerEvent.Post event) {
        if (event.getName().equals(VanillaGuiLayers.CROSSHAIR)) {
            EntityMaid maid = ClientMaidUtil.getControllingMaid();
            if (maid == null) return;

            Window window = Minecraft.getInstance().getWindow();

            int screenWidth = window.getGuiScaledWidth();
            int screenHeight = window.getGuiScaledHeight();

            GuiGraphics guiGraphics = event.getGuiGraphics();
            PoseStack poseStack = guiGraphics.pose();

            // first person render
            poseStack.pushPose();
            // Scaling by 4 about (width-4, height-4) keeps the item's bottom-right corner fixed:
            // the 16-pixel item at (width-20, height-20) ends exactly at that point and grows to
            // 64 pixels up and to the left.
            scaleHUD(poseStack, screenWidth-4, screenHeight-4, 4);
            guiGraphics.renderItem(maid.getMainHandItem(), screenWidth-20, screenHeight-20);
            poseStack.popPose();

            // third person render
            drawMaidCharacter(guiGraphics, 40, screenHeight-20);

        }
    }

    /**
     * Translate, scale, translate back makes (x, y) the fixed point of the scaling, so content
     * grows away from it rather than from the screen origin.
     */
    private static void scaleHUD(PoseStack poseStack, int x, int y, float scale) {
        poseStack.translate(x, y, 0);
        poseStack.scale(scale, scale, 1);
        poseStack.translate(-x, -y, 0);
    }

    /**
     * Fetches the controlled maid again instead of taking it as a parameter, and draws nothing
     * when there is none.
     */
    private static void drawMaidCharacter(GuiGraphics guiGraphics, int x, int y) {
        EntityMaid maid = ClientMaidUtil.getControllingMaid();

        if (maid != null) {
            PoseStack poseStack = guiGraphics.pose();
            poseStack.pushPose();

            poseStack.translate(x, y, 1.0f);

            // Dividing by the bounding box height draws any maid about 50 GUI units tall; a maid
            // 1.6 high gets a scale of 31.25.
            float scale = 50.0f / maid.getBbHeight();
            poseStack.scale(scale, scale, scale);

            // The 180 degree roll turns the model upright, since GUI y grows downward while world
            // y grows upward; the yaw turn then matches the maid's facing.
            poseStack.mulPose(Axis.ZP.rotationDegrees(180.0f));
            poseStack.mulPose(Axis.YP.rotationDegrees(maid.getYRot()));

            EntityRenderDispatcher renderer = Minecraft.getInstance().getEntityRenderDispatcher();
            // Full brightness, so the figure is unaffected by world lighting.
            renderer.render(maid, 0, 0, 0, maid.getYRot(), 1.0f, poseStack, guiGraphics.bufferSource(), LightTexture.FULL_BRIGHT);

            poseStack.popPose();
        }
    }

    private void drawTaskListBg(GuiGraphics graphics) {
        // todo: background
    }

    @SubscribeEvent
    public static void showKeyPrompt(ClientTickEvent.Post event) {
        if (ClientMaidUtil.getControllingMaid() != null) {
            KeyPrompts.custom("key.mouse.wheel", "key.telepathicmaid.switch_task");
        }
    }
}
