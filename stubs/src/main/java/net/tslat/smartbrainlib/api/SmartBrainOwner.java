// Stand-in for SmartBrainLib's brain owner, not the real library: the owner names its sensors and task groups.
package net.tslat.smartbrainlib.api;

import java.util.List;
import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.BrainActivityGroup;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

public interface SmartBrainOwner<T extends class_1309 & SmartBrainOwner<T>> {
    List<? extends ExtendedSensor<? extends T>> getSensors();

    default BrainActivityGroup<T> getCoreTasks() {
        return BrainActivityGroup.coreTasks();
    }

    default BrainActivityGroup<T> getIdleTasks() {
        return BrainActivityGroup.idleTasks();
    }

    default BrainActivityGroup<T> getFightTasks() {
        return BrainActivityGroup.fightTasks();
    }

    @SuppressWarnings("unchecked")
    default void tickBrain(T entity) {
        // A brain that is not a SmartBrain is skipped silently here, where the library casts it
        // and would throw.
        if (entity.method_18868() instanceof SmartBrain<?> brain) {
            ((SmartBrain<T>) brain).tickBrain(entity);
        }
    }
}
