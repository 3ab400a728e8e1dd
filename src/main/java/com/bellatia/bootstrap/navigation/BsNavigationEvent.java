package com.bellatia.bootstrap.navigation;

import com.bellatia.messaging.events.server.ServerEvent;

/**
 * Event fired when navigation occurs in {@link BsPagination}.
 *
 * <p>To handle navigation, implement {@link BsNavigationListener}.
 */
public class BsNavigationEvent extends ServerEvent<BsNavigationListener> {
    /**
     * Holds the page number BsPagination moved to. It is 1-based and already applied as the
     * current page.
     */
    private final int eventId;

    public BsNavigationEvent(int eventId) {
        this.eventId = eventId;
    }

    /**
     * Get the page number that was navigated to.
     *
     * @return the new page number (1-based)
     */
    public int getEventId() {
        return eventId;
    }
}
