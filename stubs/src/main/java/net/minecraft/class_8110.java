// Stand-in for Minecraft's DamageType, not the real game: a message id, an exhaustion and effects.
package net.minecraft;

public record class_8110(String msgId, float exhaustion, class_8107 effects) {
    public class_8110(String msgId, float exhaustion) {
        this(msgId, exhaustion, class_8107.HURT);
    }
}
