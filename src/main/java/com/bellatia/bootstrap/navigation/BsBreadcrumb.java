/*
 * Builds a breadcrumb trail. addItem records text and href pairs in call order, and setDivider
 * records an optional separator. initialize turns them into an ordered list of items, linking each
 * entry that has an href and rendering each entry with a null href as the current page.
 */
package com.bellatia.bootstrap.navigation;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.html.aria.AriaCurrent;
import com.bellatia.html.elements.Hyperlink;
import com.bellatia.html.elements.ListItem;
import com.bellatia.html.elements.OrderedList;

import java.util.ArrayList;
import java.util.List;

public class BsBreadcrumb extends BootstrapComponent<BsBreadcrumb> {
    private String divider;
    /**
     * Kept in insertion order, so the trail renders in the order addItem was called.
     */
    private final List<BreadcrumbItemData> items = new ArrayList<>();

    public BsBreadcrumb() {
        super("nav", "Breadcrumb");
        setAriaLabel("breadcrumb");
    }

    public BsBreadcrumb setDivider(String divider) {
        this.divider = divider;
        return self();
    }

    public BsBreadcrumb addItem(String text, String href) {
        items.add(new BreadcrumbItemData(text, href));
        return self();
    }

    @Override
    protected void initialize() {
        super.initialize();

        OrderedList list = new OrderedList();
        list.addClass("breadcrumb");

        // The divider goes into the CSS custom property as a quoted string, so a divider of ">"
        // yields --bs-breadcrumb-divider: '>'. With no divider the property is left out.
        if (divider != null) {
            list.addStyleAttribute("--bs-breadcrumb-divider", "'" + divider + "'");
        }

        for (BreadcrumbItemData data : items) {
            ListItem item = new ListItem();
            item.addClass("breadcrumb-item");

            if (data.href == null) {
                // Item without a link is the active page
                item.addClass("active");
                item.setAriaCurrent(AriaCurrent.PAGE);
                item.setText(data.text);
            } else {
                Hyperlink link = new Hyperlink(data.href, data.text);
                item.addElement(link);
            }

            // Each item is appended right after it is built, so the list keeps the order of the
            // items.
            list.addListItem(item);
        }

        addElement(list);
    }

    private static class BreadcrumbItemData {
        private final String text;
        private final String href;

        BreadcrumbItemData(String text, String href) {
            this.text = text;
            this.href = href;
        }
    }
}
