/*
 * Builds a Bootstrap toggle switch: a wrapper div with the form-check and form-switch classes
 * around a generated checkbox input marked role="switch", plus an optional label. Setters record
 * state in fields or as data- attributes on the wrapper. initialize() creates the input, copies
 * that state onto it and links the label by a generated id.
 */
package com.bellatia.bootstrap.forms;

import com.bellatia.bootstrap.BootstrapComponent;

/**
 * Switch toggle form component.
 * A styled checkbox that displays as a toggle switch.
 */
public class BsSwitch extends BootstrapComponent<BsSwitch> {

    /**
     * Shared by every BsSwitch and incremented before use, so ids run bs-switch-1, bs-switch-2 and
     * so on.
     */
    private static int idCounter = 0;

    private String labelText;
    private boolean checked = false;

    private com.bellatia.html.elements.Checkbox inputElement;
    private com.bellatia.html.elements.Label labelElement;

    /**
     * Creates a switch with a label.
     *
     * @param label Label text
     */
    public BsSwitch(String label) {
        super("div", "Switch");
        this.labelText = label;
        applyBaseClasses();
    }

    /**
     * Creates a switch without a label.
     */
    public BsSwitch() {
        super("div", "Switch");
        applyBaseClasses();
    }

    private void applyBaseClasses() {
        addClass("form-check");
        addClass("form-switch");
    }

    /**
     * Read only by initialize(); a later change does not reach the input already built.
     */
    public BsSwitch setChecked(boolean checked) {
        this.checked = checked;
        return self();
    }

    /**
     * No-op before initialize() builds the input; initialize() copies isDisabled() itself.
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
     * Held as data-name on the wrapper and copied to the input's name in initialize().
     */
    public BsSwitch setName(String name) {
        addAttribute("data-name", name);
        return self();
    }

    public BsSwitch setValue(String value) {
        addAttribute("data-value", value);
        return self();
    }

    @Override
    protected void initialize() {
        super.initialize();

        String inputId = "bs-switch-" + (++idCounter);

        inputElement = new com.bellatia.html.elements.Checkbox();
        inputElement.addClass("form-check-input");
        // role="switch" lets assistive technology announce the checkbox as an on/off switch.
        inputElement.setRole("switch");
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

        if (labelText != null) {
            labelElement = new com.bellatia.html.elements.Label();
            labelElement.addClass("form-check-label");
            labelElement.addAttribute("for", inputId);
            labelElement.setText(labelText);
            addElement(labelElement);
        }
    }
}
