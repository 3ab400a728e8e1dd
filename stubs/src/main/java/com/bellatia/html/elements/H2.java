// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/** The h2 element. */
public class H2 extends StyledElement<H2> {

    public H2() {
        super("h2");
    }
}
