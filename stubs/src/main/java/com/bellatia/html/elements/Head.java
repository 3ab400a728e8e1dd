// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/** The head element. */
public class Head extends StyledElement<Head> {

    public Head() {
        super("head");
    }
}
