// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/** The h5 element. */
public class H5 extends StyledElement<H5> {

    public H5() {
        super("h5");
    }
}
