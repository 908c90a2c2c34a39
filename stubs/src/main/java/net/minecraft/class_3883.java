// Stand-in for Minecraft's FeatureRendererContext, not the real game: gives features their renderer's model.
package net.minecraft;

public interface class_3883<T extends class_1297, M extends class_583<T>> {
    M method_4038();
}
