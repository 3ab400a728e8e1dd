// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/** The small element. */
public class Small extends StyledElement<Small> {

    public Small() {
        super("small");
    }
}
