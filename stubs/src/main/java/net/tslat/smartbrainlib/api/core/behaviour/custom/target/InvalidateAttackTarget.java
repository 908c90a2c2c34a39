// Stand-in for SmartBrainLib's target invalidation, not the real library: drops a dead, removed or out-of-range target.
package net.tslat.smartbrainlib.api.core.behaviour.custom.target;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class InvalidateAttackTarget<E extends class_1309> extends ExtendedBehaviour<E> {
    @Override
    protected boolean checkExtraStartConditions(E entity, SmartBrain<?> brain) {
        return brain.getAttackTarget() != null && !isValidTarget(entity, brain.getAttackTarget());
    }

    @Override
    protected void start(E entity, SmartBrain<?> brain) {
        if (brain.getHurtBy() == brain.getAttackTarget()) {
            brain.setHurtBy(null);
        }
        brain.setAttackTarget(null);
        brain.setWalkTarget(null, 0, 0);
        brain.setLookTarget((class_243) null);
        if (entity instanceof class_1308 mob) {
            mob.method_5980(null);
        }
    }
}
