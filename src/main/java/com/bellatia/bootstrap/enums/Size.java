package com.bellatia.bootstrap.enums;

/**
 * Component sizes.
 * MD is every component's default and adds no size class; SM and LG give suffixes such as
 * "btn-sm" and "btn-lg".
 */
public enum Size {
    SM("sm"),
    MD("md"),
    LG("lg");

    private final String value;

    Size(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * True for the default size, which adds no class.
     */
    public boolean isDefault() {
        return this == MD;
    }
}
