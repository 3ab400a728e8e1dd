/*
 * Builds a Bootstrap dropdown: a toggle button, which can be split from a separate main button,
 * followed by a ul menu built from queued DropdownItem entries. setDirection changes the wrapper's
 * classes immediately. The other setters only store values that initialize() reads when it creates
 * the children. The toggle button receives the generated dropdownId, and the menu names it through
 * aria-labelledby.
 */
package com.bellatia.bootstrap.interactive;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.buttons.BsButton;
import com.bellatia.bootstrap.enums.Variant;
import com.bellatia.html.Element;
import com.bellatia.html.aria.AriaCurrent;
import com.bellatia.html.elements.H6;
import com.bellatia.html.elements.Hr;
import com.bellatia.html.elements.Hyperlink;
import com.bellatia.html.elements.ListItem;
import com.bellatia.html.elements.Span;
import com.bellatia.html.elements.UnorderedList;

import java.util.ArrayList;
import java.util.List;

public class BsDropdown extends BootstrapComponent<BsDropdown> {

    private static int idCounter = 0;

    private String buttonText;
    private Variant variant = Variant.SECONDARY;
    private boolean split = false;
    /**
     * Appended to "drop" by setDirection, so "up" gives dropup; any other string is used as given.
     */
    private String direction = null; // null = down, "up", "end", "start"
    private String menuAlign = null; // null = start, "end"
    private boolean dark = false;
    private boolean autoClose = true;
    /**
     * Only this value reaches the markup; null leaves data-bs-auto-close off the toggle button.
     */
    private String autoCloseValue = null; // null, "outside", "inside"
    private final List<DropdownItem> items = new ArrayList<>();
    private BsButton toggleButton;
    /**
     * toggleButton and menu are both assigned inside initialize() and stay null until it runs.
     */
    private UnorderedList menu;
    private final String dropdownId;

    public BsDropdown(String buttonText) {
        super("div", "Dropdown");
        this.buttonText = buttonText;
        // Counter is shared by all dropdowns, giving bsDropdown1, bsDropdown2 and so on.
        this.dropdownId = "bsDropdown" + (++idCounter);
        addClass("dropdown");
    }

    public BsDropdown(String buttonText, Variant variant) {
        this(buttonText);
        this.variant = variant;
    }

    /**
     * Fluent API: set button variant.
     */
    public BsDropdown setVariant(Variant variant) {
        this.variant = variant;
        return self();
    }

    /**
     * Fluent API: set dropdown direction (up, down, start, end).
     */
    @Override
    public BsDropdown setDirection(String direction) {
        // Remove previous direction class
        removeClass("dropdown");
        // All four direction classes are cleared first, so only one remains; setDirection("end")
        // leaves dropend, and null restores plain dropdown.
        removeClass("dropup");
        removeClass("dropstart");
        removeClass("dropend");

        this.direction = direction;
        if (direction != null) {
            addClass("drop" + direction);
        } else {
            addClass("dropdown");
        }
        return self();
    }

    /**
     * Fluent API: set split button style.
     */
    public BsDropdown setSplit(boolean split) {
        this.split = split;
        return self();
    }

    /**
     * Fluent API: align menu to end (right edge) instead of start.
     */
    public BsDropdown setMenuAlign(String align) {
        // Appended to "dropdown-menu-", so "end" yields dropdown-menu-end; null adds no alignment
        // class.
        this.menuAlign = align;
        return self();
    }

    /**
     * Fluent API: set dark menu theme.
     */
    public BsDropdown setDark(boolean dark) {
        this.dark = dark;
        return self();
    }

    /**
     * Fluent API: set auto-close behavior.
     *
     * @param value null (always), "outside", or "inside"
     */
    public BsDropdown setAutoClose(String value) {
        this.autoCloseValue = value;
        return self();
    }

    /**
     * Fluent API: add a text item to the dropdown menu.
     */
    public BsDropdown addItem(String text) {
        items.add(new DropdownItem(DropdownItemType.TEXT, text, null, false));
        return self();
    }

    /**
     * Fluent API: add a link item to the dropdown menu.
     */
    public BsDropdown addItem(String text, String href) {
        items.add(new DropdownItem(DropdownItemType.LINK, text, href, false));
        return self();
    }

    /**
     * Fluent API: add an active link item to the dropdown menu.
     */
    public BsDropdown addActiveItem(String text, String href) {
        items.add(new DropdownItem(DropdownItemType.LINK, text, href, true));
        return self();
    }

    /**
     * Fluent API: add a disabled link item to the dropdown menu.
     */
    public BsDropdown addDisabledItem(String text) {
        // Disabled items always link to "#", and the flag is set after construction because the
        // constructor has no disabled parameter.
        DropdownItem item = new DropdownItem(DropdownItemType.LINK, text, "#", false);
        item.disabled = true;
        items.add(item);
        return self();
    }

