package com.talderio.telepathicmaid.compat;

import net.neoforged.fml.ModList;

public class KeyPrompts {
    private static boolean loaded;

    public static void init() {
        loaded = ModList.get().isLoaded("smartkeyprompts");
    }

    // KeyPromptsInner, and so the key-prompt mod's classes, load only when that mod is loaded.
    public static void custom(String key, String desc) {
        if (loaded) {
            KeyPromptsInner.custom(key, desc);
        }
    }
}
