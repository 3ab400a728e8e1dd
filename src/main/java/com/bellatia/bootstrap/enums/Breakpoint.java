package com.bellatia.bootstrap.enums;

/**
 * Bootstrap responsive breakpoints.
 * Provides control over when responsive utilities take effect.
 *
 * Structure:
 * - XS (''): &lt;576px (default, mobile-first)
 * - SM ('sm'): ≥576px (small devices)
 * - MD ('md'): ≥768px (tablets)
 * - LG ('lg'): ≥992px (desktops)
 * - XL ('xl'): ≥1200px (large desktops)
 * - XXL ('xxl'): ≥1400px (extra large desktops)
 */
public enum Breakpoint {
    /**
     * XS has an empty value and min width 0, so it adds no infix and its classes apply at every
     * width. For example, "col-6" has no breakpoint part.
     */
    XS("", 0),
    SM("sm", 576),
    MD("md", 768),
    LG("lg", 992),
    XL("xl", 1200),
    XXL("xxl", 1400);

    private final String value;
    private final int minWidth;

    Breakpoint(String value, int minWidth) {
        this.value = value;
        this.minWidth = minWidth;
    }

    public String getValue() {
        return value;
    }

    public int getMinWidth() {
        return minWidth;
    }

    /**
     * Get the breakpoint infix for class names.
     * Example: SM.getInfix() returns "-sm" for class "col-sm-6"
     */
    public String getInfix() {
        // An empty value gives an empty infix rather than a lone "-". So XS gives "col-6" and MD
        // gives "col-md-6".
        return value.isEmpty() ? "" : "-" + value;
    }
}
