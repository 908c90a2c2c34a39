// Stand-in for SmartBrainLib's delayed melee attack, not the real library: hits the target `delay` ticks after starting.
package net.tslat.smartbrainlib.api.core.behaviour.custom.attack;

import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class AnimatableMeleeAttack<E extends class_1309> extends ExtendedBehaviour<E> {
    private final int delay;
    private class_1309 target;
    private long hitAt;
    private boolean done;

    public AnimatableMeleeAttack(int delay) {
        this.delay = delay;
        runFor(entity -> Integer.MAX_VALUE);
        cooldownFor(entity -> 20);
    }

    @Override
    protected boolean checkExtraStartConditions(E entity, SmartBrain<?> brain) {
        class_1309 target = brain.getAttackTarget();
        return target != null && distance(entity, pos(target)) <= meleeReach(entity, target);
    }

    @Override
    protected void start(E entity, SmartBrain<?> brain) {
        target = brain.getAttackTarget();
        hitAt = brain.getTicks() + delay;
        done = false;
        // The arm is never swung, unlike SmartBrainLib, which swings the main hand when this
        // attack starts.
        brain.setLookTarget(target);
    }

    @Override
    protected void tick(E entity, SmartBrain<?> brain) {
        if (brain.getTicks() >= hitAt) {
            done = true;
            if (isValidTarget(entity, target) && distance(entity, pos(target)) <= meleeReach(entity, target)) {
                entity.method_6121(target);
            }
        }
    }

    @Override
    protected boolean shouldKeepRunning(E entity, SmartBrain<?> brain) {
        return !done && brain.getAttackTarget() == target;
    }
}
