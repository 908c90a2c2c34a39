// Stand-in for Architectury's Event, not the real library: listeners in registration order, called through one invoker.
package dev.architectury.event;

public interface Event<T> {
    T invoker();

    void register(T listener);
}
