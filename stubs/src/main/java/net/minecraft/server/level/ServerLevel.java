// Stand-in for Minecraft's server level.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    public Entity getEntity(UUID uuid) { return entities.stream().filter(e -> e.getUUID().equals(uuid)).findFirst().orElse(null); }
}
