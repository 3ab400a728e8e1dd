/*
 * Renders one nav list item. Its link is built only in initialize, from the stored text, href,
 * active flag and disabled state. Before that, setActive and the enable and disable hooks just
 * record state; afterwards they edit the existing link in place.
 */
package com.bellatia.bootstrap.navigation;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.html.aria.AriaCurrent;
import com.bellatia.html.elements.Hyperlink;

public class BsNavItem extends BootstrapComponent<BsNavItem> {
    private String text;
    private String href;
    private boolean active = false;
    private Hyperlink link;

    public BsNavItem(String text, String href) {
        super("li", "NavItem");
        this.text = text;
        this.href = href;
        addClass("nav-item");
    }

    public BsNavItem(String text, String href, boolean active) {
        this(text, href);
        this.active = active;
    }

    public BsNavItem setActive(boolean active) {
        this.active = active;
        // Before initialize the link does not exist yet. Recording the flag is enough then,
        // because initialize reads it.
        if (isInitialized()) {
            if (active) {
                link.addClass("active");
                link.setAriaCurrent(AriaCurrent.PAGE);
            } else {
                link.removeClass("active");
                link.setAriaCurrent(null);
            }
        }
        return self();
    }

    public boolean isActive() {
        return active;
    }

    protected void onDisabled() {
        // The null check covers a state change that happens before initialize; initialize then
        // applies the disabled state through isDisabled().
        if (link != null) {
            link.addClass("disabled");
            link.setAriaDisabled(true);
        }
    }

    protected void onEnabled() {
        if (link != null) {
            link.removeClass("disabled");
            link.setAriaDisabled(false);
        }
    }

    @Override
    protected void initialize() {
        super.initialize();

        link = new Hyperlink();
        link.addClass("nav-link");
        link.setHref(href);
        link.setText(text);

        // Active and disabled are applied independently, so a link can carry both classes.
        if (active) {
            link.addClass("active");
            link.setAriaCurrent(AriaCurrent.PAGE);
        }

        if (isDisabled()) {
            link.addClass("disabled");
            link.setAriaDisabled(true);
        }

        addElement(link);
    }
}
