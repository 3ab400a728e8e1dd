/*
 * Builds a Bootstrap checkbox as a form-check wrapper div holding a generated checkbox input and
 * an optional label. Setters only record state, either in fields or as data- attributes on the
 * wrapper. initialize() then creates the input, copies that state onto it and links the label to
 * it by a generated id. The input exists only after initialize(), so the disabled hooks check for
 * it first.
 */
package com.bellatia.bootstrap.forms;

import com.bellatia.bootstrap.BootstrapComponent;

/**
 * Checkbox form component.
 * Supports labels and inline layout.
 */
public class BsCheckbox extends BootstrapComponent<BsCheckbox> {

    /**
     * Shared by every BsCheckbox and incremented before use in each initialize() call, so ids run
     * bs-checkbox-1, bs-checkbox-2 and so on.
     */
    private static int idCounter = 0;

    private String labelText;
    private boolean checked = false;
    private boolean inline = false;

    private com.bellatia.html.elements.Checkbox inputElement;
    private com.bellatia.html.elements.Label labelElement;

    /**
     * Creates a checkbox with a label.
     *
     * @param label Label text
     */
    public BsCheckbox(String label) {
        super("div", "Checkbox");
        this.labelText = label;
        applyBaseClasses();
    }

    /**
     * Creates a checkbox without a label.
     */
    public BsCheckbox() {
        super("div", "Checkbox");
        applyBaseClasses();
    }

    private void applyBaseClasses() {
        addClass("form-check");
    }

    /**
     * Only recorded here; initialize() reads it, so a call made after the input is built does not
     * change the input.
     */
    public BsCheckbox setChecked(boolean checked) {
        this.checked = checked;
        return self();
    }

    /**
     * Before initialize() the input is null and nothing happens; initialize() then copies
     * isDisabled() itself.
     */
    protected void onDisabled() {
        if (inputElement != null) {
            inputElement.addAttribute("disabled");
        }
    }

    protected void onEnabled() {
        if (inputElement != null) {
            inputElement.removeAttribute("disabled");
        }
    }

    /**
     * Display checkboxes inline.
     */
    public BsCheckbox setInline(boolean inline) {
        this.inline = inline;

        if (inline) {
            addClass("form-check-inline");
        } else {
            removeClass("form-check-inline");
        }

        return self();
    }

    /**
     * Kept as data-name on the wrapper div until initialize() copies it to the input's name; the
     * data- attribute also stays on the wrapper.
     */
    public BsCheckbox setName(String name) {
        addAttribute("data-name", name);
        return self();
    }

    public BsCheckbox setValue(String value) {
        addAttribute("data-value", value);
        return self();
    }

    @Override
    protected void initialize() {
        super.initialize();

        String inputId = "bs-checkbox-" + (++idCounter);

        inputElement = new com.bellatia.html.elements.Checkbox();
        inputElement.addClass("form-check-input");
        inputElement.setId(inputId);

        if (hasAttribute("data-name")) {
            inputElement.setName(getAttribute("data-name"));
        }

        if (hasAttribute("data-value")) {
            inputElement.setValue(getAttribute("data-value"));
        }

        if (checked) {
            inputElement.setChecked(true);
        }

        if (isDisabled()) {
            inputElement.addAttribute("disabled");
        }

        addElement(inputElement);

        // The label's for attribute repeats the generated id, e.g. bs-checkbox-3, so clicking the
        // label toggles this input.
        if (labelText != null) {
            labelElement = new com.bellatia.html.elements.Label();
            labelElement.addClass("form-check-label");
            labelElement.addAttribute("for", inputId);
            labelElement.setText(labelText);
            addElement(labelElement);
        }
    }
}
