// Stand-in for Minecraft's GameOptions, not the real game: the client's key bindings.
package net.minecraft;

public class class_315 {
    public final class_304 field_1903 = new class_304("key.jump", 32, "key.categories.movement");
}
