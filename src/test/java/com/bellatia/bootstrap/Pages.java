package com.bellatia.bootstrap;

import com.bellatia.html.Element;
import com.bellatia.html.HtmlPage;

import java.util.Set;

/**
 * Joins components to a page the way a caller does, and reads what they render.
 */
final class Pages {

    private Pages() {
    }

    /** A page set up with Bootstrap.initialize that holds the elements, added in order. */
    static HtmlPage pageWith(Element<?>... elements) {
        HtmlPage page = new HtmlPage();
        Bootstrap.initialize(page);
        for (Element<?> element : elements) {
            page.addElement(element);
        }
        return page;
    }

    /** The element's HTML once it has joined a page. */
    static String html(Element<?> element) {
        pageWith(element);
        return element.toHtml();
    }

    /** The element's classes; a class held twice fails here. */
    static Set<String> classes(Element<?> element) {
        String classes = element.getAttribute("class");
        return classes == null ? Set.of() : Set.of(classes.split(" "));
    }

    /** The descendant reached by taking the child at each index in turn. */
    static Element<?> child(Element<?> element, int... path) {
        for (int index : path) {
            element = element.getChildren().get(index);
        }
        return element;
    }

    static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }
}
