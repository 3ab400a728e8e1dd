package com.bellatia.bootstrap.buttons;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.enums.Size;
import com.bellatia.bootstrap.enums.Variant;

/**
 * Bootstrap Button component.
 * Basic button with various styles and states.
 * 
 * Example usage:
 * <pre>
 * BsButton button = new BsButton("Click Me")
 *     .setVariant(Variant.PRIMARY)
 *     .setSize(Size.LG)
 *     .setOutline(true);
 * page.addElement(button);
 * </pre>
 */
public class BsButton extends BootstrapComponent<BsButton> {
    
    private Variant variant = Variant.PRIMARY;
    private Size size = Size.MD;
    private boolean outline = false;
    private boolean block = false;
    private boolean active = false;
    /**
     * The default "button" keeps the element from submitting an enclosing form, which a button
     * with no type does in HTML.
     */
    private String type = "button";
    
    /**
     * Create a Bootstrap Button with text.
     * 
     * @param text The button text
     */
    public BsButton(String text) {
        super("button", "Button");
        setText(text);
        applyBaseClasses();
    }
    
    /**
     * Create a Bootstrap Button with no initial content.
     */
    public BsButton() {
        super("button", "Button");
        applyBaseClasses();
    }
    
    private void applyBaseClasses() {
        addClass("btn");
        // setType writes this attribute again, so the attribute always matches the field.
        addAttribute("type", type);
        applyVariantClasses();
    }
    
    /**
     * Set the button variant (color scheme).
     * 
     * @param variant The variant (PRIMARY, SECONDARY, SUCCESS, DANGER, etc.)
     * @return This component for method chaining
     */
    public BsButton setVariant(Variant variant) {
        this.variant = variant;
        applyVariantClasses();
        return this;
    }
    
    /**
     * Set whether the button should have an outline style.
     * 
     * @param outline True for outline style, false for solid
     * @return This component for method chaining
     */
    public BsButton setOutline(boolean outline) {
        this.outline = outline;
        applyVariantClasses();
        return this;
    }
    
    private void applyVariantClasses() {
        // This also strips btn-sm, btn-lg and any btn-outline-* class, which is why the size
        // classes are reapplied at the end. "btn" has no dash and is kept.
        removeClassesWithPrefix("btn-");
        addClass("btn");
        
        if (outline) {
            // Outline and solid are exclusive: only one of btn-outline-* or btn-* is present for
            // the current variant.
            addClass("btn-outline-" + variant.getValue());
        } else {
            addClass("btn-" + variant.getValue());
        }
        
        applySizeClasses();
    }
    
    /**
     * Set the button size.
     * 
     * @param size The size
     * @return This component for method chaining
     */
    public BsButton setSize(Size size) {
        this.size = size;
        applySizeClasses();
        return this;
    }
    
    private void applySizeClasses() {
        removeClass("btn-sm");
        removeClass("btn-lg");
        
        // A size whose isDefault is true adds no class.
        if (!size.isDefault()) {
            addClass("btn-" + size.getValue());
        }
    }
    
    protected void onDisabled() {
        // Bootstrap's disabled class is added here and removed in onEnabled, so it follows the
        // enabled state.
        addClass("disabled");
    }
    
    protected void onEnabled() {
        removeClass("disabled");
    }
    
    /**
     * Set whether the button should span the full width (block-level).
     * 
     * @param block True for full-width button
     * @return This component for method chaining
     */
    public BsButton setBlock(boolean block) {
        this.block = block;
        if (block) {
            addClass("w-100");
        } else {
            removeClass("w-100");
        }
        return this;
    }
    
    /**
     * Set whether the button is in active state.
     * 
     * @param active True to show active state
     * @return This component for method chaining
     */
    public BsButton setActive(boolean active) {
        this.active = active;
        if (active) {
            addClass("active");
            // aria-pressed reports the toggled state to assistive technology. When inactive it is
            // removed rather than set to false.
            addAttribute("aria-pressed", "true");
        } else {
            removeClass("active");
            removeAttribute("aria-pressed");
        }
        return this;
    }
    
    /**
     * Set the button type (button, submit, reset).
     * 
     * @param type The button type
     * @return This component for method chaining
     */
    public BsButton setType(String type) {
        this.type = type;
        addAttribute("type", type);
        return this;
    }
}
