// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/** The i element. */
public class I extends StyledElement<I> {

    public I() {
        super("i");
    }
}
