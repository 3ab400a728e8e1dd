// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.css;

import java.util.LinkedHashMap;
import java.util.Map;

/** A rule: a selector and its declarations, written "selector { name: value; ... }". */
public class CssRule {

    private final String selector;
    private final Map<String, String> declarations = new LinkedHashMap<>();

    public CssRule(String selector) {
        this.selector = selector;
    }

    public CssRule setDisplay(Display display) {
        declarations.put("display", display.getValue());
        return this;
    }

    public CssRule setMarginTop(String marginTop) {
        declarations.put("margin-top", marginTop);
        return this;
    }

    public CssRule setTransition(String transition) {
        declarations.put("transition", transition);
        return this;
    }

    public CssRule setTransform(String transform) {
        declarations.put("transform", transform);
        return this;
    }

    public String toCss() {
        StringBuilder css = new StringBuilder(selector).append(" {");
        declarations.forEach((name, value) -> css.append(' ').append(name).append(": ").append(value).append(';'));
        return css.append(" }").toString();
    }
}
