// Stand-in for Minecraft's MinecraftClient, not the real game: the one client, holding its player, world, screen, options and renderers.
package net.minecraft;

import dev.architectury.event.events.client.ClientTickEvent;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public final class_315 field_1690 = new class_315();
    private final class_5599 modelLoader = new class_5599();
    private final class_918 itemRenderer = new class_918();
    private final class_759 heldItemRenderer = new class_759();
    private final class_898 entityRenderDispatcher = new class_898(itemRenderer, heldItemRenderer, modelLoader);

    private class_310() {
    }

    public static class_310 method_1551() {
        if (instance == null) instance = new class_310();
        return instance;
    }

    public class_898 method_1561() {
        return entityRenderDispatcher;
    }

    public class_5599 method_31974() {
        return modelLoader;
    }

    public class_759 getHeldItemRenderer() {
        return heldItemRenderer;
    }

    public void method_1507(class_437 screen) {
        if (field_1755 != null) field_1755.method_25432();
        field_1755 = screen;
        // Screens open at a fixed 854 by 480 here; the game passes the window's scaled width and
        // height.
        if (screen != null) screen.init(this, 854, 480);
    }

    public void tick() {
        ClientTickEvent.CLIENT_POST.invoker().tick(this);
    }
}
