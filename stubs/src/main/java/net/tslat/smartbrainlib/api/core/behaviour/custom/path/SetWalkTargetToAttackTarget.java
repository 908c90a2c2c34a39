// Stand-in for SmartBrainLib's chase behaviour, not the real library: walks to the attack target at a speed modifier.
package net.tslat.smartbrainlib.api.core.behaviour.custom.path;

import java.util.function.BiFunction;
import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class SetWalkTargetToAttackTarget<E extends class_1309> extends ExtendedBehaviour<E> {
    private BiFunction<E, class_1309, Float> speedMod = (entity, target) -> 1.0f;

    public SetWalkTargetToAttackTarget<E> speedMod(BiFunction<E, class_1309, Float> speedMod) {
        this.speedMod = speedMod;
        return this;
    }

    @Override
    protected boolean checkExtraStartConditions(E entity, SmartBrain<?> brain) {
        return brain.getAttackTarget() != null;
    }

    @Override
    protected void start(E entity, SmartBrain<?> brain) {
        class_1309 target = brain.getAttackTarget();
        brain.setLookTarget(target);
        // The walk target is the target's position taken at start, not one that follows the target
        // as the library's entity tracker does.
        brain.setWalkTarget(pos(target), speedMod.apply(entity, target), meleeReach(entity, target) * 0.8);
    }
}
