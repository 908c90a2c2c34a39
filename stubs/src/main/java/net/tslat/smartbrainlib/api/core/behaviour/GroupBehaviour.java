// Stand-in for SmartBrainLib's grouped behaviour, not the real library: runs one chosen child until it ends.
package net.tslat.smartbrainlib.api.core.behaviour;

import java.util.List;
import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.SmartBrain;

public abstract class GroupBehaviour<E extends class_1309> extends ExtendedBehaviour<E> {
    protected final List<ExtendedBehaviour<? super E>> children;
    private ExtendedBehaviour<? super E> current;

    @SafeVarargs
    protected GroupBehaviour(ExtendedBehaviour<? super E>... children) {
        this.children = List.of(children);
        runFor(entity -> Integer.MAX_VALUE);
    }

    protected abstract ExtendedBehaviour<? super E> pick(E entity, SmartBrain<?> brain);

    @Override
    protected boolean checkExtraStartConditions(E entity, SmartBrain<?> brain) {
        return children.stream().anyMatch(child -> child.canStart(entity, brain));
    }

    @Override
    protected void start(E entity, SmartBrain<?> brain) {
        current = pick(entity, brain);
    }

    @Override
    protected void tick(E entity, SmartBrain<?> brain) {
        if (current != null) {
            current.tickOrStart(entity, brain);
        }
    }

    @Override
    protected boolean shouldKeepRunning(E entity, SmartBrain<?> brain) {
        return current != null && current.isRunning();
    }

    @Override
    protected void stop(E entity, SmartBrain<?> brain) {
        if (current != null) {
            current.doStop(entity, brain);
        }
        current = null;
    }
}
