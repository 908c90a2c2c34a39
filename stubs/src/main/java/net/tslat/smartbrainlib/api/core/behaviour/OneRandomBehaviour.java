// Stand-in for SmartBrainLib's one-random behaviour, not the real library: runs one child picked with the owner's random.
package net.tslat.smartbrainlib.api.core.behaviour;

import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.SmartBrain;

public class OneRandomBehaviour<E extends class_1309> extends GroupBehaviour<E> {
    @SafeVarargs
    public OneRandomBehaviour(ExtendedBehaviour<? super E>... children) {
        super(children);
    }

    @Override
    protected ExtendedBehaviour<? super E> pick(E entity, SmartBrain<?> brain) {
        ExtendedBehaviour<? super E> child = children.get(entity.method_59922().method_43048(children.size()));
        return child.canStart(entity, brain) ? child : null;
    }
}
