// Stand-in for SmartBrainLib's player sensor, not the real library: players within follow range, nearest first.
package net.tslat.smartbrainlib.api.core.sensor.vanilla;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

public class NearbyPlayersSensor<E extends class_1309> extends ExtendedSensor<E> {
    @Override
    protected void sense(E entity, SmartBrain<?> brain) {
        brain.setNearbyPlayers(nearby(entity, class_1657.class));
    }
}
