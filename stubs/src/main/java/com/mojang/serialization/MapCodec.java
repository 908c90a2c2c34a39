// Stand-in for DataFixerUpper's MapCodec, not the real library: decodes a value from its input.
package com.mojang.serialization;

import java.util.function.Function;

public class MapCodec<A> {
    private final Function<Object, ? extends A> decoder;

    public MapCodec(Function<Object, ? extends A> decoder) {
        this.decoder = decoder;
    }

    public static <A> MapCodec<A> unit(A value) {
        return new MapCodec<>(input -> value);
    }

}
