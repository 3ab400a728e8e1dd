// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.css;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** A stylesheet: its media queries, one after another. */
public class CssStyleSheet {

    private final List<CssMediaQuery> mediaQueries = new ArrayList<>();

    public CssStyleSheet addMediaQuery(CssMediaQuery mediaQuery) {
        mediaQueries.add(mediaQuery);
        return this;
    }

    public String toCss() {
        return mediaQueries.stream().map(CssMediaQuery::toCss).collect(Collectors.joining("\n"));
    }
}
