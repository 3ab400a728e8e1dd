// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/** The tr element. */
public class Tr extends StyledElement<Tr> {

    public Tr() {
        super("tr");
    }

    /** Adds a th with the text and returns it. */
    public Th addHeaderCell(String text) {
        Th cell = new Th().setText(text);
        addElement(cell);
        return cell;
    }

    public Tr addDataCell(String text) {
        return addElement(new Td().setText(text));
    }
}
