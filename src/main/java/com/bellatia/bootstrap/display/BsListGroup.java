package com.bellatia.bootstrap.display;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.enums.Variant;
import com.bellatia.html.Element;
import com.bellatia.html.aria.AriaCurrent;
import com.bellatia.html.elements.ListItem;

/**
 * Bootstrap List Group component.
 *
 * <pre>
 * // Basic list group
 * BsListGroup list = new BsListGroup();
 * list.addItem("First item");
 * list.addItem("Second item");
 * list.addItem("Third item");
 *
 * // Active and disabled items
 * BsListGroup list = new BsListGroup();
 * list.addItem("Active item", true, false);
 * list.addItem("Disabled item", false, true);
 *
 * // Colored items
 * BsListGroup list = new BsListGroup();
 * list.addItem("Success item", Variant.SUCCESS);
 * list.addItem("Danger item", Variant.DANGER);
 *
 * // Numbered list
 * BsListGroup list = new BsListGroup().setNumbered(true);
 *
 * // Flush (no borders)
 * BsListGroup list = new BsListGroup().setFlush(true);
 * </pre>
 */
public class BsListGroup extends BootstrapComponent<BsListGroup> {

    private boolean flush = false;
    private boolean numbered = false;
    private boolean horizontal = false;

    public BsListGroup() {
        super("ul", "ListGroup");
        addClass("list-group");
    }

    /**
     * Sets whether the list group is flush (no borders, full width).
     */
    public BsListGroup setFlush(boolean flush) {
        this.flush = flush;
        if (flush) {
            addClass("list-group-flush");
        } else {
            removeClass("list-group-flush");
        }
        return self();
    }

    /**
     * Sets whether the list group is numbered.
     */
    public BsListGroup setNumbered(boolean numbered) {
        // A numbered list switches the tag to ol so items are numbered. Turning it off restores
        // ul.
        this.numbered = numbered;
        if (numbered) {
            addClass("list-group-numbered");
            setTagName("ol");
        } else {
            removeClass("list-group-numbered");
            setTagName("ul");
        }
        return self();
    }

    /**
     * Sets whether the list group is horizontal.
     */
    public BsListGroup setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
        if (horizontal) {
            addClass("list-group-horizontal");
        } else {
            removeClass("list-group-horizontal");
        }
        return self();
    }

    /**
     * Adds a simple item with text.
     */
    public BsListGroup addItem(String text) {
        // Items are appended in call order, each as an li carrying list-group-item.
        ListItem item = new ListItem();
        item.addClass("list-group-item");
        item.setText(text);
        addElement(item);
        return self();
    }

    /**
     * Adds an item with active/disabled state.
     */
    public BsListGroup addItem(String text, boolean active, boolean disabled) {
        ListItem item = new ListItem();
        item.addClass("list-group-item");

        // Active items also get aria-current, so the state is exposed to assistive technology as
        // well as styled.
        if (active) {
            item.addClass("active");
            item.setAriaCurrent(AriaCurrent.TRUE);
        }

        // Disabled means the class plus aria-disabled. No disabled attribute is set.
        if (disabled) {
            item.addClass("disabled");
            item.setAriaDisabled(true);
        }

        item.setText(text);
        addElement(item);
        return self();
    }

    /**
     * Adds a colored item with a variant.
     */
    public BsListGroup addItem(String text, Variant variant) {
        // The variant must be non-null, because its value is read to build the class
        // "list-group-item-" plus that value.
        ListItem item = new ListItem();
        item.addClass("list-group-item");
        item.addClass("list-group-item-" + variant.getValue());
        item.setText(text);
        addElement(item);
        return self();
    }

    /**
     * Adds an item with custom content (elements).
     */
    public BsListGroup addItem(Element element) {
        // Custom content is wrapped in the same list-group-item li as text items, so styling stays
        // uniform.
        ListItem item = new ListItem();
        item.addClass("list-group-item");
        item.addElement(element);
        addElement(item);
        return self();
    }
}
