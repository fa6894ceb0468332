// Stand-in for Minecraft's entity renderer: records what it draws.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;
import org.joml.*;

public class EntityRenderDispatcher {
    public final List<Map.Entry<Entity, Vector3f>> drawn = new ArrayList<>();
    public void render(Entity entity, double x, double y, double z, float yRot, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
        drawn.add(Map.entry(entity, pose.last().pose().transformPosition(new Vector3f((float) x, (float) y, (float) z))));
    }
}
