// Stand-in for NeoForge's logical sides.
package net.neoforged.fml;

public enum LogicalSide {
    CLIENT, SERVER;
    public boolean isClient() { return this == CLIENT; }
}
