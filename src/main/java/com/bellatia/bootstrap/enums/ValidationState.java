package com.bellatia.bootstrap.enums;

/**
 * Form validation states.
 * Used to show valid/invalid feedback on form controls.
 */
public enum ValidationState {
    /**
     * The empty value makes every isEmpty() check skip NONE, so no validation class is added.
     */
    NONE(""),
    VALID("is-valid"),
    INVALID("is-invalid");

    private final String value;

    ValidationState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
