/*
 * Renders a Bootstrap input as a div wrapper around a generated input element and optional
 * feedback divs. Most setters store their value in a field or as an attribute on the wrapper.
 * initialize() builds the input from that state: it adds the form-control class and the size and
 * validation classes, and copies placeholder, value, name, aria-describedby and required. setSize
 * and setPlainText are the only setters that also update an input that already exists; the others
 * change just the wrapper or the fields.
 */
package com.bellatia.bootstrap.forms;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.enums.InputType;
import com.bellatia.bootstrap.enums.Size;
import com.bellatia.bootstrap.enums.ValidationState;

/**
 * Input form component.
 * Supports multiple input types, sizes, and validation states.
 */
public class BsInput extends BootstrapComponent<BsInput> {

    /**
     * Defaults read by initialize(): a TEXT type, MD size and no validation class.
     */
    private InputType type = InputType.TEXT;
    private Size size = Size.MD;
    private ValidationState validationState = ValidationState.NONE;
    private boolean plainText = false;
    private boolean readOnly = false;

    private String validFeedback;
    private String invalidFeedback;

    private com.bellatia.html.elements.Input inputElement;

    public BsInput() {
        super("div", "Input");
    }

    @Override
    protected void initialize() {
        super.initialize();

        inputElement = new com.bellatia.html.elements.Input();
        inputElement.addClass("form-control");
        inputElement.addAttribute("type", type.getValue());

        // A default size adds nothing; otherwise, e.g. a size whose getValue() is "lg" adds
        // form-control-lg.
        if (!size.isDefault()) {
            inputElement.addClass("form-control-" + size.getValue());
        }

        // NONE maps to an empty string, so only VALID or INVALID add is-valid or is-invalid to the
        // input.
        if (validationState != ValidationState.NONE && !validationState.getValue().isEmpty()) {
            inputElement.addClass(validationState.getValue());
        }

        // Runs after the size step, so any form-control-sm or form-control-lg class stays beside
        // form-control-plaintext.
        if (plainText) {
            inputElement.removeClass("form-control");
            inputElement.addClass("form-control-plaintext");
        }

        if (readOnly) {
            inputElement.addAttribute("readonly");
        }

        // Attributes set on the wrapper by the setters below are copied onto the input here; the
        // wrapper keeps its own copies.
        if (hasAttribute("placeholder")) {
            inputElement.addAttribute("placeholder", getAttribute("placeholder"));
        }

        if (hasAttribute("value")) {
            inputElement.addAttribute("value", getAttribute("value"));
        }

        if (hasAttribute("name")) {
            inputElement.addAttribute("name", getAttribute("name"));
        }

        if (hasAttribute("aria-describedby")) {
            inputElement.addAttribute("aria-describedby", getAttribute("aria-describedby"));
        }

        if (hasAttribute("required")) {
            inputElement.addAttribute("required");
        }

        // The input is added before the feedback divs, and valid feedback comes before invalid
        // feedback; Bootstrap shows these sibling divs according to the input's is-valid or
        // is-invalid class.
        addElement(inputElement);

        if (validFeedback != null) {
            com.bellatia.html.elements.Div feedback = new com.bellatia.html.elements.Div();
            feedback.addClass("valid-feedback");
            feedback.setText(validFeedback);
            addElement(feedback);
        }

        if (invalidFeedback != null) {
            com.bellatia.html.elements.Div feedback = new com.bellatia.html.elements.Div();
            feedback.addClass("invalid-feedback");
            feedback.setText(invalidFeedback);
            addElement(feedback);
        }
    }

    public BsInput setType(InputType type) {
        this.type = type;
        // The field drives the input's type in initialize(); the wrapper div also receives a type
        // attribute.
        addAttribute("type", type.getValue());
        return self();
    }

    public BsInput setSize(Size size) {
        this.size = size;

        // Before initialize() there is no input yet; initialize() then reads the size itself.
        if (inputElement != null) {
            // Both size classes are cleared first, so switching from sm to lg leaves just one.
            inputElement.removeClass("form-control-sm");
            inputElement.removeClass("form-control-lg");

            if (!size.isDefault()) {
                inputElement.addClass("form-control-" + size.getValue());
            }
        }

        return self();
    }

    public BsInput setPlaceholder(String placeholder) {
        addAttribute("placeholder", placeholder);
        return self();
    }

    public BsInput setValue(String value) {
        addAttribute("value", value);
        return self();
    }

    public BsInput setName(String name) {
        addAttribute("name", name);
        return self();
    }

    /**
     * Stored on the wrapper as a bare required attribute; initialize() copies only its presence to
     * the input.
     */
    public BsInput setRequired(boolean required) {
        if (required) {
            addAttribute("required");
        } else {
            removeAttribute("required");
        }
        return self();
    }

    public BsInput setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;

        if (readOnly) {
            addAttribute("readonly");
        } else {
            removeAttribute("readonly");
        }
        return self();
    }

    public BsInput setPlainText(boolean plainText) {
        this.plainText = plainText;

        // The classes go on the input once initialize() has built it; before then it reads the flag.
        if (plainText) {
            if (inputElement != null) {
                inputElement.removeClass("form-control");
                inputElement.addClass("form-control-plaintext");
            }
            // Plain text also turns read-only on, while setPlainText(false) leaves readonly as it
            // is.
            setReadOnly(true);
        } else if (inputElement != null) {
            inputElement.removeClass("form-control-plaintext");
            inputElement.addClass("form-control");
        }
        return self();
    }

    public BsInput setValidationState(ValidationState state) {
        // Clearing both classes first keeps at most one on the wrapper; the field, not these
        // classes, decides the input's class in initialize().
        removeClass("is-valid");
        removeClass("is-invalid");

        validationState = state;
        if (!state.getValue().isEmpty()) {
            addClass(state.getValue());
        }
        return self();
    }

    @Override
    public BsInput setAriaDescribedBy(String describedBy) {
        addAttribute("aria-describedby", describedBy);
        return self();
    }

    /**
     * Null, the default, means initialize() adds no valid-feedback div; an empty string still adds
     * one.
     */
    public BsInput setValidFeedback(String feedback) {
        this.validFeedback = feedback;
        return self();
    }

    public BsInput setInvalidFeedback(String feedback) {
        this.invalidFeedback = feedback;
        return self();
    }
}
