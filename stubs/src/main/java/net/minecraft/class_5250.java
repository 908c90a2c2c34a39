// Stand-in for Minecraft's MutableText, not the real game: a translation key (or literal text) and its arguments.
package net.minecraft;

import java.util.Arrays;

public class class_5250 implements class_2561 {
    private final String key;
    private final Object[] args;
    private final boolean literal;

    class_5250(String key, Object[] args, boolean literal) {
        this.key = key;
        this.args = args.clone();
        this.literal = literal;
    }

    public String getKey() {
        return key;
    }

    public Object[] getArgs() {
        return args.clone();
    }

    @Override
    public String getString() {
        if (literal || args.length == 0) {
            return key;
        }
        return key + Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : String.valueOf(a)).toList();
    }


    @Override
    public String toString() {
        return getString();
    }
}
