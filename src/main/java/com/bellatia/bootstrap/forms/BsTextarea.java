/*
 * Wraps a native textarea element directly, so each setter changes the rendered element's classes
 * or attributes at once and no initialize() step is needed.
 */
package com.bellatia.bootstrap.forms;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.enums.Size;
import com.bellatia.bootstrap.enums.ValidationState;

/**
 * Textarea form component.
 */
public class BsTextarea extends BootstrapComponent<BsTextarea> {

    private Size size = Size.MD;
    private ValidationState validationState = ValidationState.NONE;

    public BsTextarea() {
        super("textarea", "Textarea");
        addClass("form-control");
    }

    /**
     * Both size classes are cleared before any new one is added, so at most one remains; a default
     * size adds none.
     */
    public BsTextarea setSize(Size size) {
        removeClass("form-control-sm");
        removeClass("form-control-lg");

        this.size = size;

        if (!size.isDefault()) {
            addClass("form-control-" + size.getValue());
        }

        return self();
    }

    /**
     * The count is written as text, e.g. setRows(4) gives rows="4"; no range check is made.
     */
    public BsTextarea setRows(int rows) {
        addAttribute("rows", String.valueOf(rows));
        return self();
    }

    public BsTextarea setPlaceholder(String placeholder) {
        addAttribute("placeholder", placeholder);
        return self();
    }

    public BsTextarea setName(String name) {
        addAttribute("name", name);
        return self();
    }

    public BsTextarea setRequired(boolean required) {
        if (required) {
            addAttribute("required");
        } else {
            removeAttribute("required");
        }
        return self();
    }

    public BsTextarea setReadOnly(boolean readOnly) {
        if (readOnly) {
            addAttribute("readonly");
        } else {
            removeAttribute("readonly");
        }
        return self();
    }

    /**
     * Removes any earlier state class first; NONE has an empty value, so it only clears.
     */
    public BsTextarea setValidationState(ValidationState state) {
        removeClass("is-valid");
        removeClass("is-invalid");

        validationState = state;
        if (!state.getValue().isEmpty()) {
            addClass(state.getValue());
        }
        return self();
    }
}
