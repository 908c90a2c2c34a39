// Stand-in for Fabric Loader's mixin bootstrap, not the real library: a Java agent applying every mod's mixins as classes load.
package net.fabricmc.loader.impl.launch;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.loader.impl.ModMetadata;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
    private static final List<String> ERRORS = Collections.synchronizedList(new ArrayList<>());
    private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/objectweb/asm/",
            "org/spongepowered/", "com/google/", "net/fabricmc/loader/impl/"};

    private MixinAgent() {
    }

    /**
     * This stub applies mixins from a Java agent; Fabric Loader applies them in its own class
     * loader.
     */
    public static void premain(String args, Instrumentation instrumentation) {
        System.setProperty("mixin.service", MixinService.class.getName());
        MixinBootstrap.init();
        for (ModMetadata mod : ModMetadata.discover(ClassLoader.getSystemClassLoader())) {
            mod.clientMixins.forEach(Mixins::addConfiguration);
        }
        // This stub always uses the client side and client mixin configs, even when Knot boots as
        // a server; Fabric Loader picks both by the environment it launches in.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        MixinService service = MixinService.instance();
        service.gotoDefaultPhase();
        IMixinTransformer transformer = service.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null || redefined != null || skipped(name)) {
                    return null;
                }
                String dotted = name.replace('/', '.');
                service.markLoaded(dotted);
                try {
                    byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
                    return out == bytes ? null : out;
                } catch (Throwable t) {
                    Throwable root = t;
                    while (root.getCause() != null) {
                        root = root.getCause();
                    }
                    error("Transforming " + dotted + " failed: " + root, t);
                    return null;
                }
            }
        });
    }

    private static boolean skipped(String name) {
        for (String prefix : SKIPPED) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    static void error(String message, Throwable cause) {
        ERRORS.add(message);
        System.err.println("[Mixin/ERROR] " + message);
        if (cause != null) {
            cause.printStackTrace();
        }
    }

    /** Every error Mixin reported or threw while applying mixins; empty when all applied. */
    public static List<String> errors() {
        return new ArrayList<>(ERRORS);
    }
}
