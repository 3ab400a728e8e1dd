package com.bellatia.bootstrap.layout;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.enums.Breakpoint;

/**
 * Bootstrap container component.
 * Containers provide a means to center and horizontally pad your site's contents.
 */
public class BsContainer extends BootstrapComponent<BsContainer> {

    private boolean fluid = false;
    private Breakpoint breakpoint = null;  // For responsive container-{breakpoint}

    public BsContainer() {
        super("div", "Container");
        // Called from the constructor, so a new container always starts with plain "container".
        applyClasses();
    }

    private void applyClasses() {
        // Clear existing container classes
        removeClassesWithPrefix("container");

        if (fluid) {
            addClass("container-fluid");
        } else if (breakpoint != null && breakpoint != Breakpoint.XS) {
            addClass("container-" + breakpoint.getValue());
        } else {
            addClass("container");
        }
    }

    /**
     * Makes the container full-width for all breakpoints.
     */
    public BsContainer setFluid(boolean fluid) {
        this.fluid = fluid;
        // fluid and breakpoint are exclusive; each setter clears the other.
        this.breakpoint = null;
        applyClasses();
        return self();
    }

    /**
     * Makes the container full-width up to the specified breakpoint.
     * Below that breakpoint, the container is 100% wide.
     * Above it, it follows normal container behavior.
     */
    public BsContainer setBreakpoint(Breakpoint breakpoint) {
        this.breakpoint = breakpoint;
        this.fluid = false;
        applyClasses();
        return self();
    }

}
