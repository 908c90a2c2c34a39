// Stand-in for SmartBrainLib's behaviour base, not the real library: start condition, run time and cooldown in brain ticks.
package net.tslat.smartbrainlib.api.core.behaviour;

import java.util.function.Function;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_5134;
import net.tslat.smartbrainlib.api.core.SmartBrain;

public abstract class ExtendedBehaviour<E extends class_1309> {
    private Function<E, Integer> cooldown = entity -> 0;
    private Function<E, Integer> runTime = entity -> 1;
    private long cooldownUntil;
    private int runLeft;
    private boolean running;

    public ExtendedBehaviour<E> cooldownFor(Function<E, Integer> cooldown) {
        this.cooldown = cooldown;
        return this;
    }

    public ExtendedBehaviour<E> runFor(Function<E, Integer> runTime) {
        this.runTime = runTime;
        return this;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean canStart(E entity, SmartBrain<?> brain) {
        return !running && brain.getTicks() >= cooldownUntil && checkExtraStartConditions(entity, brain);
    }

    public final void tickOrStart(E entity, SmartBrain<?> brain) {
        if (!running) {
            if (!canStart(entity, brain)) {
                return;
            }
            running = true;
            runLeft = runTime.apply(entity);
            start(entity, brain);
        }
        tick(entity, brain);
        if (--runLeft <= 0 || !shouldKeepRunning(entity, brain)) {
            doStop(entity, brain);
        }
    }

    public final void doStop(E entity, SmartBrain<?> brain) {
        if (running) {
            running = false;
            stop(entity, brain);
            cooldownUntil = brain.getTicks() + cooldown.apply(entity);
        }
    }

    protected boolean checkExtraStartConditions(E entity, SmartBrain<?> brain) {
        return true;
    }

    protected void start(E entity, SmartBrain<?> brain) {
    }

    protected void tick(E entity, SmartBrain<?> brain) {
    }

    protected boolean shouldKeepRunning(E entity, SmartBrain<?> brain) {
        return true;
    }

    protected void stop(E entity, SmartBrain<?> brain) {
    }

    public static class_243 pos(class_1297 entity) {
        return new class_243(entity.method_23317(), entity.method_23318(), entity.method_23321());
    }

    public static double distance(class_1297 entity, class_243 pos) {
        double dx = pos.field_1352 - entity.method_23317(), dy = pos.field_1351 - entity.method_23318(), dz = pos.field_1350 - entity.method_23321();
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public static double width(class_1297 entity) {
        class_238 box = entity.method_5829();
        return box.field_1320 - box.field_1323;
    }

    public static double meleeReach(class_1309 attacker, class_1297 target) {
        double reach = width(attacker) * 2;
        return Math.sqrt(reach * reach + width(target));
    }

    public static boolean isValidTarget(class_1309 entity, class_1309 target) {
        return target != null && target != entity && !target.method_29504() && !target.method_7325()
                && target.method_37908() == entity.method_37908() && entity.method_37908().getEntities().contains(target)
                && distance(entity, pos(target)) <= entity.method_45325(class_5134.field_23717);
    }

    public static void turnTo(class_1309 entity, class_243 pos) {
        double dx = pos.field_1352 - entity.method_23317(), dz = pos.field_1350 - entity.method_23321();
        if (dx * dx + dz * dz > 1.0E-7) {
            // Head yaw snaps to the target at once, unlike the game's look control, which turns
            // only a limited step each tick.
            entity.field_6241 = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);
        }
    }
}
