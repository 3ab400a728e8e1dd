package com.bellatia.bootstrap.buttons;

import com.bellatia.bootstrap.BootstrapComponent;

/**
 * Bootstrap Close Button component.
 * Standardized close button.
 * 
 * Example usage:
 * <pre>
 * BsCloseButton closeBtn = new BsCloseButton()
 *     .setDismiss("alert");
 * alert.addElement(closeBtn);
 * </pre>
 */
public class BsCloseButton extends BootstrapComponent<BsCloseButton> {
    
    private boolean white = false;
    
    /**
     * Create a Bootstrap Close Button.
     */
    public BsCloseButton() {
        super("button", "CloseButton");
        applyBaseClasses();
    }
    
    private void applyBaseClasses() {
        addClass("btn-close");
        // The type is set explicitly so the button does not submit an enclosing form.
        addAttribute("type", "button");
        // The button has no text, so this label is its only accessible name.
        setAriaLabel("Close");
    }
    
    /**
     * Set whether to use white variant (for dark backgrounds).
     * 
     * @param white True for white variant
     * @return This component for method chaining
     */
    public BsCloseButton setWhite(boolean white) {
        this.white = white;
        if (white) {
            // For use on dark backgrounds.
            addClass("btn-close-white");
        } else {
            removeClass("btn-close-white");
        }
        return this;
    }
    
    /**
     * Set the dismiss target (alert, modal, etc.).
     * 
     * @param dismiss The dismiss target
     * @return This component for method chaining
     */
    public BsCloseButton setDismiss(String dismiss) {
        // Names the component Bootstrap closes on click, for example "alert" or "modal".
        addAttribute("data-bs-dismiss", dismiss);
        return this;
    }
}
