// Stand-in for NeoForge's client setup event.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class FMLClientSetupEvent extends Event implements IModBusEvent {
    public final List<Runnable> work = new ArrayList<>();
    /**
     * Returns nothing, unlike NeoForge's CompletableFuture.
     */
    public void enqueueWork(Runnable task) { work.add(task); }
}
