// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.messaging.events.server;

import com.bellatia.messaging.events.EventListener;

/** A listener for a server event. */
public interface ServerEventListener<E extends ServerEvent<?>> extends EventListener<E> {
    @Override
    void onEvent(E event);
}
