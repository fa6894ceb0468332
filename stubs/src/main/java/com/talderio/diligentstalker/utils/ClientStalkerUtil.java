// Stand-in for the remote-control mod's remote connect.
package com.talderio.diligentstalker.utils;

import com.talderio.diligentstalker.init.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class ClientStalkerUtil {
    public static void tryRemoteConnect(BlockPos center, Predicate<Entity> predicate) {
        Minecraft mc = Minecraft.getInstance();
        AABB area = new AABB(center.x(), center.y(), center.z(), center.x() + 1, center.y() + 1, center.z() + 1).inflate(16);
        mc.level.setChunksLoaded(area, true);
        mc.level.getEntities(mc.player, area, predicate).stream().findFirst().ifPresent(entity -> Stalker.connect(mc.player, entity));
    }
}
