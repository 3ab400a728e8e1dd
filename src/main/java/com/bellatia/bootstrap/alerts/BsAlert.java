package com.bellatia.bootstrap.alerts;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.buttons.BsCloseButton;
import com.bellatia.bootstrap.enums.Variant;
import com.bellatia.html.Element;

/**
 * Bootstrap Alert component.
 * Displays contextual feedback messages with optional dismiss button.
 * 
 * Example usage:
 * <pre>
 * BsAlert alert = new BsAlert("This is a primary alert")
 *     .setVariant(Variant.PRIMARY)
 *     .setDismissible(true);
 * page.addElement(alert);
 * </pre>
 */
public class BsAlert extends BootstrapComponent<BsAlert> {
    
    private Variant variant = Variant.PRIMARY;
    private boolean dismissible = false;
    private Element content;
    
    /**
     * Create a Bootstrap Alert with text content.
     * 
     * @param text The alert text
     */
    public BsAlert(String text) {
        // The text is set here, but extra content and the close button are added only later, in
        // initialize.
        super("div", "Alert");
        setText(text);
        applyBaseClasses();
    }
    
    /**
     * Create a Bootstrap Alert with no initial content.
     */
    public BsAlert() {
        super("div", "Alert");
        applyBaseClasses();
    }
    
    private void applyBaseClasses() {
        addClass("alert");
        setRole("alert");
        applyVariantClasses();
    }
    
    /**
     * Set the alert variant (color scheme).
     * 
     * @param variant The variant (PRIMARY, SECONDARY, SUCCESS, DANGER, WARNING, INFO, etc.)
     * @return This component for method chaining
     */
    public BsAlert setVariant(Variant variant) {
        this.variant = variant;
        applyVariantClasses();
        return this;
    }
    
    private void applyVariantClasses() {
        // The prefix also matches "alert-dismissible", so that class is added again below whenever
        // dismissible is true.
        removeClassesWithPrefix("alert-");
        addClass("alert");
        addClass("alert-" + variant.getValue());
        if (dismissible) {
            addClass("alert-dismissible");
            addClass("fade");
            addClass("show");
        }
    }
    
    /**
     * Set whether the alert can be dismissed.
     * 
     * @param dismissible True to show a dismiss button, false otherwise
     * @return This component for method chaining
     */
    public BsAlert setDismissible(boolean dismissible) {
        // The classes update at once, but the close button itself is added only in initialize, so
        // this must be set before initialization.
        this.dismissible = dismissible;
        applyVariantClasses();
        return this;
    }
    
    /**
     * Set custom content for the alert.
     * 
     * @param content The element to use as alert content
     * @return This component for method chaining
     */
    public BsAlert setContent(Element content) {
        // The content is only stored here; initialize adds it as a child after any text.
        this.content = content;
        return this;
    }
    
    @Override
    protected void initialize() {
        super.initialize();
        
        // Add content if it exists
        if (content != null) {
            // Content goes in before the close button, so the button ends up as the last child.
            addElement(content);
        }
        
        // Add dismiss button if dismissible
        if (dismissible) {
            BsCloseButton closeBtn = new BsCloseButton();
            // Bootstrap closes the enclosing alert when a button with data-bs-dismiss="alert" is
            // clicked.
            closeBtn.setDismiss("alert");
            addElement(closeBtn);
        }
    }
}
