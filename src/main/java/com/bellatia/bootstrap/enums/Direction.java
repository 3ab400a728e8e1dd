package com.bellatia.bootstrap.enums;

/**
 * Layout directions, e.g. for stacking a button group.
 */
public enum Direction {
    HORIZONTAL("horizontal"),
    VERTICAL("vertical");

    private final String value;

    Direction(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
