// Stand-in for SmartBrainLib's player look behaviour, not the real library: looks at the nearest player.
package net.tslat.smartbrainlib.api.core.behaviour.custom.target;

import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class SetPlayerLookTarget<E extends class_1309> extends ExtendedBehaviour<E> {
    @Override
    protected boolean checkExtraStartConditions(E entity, SmartBrain<?> brain) {
        return !brain.getNearbyPlayers().isEmpty();
    }

    @Override
    protected void start(E entity, SmartBrain<?> brain) {
        brain.setLookTarget(brain.getNearbyPlayers().get(0));
    }
}
