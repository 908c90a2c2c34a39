// Stand-in for Minecraft's ItemRenderer, not the real game: hands out buffers, glint ones recorded; draws nothing.
package net.minecraft;

public class class_918 {
    public static final class_2960 GLINT_TEXTURE = class_2960.method_60655("minecraft", "textures/misc/enchanted_glint_entity.png");
    public static int glintRequests;

    public static class_4588 method_27952(class_4597 provider, class_1921 layer, boolean glint) {
        if (glint) {
            glintRequests++;
            provider.getBuffer(new class_1921("armor_entity_glint", GLINT_TEXTURE));
        }
        return provider.getBuffer(layer);
    }
}
