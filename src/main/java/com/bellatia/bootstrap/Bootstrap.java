package com.bellatia.bootstrap;

import com.bellatia.html.HtmlPage;
import com.bellatia.html.elements.Body;
import com.bellatia.html.elements.CssLink;
import com.bellatia.html.elements.Head;
import com.bellatia.html.elements.JavaScript;

/**
 * Main entry point for Bootstrap framework integration.
 * Provides methods to initialize Bootstrap resources on an HtmlPage.
 */
public class Bootstrap {
    
    /**
     * Empty means the manager script is loaded by its bare file name; see getBellatiaBootstrapJs.
     */
    private static String bellatiaBootstrapJsPath = "";
    /**
     * Both paths are static, so they apply to every page built afterwards and must be set before
     * initialize is called.
     */
    private static String bootstrapRootPath = "bootstrap";
    
    private static final String BELLATIA_SCRIPT = "bellatia.bootstrap.js";
    private static final String BOOTSTRAP_JS = "bootstrap.bundle.min.js";
    private static final String BOOTSTRAP_CSS = "bootstrap.min.css";
    
    /**
     * Allow the application to customize the path to the bellatia.bootstrap.js
     * file.
     *
     * @param path path relative to the application root
     */
    public static void setBellatiaBootstrapJsPath(String path) {
        bellatiaBootstrapJsPath = path;
    }
    
    /**
     * Allow the application to customize the path to the Bootstrap library
     * files (JS and CSS).
     *
     * @param path path relative to the application root
     */
    public static void setBootstrapRootPath(String path) {
        bootstrapRootPath = path;
    }
    
    /**
     * Returns the full path to the bellatia.bootstrap.js file.
     *
     * @return the path to the bellatia.bootstrap.js file
     */
    public static String getBellatiaBootstrapJs() {
        // A null or empty path yields the bare file name; "js" yields "js/bellatia.bootstrap.js".
        if (bellatiaBootstrapJsPath == null || bellatiaBootstrapJsPath.isEmpty()) {
            return BELLATIA_SCRIPT;
        } else {
            return String.format("%s/%s", bellatiaBootstrapJsPath, BELLATIA_SCRIPT);
        }
    }
    
    /**
     * Returns the path to the Bootstrap JavaScript file.
     *
     * @return the path to the bootstrap.bundle.min.js file
     */
    public static String getBootstrapJs() {
        // There is no empty check here: the default "bootstrap" gives
        // "bootstrap/bootstrap.bundle.min.js", and an empty root gives "/bootstrap.bundle.min.js".
        return String.format("%s/%s", bootstrapRootPath, BOOTSTRAP_JS);
    }
    
    /**
     * Returns the path to the Bootstrap CSS file.
     *
     * @return the path to the bootstrap.min.css file
     */
    public static String getBootstrapCss() {
        return String.format("%s/%s", bootstrapRootPath, BOOTSTRAP_CSS);
    }
    
    /**
     * Add the Bootstrap CSS link to the `<head>` element.
     */
    public static void addBootstrapCss(Head head) {
        CssLink cssLink = new CssLink(getBootstrapCss());
        cssLink.setId("bellatia.bootstrap.css");
        head.addElement(cssLink);
    }
    
    /**
     * Add the Bootstrap JavaScript file to the `<head>` element.
     */
    public static void addBootstrapJavascript(Head head) {
        JavaScript bootstrapScript = new JavaScript(getBootstrapJs());
        bootstrapScript.setId("bellatia.bootstrap.main");
        head.addElement(bootstrapScript);
    }
    
    /**
     * Add the Bellatia Bootstrap JavaScript manager to the `<head>` element.
     */
    public static void addBellatiaBootstrapJavascript(Head head) {
        head.addElement(new JavaScript(getBellatiaBootstrapJs()));
    }
    
    /**
     * Adds the Bootstrap CSS and Javascript resources to the `<head>` element,
     * including the Bellatia Bootstrap manager.
     */
    public static void addAllResources(Head head) {
        // This order sets the document order: the stylesheet first, then the Bootstrap bundle,
        // then the Bellatia manager after it.
        addBootstrapCss(head);
        addBootstrapJavascript(head);
        addBellatiaBootstrapJavascript(head);
    }
    
    /**
     * Initialize Bootstrap for the given page. This should be called once
     * per page.
     * 
     * @param page The HtmlPage to initialize with Bootstrap
     */
    public static void initialize(HtmlPage page) {
        // Add resources to head
        addAllResources(page.getHead());

        // Add init script to body for component initialization
        Body body = page.getBody();
        // Components that call initialize later find this script by the same id and do not add a
        // second one.
        if (!body.containsElement(BootstrapInitScript.ID)) {
            body.addElement(new BootstrapInitScript());
        }
    }
}
