// Stand-in for the key-prompt mod: records the prompts shown.
package com.talderio.smartkeyprompts;

import java.util.*;

public class SmartKeyPrompts {
    public static final List<String> SHOWN = new ArrayList<>();
    public static void custom(String modid, String key, String desc) { SHOWN.add(modid + ":" + key + "=" + desc); }
}
