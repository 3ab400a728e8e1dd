// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.messaging.events;

import com.bellatia.html.Element;

/** Base of every event; dispatchEvent sets the element it is dispatched on as its source. */
public abstract class Event {

    private Element<?> source;

    public Element<?> getSource() {
        return source;
    }

    public void setSource(Element<?> source) {
        this.source = source;
    }
}
