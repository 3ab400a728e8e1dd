package com.bellatia.bootstrap.badges;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.enums.Variant;

/**
 * Bootstrap Badge component.
 * Small count and labeling component.
 * 
 * Example usage:
 * <pre>
 * BsBadge badge = new BsBadge("99")
 *     .setVariant(Variant.PRIMARY)
 *     .setPill(true);
 * page.addElement(badge);
 * </pre>
 */
public class BsBadge extends BootstrapComponent<BsBadge> {
    
    private Variant variant = Variant.PRIMARY;
    private boolean pill = false;
    
    /**
     * Create a Bootstrap Badge with text.
     * 
     * @param text The badge text
     */
    public BsBadge(String text) {
        super("span", "Badge");
        setText(text);
        applyBaseClasses();
    }
    
    /**
     * Create a Bootstrap Badge with no initial content.
     */
    public BsBadge() {
        super("span", "Badge");
        applyBaseClasses();
    }
    
    private void applyBaseClasses() {
        addClass("badge");
        applyVariantClasses();
    }
    
    /**
     * Set the badge variant (color scheme).
     * 
     * @param variant The variant (PRIMARY, SECONDARY, SUCCESS, DANGER, etc.)
     * @return This component for method chaining
     */
    public BsBadge setVariant(Variant variant) {
        this.variant = variant;
        applyVariantClasses();
        return this;
    }
    
    private void applyVariantClasses() {
        // Both prefixes are cleared because "text-bg-" does not start with "bg-". This also drops
        // any bg-* class added by hand.
        removeClassesWithPrefix("bg-");
        removeClassesWithPrefix("text-bg-");
        // A text-bg-* class sets the background and a matching text colour together.
        addClass("text-bg-" + variant.getValue());
    }
    
    /**
     * Set whether the badge should be a pill (rounded).
     * 
     * @param pill True for rounded pill badge
     * @return This component for method chaining
     */
    public BsBadge setPill(boolean pill) {
        this.pill = pill;
        if (pill) {
            // rounded-pill does not match either variant prefix, so it survives later setVariant
            // calls.
            addClass("rounded-pill");
        } else {
            removeClass("rounded-pill");
        }
        return this;
    }
}
