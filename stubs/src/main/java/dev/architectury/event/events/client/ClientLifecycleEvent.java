// Stand-in for Architectury's ClientLifecycleEvent, not the real library: fired by the loader stand-in once the client is up.
package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import net.minecraft.class_310;

public interface ClientLifecycleEvent {
    Event<ClientState> CLIENT_STARTED = EventFactory.of(listeners -> client -> listeners.forEach(l -> l.stateChanged(client)));

    interface ClientState {
        void stateChanged(class_310 client);
    }
}
