package com.bellatia.bootstrap.interactive;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.html.Element;
import com.bellatia.html.elements.Button;
import com.bellatia.html.elements.Div;
import com.bellatia.html.elements.H2;
import com.bellatia.html.elements.Paragraph;

import java.util.ArrayList;
import java.util.List;

/**
 * Bootstrap accordion. Items are only collected by addItem; the markup is built in initialize, so
 * alwaysOpen and the items must be set before it runs.
 */
public class BsAccordion extends BootstrapComponent<BsAccordion> {

    /**
     * Shared by all accordions and never reset, so each instance gets its own id prefix.
     */
    private static int idCounter = 0;

    private boolean flush = false;
    private boolean alwaysOpen = false;
    private final List<AccordionItem> items = new ArrayList<>();
    private final String accordionId;

    public BsAccordion() {
        super("div", "Accordion");
        // Pre-increment, so the first accordion is "bsAccordion1", never "bsAccordion0".
        accordionId = "bsAccordion" + (++idCounter);
        addClass("accordion");
    }

    /**
     * Fluent API: remove outer borders and rounded corners.
     */
    public BsAccordion setFlush(boolean flush) {
        this.flush = flush;
        if (flush) {
            addClass("accordion-flush");
        } else {
            removeClass("accordion-flush");
        }
        return self();
    }

    /**
     * Fluent API: allow multiple items to be expanded simultaneously.
     * When true, items do not get data-bs-parent attribute.
     */
    public BsAccordion setAlwaysOpen(boolean alwaysOpen) {
        this.alwaysOpen = alwaysOpen;
        return self();
    }

    /**
     * Fluent API: add an accordion item with an element body.
     *
     * @param title   the button label text
     * @param content the body element
     * @param expanded whether this item starts expanded
     */
    public BsAccordion addItem(String title, Element content, boolean expanded) {
        items.add(new AccordionItem(title, content, expanded));
        return self();
    }

    /**
     * Fluent API: add an accordion item with text body.
     *
     * @param title    the button label text
     * @param text     the body text
     * @param expanded whether this item starts expanded
     */
    public BsAccordion addItem(String title, String text, boolean expanded) {
        Paragraph content = new Paragraph();
        content.setText(text);
        items.add(new AccordionItem(title, content, expanded));
        return self();
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Set before the items are built because each item's data-bs-parent points at "#" plus
        // this id.
        setId(accordionId);

        for (int i = 0; i < items.size(); i++) {
            AccordionItem item = items.get(i);
            // Ids come from the item index, e.g. item 0 of the first accordion gets
            // "bsAccordion1-heading-0" and "bsAccordion1-collapse-0". The button targets the
            // collapse id and the collapse is labelled by the heading id.
            String headingId = accordionId + "-heading-" + i;
            String collapseId = accordionId + "-collapse-" + i;

            // Accordion item container
            Div itemDiv = new Div();
            itemDiv.addClass("accordion-item");

            // Header
            H2 header = new H2();
            header.addClass("accordion-header");
            header.setId(headingId);

            // Button
            Button button = new Button();
            button.addClass("accordion-button");
            // The button's "collapsed" class, its aria-expanded and the panel's "show" class all
            // follow item.expanded. If they disagree, the arrow and the visible panel show
            // different states.
            if (!item.expanded) {
                button.addClass("collapsed");
            }
            button.addAttribute("type", "button");
            button.addAttribute("data-bs-toggle", "collapse");
            button.addAttribute("data-bs-target", "#" + collapseId);
            button.setAriaExpanded(item.expanded);
            button.setAriaControls(collapseId);
            button.setText(item.title);

            header.addElement(button);
            itemDiv.addElement(header);

            // Collapse wrapper
            Div collapse = new Div();
            collapse.setId(collapseId);
            collapse.addClass("accordion-collapse");
            collapse.addClass("collapse");
            if (item.expanded) {
                collapse.addClass("show");
            }
            collapse.addAttribute("aria-labelledby", headingId);
            // data-bs-parent makes opening one item close its siblings. Without alwaysOpen,
            // several expanded items still all render with "show" at the start.
            if (!alwaysOpen) {
                collapse.addAttribute("data-bs-parent", "#" + accordionId);
            }

            // Accordion body
            Div body = new Div();
            body.addClass("accordion-body");
            body.addElement(item.content);
            collapse.addElement(body);

            itemDiv.addElement(collapse);
            addElement(itemDiv);
        }
    }

    /**
     * Internal class representing an accordion item.
     */
    private static class AccordionItem {
        final String title;
        final com.bellatia.html.Element content;
        final boolean expanded;

        AccordionItem(String title, com.bellatia.html.Element content, boolean expanded) {
            this.title = title;
            this.content = content;
            this.expanded = expanded;
        }
    }
}
