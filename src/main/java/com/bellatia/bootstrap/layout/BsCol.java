package com.bellatia.bootstrap.layout;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.enums.Breakpoint;

/**
 * Bootstrap column component.
 * Columns must be placed inside a BsRow.
 */
public class BsCol extends BootstrapComponent<BsCol> {

    private boolean autoSize = false;

    /**
     * Creates an equal-width column.
     * Uses the "col" class, which shares the row's width equally.
     */
    public BsCol() {
        super("div", "Col");
        // A plain "col" shares the row's width equally with its other "col" siblings.
        addClass("col");
    }

    /**
     * Creates a column with a specific size (1-12).
     */
    public BsCol(int size) {
        super("div", "Col");
        // This constructor never adds "col". setSize adds only "col-N", e.g. 4 gives "col-4", a
        // third of the 12-column grid.
        setSize(size);
    }

    /**
     * Sets the column size for all breakpoints.
     */
    public BsCol setSize(int size) {
        // "col" is removed so that equal-width sizing does not mix with the fixed size.
        removeClass("col");
        addClass("col-" + size);
        return self();
    }

    /**
     * Sets the column size for a specific breakpoint.
     */
    public BsCol setSize(Breakpoint breakpoint, int size) {
        // Bootstrap's XS classes have no breakpoint infix, so XS maps to "col-N". Other
        // breakpoints put their value in between: col-{value}-{size}.
        if (breakpoint == Breakpoint.XS) {
            addClass("col-" + size);
        } else {
            addClass("col-" + breakpoint.getValue() + "-" + size);
        }
        return self();
    }

    /**
     * Sets small breakpoint size (>= 576px).
     */
    public BsCol setSizeSm(int size) {
        addClass("col-sm-" + size);
        return self();
    }

    /**
     * Sets medium breakpoint size (>= 768px).
     */
    public BsCol setSizeMd(int size) {
        addClass("col-md-" + size);
        return self();
    }

    /**
     * Sets large breakpoint size (>= 992px).
     */
    public BsCol setSizeLg(int size) {
        addClass("col-lg-" + size);
        return self();
    }

    /**
     * Sets extra-large breakpoint size (>= 1200px).
     */
    public BsCol setSizeXl(int size) {
        addClass("col-xl-" + size);
        return self();
    }

    /**
     * Sets extra-extra-large breakpoint size (>= 1400px).
     */
    public BsCol setSizeXxl(int size) {
        addClass("col-xxl-" + size);
        return self();
    }

    /**
     * Sets column to auto-size based on content.
     */
    public BsCol setSizeAuto() {
        // Removes "col" so the width follows the content instead of an equal share.
        removeClass("col");
        addClass("col-auto");
        return self();
    }

    /**
     * Sets column to auto-size at specific breakpoint.
     */
    public BsCol setAuto(Breakpoint breakpoint) {
        if (breakpoint == Breakpoint.XS) {
            addClass("col-auto");
        } else {
            addClass("col-" + breakpoint.getValue() + "-auto");
        }
        return self();
    }

    /**
     * Sets column offset (1-11).
     */
    public BsCol setOffset(int offset) {
        // offset-N shifts the column right by N of 12 columns, e.g. offset-3 is a quarter of the
        // row.
        addClass("offset-" + offset);
        return self();
    }

    /**
     * Sets column offset at specific breakpoint.
     */
    public BsCol setOffset(Breakpoint breakpoint, int offset) {
        if (breakpoint == Breakpoint.XS) {
            addClass("offset-" + offset);
        } else {
            addClass("offset-" + breakpoint.getValue() + "-" + offset);
        }
        return self();
    }

    /**
     * Sets column order (1-5 or "first"/"last").
     */
    @Override
    public BsCol setOrder(String order) {
        // Accepts numbers or words, e.g. "first" gives "order-first".
        addClass("order-" + order);
        return self();
    }

    /**
     * Sets column order at specific breakpoint.
     */
    public BsCol setOrder(Breakpoint breakpoint, String order) {
        if (breakpoint == Breakpoint.XS) {
            addClass("order-" + order);
        } else {
            addClass("order-" + breakpoint.getValue() + "-" + order);
        }
        return self();
    }

    /**
     * Sets align-self for the column (start, center, end).
     */
    @Override
    public BsCol setAlignSelf(String alignment) {
        addClass("align-self-" + alignment);
        return self();
    }

}
