// Stand-in for Fabric Loader's class loader, set as the JVM's system class loader: defines the mod's and the stand-ins' classes with their mixins woven in.
package net.fabricmc.loader.impl;

import java.io.IOException;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class MixinClassLoader extends ClassLoader {
    private IMixinTransformer transformer;

    public MixinClassLoader(ClassLoader parent) {
        super(parent);
    }

    /**
     * Only these prefixes go through Mixin, and all else goes to the parent, while Fabric Loader's
     * class loader itself defines the game and mod classes.
     */
    private static boolean weaves(String name) {
        return (name.startsWith("net.minecraft.") || name.startsWith("net.fabricmc.") || name.startsWith("com.mojang.") || name.startsWith("dev.rr."))
                && !name.startsWith("net.fabricmc.loader.");
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!weaves(name)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) {
                return loaded;
            }
            try {
                byte[] bytes = LoaderMixinService.classBytes(name);
                if (bytes == null) {
                    throw new ClassNotFoundException(name);
                }
                if (transformer == null) {
                    transformer = LoaderMixinService.start();
                }
                bytes = transformer.transformClassBytes(name, name, bytes);
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }
}
