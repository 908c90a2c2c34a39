// Stand-in for Minecraft's RegistryWrapper, not the real game: the lookup datagen providers are given (the registry manager is one).
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
