// Stand-in for the Bellatia HTML framework, written for this library's build and tests; not the framework.
package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/** An input of type radio. */
public class RadioButton extends StyledElement<RadioButton> {

    public RadioButton() {
        super("input");
        addAttribute("type", "radio");
    }

    public RadioButton setName(String name) {
        return addAttribute("name", name);
    }

    public RadioButton setValue(String value) {
        return addAttribute("value", value);
    }

    public RadioButton setChecked(boolean checked) {
        return checked ? addAttribute("checked") : removeAttribute("checked");
    }
}
