/*
 * Builds a responsive navbar. Setters record the brand, the expand breakpoint and the hover
 * option. Variant, background, fixed and sticky are applied as classes at once, each replacing its
 * previous class. initialize then assembles a fluid container holding the optional brand link, a
 * toggler button and a collapse div tied to the toggler by a per-instance id, and can append a
 * scoped style element for hover dropdowns. The container and collapse div exist only after
 * initialize, so content is added through their getters after that.
 */
package com.bellatia.bootstrap.navigation;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.enums.Breakpoint;
import com.bellatia.bootstrap.enums.Variant;
import com.bellatia.css.CssMediaQuery;
import com.bellatia.css.CssRule;
import com.bellatia.css.CssStyleSheet;
import com.bellatia.css.Display;
import com.bellatia.html.elements.Button;
import com.bellatia.html.elements.Div;
import com.bellatia.html.elements.Hyperlink;
import com.bellatia.html.elements.Image;
import com.bellatia.html.elements.Span;
import com.bellatia.html.elements.Style;

public class BsNavbar extends BootstrapComponent<BsNavbar> {
    /**
     * Shared by all navbars so that each instance gets a distinct collapse id: the first instance
     * gets navbarCollapse1 and the second gets navbarCollapse2.
     */
    private static int idCounter = 0;

    private String brandText;
    private String brandHref = "#";
    private String brandImageSrc;
    private String brandImageAlt;
    private int brandImageHeight;
    /**
     * LG by default; XS and null both mean that no navbar-expand class is added.
     */
    private Breakpoint expandBreakpoint = Breakpoint.LG;
    private Variant variant = null;
    private String bgClass = null;
    private String fixed = null;
    private String sticky = null;

    private Div container;
    private Button toggler;
    private Div collapseDiv;
    private String collapseId;
    private boolean hoverDropdowns = false;

    public BsNavbar() {
        super("nav", "Navbar");
        collapseId = "navbarCollapse" + (++idCounter);
    }

    public BsNavbar setBrand(String text, String href) {
        this.brandText = text;
        // A null href falls back to "#", so the brand still renders as a link.
        this.brandHref = href != null ? href : "#";
        return self();
    }

    public BsNavbar setBrandImage(String imageSrc, String alt, int height) {
        this.brandImageSrc = imageSrc;
        this.brandImageAlt = alt;
        this.brandImageHeight = height;
        return self();
    }

    public BsNavbar setExpandBreakpoint(Breakpoint breakpoint) {
        // Remove old expand class
        removeClassesWithPrefix("navbar-expand");
        this.expandBreakpoint = breakpoint;
        if (breakpoint != null && breakpoint != Breakpoint.XS) {
            addClass("navbar-expand-" + breakpoint.getValue());
        }
        return self();
    }

    public BsNavbar setVariant(Variant variant) {
        // The class built from the previous variant is removed before the new one is added, and
        // passing null just clears it. Switching between two variants therefore leaves only the
        // class of the second.
        if (this.variant != null) {
            removeClass("navbar-" + this.variant.getValue());
        }
        this.variant = variant;
        if (variant != null) {
            addClass("navbar-" + variant.getValue());
        }
        return self();
    }

    @Override
    public BsNavbar setBackground(String bgClass) {
        // Same replace-then-add pattern, but the argument is the full class name, not a suffix.
        if (this.bgClass != null) {
            removeClass(this.bgClass);
        }
        this.bgClass = bgClass;
        if (bgClass != null) {
            addClass(bgClass);
        }
        return self();
    }

    public BsNavbar setFixed(String position) {
        // Remove old fixed class if set
        if (fixed != null) {
            removeClass("fixed-" + fixed);
        }
        this.fixed = position;
        if (position != null) {
            // The position is used as a class suffix: "top" gives fixed-top, and a later
            // setFixed("bottom") first removes fixed-top.
            addClass("fixed-" + position);
        }
        return self();
    }

    public BsNavbar setSticky(String position) {
        // Remove old sticky class if set
        if (sticky != null) {
            removeClass("sticky-" + sticky);
        }
        this.sticky = position;
        if (position != null) {
            // Same suffix scheme as setFixed, with sticky- in front.
            addClass("sticky-" + position);
        }
        return self();
    }

    public BsNavbar setHoverDropdowns(boolean hoverDropdowns) {
        // Only stored here; initialize reads it to decide whether to append the hover style
        // element.
        this.hoverDropdowns = hoverDropdowns;
        return self();
    }

    /**
     * Returns the collapse Div where nav content should be added.
     * Use this to add BsNav components or other content into the collapsible section.
     */
    public Div getCollapseDiv() {
        // Null until initialize has run, because the div is created there.
        return collapseDiv;
    }

