// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/** The label element. */
public class Label extends StyledElement<Label> {

    public Label() {
        super("label");
    }
}
