// Stand-in for SmartBrainLib's random look behaviour, not the real library: looks at a random nearby point now and then.
package net.tslat.smartbrainlib.api.core.behaviour.custom.target;

import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_5819;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class SetRandomLookTarget<E extends class_1309> extends ExtendedBehaviour<E> {
    public SetRandomLookTarget() {
        cooldownFor(entity -> entity.method_59922().method_43051(20, 40));
    }

    @Override
    protected void start(E entity, SmartBrain<?> brain) {
        class_5819 random = entity.method_59922();
        double angle = random.method_43057() * Math.PI * 2;
        brain.setLookTarget(new class_243(entity.method_23317() + Math.cos(angle), entity.method_23318(), entity.method_23321() + Math.sin(angle)));
    }
}
