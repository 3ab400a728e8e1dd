package com.bellatia.bootstrap.interactive;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.buttons.BsButton;
import com.bellatia.bootstrap.buttons.BsCloseButton;
import com.bellatia.html.elements.Div;
import com.bellatia.html.elements.H5;

/**
 * Bootstrap 5 Offcanvas component.
 * Creates a sliding side panel that can appear from any edge.
 * Usage:
 * <pre>
 * BsOffcanvas menu = new BsOffcanvas();
 * menu.setTitle("Menu");
 * menu.setPlacement("start");
 * menu.getBody().addElement(new Div().setText("Menu content"));
 * BsButton trigger = menu.createTriggerButton("Open Menu");
 * </pre>
 */
public class BsOffcanvas extends BootstrapComponent<BsOffcanvas> {

    /**
     * Shared by every instance so that each offcanvas gets a distinct id. Pre-increment makes the
     * first one "bsOffcanvas1".
     */
    private static int idCounter = 0;

    private String title;
    private String placement = "start";  // start, end, top, bottom
    private boolean backdrop = true;
    private boolean scroll = false;
    private boolean keyboard = true;
    private Div header;
    private Div body;
    /**
     * Fixed at construction, so trigger buttons created before initialize point at the same id
     * that initialize later sets.
     */
    private final String offcanvasId;

    public BsOffcanvas() {
        super("div", "Offcanvas");
        this.offcanvasId = "bsOffcanvas" + (++idCounter);
        addClass("offcanvas");
        // A tabindex of -1 lets script focus the panel without adding it to the tab order.
        addAttribute("tabindex", "-1");
    }

    /**
     * Gets the offcanvas ID for use in trigger buttons.
     */
    public String getOffcanvasId() {
        return offcanvasId;
    }

    /**
     * Sets the title.
     */
    @Override
    public BsOffcanvas setTitle(String title) {
        this.title = title;
        return self();
    }

    /**
     * Sets the placement (start, end, top, bottom).
     */
    public BsOffcanvas setPlacement(String placement) {
        // Remove existing placement class
        removeClassesWithPrefix("offcanvas-");
        this.placement = placement;
        return self();
    }

    /**
     * Sets whether to show backdrop.
     */
    public BsOffcanvas setBackdrop(boolean backdrop) {
        this.backdrop = backdrop;
        return self();
    }

    /**
     * Sets whether body scrolling is allowed.
     */
    public BsOffcanvas setScroll(boolean scroll) {
        this.scroll = scroll;
        return self();
    }

    /**
     * Sets whether keyboard escape closes offcanvas.
     */
    public BsOffcanvas setKeyboard(boolean keyboard) {
        this.keyboard = keyboard;
        return self();
    }

    /**
     * Gets the body element for adding content.
     */
    public Div getBody() {
        // Created lazily so callers can add content before initialize. Initialize reuses this same
        // div rather than building a new one.
        if (body == null) {
            body = new Div();
            body.addClass("offcanvas-body");
        }
        return body;
    }

    /**
     * Creates a trigger button.
     * @param buttonText The button text
     * @return BsButton configured to toggle this offcanvas
     */
    public BsButton createTriggerButton(String buttonText) {
        BsButton button = new BsButton(buttonText);
        button.addAttribute("data-bs-toggle", "offcanvas");
        // The target is a CSS id selector and needs the "#" prefix. aria-controls takes the bare
        // id.
        button.addAttribute("data-bs-target", "#" + offcanvasId);
        button.setAriaControls(offcanvasId);
        return button;
    }

    @Override
    protected void initialize() {
        super.initialize();

        setId(offcanvasId);
        // The placement class is only added here, so the last setPlacement value before initialize
        // is the one that applies.
        addClass("offcanvas-" + placement);

        // Each attribute is written only when it differs from Bootstrap's default: backdrop on,
        // scroll off, keyboard on.
        if (!backdrop) {
            addAttribute("data-bs-backdrop", "false");
        }

        if (scroll) {
            addAttribute("data-bs-scroll", "true");
        }

        if (!keyboard) {
            addAttribute("data-bs-keyboard", "false");
        }

        // Build header
        if (title != null) {
            header = new Div();
            header.addClass("offcanvas-header");

            H5 titleElement = new H5();
            titleElement.addClass("offcanvas-title");
            // This id matches aria-labelledby below. Both are offcanvasId plus "Label", e.g.
            // "bsOffcanvas1Label".
            titleElement.setId(offcanvasId + "Label");
            titleElement.setText(title);
            header.addElement(titleElement);

            BsCloseButton closeBtn = new BsCloseButton();
            closeBtn.setDismiss("offcanvas");
            header.addElement(closeBtn);

            // The header is added before the body so it renders on top.
            addElement(header);

            addAttribute("aria-labelledby", offcanvasId + "Label");
        }

        // Build body
        if (body == null) {
            body = new Div();
            body.addClass("offcanvas-body");
        }
        addElement(body);
    }

}
