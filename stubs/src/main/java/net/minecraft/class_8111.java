// Stand-in for Minecraft's DamageTypes, not the real game: keys of the vanilla damage types, registered on first load.
package net.minecraft;

public final class class_8111 {
    public static final class_5321<class_8110> field_42335 = register("in_fire", "inFire", 0.1F, class_8107.BURNING);
    public static final class_5321<class_8110> field_42337 = register("on_fire", "onFire", 0.0F, class_8107.BURNING);
    public static final class_5321<class_8110> LAVA = register("lava", "lava", 0.1F, class_8107.BURNING);
    public static final class_5321<class_8110> GENERIC = register("generic", "generic", 0.0F, class_8107.HURT);
    public static final class_5321<class_8110> PLAYER_ATTACK = register("player_attack", "player", 0.1F, class_8107.HURT);
    public static final class_5321<class_8110> MOB_ATTACK = register("mob_attack", "mob", 0.1F, class_8107.HURT);

    private class_8111() {
    }

    /**
     * The type is also put into the global registry when this class loads, while the game's keys
     * only name types that data packs define.
     */
    private static class_5321<class_8110> register(String id, String msgId, float exhaustion, class_8107 effects) {
        class_5321<class_8110> key = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("minecraft", id));
        class_5455.GLOBAL.method_30530(class_7924.field_42534).register(key.method_29177(), new class_8110(msgId, exhaustion, effects));
        return key;
    }
}
