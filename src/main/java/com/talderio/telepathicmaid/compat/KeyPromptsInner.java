/*
 * Forwards a key prompt to SmartKeyPrompts, always under the telepathicmaid namespace, with the
 * caller's key and description.
 */
package com.talderio.telepathicmaid.compat;

import com.talderio.smartkeyprompts.SmartKeyPrompts;

public class KeyPromptsInner {
    public static void custom(String key, String desc) {
        SmartKeyPrompts.custom("telepathicmaid", key, desc);
    }
}
