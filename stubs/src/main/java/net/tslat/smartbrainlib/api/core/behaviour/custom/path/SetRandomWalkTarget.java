// Stand-in for SmartBrainLib's random-walk behaviour, not the real library: picks a walk target up to 10 blocks away.
package net.tslat.smartbrainlib.api.core.behaviour.custom.path;

import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_5819;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class SetRandomWalkTarget<E extends class_1309> extends ExtendedBehaviour<E> {
    @Override
    protected void start(E entity, SmartBrain<?> brain) {
        class_5819 random = entity.method_59922();
        brain.setWalkTarget(new class_243(entity.method_23317() + random.method_43048(21) - 10, entity.method_23318(),
                entity.method_23321() + random.method_43048(21) - 10), 1.0f, 1.0);
    }
}
