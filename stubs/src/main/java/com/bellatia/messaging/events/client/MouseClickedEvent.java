// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.messaging.events.client;

import com.bellatia.messaging.events.Event;

/** A click in the browser on the source element, delivered to the server. */
public class MouseClickedEvent extends Event {
}
