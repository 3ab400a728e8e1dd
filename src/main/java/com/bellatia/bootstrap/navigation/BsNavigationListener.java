package com.bellatia.bootstrap.navigation;

import com.bellatia.messaging.events.server.ServerEventListener;

/**
 * Listener for navigation events from {@link BsPagination}.
 */
public interface BsNavigationListener extends ServerEventListener<BsNavigationEvent> {
    /**
     * Called after BsPagination has already updated its current page and active classes.
     */
    @Override
    void onEvent(BsNavigationEvent paginationEvent);
}
