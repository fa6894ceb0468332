// Stand-in for the remote-control mod's server side.
package com.talderio.diligentstalker.utils;

import com.talderio.diligentstalker.init.*;
import net.minecraft.world.entity.player.*;

public class ServerStalkerUtil {
    /** A player has a visual center while he views through a remote connection. */
    public static boolean hasVisualCenter(Player player) { return Stalker.hasInstanceOf(player); }
}
