// Stand-in for Minecraft's Text, not the real game: translatable or literal text, keeping its key and arguments.
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key, args, false);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(key, new Object[0], false);
    }

}
