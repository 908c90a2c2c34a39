// Stand-in for Architectury's ClientTickEvent, not the real library: fired by the client stand-in after each tick.
package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import net.minecraft.class_310;

public interface ClientTickEvent {
    Event<Client> CLIENT_POST = EventFactory.of(listeners -> client -> listeners.forEach(l -> l.tick(client)));

    interface Client {
        void tick(class_310 instance);
    }
}
