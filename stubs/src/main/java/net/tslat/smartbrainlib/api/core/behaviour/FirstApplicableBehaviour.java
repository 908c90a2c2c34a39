// Stand-in for SmartBrainLib's first-applicable behaviour, not the real library: runs the first child that can start.
package net.tslat.smartbrainlib.api.core.behaviour;

import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.SmartBrain;

public class FirstApplicableBehaviour<E extends class_1309> extends GroupBehaviour<E> {
    @SafeVarargs
    public FirstApplicableBehaviour(ExtendedBehaviour<? super E>... children) {
        super(children);
    }

    @Override
    protected ExtendedBehaviour<? super E> pick(E entity, SmartBrain<?> brain) {
        return children.stream().filter(child -> child.canStart(entity, brain)).findFirst().orElse(null);
    }
}
