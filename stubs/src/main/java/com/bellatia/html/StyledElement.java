// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * An element with inline CSS: properties kept in the style attribute in insertion order; a property
 * set again is replaced in place.
 */
public abstract class StyledElement<T extends StyledElement<T>> extends Element<T> {

    private final Map<String, String> styles = new LinkedHashMap<>();

    protected StyledElement(String tagName) {
        super(tagName);
    }

    public T addStyleAttribute(String name, String value) {
        styles.put(name, value);
        return addAttribute("style", styles.entrySet().stream()
            .map(e -> e.getKey() + ": " + e.getValue() + ";")
            .collect(Collectors.joining(" ")));
    }

    public T setWidth(String width) {
        return addStyleAttribute("width", width);
    }

    public T setWidth(int width) {
        return setWidth(width + "px");
    }

    public T setMaxWidth(String width) {
        return addStyleAttribute("max-width", width);
    }

    public T setAnimation(String animation) {
        return addStyleAttribute("animation", animation);
    }

    public T setAlignItems(String alignment) {
        return addStyleAttribute("align-items", alignment);
    }

    public T setJustifyContent(String justify) {
        return addStyleAttribute("justify-content", justify);
    }

    public T setAlignSelf(String alignment) {
        return addStyleAttribute("align-self", alignment);
    }

    public T setOrder(String order) {
        return addStyleAttribute("order", order);
    }

    public T setDirection(String direction) {
        return addStyleAttribute("direction", direction);
    }

    public T setMarginBottom(int size) {
        return addStyleAttribute("margin-bottom", size + "px");
    }

    public T setBackground(String background) {
        return addStyleAttribute("background", background);
    }
}
