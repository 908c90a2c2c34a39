// Stand-in for SmartBrainLib's activity group, not the real library: a named list of behaviours.
package net.tslat.smartbrainlib.api.core;

import java.util.List;
import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class BrainActivityGroup<T extends class_1309> {
    private final String activity;
    private final List<ExtendedBehaviour<? super T>> behaviours;

    public BrainActivityGroup(String activity, List<ExtendedBehaviour<? super T>> behaviours) {
        this.activity = activity;
        this.behaviours = List.copyOf(behaviours);
    }

    /**
     * Activities are plain names here, with no Activity type or priorities as in the library.
     */
    @SafeVarargs
    public static <T extends class_1309> BrainActivityGroup<T> coreTasks(ExtendedBehaviour<? super T>... behaviours) {
        return new BrainActivityGroup<T>("core", List.of(behaviours));
    }

    @SafeVarargs
    public static <T extends class_1309> BrainActivityGroup<T> idleTasks(ExtendedBehaviour<? super T>... behaviours) {
        return new BrainActivityGroup<T>("idle", List.of(behaviours));
    }

    @SafeVarargs
    public static <T extends class_1309> BrainActivityGroup<T> fightTasks(ExtendedBehaviour<? super T>... behaviours) {
        return new BrainActivityGroup<T>("fight", List.of(behaviours));
    }

    public String getActivity() {
        return activity;
    }

    public List<ExtendedBehaviour<? super T>> getBehaviours() {
        return behaviours;
    }
}
