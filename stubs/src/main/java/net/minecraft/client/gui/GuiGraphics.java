// Stand-in for Minecraft's GUI graphics: records the items it draws.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;

public class GuiGraphics {
    public final List<ItemStack> items = new ArrayList<>();
    private final PoseStack pose = new PoseStack();
    private final MultiBufferSource.BufferSource bufferSource;
    public GuiGraphics(MultiBufferSource.BufferSource bufferSource) { this.bufferSource = bufferSource; }
    public PoseStack pose() { return pose; }
    public MultiBufferSource.BufferSource bufferSource() { return bufferSource; }
    /**
     * This only records the stack: x and y are ignored, and nothing is drawn.
     */
    public void renderItem(ItemStack stack, int x, int y) { items.add(stack); }
}
