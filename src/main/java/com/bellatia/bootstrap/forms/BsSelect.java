/*
 * Wraps a native select element directly, so classes, attributes and options go straight onto the
 * rendered element as each method is called, with no initialize() step. Options appear in the
 * order they are added.
 */
package com.bellatia.bootstrap.forms;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.enums.Size;
import com.bellatia.bootstrap.enums.ValidationState;

/**
 * Select dropdown form component.
 */
public class BsSelect extends BootstrapComponent<BsSelect> {

    private Size size = Size.MD;
    private boolean multiple = false;
    private ValidationState validationState = ValidationState.NONE;

    public BsSelect() {
        super("select", "Select");
        addClass("form-select");
    }

    /**
     * Both size classes are removed first so the select carries at most one; a default size leaves
     * neither, and e.g. a size whose getValue() is "sm" adds form-select-sm.
     */
    public BsSelect setSize(Size size) {
        removeClass("form-select-sm");
        removeClass("form-select-lg");

        this.size = size;

        if (!size.isDefault()) {
            addClass("form-select-" + size.getValue());
        }

        return self();
    }

    /**
     * The bare multiple attribute lets the browser select several options at once.
     */
    public BsSelect setMultiple(boolean multiple) {
        this.multiple = multiple;
        if (multiple) {
            addAttribute("multiple");
        } else {
            removeAttribute("multiple");
        }
        return self();
    }

    public BsSelect setName(String name) {
        addAttribute("name", name);
        return self();
    }

    public BsSelect setRequired(boolean required) {
        if (required) {
            addAttribute("required");
        } else {
            removeAttribute("required");
        }
        return self();
    }

    /**
     * Clears both state classes before adding the new one; NONE has an empty value and leaves
     * neither.
     */
    public BsSelect setValidationState(ValidationState state) {
        removeClass("is-valid");
        removeClass("is-invalid");

        validationState = state;
        if (!state.getValue().isEmpty()) {
            addClass(state.getValue());
        }
        return self();
    }

    public BsSelect addOption(String value, String text) {
        return addOption(value, text, false);
    }

    public BsSelect addOption(String value, String text, boolean selected) {
        com.bellatia.html.elements.Option option = new com.bellatia.html.elements.Option();
        option.addAttribute("value", value);
        option.setText(text);
        if (selected) {
            option.addAttribute("selected");
        }
        addElement(option);
        return self();
    }

    /**
     * Appends at the current position, so call it before addOption to put the prompt first;
     * because it is disabled, it cannot be chosen again once the user picks another option.
     */
    public BsSelect addPlaceholder(String text) {
        com.bellatia.html.elements.Option option = new com.bellatia.html.elements.Option();
        option.addAttribute("value", "");
        option.addAttribute("selected");
        option.addAttribute("disabled");
        option.setText(text);
        addElement(option);
        return self();
    }
}
