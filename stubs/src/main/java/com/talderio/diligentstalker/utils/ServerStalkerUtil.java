// Stand-in for the remote-control mod's server side: a player views remotely while connected.
package com.talderio.diligentstalker.utils;

import com.talderio.diligentstalker.init.*;
import net.minecraft.world.entity.player.*;

public class ServerStalkerUtil {
    public static boolean hasVisualCenter(Player player) { return Stalker.hasInstanceOf(player); }
}
