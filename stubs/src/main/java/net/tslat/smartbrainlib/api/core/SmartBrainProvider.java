// Stand-in for SmartBrainLib's brain provider, not the real library: builds a SmartBrain from its owner.
package net.tslat.smartbrainlib.api.core;

import net.minecraft.class_1309;
import net.minecraft.class_4095;
import net.tslat.smartbrainlib.api.SmartBrainOwner;

public class SmartBrainProvider<E extends class_1309 & SmartBrainOwner<E>> extends class_4095.class_5303<E> {
    private final E owner;

    public SmartBrainProvider(E owner) {
        this.owner = owner;
    }

    @Override
    public class_4095<E> createBrain() {
        return new SmartBrain<>(owner);
    }
}
