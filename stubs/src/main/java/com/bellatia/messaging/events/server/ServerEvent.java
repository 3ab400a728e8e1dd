// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.messaging.events.server;

import com.bellatia.messaging.events.Event;

/** An event raised on the server, handled by listeners of type L. */
public abstract class ServerEvent<L> extends Event {
}
