// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html;

import com.bellatia.html.elements.Body;
import com.bellatia.html.elements.Head;

import java.util.ArrayList;
import java.util.List;

/**
 * A page: a head and a body, plus the browser calls that its elements queued with executeJs.
 */
public class HtmlPage {

    private final Head head = new Head();
    private final Body body = new Body();
    private final List<String> queuedScripts = new ArrayList<>();

    public HtmlPage() {
        ((Element<?>) head).join(this);
        ((Element<?>) body).join(this);
    }

    public Head getHead() {
        return head;
    }

    public Body getBody() {
        return body;
    }

    /** Adds the element to the body. */
    public void addElement(Element<?> element) {
        body.addElement(element);
    }

    void queueScript(String statement) {
        queuedScripts.add(statement);
    }

    /** The whole document; queued calls close the body in one script, in the order queued. */
    public String toHtml() {
        String bodyHtml = body.toHtml();
        if (!queuedScripts.isEmpty()) {
            bodyHtml = bodyHtml.substring(0, bodyHtml.length() - "</body>".length())
                + "<script>" + String.join("\n", queuedScripts) + "</script></body>";
        }
        return "<!DOCTYPE html><html>" + head.toHtml() + bodyHtml + "</html>";
    }
}
