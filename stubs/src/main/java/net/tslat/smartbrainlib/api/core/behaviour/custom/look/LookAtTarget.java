// Stand-in for SmartBrainLib's look-at-target behaviour, not the real library: turns the head to the look target.
package net.tslat.smartbrainlib.api.core.behaviour.custom.look;

import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class LookAtTarget<E extends class_1309> extends ExtendedBehaviour<E> {
    @Override
    protected boolean checkExtraStartConditions(E entity, SmartBrain<?> brain) {
        return brain.getLookTarget() != null;
    }

    @Override
    protected void tick(E entity, SmartBrain<?> brain) {
        turnTo(entity, brain.getLookTarget());
    }
}
