package com.bellatia.bootstrap.forms;

import com.bellatia.bootstrap.BootstrapComponent;

/**
 * Form label component.
 * Provides accessible labels for form controls.
 */
public class BsFormLabel extends BootstrapComponent<BsFormLabel> {

    public BsFormLabel() {
        super("label", "FormLabel");
        addClass("form-label");
    }

    public BsFormLabel(String text) {
        this();
        setText(text);
    }

    /**
     * Associate with an input by ID.
     */
    public BsFormLabel setFor(String forId) {
        // forId should match the id of the control this label names.
        addAttribute("for", forId);
        return self();
    }

    /**
     * Set column width for horizontal form layout.
     */
    public BsFormLabel setColLabel(int cols) {
        addClass("col-form-label");
        // The width applies from the sm breakpoint up, so setColLabel(2) adds "col-sm-2". Each
        // call adds one more col-sm- class, and earlier ones stay.
        addClass("col-sm-" + cols);
        return self();
    }
}
