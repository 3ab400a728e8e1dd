package com.bellatia.bootstrap.interactive;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.buttons.BsButton;
import com.bellatia.html.Element;
import com.bellatia.html.elements.Div;
import com.bellatia.html.elements.Hyperlink;

/**
 * Bootstrap collapse panel. The triggers are separate elements that link to it through the
 * generated id.
 */
public class BsCollapse extends BootstrapComponent<BsCollapse> {

    private static int idCounter = 0;

    private Element content;
    private boolean horizontal = false;
    private boolean expanded = false;
    private final String collapseId;

    public BsCollapse() {
        super("div", "Collapse");
        collapseId = "bsCollapse" + (++idCounter);
        addClass("collapse");
    }

    /**
     * Returns the generated collapse ID for linking triggers.
     */
    public String getCollapseId() {
        return collapseId;
    }

    /**
     * Fluent API: set the collapsible content element.
     */
    public BsCollapse setContent(Element content) {
        this.content = content;
        return self();
    }

    /**
     * Fluent API: set horizontal collapse (animate width instead of height).
     */
    public BsCollapse setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
        return self();
    }

    /**
     * Fluent API: set whether the collapse is initially expanded.
     */
    public BsCollapse setExpanded(boolean expanded) {
        this.expanded = expanded;
        return self();
    }

    /**
     * Creates a button trigger for this collapse.
     *
     * @param buttonText the button label text
     * @return a BsButton styled as a trigger for this collapse
     */
    public BsButton createTriggerButton(String buttonText) {
        BsButton button = new BsButton(buttonText);
        button.addAttribute("data-bs-toggle", "collapse");
        button.addAttribute("data-bs-target", "#" + collapseId);
        // aria-expanded is read from expanded when the trigger is created. A later setExpanded
        // does not update triggers that already exist.
        button.setAriaExpanded(expanded);
        button.setAriaControls(collapseId);
        return button;
    }

    /**
     * Creates a link trigger for this collapse.
     *
     * @param linkText the link text
     * @return a Hyperlink styled as a trigger for this collapse
     */
    public Hyperlink createTriggerLink(String linkText) {
        // The href carries the target. role="button" marks the link as a toggle rather than
        // navigation.
        Hyperlink link = new Hyperlink("#" + collapseId, linkText);
        link.addAttribute("data-bs-toggle", "collapse");
        link.setRole("button");
        link.setAriaExpanded(expanded);
        link.setAriaControls(collapseId);
        return link;
    }

    @Override
    protected void initialize() {
        super.initialize();
        setId(collapseId);

        // These classes are added in initialize, so horizontal and expanded must be set before it
        // runs.
        if (horizontal) {
            addClass("collapse-horizontal");
        }
        if (expanded) {
            addClass("show");
        }

        // A null content leaves the collapse empty.
        if (content != null) {
            if (horizontal) {
                // The wrapper keeps the content at its natural width while the outer element's
                // width animates, so it does not reflow during the transition.
                Div inner = new Div();
                inner.addStyleAttribute("min-width", "fit-content");
                inner.addElement(content);
                addElement(inner);
            } else {
                addElement(content);
            }
        }
    }
}
