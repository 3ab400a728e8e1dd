package com.bellatia.bootstrap.interactive;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.buttons.BsCloseButton;
import com.bellatia.html.Element;
import com.bellatia.html.elements.Div;
import com.bellatia.html.elements.I;
import com.bellatia.html.elements.Small;
import com.bellatia.html.elements.Strong;

/**
 * Bootstrap 5 Toast component.
 * Creates a lightweight notification that can be auto-dismissed.
 * Usage:
 * <pre>
 * BsToast toast = new BsToast();
 * toast.setTitle("Notification");
 * toast.setBody("This is a toast message.");
 * toast.setAutohide(true);
 * toast.setDelay(3000);
 * container.addElement(toast);
 * </pre>
 */
public class BsToast extends BootstrapComponent<BsToast> {

    /**
     * Shared counter giving each toast a distinct id; the first is "bsToast1".
     */
    private static int idCounter = 0;

    private String title;
    private String subtitle;
    private String bodyText;
    /**
     * Only one of bodyText and bodyContent is set at a time, because each setBody overload clears
     * the other.
     */
    private Element bodyContent;
    private String headerIcon;
    private boolean autohide = true;
    private int delay = 5000;  // milliseconds
    private boolean animation = true;
    private Div header;
    private Div body;
    private final String toastId;

    /**
     * Creates an empty toast.
     */
    public BsToast() {
        super("div", "Toast");
        this.toastId = "bsToast" + (++idCounter);
        addClass("toast");
        // role alert, with aria-live assertive and aria-atomic true, makes screen readers announce
        // the whole toast at once.
        setRole("alert");
        addAttribute("aria-live", "assertive");
        addAttribute("aria-atomic", "true");
    }

    /**
     * Gets the toast ID for use in toggle buttons.
     */
    public String getToastId() {
        return toastId;
    }

    /**
     * Sets the header title.
     */
    @Override
    public BsToast setTitle(String title) {
        this.title = title;
        return self();
    }

    /**
     * Sets the header subtitle (shown as muted text).
     */
    public BsToast setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return self();
    }

    /**
     * Sets the body text.
     */
    public BsToast setBody(String text) {
        this.bodyText = text;
        this.bodyContent = null;
        return self();
    }

    /**
     * Sets the body content.
     */
    public BsToast setBody(Element content) {
        this.bodyContent = content;
        this.bodyText = null;
        return self();
    }

    /**
     * Sets an icon for the header area.
     * @param iconClass The icon class (e.g., "bi bi-check-circle text-success")
     */
    public BsToast setHeaderIcon(String iconClass) {
        this.headerIcon = iconClass;
        return self();
    }

    /**
     * Sets whether the toast automatically hides.
     */
    public BsToast setAutohide(boolean autohide) {
        this.autohide = autohide;
        return self();
    }

    /**
     * Sets the delay before auto-hiding (milliseconds).
     */
    public BsToast setDelay(int delay) {
        this.delay = delay;
        return self();
    }

    /**
     * Sets whether to use fade animation.
     */
    public BsToast setAnimation(boolean animation) {
        this.animation = animation;
        return self();
    }

    @Override
    protected void initialize() {
        super.initialize();

        setId(toastId);

        // The delay is only written when autohide is on, since it only governs auto-hiding. It is
        // written even when it equals the 5000 ms default.
        if (!autohide) {
            addAttribute("data-bs-autohide", "false");
        } else {
            addAttribute("data-bs-delay", String.valueOf(delay));
        }

        if (!animation) {
            addAttribute("data-bs-animation", "false");
        }

        // Build header if title is provided
        if (title != null) {
            // A header exists only when there is a title. Without one, headerIcon and subtitle are
            // never shown.
            header = new Div();
            header.addClass("toast-header");

            if (headerIcon != null) {
                I icon = new I();
                icon.addClass(headerIcon);
                icon.addClass("me-2");
                header.addElement(icon);
            }

            Strong titleStrong = new Strong();
            // me-auto takes up the free space, pushing the subtitle and close button to the right
            // edge.
            titleStrong.addClass("me-auto");
            titleStrong.setText(title);
            header.addElement(titleStrong);

            if (subtitle != null) {
                Small small = new Small();
                small.addClass("text-body-secondary");
                small.setText(subtitle);
                header.addElement(small);
            }

            BsCloseButton closeBtn = new BsCloseButton();
            closeBtn.setDismiss("toast");
            header.addElement(closeBtn);

            addElement(header);
        }

        // Build body
        body = new Div();
        // This body is added only when a title exists. Otherwise the flex wrapper below builds its
        // own body.
        body.addClass("toast-body");

        if (bodyContent != null) {
            body.addElement(bodyContent);
        } else if (bodyText != null) {
            body.setText(bodyText);
        }

        // If no header, put close button in body
        if (title == null) {
            // With no header, the close button sits beside the body in a flex row. m-auto centers
            // it vertically.
            Div wrapper = new Div();
            wrapper.addClass("d-flex");

            Div bodyInner = new Div();
            bodyInner.addClass("toast-body");
            // Same content as the body above, from whichever setBody was called last. A toast with
            // neither gets an empty body.
            if (bodyText != null) {
                bodyInner.setText(bodyText);
            } else if (bodyContent != null) {
                bodyInner.addElement(bodyContent);
            }
            wrapper.addElement(bodyInner);

            BsCloseButton closeBtn = new BsCloseButton();
            closeBtn.setDismiss("toast");
            closeBtn.addClass("me-2");
            closeBtn.addClass("m-auto");
            wrapper.addElement(closeBtn);

            addElement(wrapper);
        } else {
            addElement(body);
        }
    }

}
