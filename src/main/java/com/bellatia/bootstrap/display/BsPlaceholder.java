package com.bellatia.bootstrap.display;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.enums.Size;
import com.bellatia.bootstrap.enums.Variant;

/**
 * Bootstrap Placeholder component for loading states.
 *
 * <pre>
 * // Basic placeholder
 * BsPlaceholder ph = new BsPlaceholder();
 *
 * // Column width placeholder
 * BsPlaceholder ph = new BsPlaceholder().setWidth(6);
 *
 * // Different sizes
 * new BsPlaceholder().setSize(Size.LG);
 * new BsPlaceholder().setExtraSmall();
 *
 * // Colored placeholder
 * new BsPlaceholder().setVariant(Variant.PRIMARY);
 *
 * // With animation
 * new BsPlaceholder().setAnimation("wave"); // or "glow"
 *
 * // Wrap text with placeholder
 * Span title = new Span();
 * title.addElement(new BsPlaceholder().setWidth(4));
 * </pre>
 */
public class BsPlaceholder extends BootstrapComponent<BsPlaceholder> {

    private int width = 0;
    private Size size = Size.MD;
    private Variant variant = null;
    private String animation = null;

    public BsPlaceholder() {
        super("span", "Placeholder");
        addClass("placeholder");
    }

    /**
     * Sets the column width (1-12).
     */
    @Override
    public BsPlaceholder setWidth(int width) {
        // The old col- class is removed before the new width is stored, so 4 then 6 leaves only
        // "col-6". Zero or a negative value leaves no column class. The 1-12 range is not checked.
        if (this.width > 0) {
            removeClass("col-" + this.width);
        }
        this.width = width;
        if (width > 0) {
            addClass("col-" + width);
        }
        return self();
    }

    /**
     * Sets the placeholder size.
     */
    public BsPlaceholder setSize(Size size) {
        // Remove existing size classes
        removeClass("placeholder-xs");
        removeClass("placeholder-sm");
        removeClass("placeholder-lg");

        // The size must be non-null, because isDefault is called on it. Only SM and LG add a
        // class; other non-default sizes add nothing.
        this.size = size;
        if (!size.isDefault()) {
            if (size == Size.SM) {
                addClass("placeholder-sm");
            } else if (size == Size.LG) {
                addClass("placeholder-lg");
            }
        }
        return self();
    }

    /**
     * Sets extra small size.
     */
    public BsPlaceholder setExtraSmall() {
        // The size field is left unchanged. A later setSize call removes placeholder-xs again.
        removeClass("placeholder-sm");
        removeClass("placeholder-lg");
        addClass("placeholder-xs");
        return self();
    }

    /**
     * Sets the color variant.
     */
    public BsPlaceholder setVariant(Variant variant) {
        // The previous variant's bg- class is removed before switching, so only one remains.
        // Passing null removes it.
        if (this.variant != null) {
            removeClass("bg-" + this.variant.getValue());
        }
        this.variant = variant;
        if (variant != null) {
            addClass("bg-" + variant.getValue());
        }
        return self();
    }

    /**
     * Sets the animation type: "glow" or "wave".
     */
    @Override
    public BsPlaceholder setAnimation(String animation) {
        // The string goes straight into the class name, so "wave" gives "placeholder-wave".
        // Passing null removes the current animation class.
        if (this.animation != null) {
            removeClass("placeholder-" + this.animation);
        }
        this.animation = animation;
        if (animation != null) {
            addClass("placeholder-" + animation);
        }
        return self();
    }
}