    /**
     * Fluent API: add a divider to the dropdown menu.
     */
    public BsDropdown addDivider() {
        items.add(new DropdownItem(DropdownItemType.DIVIDER, null, null, false));
        return self();
    }

    /**
     * Fluent API: add a header item to the dropdown menu.
     */
    public BsDropdown addHeader(String text) {
        items.add(new DropdownItem(DropdownItemType.HEADER, text, null, false));
        return self();
    }

    @Override
    protected void initialize() {
        super.initialize();

        // Build button
        if (split) {
            // In split mode the wrapper becomes a btn-group; the main button carries the label but
            // no toggle attributes, while the second button opens the menu.
            addClass("btn-group");

            // Main button (not part of dropdown)
            BsButton mainButton = new BsButton(buttonText);
            mainButton.setVariant(variant);
            addElement(mainButton);

            // Dropdown toggle button
            toggleButton = new BsButton("");
            toggleButton.setVariant(variant);
            toggleButton.addClass("dropdown-toggle");
            toggleButton.addClass("dropdown-toggle-split");
            toggleButton.addAttribute("data-bs-toggle", "dropdown");
            toggleButton.setAriaExpanded(false);
            // This id is what the menu's aria-labelledby refers to, so in split mode the menu is
            // labelled by the toggle, not the main button.
            toggleButton.setId(dropdownId);

            Span srOnly = new Span();
            srOnly.addClass("visually-hidden");
            srOnly.setText("Toggle Dropdown");
            toggleButton.addElement(srOnly);

            addElement(toggleButton);
        } else {
            // Single toggle button
            toggleButton = new BsButton(buttonText);
            toggleButton.setVariant(variant);
            toggleButton.addClass("dropdown-toggle");
            toggleButton.addAttribute("data-bs-toggle", "dropdown");
            toggleButton.setAriaExpanded(false);
            toggleButton.setId(dropdownId);

            addElement(toggleButton);
        }

        // Auto-close attribute
        if (autoCloseValue != null) {
            // Applied to whichever toggle button was built above, after both branches have
            // assigned it.
            toggleButton.addAttribute("data-bs-auto-close", autoCloseValue);
        }

        // Build menu
        menu = new UnorderedList();
        menu.addClass("dropdown-menu");
        menu.addAttribute("aria-labelledby", dropdownId);

        // Optional menu classes are added before any items, and the menu itself is appended last
        // so it follows the button(s).
        if (menuAlign != null) {
            menu.addClass("dropdown-menu-" + menuAlign);
        }
        if (dark) {
            menu.addClass("dropdown-menu-dark");
        }

        // Add menu items
        for (DropdownItem item : items) {
            // Items are rendered in the order they were added, each wrapped in its own li.
            switch (item.type) {
                case LINK:
                    ListItem li = new ListItem();
                    // A null href falls back to "#", so addItem(text, null) still yields a link.
                    Hyperlink link = new Hyperlink(item.href != null ? item.href : "#", item.text);
                    link.addClass("dropdown-item");
                    if (item.active) {
                        link.addClass("active");
                        // Active links get both the visual class and aria-current so the state is
                        // visible and announced.
                        link.setAriaCurrent(com.bellatia.html.aria.AriaCurrent.TRUE);
                    }
                    if (item.disabled) {
                        link.addClass("disabled");
                        link.setAriaDisabled(true);
                    }
                    li.addElement(link);
                    menu.addElement(li);
                    break;

                // Dividers carry no text; the hr sits inside an li to keep the list valid.
                case DIVIDER:
                    ListItem divLi = new ListItem();
                    Hr hr = new Hr();
                    hr.addClass("dropdown-divider");
                    divLi.addElement(hr);
                    menu.addElement(divLi);
                    break;

                case HEADER:
                    ListItem headerLi = new ListItem();
                    H6 h6 = new H6();
                    h6.addClass("dropdown-header");
                    h6.setText(item.text);
                    headerLi.addElement(h6);
                    menu.addElement(headerLi);
                    break;

                // Text items use a span rather than a link, so they are shown but not clickable.
                case TEXT:
                    ListItem textLi = new ListItem();
                    Span span = new Span();
                    span.addClass("dropdown-item-text");
                    span.setText(item.text);
                    textLi.addElement(span);
                    menu.addElement(textLi);
                    break;
            }
        }

        addElement(menu);
    }

    private enum DropdownItemType {
        LINK, DIVIDER, HEADER, TEXT
    }

    /**
     * Internal class representing a dropdown menu item.
     */
    private static class DropdownItem {
        final DropdownItemType type;
        final String text;
        final String href;
        final boolean active;
        /**
         * Mutable because only addDisabledItem sets it after construction.
         */
        boolean disabled = false;

        DropdownItem(DropdownItemType type, String text, String href, boolean active) {
            this.type = type;
            this.text = text;
            this.href = href;
            this.active = active;
        }
    }
}
