// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/** The img element. */
public class Image extends StyledElement<Image> {

    public Image() {
        super("img");
    }

    public Image setSrc(String src) {
        return addAttribute("src", src);
    }

    public Image setAlt(String alt) {
        return addAttribute("alt", alt);
    }

    /** The height attribute, in pixels. */
    public Image setHeight(int height) {
        return addAttribute("height", String.valueOf(height));
    }
}
