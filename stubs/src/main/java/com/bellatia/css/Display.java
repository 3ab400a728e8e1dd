// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.css;

/** Values of the display property. */
public enum Display {
    BLOCK("block");

    private final String value;

    Display(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
