// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/** The script element: an external file (src) or inline code. */
public class JavaScript extends StyledElement<JavaScript> {

    public JavaScript() {
        super("script");
    }

    public JavaScript(String src) {
        this();
        addAttribute("src", src);
    }

    /** The inline code, written unescaped. */
    public JavaScript setSrcCode(String code) {
        return setText(code);
    }
}
