// Stand-in for Minecraft's Registerable, not the real game: where a datagen bootstrap registers its entries.
package net.minecraft;

public interface class_7891<T> {
    class_6880.class_6883<T> method_46838(class_5321<T> key, T value);
}
