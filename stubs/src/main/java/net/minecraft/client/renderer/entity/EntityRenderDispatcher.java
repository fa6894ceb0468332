// Stand-in for Minecraft's entity renderer: records the entities it draws.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;

public class EntityRenderDispatcher {
    public final List<Entity> drawn = new ArrayList<>();
    public void render(Entity entity, double x, double y, double z, float yRot, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) { drawn.add(entity); }
}
