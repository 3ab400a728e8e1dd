package com.bellatia.bootstrap.enums;

/**
 * HTML input types styled by Bootstrap's form-control.
 * The value is the HTML type attribute, e.g. DATETIME_LOCAL gives "datetime-local".
 */
public enum InputType {
    TEXT("text"),
    EMAIL("email"),
    PASSWORD("password"),
    NUMBER("number"),
    SEARCH("search"),
    TEL("tel"),
    URL("url"),
    DATE("date"),
    TIME("time"),
    DATETIME_LOCAL("datetime-local"),
    MONTH("month"),
    WEEK("week"),
    COLOR("color"),
    FILE("file");

    private final String value;

    InputType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
