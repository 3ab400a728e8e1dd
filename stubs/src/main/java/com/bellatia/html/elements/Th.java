// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;
import com.bellatia.html.elements.consts.ThScope;

/** The th element. */
public class Th extends StyledElement<Th> {

    public Th() {
        super("th");
    }

    public Th setScope(ThScope scope) {
        return addAttribute("scope", scope.getValue());
    }
}
