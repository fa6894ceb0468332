package com.talderio.telepathicmaid.compat;

import net.neoforged.fml.ModList;

public class KeyPrompts {
    private static boolean loaded;

    public static void init() {
        loaded = ModList.get().isLoaded("smartkeyprompts");
    }

    /**
     * KeyPromptsInner, and with it the key-prompt mod's classes, is only loaded when that mod is.
     */
    public static void custom(String key, String desc) {
        if (loaded) {
            KeyPromptsInner.custom(key, desc);
        }
    }
}
