// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/** The a element. */
public class Hyperlink extends StyledElement<Hyperlink> {

    public Hyperlink() {
        super("a");
    }

    public Hyperlink(String href) {
        this();
        setHref(href);
    }

    public Hyperlink(String href, String text) {
        this(href);
        setText(text);
    }

    public Hyperlink setHref(String href) {
        return addAttribute("href", href);
    }
}
