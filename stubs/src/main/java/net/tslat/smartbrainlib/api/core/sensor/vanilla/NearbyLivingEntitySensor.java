// Stand-in for SmartBrainLib's living-entity sensor, not the real library: living entities within follow range, nearest first.
package net.tslat.smartbrainlib.api.core.sensor.vanilla;

import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

public class NearbyLivingEntitySensor<E extends class_1309> extends ExtendedSensor<E> {
    @Override
    protected void sense(E entity, SmartBrain<?> brain) {
        brain.setNearbyEntities(nearby(entity, class_1309.class));
    }
}
