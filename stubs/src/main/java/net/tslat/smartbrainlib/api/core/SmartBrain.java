// Stand-in for SmartBrainLib's brain, not the real library: memories, sensors and task groups ticked by tickBrain.
package net.tslat.smartbrainlib.api.core;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_4095;
import net.tslat.smartbrainlib.api.SmartBrainOwner;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

public class SmartBrain<E extends class_1309> extends class_4095<E> {
    private final List<ExtendedSensor<E>> sensors = new ArrayList<>();
    private final BrainActivityGroup<E> core, idle, fight;
    private BrainActivityGroup<E> active;
    private long ticks;
    private List<class_1657> nearbyPlayers = List.of();
    private List<class_1309> nearbyEntities = List.of();
    /**
     * Memories are plain fields with no expiry, unlike SmartBrainLib, which keeps them in the
     * vanilla brain's memory map, where values can carry a time to live.
     */
    private class_1309 hurtBy, attackTarget;
    private class_1297 lookEntity;
    private class_243 lookPos, walkTarget;
    private float walkSpeed;
    private double walkReach;

    @SuppressWarnings("unchecked")
    public <O extends class_1309 & SmartBrainOwner<O>> SmartBrain(O owner) {
        for (ExtendedSensor<? extends O> sensor : owner.getSensors()) {
            sensors.add((ExtendedSensor<E>) sensor);
        }
        core = (BrainActivityGroup<E>) (Object) owner.getCoreTasks();
        idle = (BrainActivityGroup<E>) (Object) owner.getIdleTasks();
        fight = (BrainActivityGroup<E>) (Object) owner.getFightTasks();
    }

    public void tickBrain(E entity) {
        ticks++;
        for (ExtendedSensor<E> sensor : sensors) {
            sensor.tick(entity, this);
        }
        run(core, entity);
        BrainActivityGroup<E> next = attackTarget == null ? idle : fight;
        if (active != null && active != next) {
            for (ExtendedBehaviour<? super E> behaviour : active.getBehaviours()) {
                behaviour.doStop(entity, this);
            }
        }
        active = next;
        run(next, entity);
    }

    private void run(BrainActivityGroup<E> group, E entity) {
        for (ExtendedBehaviour<? super E> behaviour : group.getBehaviours()) {
            behaviour.tickOrStart(entity, this);
        }
    }

    public List<ExtendedSensor<E>> getSensors() {
        return sensors;
    }

    public String getActivity() {
        return active == null ? "idle" : active.getActivity();
    }

    public long getTicks() {
        return ticks;
    }

    public List<class_1657> getNearbyPlayers() {
        return nearbyPlayers;
    }

    public void setNearbyPlayers(List<class_1657> players) {
        nearbyPlayers = List.copyOf(players);
    }

    public List<class_1309> getNearbyEntities() {
        return nearbyEntities;
    }

    public void setNearbyEntities(List<class_1309> entities) {
        nearbyEntities = List.copyOf(entities);
    }

    public class_1309 getHurtBy() {
        return hurtBy;
    }

    public void setHurtBy(class_1309 attacker) {
        hurtBy = attacker;
    }

    public class_1309 getAttackTarget() {
        return attackTarget;
    }

    public void setAttackTarget(class_1309 target) {
        attackTarget = target;
    }

    public class_243 getLookTarget() {
        return lookEntity != null ? lookEntity.method_19538() : lookPos;
    }

    public void setLookTarget(class_1297 entity) {
        lookEntity = entity;
        lookPos = null;
    }

    public void setLookTarget(class_243 pos) {
        lookEntity = null;
        lookPos = pos;
    }

    public class_243 getWalkTarget() {
        return walkTarget;
    }

    public float getWalkSpeed() {
        return walkSpeed;
    }

    public double getWalkReach() {
        return walkReach;
    }

    public void setWalkTarget(class_243 pos, float speed, double reach) {
        walkTarget = pos;
        walkSpeed = speed;
        walkReach = reach;
    }
}
