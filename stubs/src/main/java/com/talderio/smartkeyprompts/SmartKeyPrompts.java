// Stand-in for the key-prompt mod: records this tick's prompts.
package com.talderio.smartkeyprompts;

import java.util.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;

@EventBusSubscriber(value = Dist.CLIENT, modid = "smartkeyprompts")
public class SmartKeyPrompts {
    public static final List<String> SHOWN = new ArrayList<>();

    public static void custom(String modid, String key, String desc) { SHOWN.add(modid + ":" + key + "=" + desc); }

    @SubscribeEvent
    public static void newTick(ClientTickEvent.Pre event) { SHOWN.clear(); }
}
