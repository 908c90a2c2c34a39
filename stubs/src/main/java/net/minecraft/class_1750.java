// Stand-in for Minecraft's ItemPlacementContext, not the real game: who places what, where.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1750 {
    private final class_1937 world;
    private final class_1657 player;
    private final class_1799 stack;
    private final class_2338 pos;
    private final class_2350 side;

    public class_1750(class_1937 world, @Nullable class_1657 player, class_1799 stack, class_2338 pos, class_2350 side) {
        this.world = world;
        this.player = player;
        this.stack = stack;
        this.pos = pos;
        this.side = side;
    }

    public class_1937 method_8045() {
        return world;
    }

    public class_1799 method_8041() {
        return stack;
    }

    /**
     * Returns pos unchanged. Minecraft's placement context moves to the clicked side's neighbor
     * unless the hit block is replaceable.
     */
    public class_2338 method_8037() {
        return pos;
    }

    public boolean method_8046() {
        return player != null && player.method_5715();
    }
}
