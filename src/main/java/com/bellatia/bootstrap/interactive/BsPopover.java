package com.bellatia.bootstrap.interactive;

import com.bellatia.bootstrap.BootstrapComponent;

/**
 * Bootstrap 5 Popover component.
 * Creates a popover that appears on click (or other trigger) to show content.
 * Can be attached to another component or used standalone.
 * Usage:
 * <pre>
 * // As attachment to an element
 * BsButton button = new BsButton("Click me");
 * BsPopover popover = new BsPopover("Popover Title", "Popover content here");
 * popover.setPlacement("right");
 * button.addElement(popover);
 *
 * // Standalone popover
 * BsPopover standalone = new BsPopover("Title", "Content");
 * </pre>
 */
public class BsPopover extends BootstrapComponent<BsPopover> {

    private String title;
    private String content;
    private String placement = "right";  // left, top, right, bottom, auto
    private String trigger = "click";    // click, hover, focus, manual
    private boolean html = false;
    private String customClass;
    private int delay = 0;
    private String container;
    private boolean dismissible = false;

    /**
     * Creates a popover with title and content.
     * @param title The popover title
     * @param content The popover body content
     */
    public BsPopover(String title, String content) {
        // The span is a marker whose data attributes Bootstrap reads to build the popover.
        super("span", "Popover");
        this.title = title;
        this.content = content;
        // Marks the element so script can find it by data-bs-toggle and initialize it as a
        // popover.
        addAttribute("data-bs-toggle", "popover");
    }

    /**
     * Creates a popover with only content (no title).
     * @param content The popover body content
     */
    public BsPopover(String content) {
        this(null, content);
    }

    @Override
    public BsPopover setTitle(String title) {
        this.title = title;
        return self();
    }

    /**
     * Sets the content.
     */
    public BsPopover setContent(String content) {
        this.content = content;
        return self();
    }

    /**
     * Sets the placement (left, top, right, bottom, auto).
     */
    public BsPopover setPlacement(String placement) {
        this.placement = placement;
        return self();
    }

    /**
     * Sets the trigger method (click, hover, focus, manual).
     */
    public BsPopover setTrigger(String trigger) {
        this.trigger = trigger;
        return self();
    }

    /**
     * Sets whether to allow HTML in content/title.
     */
    public BsPopover setHtml(boolean html) {
        this.html = html;
        return self();
    }

    /**
     * Adds a custom class for styling.
     */
    public BsPopover setCustomClass(String customClass) {
        this.customClass = customClass;
        return self();
    }

    /**
     * Sets the delay before showing/hiding (milliseconds).
     */
    public BsPopover setDelay(int delay) {
        this.delay = delay;
        return self();
    }

    /**
     * Sets the container for the popover.
     */
    public BsPopover setContainer(String container) {
        this.container = container;
        return self();
    }

    /**
     * Makes the popover dismissible.
     */
    public BsPopover setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
        return self();
    }

    @Override
    protected void initialize() {
        super.initialize();

        // Without a title, no data-bs-title is written and the popover shows only its content.
        if (title != null) {
            addAttribute("data-bs-title", title);
        }
        addAttribute("data-bs-content", content);
        addAttribute("data-bs-placement", placement);

        // Click is Bootstrap's default popover trigger, so the attribute is written only for other
        // triggers.
        if (!"click".equals(trigger)) {
            addAttribute("data-bs-trigger", trigger);
        }

        // When false, Bootstrap inserts the title and content as plain text.
        if (html) {
            addAttribute("data-bs-html", "true");
        }

        if (customClass != null) {
            addAttribute("data-bs-custom-class", customClass);
        }

        // A zero or negative delay writes nothing and keeps Bootstrap's default timing.
        if (delay > 0) {
            addAttribute("data-bs-delay", String.valueOf(delay));
        }

        if (container != null) {
            addAttribute("data-bs-container", container);
        }

        // Dismissible popovers need tabindex
        if (dismissible) {
            // A span cannot take focus by default. tabindex 0 allows it, and the focus trigger
            // needs that to close on the next click elsewhere. This step runs after the trigger
            // step, so focus is the last trigger written.
            addAttribute("tabindex", "0");
            addAttribute("data-bs-trigger", "focus");
        }
    }
}
