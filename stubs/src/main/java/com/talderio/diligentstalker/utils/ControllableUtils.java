// Stand-in for the remote-control mod's fuel.
package com.talderio.diligentstalker.utils;

import java.util.*;
import net.minecraft.world.entity.*;

public class ControllableUtils {
    public static final Map<Entity, Integer> FUEL = new WeakHashMap<>();
    public static void setFuel(Entity entity, int fuel) { FUEL.put(entity, fuel); }
}
