package com.bellatia.bootstrap.cards;

import com.bellatia.bootstrap.BootstrapComponent;

/**
 * Bootstrap Card Footer component.
 *
 * <pre>
 * BsCardFooter footer = new BsCardFooter("Last updated 3 mins ago");
 * </pre>
 */
public class BsCardFooter extends BootstrapComponent<BsCardFooter> {

    public BsCardFooter() {
        super("div", "CardFooter");
        addClass("card-footer");
    }

    /**
     * This chains to the no-argument constructor so the card-footer class is set before the text.
     */
    public BsCardFooter(String text) {
        this();
        setText(text);
    }
}
