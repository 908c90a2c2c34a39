// Stand-in for SmartBrainLib's targeting behaviour, not the real library: targets the attacker, else the nearest attackable.
package net.tslat.smartbrainlib.api.core.behaviour.custom.target;

import java.util.function.Predicate;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class TargetOrRetaliate<E extends class_1309> extends ExtendedBehaviour<E> {
    private Predicate<class_1309> attackable = target -> true;

    public TargetOrRetaliate<E> attackablePredicate(Predicate<class_1309> attackable) {
        this.attackable = attackable;
        return this;
    }

    private class_1309 findTarget(E entity, SmartBrain<?> brain) {
        if (isValidTarget(entity, brain.getHurtBy())) {
            return brain.getHurtBy();
        }
        // No line-of-sight check is made, unlike SmartBrainLib, which picks only from entities the
        // owner can see.
        return brain.getNearbyEntities().stream()
                .filter(target -> attackable.test(target) && isValidTarget(entity, target)).findFirst().orElse(null);
    }

    @Override
    protected boolean checkExtraStartConditions(E entity, SmartBrain<?> brain) {
        return brain.getAttackTarget() == null && findTarget(entity, brain) != null;
    }

    @Override
    protected void start(E entity, SmartBrain<?> brain) {
        class_1309 target = findTarget(entity, brain);
        brain.setAttackTarget(target);
        if (entity instanceof class_1308 mob) {
            mob.method_5980(target);
        }
    }
}
