package com.bellatia.bootstrap.display;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.enums.Variant;
import com.bellatia.html.Element;
import com.bellatia.html.elements.Span;

/**
 * Bootstrap Spinner component for loading indicators.
 *
 * <pre>
 * // Border spinner (default)
 * BsSpinner spinner = new BsSpinner();
 *
 * // Grow spinner
 * BsSpinner spinner = new BsSpinner().setGrow(true);
 *
 * // Small spinner
 * BsSpinner spinner = new BsSpinner().setSmall(true);
 *
 * // Colored spinner
 * BsSpinner spinner = new BsSpinner().setVariant(Variant.PRIMARY);
 *
 * // Combined
 * BsSpinner spinner = new BsSpinner()
 *     .setGrow(true)
 *     .setSmall(true)
 *     .setVariant(Variant.SUCCESS);
 * </pre>
 */
public class BsSpinner extends BootstrapComponent<BsSpinner> {

    private boolean grow = false;
    private boolean small = false;
    private Variant variant = null;

    public BsSpinner() {
        super("div", "Spinner");
        applyBaseClasses();
    }

    /**
     * This runs from the constructor, where grow is still false, so every new spinner starts as
     * spinner-border with role status.
     */
    private void applyBaseClasses() {
        if (grow) {
            addClass("spinner-grow");
        } else {
            addClass("spinner-border");
        }
        setRole("status");
    }

    /**
     * Sets whether to use grow animation instead of border.
     */
    public BsSpinner setGrow(boolean grow) {
        // All type and size classes are cleared first. The small class is then re-added to match
        // the new type, because its name depends on the type.
        removeClass("spinner-border");
        removeClass("spinner-grow");
        removeClass("spinner-border-sm");
        removeClass("spinner-grow-sm");

        this.grow = grow;
        if (grow) {
            addClass("spinner-grow");
            if (small) {
                addClass("spinner-grow-sm");
            }
        } else {
            addClass("spinner-border");
            if (small) {
                addClass("spinner-border-sm");
            }
        }
        return self();
    }

    /**
     * Sets whether the spinner is small.
     */
    public BsSpinner setSmall(boolean small) {
        // The small class follows the current type: spinner-grow-sm when growing,
        // spinner-border-sm otherwise.
        this.small = small;
        removeClass("spinner-border-sm");
        removeClass("spinner-grow-sm");

        if (small) {
            if (grow) {
                addClass("spinner-grow-sm");
            } else {
                addClass("spinner-border-sm");
            }
        }
        return self();
    }

    /**
     * Sets the spinner color variant.
     */
    public BsSpinner setVariant(Variant variant) {
        // The previous text- class is removed before switching, so only one color class remains.
        // Passing null removes it.
        if (this.variant != null) {
            removeClass("text-" + this.variant.getValue());
        }
        this.variant = variant;
        if (variant != null) {
            addClass("text-" + variant.getValue());
        }
        return self();
    }

    @Override
    protected void initialize() {
        super.initialize();

        // Add visually hidden text for screen readers
        Span srText = new Span();
        srText.addClass("visually-hidden");
        srText.setText("Loading...");
        addElement(srText);
    }
}