    /**
     * Returns the container Div where content should be added directly.
     * Use this to add content outside the collapsible region.
     */
    public Div getContainer() {
        // Also null before initialize.
        return container;
    }

    @Override
    protected void initialize() {
        super.initialize();

        addClass("navbar");
        // Applies the stored breakpoint, so the LG default, or a breakpoint set before initialize,
        // appears on the rendered element.
        if (expandBreakpoint != null && expandBreakpoint != Breakpoint.XS) {
            addClass("navbar-expand-" + expandBreakpoint.getValue());
        }

        // Container fluid
        container = new Div();
        container.addClass("container-fluid");

        // Brand
        if (brandText != null || brandImageSrc != null) {
            // The brand link is added when either text or an image is set. With neither, the
            // container starts with the toggler.
            Hyperlink brand = new Hyperlink(brandHref);
            brand.addClass("navbar-brand");

            if (brandImageSrc != null) {
                Image brandImage = new Image();
                brandImage.setSrc(brandImageSrc);
                brandImage.setAlt(brandImageAlt);
                brandImage.setHeight(brandImageHeight);
                brandImage.addClass("d-inline-block");
                brandImage.addClass("align-text-top");
                brand.addElement(brandImage);
                if (brandText != null) {
                    // The leading space separates the text from the image inside the same link.
                    brand.setText(" " + brandText);
                }
            } else {
                brand.setText(brandText);
            }

            container.addElement(brand);
        }

        // Toggler button
        toggler = new Button();
        toggler.addClass("navbar-toggler");
        toggler.addAttribute("type", "button");
        toggler.addAttribute("data-bs-toggle", "collapse");
        // The target selector, aria-controls and the collapse div's id all use collapseId, which
        // ties this button to the div created below.
        toggler.addAttribute("data-bs-target", "#" + collapseId);
        toggler.setAriaControls(collapseId);
        // The toggler starts with aria-expanded false, matching the collapse div, which is built
        // without a show class.
        toggler.setAriaExpanded(false);
        toggler.setAriaLabel("Toggle navigation");

        Span togglerIcon = new Span();
        togglerIcon.addClass("navbar-toggler-icon");
        toggler.addElement(togglerIcon);

        container.addElement(toggler);

        // Collapse div
        collapseDiv = new Div();
        collapseDiv.addClass("collapse");
        collapseDiv.addClass("navbar-collapse");
        collapseDiv.setId(collapseId);

        container.addElement(collapseDiv);

        // The container is added before the optional style element, so the style element follows
        // it among the navbar's children.
        addElement(container);

        // Add hover dropdown styles if enabled
        if (hoverDropdowns) {
            addElement(createHoverDropdownStyles());
        }
    }

    /**
     * Creates the CSS styles for hover dropdowns on desktop.
     */
    private Style createHoverDropdownStyles() {
        // ensureId gives the navbar an id to prefix every selector with, so the hover rules reach
        // only this navbar's dropdowns.
        ensureId();
        String selector = "#" + getId();

        CssStyleSheet css = new CssStyleSheet();

        // Media query for breakpoint and up; a null breakpoint adds no expand class, as XS, so it
        // takes XS's width
        int minWidth = expandBreakpoint != null ? expandBreakpoint.getMinWidth() : Breakpoint.XS.getMinWidth();
        // All three rules sit inside this query, so they apply only at widths from the
        // breakpoint's minimum width upward.
        CssMediaQuery desktop = new CssMediaQuery("@media (min-width: " + minWidth + "px)");

        // Show dropdown menu on hover
        CssRule hoverShow = new CssRule(
            selector + " .nav-item.dropdown:hover > .dropdown-menu"
        );
        // Shows the direct child menu while its dropdown item is hovered, and zeroes the menu's
        // top margin.
        hoverShow.setDisplay(Display.BLOCK);
        hoverShow.setMarginTop("0");
        desktop.addRule(hoverShow);

        // Smooth arrow transition
        CssRule arrowTransition = new CssRule(
            selector + " .dropdown-toggle::after"
        );
        // The transition sits on the arrow's base rule, so the rotation below animates both when
        // the hover starts and when it ends.
        arrowTransition.setTransition("transform 0.2s");
        desktop.addRule(arrowTransition);

        // Arrow rotation on hover
        CssRule arrowRotate = new CssRule(
            selector + " .nav-item.dropdown:hover > .dropdown-toggle::after"
        );
        arrowRotate.setTransform("rotate(180deg)");
        desktop.addRule(arrowRotate);

        css.addMediaQuery(desktop);
        return new Style(css);
    }
}
