package com.bellatia.bootstrap.buttons;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.enums.Direction;
import com.bellatia.bootstrap.enums.Size;

/**
 * Bootstrap Button Group component.
 * Groups multiple buttons together.
 * 
 * Example usage:
 * <pre>
 * BsButtonGroup group = new BsButtonGroup()
 *     .setSize(Size.SM);
 * group.addElement(new BsButton("Left"));
 * group.addElement(new BsButton("Middle"));
 * group.addElement(new BsButton("Right"));
 * page.addElement(group);
 * </pre>
 */
public class BsButtonGroup extends BootstrapComponent<BsButtonGroup> {
    
    private Size size = Size.MD;
    private boolean vertical = false;
    private String ariaLabel = "Button group";
    
    /**
     * Create a Bootstrap Button Group.
     */
    public BsButtonGroup() {
        super("div", "ButtonGroup");
        applyBaseClasses();
    }
    
    private void applyBaseClasses() {
        // This class is swapped for btn-group-vertical when setVertical(true) is called.
        addClass("btn-group");
        setRole("group");
        // The call goes through the override below, so the field and the attribute start out
        // equal.
        setAriaLabel(ariaLabel);
    }
    
    /**
     * Set the size of all buttons in the group.
     * 
     * @param size The size
     * @return This component for method chaining
     */
    public BsButtonGroup setSize(Size size) {
        this.size = size;
        
        // Both size classes are cleared first, so at most one is ever present.
        removeClass("btn-group-sm");
        removeClass("btn-group-lg");
        
        if (!size.isDefault()) {
            addClass("btn-group-" + size.getValue());
        }
        
        return this;
    }
    
    /**
     * Set the button group direction (horizontal or vertical).
     * 
     * @param vertical True for vertical stacking
     * @return This component for method chaining
     */
    public BsButtonGroup setVertical(boolean vertical) {
        this.vertical = vertical;
        if (vertical) {
            // Bootstrap uses one of the two classes and never both, so they are swapped.
            removeClass("btn-group");
            addClass("btn-group-vertical");
        } else {
            removeClass("btn-group-vertical");
            addClass("btn-group");
        }
        return this;
    }
    
    /**
     * Set the button group direction.
     * 
     * @param direction The direction (HORIZONTAL or VERTICAL)
     * @return This component for method chaining
     */
    public BsButtonGroup setDirection(Direction direction) {
        // Any value other than VERTICAL, including null, gives a horizontal group.
        return setVertical(direction == Direction.VERTICAL);
    }
    
    /**
     * Set the aria-label for accessibility.
     * 
     * @param ariaLabel The ARIA label text
     * @return This component for method chaining
     */
    @Override
    public BsButtonGroup setAriaLabel(String ariaLabel) {
        this.ariaLabel = ariaLabel;
        // The field and the aria-label attribute are updated together.
        super.setAriaLabel(ariaLabel);
        return this;
    }
}
