// Stand-in for ManasCore's storage key, not the real library: names one per-entity storage and makes it on first use.
package io.github.manasmods.manascore.storage;

import net.minecraft.class_1297;

public interface StorageKey<T> {
    T create(class_1297 holder);
}
