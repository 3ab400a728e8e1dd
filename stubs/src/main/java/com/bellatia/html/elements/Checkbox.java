// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/** An input of type checkbox. */
public class Checkbox extends StyledElement<Checkbox> {

    public Checkbox() {
        super("input");
        addAttribute("type", "checkbox");
    }

    public Checkbox setName(String name) {
        return addAttribute("name", name);
    }

    public Checkbox setValue(String value) {
        return addAttribute("value", value);
    }

    public Checkbox setChecked(boolean checked) {
        return checked ? addAttribute("checked") : removeAttribute("checked");
    }
}
