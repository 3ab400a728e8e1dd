// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/** A link to a stylesheet. */
public class CssLink extends StyledElement<CssLink> {

    public CssLink(String href) {
        super("link");
        addAttribute("rel", "stylesheet");
        addAttribute("href", href);
    }
}
