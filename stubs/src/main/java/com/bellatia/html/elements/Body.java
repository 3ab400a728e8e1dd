// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/** The body element. */
public class Body extends StyledElement<Body> {

    public Body() {
        super("body");
    }
}
