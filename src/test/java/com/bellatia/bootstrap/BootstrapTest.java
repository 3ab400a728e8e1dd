/*
 * Checks what a Bootstrap page gets: a stylesheet and two scripts in the head, built from the
 * configurable root path and JS path, and one init script, counted by the id
 * BootstrapInitScript.ID, however many components there are and whenever they join. It also checks
 * the printed version banner. Through a small subclass, it checks the protected helpers that
 * components use to add ids, data-bs attributes, init code and method calls.
 */
package com.bellatia.bootstrap;

import com.bellatia.bootstrap.alerts.BsAlert;
import com.bellatia.bootstrap.badges.BsBadge;
import com.bellatia.bootstrap.buttons.BsButton;
import com.bellatia.html.HtmlPage;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static com.bellatia.bootstrap.Pages.count;
import static com.bellatia.bootstrap.Pages.pageWith;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BootstrapTest {

    /**
     * The id attribute of the init script. Counting it in the page HTML shows how many init
     * scripts were written.
     */
    private static final String INIT_SCRIPT = "id=\"" + BootstrapInitScript.ID + "\"";

    @Test
    void initializeLoadsResourcesFromTheConfiguredPathsAndOneInitScript() {
        // The paths are static settings shared by every page, so the finally block restores them
        // for the other tests.
        Bootstrap.setBootstrapRootPath("lib/bs");
        Bootstrap.setBellatiaBootstrapJsPath("js");
        try {
            HtmlPage page = pageWith(new BsBadge("1"), new BsButton("Go"));
            // Each resource is the configured path, a slash and a file name: lib/bs gives
            // lib/bs/bootstrap.min.css, and js gives js/bellatia.bootstrap.js.
            assertEquals("<head><link rel=\"stylesheet\" href=\"lib/bs/bootstrap.min.css\" id=\"bellatia.bootstrap.css\">"
                + "<script src=\"lib/bs/bootstrap.bundle.min.js\" id=\"bellatia.bootstrap.main\"></script>"
                + "<script src=\"js/bellatia.bootstrap.js\"></script></head>", page.getHead().toHtml());
            assertEquals(1, count(page.toHtml(), INIT_SCRIPT));
        } finally {
            // These are the values the next test relies on: root bootstrap gives
            // bootstrap/bootstrap.bundle.min.js, and the empty JS path gives a bare
            // bellatia.bootstrap.js.
            Bootstrap.setBootstrapRootPath("bootstrap");
            Bootstrap.setBellatiaBootstrapJsPath("");
        }
    }

    @Test
    void componentsThatJoinBeforeInitializeStillGiveOneInitScript() {
        HtmlPage page = new HtmlPage();
        page.addElement(new BsAlert("a"));
        page.addElement(new BsButton("b"));
        // The components are added before initialize is called. Two components must still give one
        // init script, not one each.
        Bootstrap.initialize(page);
        String html = page.toHtml();
        assertEquals(1, count(html, INIT_SCRIPT));
        assertTrue(html.contains("<script src=\"bootstrap/bootstrap.bundle.min.js\""));
        assertTrue(html.contains("<script src=\"bellatia.bootstrap.js\"></script></head>"));
    }

    @Test
    void versionPrintsReleaseAndBootstrapVersion() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures standard output so the banner can be compared; the finally block restores the
        // real stream even if print throws.
        System.setOut(new PrintStream(printed, true));
        try {
            Version.print();
        } finally {
            System.setOut(out);
        }
        // Two lines, each ended with the platform line separator.
        assertEquals("Bellatia BootStrapLib Version 1.0.2" + System.lineSeparator()
            + "Supported Product Version 5.3" + System.lineSeparator(), printed.toString());
    }

    /** A component written the way the library's own are, through the subclass helpers. */
    static class Widget extends BootstrapComponent<Widget> {
        Widget() {
            super("div", "Widget");
            // Two classes share the w- prefix and one doesn't, so the prefix removal in initialize
            // can be checked.
            addClass("w-one");
            addClass("kept");
            addClass("w-two");
        }

        @Override
        protected void initialize() {
            // By the time pageWith returns, this has run, as the generated id and the data
            // attribute in the later assertion show. The base initialization runs first.
            super.initialize();
            ensureId();
            setDataBs("toggle", "widget");
            removeClassesWithPrefix("w-");
            addInitCode("console.log('widget ready');");
        }

        void open() {
            // Arguments are written into the script as given, so the string carries its own
            // quotes: 250 and 'fast' appear unchanged in executeMethod.
            callMethod("show", 250, "'fast'");
        }
    }

    @Test
    void subclassHelpersReachThePageAndItsInitScript() {
        Widget widget = new Widget();
        HtmlPage page = pageWith(widget);
        // Called after the widget is on the page; the call ends up as a script at the end of the
        // body.
        widget.open();

        String id = widget.getId();
        // ensureId produced bs-, the lowercased component name, a dash and digits.
        assertTrue(id.matches("bs-widget-\\d+"), id);
        // Only kept remains of the three classes, and the id and the toggle attribute follow class
        // in the order they were added.
        assertEquals("<div data-bs-component=\"Widget\" class=\"kept\" id=\"" + id + "\" data-bs-toggle=\"widget\"></div>",
            widget.toHtml());
        String html = page.toHtml();
        // The added init code is placed after the initializeAll call, inside the same callback.
        assertTrue(html.contains("BellatiaBootstrap.initializeAll();\n  }\n  console.log('widget ready');\n});"));
        assertTrue(html.endsWith("<script>BellatiaBootstrap.executeMethod('" + id + "', 'show', 250, 'fast');</script></body></html>"),
            html);
    }
}
