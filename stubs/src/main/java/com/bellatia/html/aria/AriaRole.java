// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.aria;

/** Values of the role attribute. */
public enum AriaRole {
    PROGRESSBAR("progressbar");

    private final String value;

    AriaRole(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
