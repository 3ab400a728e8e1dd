package com.bellatia.bootstrap.forms;

import com.bellatia.bootstrap.BootstrapComponent;

/**
 * Form group wrapper component.
 * Wraps form controls with a label and provides spacing.
 */
public class BsFormGroup extends BootstrapComponent<BsFormGroup> {

    /**
     * This counter is shared by all groups and advances in the constructor, so each group gets a
     * distinct id such as "bs-form-group-1".
     */
    private static int idCounter = 0;

    private boolean floating = false;
    private String labelText;

    private com.bellatia.html.elements.Label labelElement;
    private final String groupId;

    /**
     * Creates a form group.
     */
    public BsFormGroup() {
        super("div", "FormGroup");
        // mb-3 is the default spacing. setMarginBottom replaces it.
        addClass("mb-3");
        this.groupId = "bs-form-group-" + (++idCounter);
    }

    /**
     * Creates a form group with a label.
     *
     * @param label Label text
     */
    public BsFormGroup(String label) {
        this();
        this.labelText = label;
    }

    /**
     * Get the group ID for associating labels with inputs.
     */
    public String getGroupId() {
        return groupId;
    }

    @Override
    protected void initialize() {
        super.initialize();

        if (labelText != null) {
            labelElement = new com.bellatia.html.elements.Label();
            labelElement.addClass("form-label");
            labelElement.setText(labelText);
            // The label is inserted at index 0 so it comes before any controls already added; a
            // floating label must follow its control, so it is appended. Its "for" is the group id,
            // which the caller gives the control.
            labelElement.addAttribute("for", groupId);
            if (floating) {
                addElement(labelElement);
            } else {
                insertElement(0, labelElement);
            }
        }
    }

    /**
     * Enable floating labels.
     */
    public BsFormGroup setFloating(boolean floating) {
        this.floating = floating;

        if (floating) {
            addClass("form-floating");
        } else {
            removeClass("form-floating");
        }

        return self();
    }

    /**
     * Set margin bottom size.
     */
    @Override
    public BsFormGroup setMarginBottom(int size) {
        // This clears every mb- class, including the default mb-3, so only one margin remains. For
        // example, setMarginBottom(5) leaves just "mb-5".
        removeClassesWithPrefix("mb-");
        addClass("mb-" + size);
        return self();
    }
}
