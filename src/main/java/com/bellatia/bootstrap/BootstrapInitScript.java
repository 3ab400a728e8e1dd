package com.bellatia.bootstrap;

import com.bellatia.html.elements.JavaScript;

import java.util.ArrayList;

/**
 * JavaScript element that collects and executes Bootstrap component
 * initialization code. Components can add their initialization code to this
 * script during their own initialize() methods.
 */
public class BootstrapInitScript extends JavaScript {

    public static final String ID = "bellatia.bootstrap.initScript";
    private final ArrayList<String> lines;

    public BootstrapInitScript() {
        lines = new ArrayList<>();
        // Bootstrap.initialize and BootstrapComponent find this script by this fixed id, which
        // keeps a page to one init script.
        setId(ID);
    }

    protected void initialize() {
        rebuildScript();
    }

    /**
     * Add a line of initialization code.
     * 
     * @param code JavaScript code line to add
     */
    public void addCode(String code) {
        lines.add(code);
        rebuildScript();
    }
    
    /**
     * Rebuild the script content from all collected lines.
     */
    private void rebuildScript() {
        StringBuilder script = new StringBuilder();
        // The source is rebuilt from scratch on every change, so it always holds all collected
        // lines in insertion order.
        script.append("document.addEventListener('DOMContentLoaded', function() {\n");
        script.append("  // Initialize Bootstrap components\n");
        // This guard keeps a page without the manager script from throwing before the added lines
        // run.
        script.append("  if (window.BellatiaBootstrap) {\n");
        script.append("    BellatiaBootstrap.initializeAll();\n");
        script.append("  }\n");
        for (String line : lines) {
            script.append("  ").append(line).append("\n");
        }
        script.append("});");
        setSrcCode(script.toString());
    }
}
