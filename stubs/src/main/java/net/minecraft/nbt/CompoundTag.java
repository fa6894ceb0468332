// Stand-in for Minecraft's NBT compound.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();
    public void putString(String key, String value) { tags.put(key, value); }
    public String getString(String key) { return tags.get(key) instanceof String value ? value : ""; }
    public void putUUID(String key, UUID value) { tags.put(key, value); }
    public boolean hasUUID(String key) { return tags.get(key) instanceof UUID; }
    /**
     * A missing key gives null here, where Minecraft's getUUID throws.
     */
    public UUID getUUID(String key) { return (UUID) tags.get(key); }
    public CompoundTag copy() { CompoundTag copy = new CompoundTag(); copy.tags.putAll(tags); return copy; }
}
