// Stand-in for NeoForge's mod loader.
package net.neoforged.fml;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.network.event.*;

public class ModLoader {
    public static void load(Dist dist) throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        List<URL> tomls = Collections.list(loader.getResources("META-INF/neoforge.mods.toml")).stream().distinct().toList();
        List<IEventBus> modBuses = new ArrayList<>();
        for (URL toml : tomls) {
            Matcher modId = Pattern.compile("modId\\s*=\\s*\"(.+?)\"").matcher(new String(toml.openStream().readAllBytes()));
            while (modId.find()) ModList.get().mods.add(modId.group(1));
            IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
            modBuses.add(modBus);
            String url = toml.toString();
            Path root = url.startsWith("jar:") ? FileSystems.newFileSystem(Path.of(URI.create(url.substring(4, url.indexOf("!/"))))).getPath("/")
                    : Path.of(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    if (!new String(Files.readAllBytes(file)).contains("Lnet/neoforged/fml/common/")) continue;
                    String name = root.relativize(file).toString();
                    Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
                    Mod mod = type.getAnnotation(Mod.class);
                    // Only a constructor taking just an IEventBus is used here; NeoForge also
                    // accepts a mod container and Dist among the parameters.
                    if (mod != null && List.of(mod.dist()).contains(dist)) type.getConstructor(IEventBus.class).newInstance(modBus);
                    EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                    // The modid is not checked here; NeoForge registers a subscriber only for the
                    // mod it names.
                    if (subscriber != null && List.of(subscriber.value()).contains(dist)) {
                        (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
                    }
                }
            }
        }
        FMLClientSetupEvent setup = new FMLClientSetupEvent();
        for (IEventBus modBus : modBuses) { modBus.post(new RegisterPayloadHandlersEvent()); if (dist == Dist.CLIENT) modBus.post(setup); }
        setup.work.forEach(Runnable::run);
    }
}
