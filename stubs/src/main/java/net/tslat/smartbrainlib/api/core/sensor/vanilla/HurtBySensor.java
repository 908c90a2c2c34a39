// Stand-in for SmartBrainLib's hurt-by sensor, not the real library: remembers the living last attacker every tick.
package net.tslat.smartbrainlib.api.core.sensor.vanilla;

import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

public class HurtBySensor<E extends class_1309> extends ExtendedSensor<E> {
    public HurtBySensor() {
        setScanRate(entity -> 1);
    }

    @Override
    protected void sense(E entity, SmartBrain<?> brain) {
        class_1309 attacker = entity.method_6065();
        brain.setHurtBy(attacker == null || attacker.method_29504() ? null : attacker);
    }
}
