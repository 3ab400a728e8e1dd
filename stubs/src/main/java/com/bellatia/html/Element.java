// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html;

import com.bellatia.html.aria.AriaCurrent;
import com.bellatia.html.aria.AriaRole;
import com.bellatia.messaging.events.Event;
import com.bellatia.messaging.events.EventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * An HTML element: tag, attributes in insertion order, child nodes (elements and one text node),
 * page life cycle, enabled state, server-side listeners and queued browser calls.
 */
public abstract class Element<T extends Element<T>> {

    private static final Set<String> VOID_TAGS = Set.of("input", "img", "hr", "link");

    /** The element's own text, kept as one node among the children so its position is stable. */
    private static final class Text {
        String value;
    }

    private String tagName;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final List<Object> nodes = new ArrayList<>();
    private final Map<Class<?>, List<EventListener<?>>> listeners = new HashMap<>();
    private Text text;
    private Element<?> parent;
    private HtmlPage page;
    private boolean initialized = false;
    private boolean disabled = false;

    protected Element(String tagName) {
        this.tagName = tagName;
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    /** Runs once, when the element joins a page; components build their markup here. */
    protected void initialize() {
    }

    protected void onDisabled() {
    }

    protected void onEnabled() {
    }

    public T setTagName(String tagName) {
        this.tagName = tagName;
        return self();
    }

    public T addAttribute(String name, String value) {
        attributes.put(name, value);
        return self();
    }

    /** Adds a bare boolean attribute such as disabled or required. */
    public T addAttribute(String name) {
        return addAttribute(name, null);
    }

    public T removeAttribute(String name) {
        attributes.remove(name);
        return self();
    }

    public boolean hasAttribute(String name) {
        return attributes.containsKey(name);
    }

    public String getAttribute(String name) {
        return attributes.get(name);
    }

    public T setId(String id) {
        return addAttribute("id", id);
    }

    public String getId() {
        return getAttribute("id");
    }

    public T setTitle(String title) {
        return addAttribute("title", title);
    }

    public T addClass(String cssClass) {
        String classes = getAttribute("class");
        if (classes == null || classes.isBlank()) {
            return addAttribute("class", cssClass);
        }
        if (!Arrays.asList(classes.split("\\s+")).contains(cssClass)) {
            addAttribute("class", classes + " " + cssClass);
        }
        return self();
    }

    public T removeClass(String cssClass) {
        String classes = getAttribute("class");
        if (classes != null) {
            String kept = Arrays.stream(classes.split("\\s+"))
                .filter(c -> !c.isEmpty() && !c.equals(cssClass))
                .collect(Collectors.joining(" "));
            if (kept.isEmpty()) {
                removeAttribute("class");
            } else {
                addAttribute("class", kept);
            }
        }
        return self();
    }

    public T setClass(String classes) {
        return addAttribute("class", classes);
    }

    /** The first call adds a text node after the present children; later calls replace it in place. */
    public T setText(String value) {
        if (text == null) {
            text = new Text();
            nodes.add(text);
        }
        text.value = value;
        return self();
    }

    public T addElement(Element<?> child) {
        return insertElement(nodes.size(), child);
    }

    /** Inserts the child at the index; a child that has a parent is moved from it. */
    public T insertElement(int index, Element<?> child) {
        if (child.parent != null) {
            child.parent.nodes.remove(child);
        }
        child.parent = this;
        nodes.add(Math.min(index, nodes.size()), child);
        if (page != null) {
            child.join(page);
        }
        return self();
    }

    /** The child elements in order, text left out. */
    public List<Element<?>> getChildren() {
        List<Element<?>> children = new ArrayList<>();
        for (Object node : nodes) {
            if (node instanceof Element<?> child) {
                children.add(child);
            }
        }
        return children;
    }

    public Element<?> getElementById(String id) {
        for (Object node : nodes) {
            if (node instanceof Element<?> child) {
                if (id.equals(child.getId())) {
                    return child;
                }
                Element<?> found = child.getElementById(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public boolean containsElement(String id) {
        return getElementById(id) != null;
    }

    /** Sets the page on this element and its subtree and initializes each once, parent first. */
    void join(HtmlPage page) {
        this.page = page;
        if (!initialized) {
            initialized = true;
            initialize();
        }
        for (Object node : new ArrayList<>(nodes)) {
            if (node instanceof Element<?> child) {
                child.join(page);
            }
        }
    }

    public HtmlPage getPage() {
        return page;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public T setRole(String role) {
        return addAttribute("role", role);
    }

    public T setRole(AriaRole role) {
        return setRole(role.getValue());
    }

    public T setAriaLabel(String label) {
        return addAttribute("aria-label", label);
    }

    public T setAriaControls(String id) {
        return addAttribute("aria-controls", id);
    }

    public T setAriaDescribedBy(String id) {
        return addAttribute("aria-describedby", id);
    }

    public T setAriaExpanded(boolean expanded) {
        return addAttribute("aria-expanded", String.valueOf(expanded));
    }

    public T setAriaSelected(boolean selected) {
        return addAttribute("aria-selected", String.valueOf(selected));
    }

    public T setAriaDisabled(boolean disabled) {
        return addAttribute("aria-disabled", String.valueOf(disabled));
    }

    /** Null removes aria-current. */
    public T setAriaCurrent(AriaCurrent current) {
        return current == null ? removeAttribute("aria-current") : addAttribute("aria-current", current.getValue());
    }

    public T setAriaValueRange(int now, int min, int max) {
        addAttribute("aria-valuenow", String.valueOf(now));
        addAttribute("aria-valuemin", String.valueOf(min));
        return addAttribute("aria-valuemax", String.valueOf(max));
    }

    public T setDisabled(boolean disabled) {
        this.disabled = disabled;
        if (disabled) {
            onDisabled();
        } else {
            onEnabled();
        }
        return self();
    }

    public boolean isDisabled() {
        return disabled;
    }

    public <E extends Event> T registerListener(EventListener<E> listener, Class<E> eventClass) {
        listeners.computeIfAbsent(eventClass, c -> new ArrayList<>()).add(listener);
        return self();
    }

    /** Makes this element the event's source and hands the event to the listeners kept for its class. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void dispatchEvent(Event event) {
        event.setSource(this);
        for (EventListener listener : List.copyOf(listeners.getOrDefault(event.getClass(), List.of()))) {
            listener.onEvent(event);
        }
    }

    /** Queues the statement function(args...) on the page, for the browser to run. */
    public void executeJs(String function, List<Object> args) {
        String joined = args.stream().map(String::valueOf).collect(Collectors.joining(", "));
        page.queueScript(function + "(" + joined + ");");
    }

    public String toHtml() {
        StringBuilder html = new StringBuilder("<").append(tagName);
        attributes.forEach((name, value) -> {
            html.append(' ').append(name);
            if (value != null) {
                html.append("=\"").append(escape(value)).append('"');
            }
        });
        html.append('>');
        if (VOID_TAGS.contains(tagName)) {
            return html.toString();
        }
        boolean raw = tagName.equals("script") || tagName.equals("style");
        for (Object node : nodes) {
            if (node instanceof Element<?> child) {
                html.append(child.toHtml());
            } else if (((Text) node).value != null) {
                String value = ((Text) node).value;
                html.append(raw ? value : escape(value));
            }
        }
        return html.append("</").append(tagName).append('>').toString();
    }

    private static String escape(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
