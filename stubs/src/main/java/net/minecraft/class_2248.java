// Stand-in for Minecraft's Block, not the real game: a block with its states, default state and the hooks the world calls.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.Nullable;

public class class_2248 extends class_4970 implements class_1935 {
    public static final MapCodec<class_2248> CODEC = method_54094(class_2248::new);
    private static final List<class_2680> STATE_IDS = new CopyOnWriteArrayList<>();
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        this.method_9515(builder);
        this.field_10647 = builder.build(class_2680::new);
        this.method_9590(field_10647.method_11664());
    }

    /**
     * Raw ids follow the order states are built, whether or not their block is registered; the
     * game numbers states only after block registration.
     */
    static synchronized int nextStateId(class_2680 state) {
        STATE_IDS.add(state);
        return STATE_IDS.size() - 1;
    }

    public static int method_9507(@Nullable class_2680 state) {
        return state == null ? 0 : state.rawId;
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return class_259.method_1081(minX / 16.0, minY / 16.0, minZ / 16.0, maxX / 16.0, maxY / 16.0, maxZ / 16.0);
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    @Override
    public class_1792 method_8389() {
        return class_1792.method_7867(this);
    }

    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    }

    /**
     * Empty here, so landing deals no fall damage; the game's base block passes the fall to the
     * entity's fall-damage handling.
     */
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
    }

    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 tool) {
    }

    @Nullable
    public class_2680 method_9605(class_1750 context) {
        return method_9564();
    }

    @Override
    public String toString() {
        class_2960 id = class_5455.GLOBAL.method_30530(class_7924.field_41254).getId(this);
        return "Block{" + (id == null ? getClass().getSimpleName() : id) + "}";
    }
}
