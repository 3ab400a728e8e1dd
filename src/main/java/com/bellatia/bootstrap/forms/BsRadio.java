/*
 * Builds a Bootstrap radio button as a form-check wrapper div holding a generated radio input and
 * an optional label. Name, value and checked state are kept in fields until initialize() creates
 * the input and applies them. The label is tied to the input through a generated id.
 */
package com.bellatia.bootstrap.forms;

import com.bellatia.bootstrap.BootstrapComponent;

/**
 * Radio button form component.
 * Use setName() to group radios together.
 */
public class BsRadio extends BootstrapComponent<BsRadio> {

    /**
     * Shared by every BsRadio and incremented before use, giving ids bs-radio-1, bs-radio-2 and so
     * on; the prefix keeps them apart from checkbox and switch ids.
     */
    private static int idCounter = 0;

    private String labelText;
    private boolean checked = false;
    private boolean inline = false;
    private String name;
    private String value;

    private com.bellatia.html.elements.RadioButton inputElement;
    private com.bellatia.html.elements.Label labelElement;

    /**
     * Creates a radio button.
     *
     * @param label Label text
     */
    public BsRadio(String label) {
        super("div", "Radio");
        this.labelText = label;
        applyBaseClasses();
    }

    /**
     * Creates a radio button without a label.
     */
    public BsRadio() {
        super("div", "Radio");
        applyBaseClasses();
    }

    private void applyBaseClasses() {
        addClass("form-check");
    }

    /**
     * Read only in initialize(); changing it afterwards leaves the built input as it was.
     */
    public BsRadio setChecked(boolean checked) {
        this.checked = checked;
        return self();
    }

    /**
     * Does nothing until initialize() has created the input; initialize() applies isDisabled() on
     * its own.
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
     * Display radios inline.
     */
    public BsRadio setInline(boolean inline) {
        this.inline = inline;

        if (inline) {
            addClass("form-check-inline");
        } else {
            removeClass("form-check-inline");
        }

        return self();
    }

    /**
     * Set the name for grouping radio buttons.
     */
    public BsRadio setName(String name) {
        // Radios given the same name form one group in which the browser allows a single checked
        // input; null leaves the input without a name.
        this.name = name;
        return self();
    }

    public BsRadio setValue(String value) {
        this.value = value;
        return self();
    }

    @Override
    protected void initialize() {
        super.initialize();

        String inputId = "bs-radio-" + (++idCounter);

        inputElement = new com.bellatia.html.elements.RadioButton();
        inputElement.addClass("form-check-input");
        inputElement.setId(inputId);

        if (name != null) {
            inputElement.setName(name);
        }

        if (value != null) {
            inputElement.setValue(value);
        }

        if (checked) {
            inputElement.setChecked(true);
        }

        if (isDisabled()) {
            inputElement.addAttribute("disabled");
        }

        addElement(inputElement);

        // The label points at the generated id, so clicking it selects this radio.
        if (labelText != null) {
            labelElement = new com.bellatia.html.elements.Label();
            labelElement.addClass("form-check-label");
            labelElement.addAttribute("for", inputId);
            labelElement.setText(labelText);
            addElement(labelElement);
        }
    }
}
