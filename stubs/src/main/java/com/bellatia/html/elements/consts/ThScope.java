// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.elements.consts;

/** Values of a th's scope attribute. */
public enum ThScope {
    COL("col");

    private final String value;

    ThScope(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
