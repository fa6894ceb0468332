// Stand-in for NeoForge's transforming class loader (the system class loader) and its Mixin service: the mixins are applied.
package net.neoforged.fml.startup;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class ModClassLoader extends URLClassLoader {
    private static final List<String> PARENT_PACKAGES = List.of("org.spongepowered.", "org.objectweb.", "org.junit.",
            "org.opentest4j.", "org.apiguardian.", "org.apache.maven.", "net.neoforged.fml.startup.");
    private IMixinTransformer transformer;

    public ModClassLoader(ClassLoader parent) throws MalformedURLException {
        super(new URL[0], parent);
        for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) appendToClassPathForInstrumentation(path);
    }

    public void appendToClassPathForInstrumentation(String path) throws MalformedURLException { addURL(Path.of(path).toUri().toURL()); }

    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            URL resource = findResource(name.replace('.', '/') + ".class");
            if (resource == null || PARENT_PACKAGES.stream().anyMatch(name::startsWith)) return super.loadClass(name, resolve);
            try (InputStream in = resource.openStream()) {
                byte[] bytes = transform(name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException | ReflectiveOperationException e) { throw new ClassNotFoundException(name, e); }
        }
    }

    private byte[] transform(String name, byte[] bytes) throws IOException, ReflectiveOperationException {
        if (transformer == null) {
            MixinBootstrap.init();
            for (URL toml : Collections.list(getResources("META-INF/neoforge.mods.toml")).stream().distinct().toList()) {
                Matcher config = Pattern.compile("config\\s*=\\s*\"(.+?)\"").matcher(new String(toml.openStream().readAllBytes()));
                while (config.find()) Mixins.addConfiguration(config.group(1));
            }
            // Always the client side here, even when mods are later loaded for a dedicated server;
            // NeoForge sets the side from the running dist.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            java.lang.reflect.Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            transformer = MixinService.transformerFactory.createTransformer();
        }
        return transformer.transformClassBytes(name, name, bytes);
    }

    public static class MixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
        static IMixinTransformerFactory transformerFactory;
        private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
        private record Key(String name) implements IPropertyKey {}

        public void offer(IMixinInternal internal) { if (internal instanceof IMixinTransformerFactory factory) transformerFactory = factory; super.offer(internal); }
        public String getName() { return "NeoForge stand-in"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return this; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
        protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }

        public URL[] getClassPath() { return new URL[0]; }
        public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
        public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, ClassLoader.getSystemClassLoader()); }
        public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }

        public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }
        /**
         * The transform flag is ignored: the bytes are read as stored, and no other transformers
         * run.
         */
        public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException {
            try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (in == null) throw new ClassNotFoundException(name);
                ClassNode node = new ClassNode();
                new ClassReader(in).accept(node, flags);
                return node;
            }
        }

        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
        @SuppressWarnings("unchecked")
        public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(key, fallback); }
        public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(PROPERTIES.get(key), fallback); }
    }
}
