/*
 * Wraps a list element in Bootstrap nav classes. Each setter records its flag and adds or removes
 * the matching class at once, so the class list follows the last setter calls without waiting for
 * initialize. Pills and tabs exclude each other.
 */
package com.bellatia.bootstrap.navigation;

import com.bellatia.bootstrap.BootstrapComponent;

public class BsNav extends BootstrapComponent<BsNav> {
    private boolean pills = false;
    private boolean tabs = false;
    private boolean fill = false;
    private boolean justified = false;
    private boolean vertical = false;

    public BsNav() {
        super("ul", "Nav");
        addClass("nav");
    }

    public BsNav setPills(boolean pills) {
        this.pills = pills;

        // Turning pills on drops the tabs class and flag, so only one of the two style classes is
        // present. Turning it off removes only its own class and leaves tabs as they were.
        if (pills) {
            removeClass("nav-tabs");
            addClass("nav-pills");
            this.tabs = false;
        } else {
            removeClass("nav-pills");
        }

        return self();
    }

    public BsNav setTabs(boolean tabs) {
        this.tabs = tabs;

        // Mirrors setPills: enabling tabs clears the pills class and flag.
        if (tabs) {
            removeClass("nav-pills");
            addClass("nav-tabs");
            this.pills = false;
        } else {
            removeClass("nav-tabs");
        }

        return self();
    }

    public BsNav setFill(boolean fill) {
        this.fill = fill;

        if (fill) {
            addClass("nav-fill");
        } else {
            removeClass("nav-fill");
        }

        return self();
    }

    public BsNav setJustified(boolean justified) {
        this.justified = justified;

        if (justified) {
            addClass("nav-justified");
        } else {
            removeClass("nav-justified");
        }

        return self();
    }

    public BsNav setVertical(boolean vertical) {
        this.vertical = vertical;

        if (vertical) {
            // flex-column stacks the nav items vertically.
            addClass("flex-column");
        } else {
            removeClass("flex-column");
        }

        return self();
    }
}
