/*
 * Builds Bootstrap tabs. Setters only record style flags and tabs. initialize builds a tab list
 * and a content container, pairing each tab link with a pane through ids derived from a
 * per-instance base id and the tab's position. Tabs without content, such as those from
 * addDisabledTab, get a link but no pane.
 */
package com.bellatia.bootstrap.navigation;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.html.Element;
import com.bellatia.html.elements.Div;
import com.bellatia.html.elements.Hyperlink;
import com.bellatia.html.elements.ListItem;
import com.bellatia.html.elements.UnorderedList;

import java.util.ArrayList;
import java.util.List;

public class BsTabs extends BootstrapComponent<BsTabs> {
    /**
     * A shared counter gives each instance a different base id, and so different tab and pane ids:
     * the first BsTabs uses bsTabs1.
     */
    private static int idCounter = 0;
    private boolean pills = false;
    private boolean fill = false;
    private boolean justified = false;
    private boolean vertical = false;
    /**
     * Fade is on unless it is turned off.
     */
    private boolean fade = true;

    private UnorderedList navElement;
    private Div contentElement;
    private final List<TabData> tabs = new ArrayList<>();
    private final String baseId;

    public BsTabs() {
        super("div", "Tabs");
        this.baseId = "bsTabs" + (++idCounter);
    }

    /**
     * Use pill style for navigation.
     */
    public BsTabs setPills(boolean pills) {
        this.pills = pills;
        return self();
    }

    /**
     * Fill tabs to span full width.
     */
    public BsTabs setFill(boolean fill) {
        this.fill = fill;
        return self();
    }

    /**
     * Justify tabs to equal widths.
     */
    public BsTabs setJustified(boolean justified) {
        this.justified = justified;
        return self();
    }

    /**
     * Display tabs vertically.
     */
    public BsTabs setVertical(boolean vertical) {
        this.vertical = vertical;
        return self();
    }

    /**
     * Enable fade transitions between tab panes (default: true).
     */
    public BsTabs setFade(boolean fade) {
        this.fade = fade;
        return self();
    }

    /**
     * Add a tab with the given title and content element.
     */
    public BsTabs addTab(String title, Element content, boolean active) {
        // Tabs keep insertion order, and that order fixes their position-based ids.
        tabs.add(new TabData(title, content, active, false));
        return self();
    }

    /**
     * Add a disabled tab.
     */
    public BsTabs addDisabledTab(String title) {
        tabs.add(new TabData(title, null, false, true));
        return self();
    }

    @Override
    protected void initialize() {
        super.initialize();

        // In the vertical layout, the wrapper becomes a flex container, the nav stacks its links
        // with a right margin, and the content grows to take the remaining width.
        if (vertical) {
            addClass("d-flex");
            addClass("align-items-start");
        }

        // Navigation
        navElement = new UnorderedList();
        navElement.addClass("nav");
        // The same pills flag also picks the data-bs-toggle value below, so the style class and
        // the toggle type stay in step.
        navElement.addClass(pills ? "nav-pills" : "nav-tabs");
        navElement.setRole("tablist");
        if (fill) {
            navElement.addClass("nav-fill");
        }
        if (justified) {
            navElement.addClass("nav-justified");
        }
        if (vertical) {
            navElement.addClass("flex-column");
            navElement.addClass("me-3");
        }

        // Content container
        contentElement = new Div();
        contentElement.addClass("tab-content");
        if (vertical) {
            contentElement.addClass("flex-grow-1");
        }

        for (int i = 0; i < tabs.size(); i++) {
            TabData tab = tabs.get(i);
            // For the third tab of the first instance these are bsTabs1-tab-2 and bsTabs1-pane-2.
            // The index counts every tab, including disabled ones that get no pane.
            String tabId = baseId + "-tab-" + i;
            String paneId = baseId + "-pane-" + i;

            // Nav item
            ListItem navItem = new ListItem();
            navItem.addClass("nav-item");
            navItem.setRole("presentation");

            Hyperlink navLink = new Hyperlink();
            navLink.addClass("nav-link");
            navLink.setId(tabId);
            navLink.addAttribute("data-bs-toggle", pills ? "pill" : "tab");
            navLink.addAttribute("data-bs-target", "#" + paneId);
            navLink.addAttribute("type", "button");
            navLink.setRole("tab");
            navLink.setAriaControls(paneId);
            navLink.setText(tab.title);

            // Every link gets an explicit aria-selected value, which is true only for tabs added
            // as active.
            if (tab.active) {
                navLink.addClass("active");
                navLink.setAriaSelected(true);
            } else {
                navLink.setAriaSelected(false);
            }

            if (tab.disabled) {
                navLink.addClass("disabled");
                navLink.setAriaDisabled(true);
            }

            navItem.addElement(navLink);
            navElement.addElement(navItem);

            // Tab pane
            if (tab.content != null) {
                Div pane = new Div();
                pane.addClass("tab-pane");
                pane.setId(paneId);
                pane.setRole("tabpanel");
                // aria-labelledby points back to the link's id, so tab and pane reference each
                // other.
                pane.addAttribute("aria-labelledby", tabId);
                pane.addAttribute("tabindex", "0");

                if (fade) {
                    pane.addClass("fade");
                }
                // show and active together mark the pane that is visible at first; with fade on,
                // show is the class that ends the fade-in.
                if (tab.active) {
                    pane.addClass("show");
                    pane.addClass("active");
                }

                pane.addElement(tab.content);
                contentElement.addElement(pane);
            }
        }

        // The nav is added before the content, so in the vertical layout the tabs sit on the left.
        addElement(navElement);
        addElement(contentElement);
    }

    /**
     * Holds the arguments of one addTab or addDisabledTab call, unchanged until initialize reads
     * them.
     */
    private static class TabData {
        final String title;
        final Element content;
        final boolean active;
        final boolean disabled;

        TabData(String title, Element content, boolean active, boolean disabled) {
            this.title = title;
            this.content = content;
            this.active = active;
            this.disabled = disabled;
        }
    }
}
