// Stand-in for Minecraft's DamageSources, not the real game: builds sources of the vanilla damage types.
package net.minecraft;

public class class_8109 {
    private final class_2378<class_8110> registry;

    public class_8109(class_5455 registryManager) {
        this.registry = registryManager.method_30530(class_7924.field_42534);
    }

    public class_1282 create(class_5321<class_8110> key, class_1297 source, class_1297 attacker) {
        return new class_1282(registry.method_40290(key), source, attacker);
    }

    public class_1282 method_48802(class_1657 attacker) {
        return create(class_8111.PLAYER_ATTACK, attacker, attacker);
    }

    public class_1282 method_48812(class_1309 attacker) {
        return create(class_8111.MOB_ATTACK, attacker, attacker);
    }

    /**
     * A new source is built on each call, while the game returns one source made when its damage
     * sources are created.
     */
    public class_1282 method_48830() {
        return create(class_8111.GENERIC, null, null);
    }

    public class_1282 method_48817() {
        return create(class_8111.field_42335, null, null);
    }

    public class_1282 method_48813() {
        return create(class_8111.field_42337, null, null);
    }
}
