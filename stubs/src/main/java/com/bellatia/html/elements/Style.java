// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.elements;

import com.bellatia.css.CssStyleSheet;
import com.bellatia.html.StyledElement;

/** The style element holding a stylesheet's text. */
public class Style extends StyledElement<Style> {

    public Style(CssStyleSheet sheet) {
        super("style");
        setText(sheet.toCss());
    }
}
