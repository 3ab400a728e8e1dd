// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.aria;

/** Values of aria-current. */
public enum AriaCurrent {
    TRUE("true"),
    PAGE("page");

    private final String value;

    AriaCurrent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
