// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/** The p element. */
public class Paragraph extends StyledElement<Paragraph> {

    public Paragraph() {
        super("p");
    }
}
