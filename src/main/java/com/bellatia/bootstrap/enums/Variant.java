package com.bellatia.bootstrap.enums;

/**
 * Bootstrap theme colors.
 * The value is the color name used in class names, e.g. "btn-" + PRIMARY.getValue() gives
 * "btn-primary".
 */
public enum Variant {
    PRIMARY("primary"),
    SECONDARY("secondary"),
    SUCCESS("success"),
    DANGER("danger"),
    WARNING("warning"),
    INFO("info"),
    LIGHT("light"),
    DARK("dark");

    private final String value;

    Variant(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
