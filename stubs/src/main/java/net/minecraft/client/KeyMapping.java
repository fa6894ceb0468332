// Stand-in for Minecraft's key mapping.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private int clickCount;
    public KeyMapping(String name) { this.name = name; }
    public void click() { clickCount++; }
    public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }
}
