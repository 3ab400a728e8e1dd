// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.messaging.events;

/** Base of every listener that registerListener keeps. */
public interface EventListener<E extends Event> {
    void onEvent(E event);
}
