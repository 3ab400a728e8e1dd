package com.bellatia.bootstrap;

import com.bellatia.html.StyledElement;
import com.bellatia.html.elements.Body;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for all Bootstrap components.
 * Provides common functionality: data-bs-* attributes, initialization script,
 * and component-specific initialization.
 * 
 * @param <T> The concrete component type for fluent method chaining
 */
public abstract class BootstrapComponent<T extends BootstrapComponent<T>> extends StyledElement<T> {
    
    /**
     * Shared by all component types, so ids are numbered across the whole program: a first Modal
     * and then a first Accordion get "bs-modal-1" and "bs-accordion-2".
     */
    private static int idCounter = 0;
    
    private final String componentType;
    /**
     * This guard is per instance; the body-level check in initialize is what prevents duplicate
     * scripts across components.
     */
    private boolean resourcesInitialized = false;
    
    /**
     * Constructor for BootstrapComponent.
     * 
     * @param tagName The HTML tag name (e.g., "div", "button")
     * @param componentType The Bootstrap component type (e.g., "Accordion", "Modal")
     */
    protected BootstrapComponent(String tagName, String componentType) {
        super(tagName);
        this.componentType = componentType;
        // Mark as Bootstrap component
        addAttribute("data-bs-component", componentType);
    }
    
    /**
     * Ensure this component has an ID for Bootstrap initialization.
     * If no ID exists, generates one using the component type and a counter.
     */
    protected void ensureId() {
        // An existing non-empty id is kept; only a missing, null or empty id is replaced.
        if (!hasAttribute("id") || getAttribute("id") == null || getAttribute("id").isEmpty()) {
            setId("bs-" + componentType.toLowerCase() + "-" + (++idCounter));
        }
    }
    
    /**
     * Get the component type.
     * 
     * @return The Bootstrap component type (e.g., "Accordion", "Modal")
     */
    public String getComponentType() {
        return componentType;
    }
    
    /**
     * Initialize this component by adding the init script to the page body
     * if it is not already present. Subclasses should call this from their
     * own initialize() method; repeated calls have no further effect.
     */
    protected void initialize() {
        if (!resourcesInitialized) {
            // Get the body element and add the init script if not present
            Body body = getPage().getBody();
            if (!body.containsElement(BootstrapInitScript.ID)) {
                body.addElement(new BootstrapInitScript());
            }
            resourcesInitialized = true;
        }
    }
    
    /**
     * Remove CSS classes with a specific prefix.
     * 
     * @param prefix The prefix to match (e.g., "btn-", "alert-")
     */
    protected void removeClassesWithPrefix(String prefix) {
        if (hasAttribute("class")) {
            String classAttr = getAttribute("class");
            if (classAttr != null && !classAttr.isEmpty()) {
                StringBuilder newClasses = new StringBuilder();
                // Splitting on runs of whitespace tolerates repeated spaces, and the rebuilt value
                // is single-spaced. An empty prefix removes every class and leaves the class as an
                // empty string.
                String[] classes = classAttr.split("\\s+");
                for (String cls : classes) {
                    if (!cls.startsWith(prefix)) {
                        if (newClasses.length() > 0) {
                            newClasses.append(" ");
                        }
                        newClasses.append(cls);
                    }
                }
                setClass(newClasses.toString());
            }
        }
    }
    
    /**
     * Add initialization code to the page's init script.
     * 
     * @param code JavaScript code line to add
     */
    protected void addInitCode(String code) {
        Body body = getPage().getBody();
        BootstrapInitScript script = (BootstrapInitScript) body
            .getElementById(BootstrapInitScript.ID);
        // Does nothing when the init script is absent, so initialize must run first or the code is
        // dropped.
        if (script != null) {
            script.addCode(code);
        }
    }
    
    /**
     * Helper method to add data-bs-* attributes.
     * 
     * @param name The attribute name (without "data-bs-" prefix)
     * @param value The attribute value
     * @return This component for method chaining
     */
    protected T setDataBs(String name, String value) {
        addAttribute("data-bs-" + name, value);
        return self();
    }
    
    /**
     * Call a JavaScript method on this component's Bootstrap instance.
     * 
     * @param method The method name to call
     * @param args Optional arguments to pass to the method
     */
    protected void callMethod(String method, Object... args) {
        ArrayList<Object> allArgs = new ArrayList<>();
        // The id and method name are wrapped in single quotes to become JavaScript string
        // literals, and the remaining args follow unchanged. The component needs an id; see
        // ensureId.
        allArgs.add(String.format("'%s'", getId()));
        allArgs.add(String.format("'%s'", method));
        allArgs.addAll(List.of(args));
        executeJs("BellatiaBootstrap.executeMethod", allArgs);
    }
}
