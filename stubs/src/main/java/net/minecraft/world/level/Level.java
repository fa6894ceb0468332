// Stand-in for Minecraft's level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class Level {
    public boolean isClientSide;
    public final List<Entity> entities = new ArrayList<>();
    private final List<Entity> unloaded = new ArrayList<>();

    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> predicate) {
        return entities.stream().filter(e -> e != except && e.getBoundingBox().intersects(box) && predicate.test(e)).toList();
    }
    public void setChunksLoaded(AABB box, boolean load) {
        List<Entity> from = load ? unloaded : entities, to = load ? entities : unloaded;
        for (Entity entity : List.copyOf(from)) {
            if (!entity.getBoundingBox().intersects(box)) continue;
            from.remove(entity);
            to.add(entity);
            if (load) entity.onAddedToLevel(); else entity.onRemovedFromLevel();
        }
    }
}
