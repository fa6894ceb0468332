// Stand-in for NeoForge's transforming class loader (the system class loader): applies the mixins.
package net.neoforged.fml.startup;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;

public class ModClassLoader extends URLClassLoader {
    private static final List<String> PARENT_PACKAGES = List.of("java.", "org.spongepowered.", "org.objectweb.", "org.junit.",
            "org.opentest4j.", "org.apiguardian.", "org.apache.maven.", "net.neoforged.fml.startup.");
    private IMixinTransformer transformer;

    public ModClassLoader(ClassLoader parent) { super(Stream.of(System.getProperty("java.class.path").split(File.pathSeparator)).map(ModClassLoader::url).toArray(URL[]::new), parent); }

    private static URL url(String path) {
        try {
            return Path.of(path).toUri().toURL();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void appendToClassPathForInstrumentation(String path) { addURL(url(path)); }

    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            URL resource = findResource(name.replace('.', '/') + ".class");
            if (resource == null || PARENT_PACKAGES.stream().anyMatch(name::startsWith)) return super.loadClass(name, resolve);
            try (InputStream in = resource.openStream()) {
                byte[] bytes = transform(name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException | ReflectiveOperationException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    /** Mixin boots on the first class defined, with the configs of the mods' [[mixins]]. */
    private byte[] transform(String name, byte[] bytes) throws IOException, ReflectiveOperationException {
        if (transformer == null) {
            MixinBootstrap.init();
            for (URL toml : Collections.list(getResources("META-INF/neoforge.mods.toml")).stream().distinct().toList()) {
                Matcher config = Pattern.compile("config\\s*=\\s*\"(.+?)\"").matcher(new String(toml.openStream().readAllBytes()));
                while (config.find()) Mixins.addConfiguration(config.group(1));
            }
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            java.lang.reflect.Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            transformer = MixinService.transformerFactory.createTransformer();
        }
        return transformer.transformClassBytes(name, name, bytes);
    }
}
