// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/** The ol element. */
public class OrderedList extends StyledElement<OrderedList> {

    public OrderedList() {
        super("ol");
    }

    public OrderedList addListItem(ListItem item) {
        return addElement(item);
    }
}
