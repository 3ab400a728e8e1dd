package com.bellatia.bootstrap.cards;

import com.bellatia.bootstrap.BootstrapComponent;

/**
 * Bootstrap Card Header component.
 *
 * <pre>
 * BsCardHeader header = new BsCardHeader("Featured");
 * </pre>
 */
public class BsCardHeader extends BootstrapComponent<BsCardHeader> {

    public BsCardHeader() {
        super("div", "CardHeader");
        addClass("card-header");
    }

    /**
     * This chains to the no-argument constructor so the card-header class is set before the text.
     */
    public BsCardHeader(String text) {
        this();
        setText(text);
    }
}
