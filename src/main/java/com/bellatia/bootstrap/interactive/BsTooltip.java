package com.bellatia.bootstrap.interactive;

import com.bellatia.bootstrap.BootstrapComponent;

/**
 * Bootstrap 5 Tooltip component.
 * Creates a tooltip that appears when hovering over the element.
 * Usage:
 * <pre>
 * // Add tooltip to parent component
 * BsButton button = new BsButton("Hover me");
 * BsTooltip tooltip = new BsTooltip("Tooltip text");
 * tooltip.setPlacement("top");
 * button.addElement(tooltip);
 * </pre>
 */
public class BsTooltip extends BootstrapComponent<BsTooltip> {

    private String title;
    private String placement = "top";  // top, right, bottom, left, auto
    private String trigger = "hover focus";  // hover, focus, click, manual
    private boolean html = false;
    private String customClass;
    private int delay = 0;  // milliseconds, 0 = default
    private String container;  // selector for tooltip container

    /**
     * Creates a tooltip with the specified title/content.
     * @param title The tooltip content
     */
    public BsTooltip(String title) {
        // The span only carries data attributes; Bootstrap builds the tooltip bubble from them.
        super("span", "Tooltip");  // span marker element
        this.title = title;
        addAttribute("data-bs-toggle", "tooltip");
    }

    @Override
    public BsTooltip setTitle(String title) {
        this.title = title;
        return self();
    }

    /**
     * Sets the placement (top, right, bottom, left, auto).
     */
    public BsTooltip setPlacement(String placement) {
        this.placement = placement;
        return self();
    }

    /**
     * Sets the trigger method (hover, focus, click, manual).
     * Can combine: "hover focus", "click", etc.
     */
    public BsTooltip setTrigger(String trigger) {
        this.trigger = trigger;
        return self();
    }

    /**
     * Sets whether to allow HTML in the title.
     */
    public BsTooltip setHtml(boolean html) {
        this.html = html;
        return self();
    }

    /**
     * Adds a custom class for styling.
     */
    public BsTooltip setCustomClass(String customClass) {
        this.customClass = customClass;
        return self();
    }

    /**
     * Sets the delay before showing/hiding (milliseconds).
     */
    public BsTooltip setDelay(int delay) {
        this.delay = delay;
        return self();
    }

    /**
     * Sets the container for the tooltip (selector).
     */
    public BsTooltip setContainer(String container) {
        this.container = container;
        return self();
    }

    @Override
    protected void initialize() {
        super.initialize();

        // Tooltip needs title, placement, and trigger as data attributes
        addAttribute("data-bs-title", title);
        addAttribute("data-bs-placement", placement);

        // "hover focus" is Bootstrap's default tooltip trigger, so the attribute is written only
        // for other values, e.g. "click".
        if (!"hover focus".equals(trigger)) {
            addAttribute("data-bs-trigger", trigger);
        }

        // When false, Bootstrap inserts the title as plain text.
        if (html) {
            addAttribute("data-bs-html", "true");
        }

        if (customClass != null) {
            addAttribute("data-bs-custom-class", customClass);
        }

        // Only positive delays are written. Zero or less keeps Bootstrap's own timing.
        if (delay > 0) {
            addAttribute("data-bs-delay", String.valueOf(delay));
        }

        // A selector for the element the tooltip is appended to. Bootstrap uses it so a parent's
        // overflow does not clip the tooltip.
        if (container != null) {
            addAttribute("data-bs-container", container);
        }
    }

}
