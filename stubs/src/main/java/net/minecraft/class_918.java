// Stand-in for Minecraft's ItemRenderer, not the real game: hands out buffers; draws nothing.
package net.minecraft;

public class class_918 {
    public static class_4588 method_27952(class_4597 provider, class_1921 layer, boolean glint) {
        return provider.getBuffer(layer);
    }
}
