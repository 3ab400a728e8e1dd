package com.bellatia.bootstrap.display;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.enums.Variant;
import com.bellatia.html.Element;
import com.bellatia.html.elements.Tbody;
import com.bellatia.html.elements.Thead;
import com.bellatia.html.elements.Tr;
import com.bellatia.html.elements.consts.ThScope;

/**
 * Bootstrap Table component.
 *
 * <pre>
 * // Basic table
 * BsTable table = new BsTable();
 * table.setStriped(true);
 * table.addHeaderRow("Name", "Email", "Role");
 * table.addRow("John", "john@example.com", "Admin");
 * table.addRow("Jane", "jane@example.com", "User");
 *
 * // Bordered and hover
 * BsTable table = new BsTable()
 *     .setBordered(true)
 *     .setHover(true);
 *
 * // With variant
 * BsTable table = new BsTable().setVariant(Variant.DARK);
 * </pre>
 */
public class BsTable extends BootstrapComponent<BsTable> {

    private boolean striped = false;
    private boolean stripedColumns = false;
    private boolean bordered = false;
    private boolean borderless = false;
    private boolean hover = false;
    private boolean small = false;
    private Variant variant = null;
    private boolean responsive = false;
    private String responsiveBreakpoint = null;

    private Thead thead;
    private Tbody tbody;

    /**
     * The head and body sections exist from construction, so rows can be added at any time. They
     * are attached to the table only in initialize.
     */
    public BsTable() {
        super("table", "Table");
        addClass("table");
        thead = new Thead();
        tbody = new Tbody();
    }

    /**
     * Sets whether rows are striped.
     */
    public BsTable setStriped(boolean striped) {
        this.striped = striped;
        if (striped) {
            addClass("table-striped");
        } else {
            removeClass("table-striped");
        }
        return self();
    }

    /**
     * Sets whether columns are striped.
     */
    public BsTable setStripedColumns(boolean stripedColumns) {
        this.stripedColumns = stripedColumns;
        if (stripedColumns) {
            addClass("table-striped-columns");
        } else {
            removeClass("table-striped-columns");
        }
        return self();
    }

    /**
     * Sets whether the table has borders.
     */
    public BsTable setBordered(boolean bordered) {
        // Bordered and borderless exclude each other: enabling one clears the other's class and
        // flag. Disabling one only removes its own class.
        this.bordered = bordered;
        if (bordered) {
            addClass("table-bordered");
            removeClass("table-borderless");
            borderless = false;
        } else {
            removeClass("table-bordered");
        }
        return self();
    }

    /**
     * Sets whether the table has no borders.
     */
    public BsTable setBorderless(boolean borderless) {
        this.borderless = borderless;
        if (borderless) {
            addClass("table-borderless");
            removeClass("table-bordered");
            bordered = false;
        } else {
            removeClass("table-borderless");
        }
        return self();
    }

    /**
     * Sets whether rows highlight on hover.
     */
    public BsTable setHover(boolean hover) {
        this.hover = hover;
        if (hover) {
            addClass("table-hover");
        } else {
            removeClass("table-hover");
        }
        return self();
    }

    /**
     * Sets whether the table is compact.
     */
    public BsTable setSmall(boolean small) {
        this.small = small;
        if (small) {
            addClass("table-sm");
        } else {
            removeClass("table-sm");
        }
        return self();
    }

    /**
     * Sets the table color variant.
     */
    public BsTable setVariant(Variant variant) {
        // The previous variant's table- class is removed first, so only one remains. Passing null
        // removes it.
        if (this.variant != null) {
            removeClass("table-" + this.variant.getValue());
        }
        this.variant = variant;
        if (variant != null) {
            addClass("table-" + variant.getValue());
        }
        return self();
    }

    /**
     * Adds a header row with the given cells.
     */
    public BsTable addHeaderRow(String... headers) {
        Tr row = new Tr();
        for (String header : headers) {
            // Each header cell is scoped to its column so assistive technology links it to that
            // column's data.
            row.addHeaderCell(header).setScope(ThScope.COL);
        }
        thead.addElement(row);
        return self();
    }

    /**
     * Adds a data row with the given cells.
     */
    public BsTable addRow(String... cells) {
        Tr row = new Tr();
        // Rows are not checked against the header count. A row gets exactly as many cells as
        // strings passed, and none for an empty call.
        for (String cellText : cells) {
            row.addDataCell(cellText);
        }
        tbody.addElement(row);
        return self();
    }

    @Override
    protected void initialize() {
        super.initialize();
        // The head and body are always appended, even when empty, with the head first.
        addElement(thead);
        addElement(tbody);
    }
}
