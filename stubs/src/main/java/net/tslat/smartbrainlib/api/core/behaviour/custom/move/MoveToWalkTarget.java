// Stand-in for SmartBrainLib's walk behaviour, not the real library: heads straight for the walk target, stopping within reach.
package net.tslat.smartbrainlib.api.core.behaviour.custom.move;

import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_5134;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class MoveToWalkTarget<E extends class_1309> extends ExtendedBehaviour<E> {
    public MoveToWalkTarget() {
        runFor(entity -> Integer.MAX_VALUE);
    }

    @Override
    protected boolean checkExtraStartConditions(E entity, SmartBrain<?> brain) {
        return brain.getWalkTarget() != null;
    }

    // The host's entity tick moves the entity by its velocity (with block collisions), so only the velocity is set here.
    @Override
    protected void tick(E entity, SmartBrain<?> brain) {
        class_243 target = brain.getWalkTarget();
        if (target == null) {
            return;
        }
        double dx = target.field_1352 - entity.method_23317(), dz = target.field_1350 - entity.method_23321();
        double dist = Math.sqrt(dx * dx + dz * dz);
        if (dist <= brain.getWalkReach()) {
            brain.setWalkTarget(null, 0, 0);
            return;
        }
        double step = Math.min(entity.method_45325(class_5134.field_23719) * brain.getWalkSpeed(), dist - brain.getWalkReach());
        entity.method_18800(dx / dist * step, entity.method_18798().field_1351, dz / dist * step);
        entity.field_6283 = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);
    }

    @Override
    protected boolean shouldKeepRunning(E entity, SmartBrain<?> brain) {
        return brain.getWalkTarget() != null;
    }

    @Override
    protected void stop(E entity, SmartBrain<?> brain) {
        entity.method_18800(0, entity.method_18798().field_1351, 0);
    }
}
