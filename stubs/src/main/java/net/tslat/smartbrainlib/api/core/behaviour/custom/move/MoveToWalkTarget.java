// Stand-in for SmartBrainLib's walk behaviour, not the real library: steps straight toward the walk target each tick.
package net.tslat.smartbrainlib.api.core.behaviour.custom.move;

import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_5134;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class MoveToWalkTarget<E extends class_1309> extends ExtendedBehaviour<E> {
    @Override
    protected boolean checkExtraStartConditions(E entity, SmartBrain<?> brain) {
        return brain.getWalkTarget() != null;
    }

    @Override
    protected void tick(E entity, SmartBrain<?> brain) {
        class_243 target = brain.getWalkTarget();
        double dx = target.field_1352 - entity.method_23317(), dz = target.field_1350 - entity.method_23321();
        double dist = Math.sqrt(dx * dx + dz * dz);
        double vy = entity.method_18798().field_1351;
        if (dist <= brain.getWalkReach()) {
            brain.setWalkTarget(null, 0, 0);
            entity.method_18800(0, vy, 0);
            return;
        }
        double step = Math.min(entity.method_45325(class_5134.field_23719) * brain.getWalkSpeed(), dist - brain.getWalkReach());
        double vx = dx / dist * step, vz = dz / dist * step;
        entity.method_18800(vx, vy, vz);
        entity.method_5814(entity.method_23317() + vx, entity.method_23318(), entity.method_23321() + vz);
        entity.field_6283 = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);
    }
}
