package com.bellatia.bootstrap.layout;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.enums.Breakpoint;

/**
 * Bootstrap row component.
 * Rows must be placed inside a BsContainer.
 */
public class BsRow extends BootstrapComponent<BsRow> {

    public BsRow() {
        super("div", "Row");
        addClass("row");
    }

    /**
     * Sets the gutter width for all columns.
     */
    public BsRow setGutter(int size) {
        // g-N sets both gutters at once, while gx-N and gy-N set one axis. N is on Bootstrap's
        // spacing scale.
        addClass("g-" + size);
        return self();
    }

    /**
     * Sets the horizontal gutter width for all columns.
     */
    public BsRow setGutterX(int size) {
        addClass("gx-" + size);
        return self();
    }

    /**
     * Sets the vertical gutter width for all columns.
     */
    public BsRow setGutterY(int size) {
        addClass("gy-" + size);
        return self();
    }

    /**
     * Sets the number of columns in the row (auto-sized).
     */
    public BsRow setRowCols(int cols) {
        // row-cols-N sizes each child column to 1/N of the row, e.g. 3 gives thirds.
        addClass("row-cols-" + cols);
        return self();
    }

    /**
     * Sets row-cols at specific breakpoints.
     */
    public BsRow setRowCols(Breakpoint breakpoint, int cols) {
        // XS has no breakpoint infix, so it maps to the unprefixed class. Other breakpoints give
        // row-cols-{value}-{cols}.
        if (breakpoint == Breakpoint.XS) {
            addClass("row-cols-" + cols);
        } else {
            addClass("row-cols-" + breakpoint.getValue() + "-" + cols);
        }
        return self();
    }

    /**
     * Sets row to use auto-sized columns.
     */
    public BsRow setRowColsAuto() {
        addClass("row-cols-auto");
        return self();
    }

    /**
     * Sets alignment of items in the row (vertical alignment).
     */
    @Override
    public BsRow setAlignItems(String alignment) {
        // The row is a flex container, so align-items sets cross-axis, i.e. vertical, alignment of
        // its columns.
        addClass("align-items-" + alignment);
        return self();
    }

    /**
     * Sets justify content (horizontal alignment).
     */
    @Override
    public BsRow setJustifyContent(String justify) {
        addClass("justify-content-" + justify);
        return self();
    }

}
