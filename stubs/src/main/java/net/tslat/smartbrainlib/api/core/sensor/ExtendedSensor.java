// Stand-in for SmartBrainLib's sensor base, not the real library: senses every scan-rate ticks into the brain's memories.
package net.tslat.smartbrainlib.api.core.sensor;

import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import net.minecraft.class_1309;
import net.minecraft.class_5134;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public abstract class ExtendedSensor<E extends class_1309> {
    private Function<E, Integer> scanRate = entity -> 20;
    private long nextScan;

    public ExtendedSensor<E> setScanRate(Function<E, Integer> scanRate) {
        this.scanRate = scanRate;
        return this;
    }

    public void tick(E entity, SmartBrain<?> brain) {
        if (brain.getTicks() >= nextScan) {
            nextScan = brain.getTicks() + scanRate.apply(entity);
            sense(entity, brain);
        }
    }

    protected abstract void sense(E entity, SmartBrain<?> brain);

    protected static <T extends class_1309> List<T> nearby(class_1309 entity, Class<T> type) {
        // Range comes from the follow-range attribute and no visibility is recorded, unlike
        // SmartBrainLib's nearby sensors, which scan their own fixed radius.
        double range = entity.method_45325(class_5134.field_23717);
        return entity.method_37908().getEntities().stream()
                .filter(other -> other != entity && type.isInstance(other)).map(type::cast)
                .filter(other -> !other.method_29504() && !other.method_7325()
                        && ExtendedBehaviour.distance(entity, ExtendedBehaviour.pos(other)) <= range)
                .sorted(Comparator.comparingDouble(other -> ExtendedBehaviour.distance(entity, ExtendedBehaviour.pos(other))))
                .toList();
    }
}
