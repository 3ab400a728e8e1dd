// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/** The h6 element. */
public class H6 extends StyledElement<H6> {

    public H6() {
        super("h6");
    }
}
