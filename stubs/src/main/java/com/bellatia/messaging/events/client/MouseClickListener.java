// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.messaging.events.client;

import com.bellatia.messaging.events.EventListener;

/** A listener for clicks. */
public interface MouseClickListener extends EventListener<MouseClickedEvent> {
    @Override
    void onEvent(MouseClickedEvent event);
}
