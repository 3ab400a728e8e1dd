// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/** The span element. */
public class Span extends StyledElement<Span> {

    public Span() {
        super("span");
    }
}
