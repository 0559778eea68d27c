package net.fabricmc.loader;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Stand-in for the loader, as a java agent: it reads each fabric.mod.json on the class path,
 * applies the mixin configs they name to the game's classes, and runs their main entrypoints
 * once when the client is created.
 */
public class LoaderAgent {

    private static boolean entrypointsRan;
    private static List<JsonObject> mods;

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        mods = readMods();
        for (JsonObject mod : mods) {
            // Each mixins entry is read as a string here; fabric.mod.json also allows an object
            // with config and environment, which getAsString would reject.
            if (mod.has("mixins"))
                for (JsonElement config : mod.getAsJsonArray("mixins"))
                    Mixins.addConfiguration(config.getAsString());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        IMixinTransformer transformer = LoaderMixinService.transformerFactory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Only net/minecraft/ classes go through the mixin transformer here, while the
                // loader also transforms mod classes.
                if (name == null || !name.startsWith("net/minecraft/"))
                    return null;
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    // The JVM drops what a transformer throws; print it so a failed mixin shows.
                    t.printStackTrace();
                    throw t;
                }
            }
        });
    }

    /** Runs each main entrypoint once; the client calls this when it is created. */
    public static synchronized void runMainEntrypoints() {
        if (entrypointsRan)
            return;
        entrypointsRan = true;
        try {
            for (JsonObject mod : mods) {
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                // Only main entrypoints given as plain class names are run; the loader also
                // accepts adapter objects and Class::member references.
                if (entrypoints != null && entrypoints.has("main"))
                    for (JsonElement main : entrypoints.getAsJsonArray("main"))
                        ((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("a main entrypoint could not be run", e);
        }
    }

    private static List<JsonObject> readMods() throws IOException {
        List<JsonObject> found = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                found.add(new Gson().fromJson(reader, JsonObject.class));
            }
        }
        return found;
    }

}
