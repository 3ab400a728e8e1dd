// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.css;

import java.util.ArrayList;
import java.util.List;

/** A media query holding rules, written "query { rules }". */
public class CssMediaQuery {

    private final String query;
    private final List<CssRule> rules = new ArrayList<>();

    public CssMediaQuery(String query) {
        this.query = query;
    }

    public CssMediaQuery addRule(CssRule rule) {
        rules.add(rule);
        return this;
    }

    public String toCss() {
        StringBuilder css = new StringBuilder(query).append(" {");
        rules.forEach(rule -> css.append(' ').append(rule.toCss()));
        return css.append(" }").toString();
    }
}
