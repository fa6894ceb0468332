// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(new Item());
    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
    public <T> void set(DataComponentType<? super T> type, T value) { components.put(type, value); }
    /**
     * Copies even EMPTY; Minecraft returns EMPTY when copying an empty stack.
     */
    public ItemStack copy() { ItemStack copy = new ItemStack(item); copy.components.putAll(components); return copy; }
}
