package com.bellatia.bootstrap.cards;

import com.bellatia.bootstrap.BootstrapComponent;

/**
 * Bootstrap Card Body component.
 *
 * <pre>
 * BsCardBody body = new BsCardBody();
 * body.addElement(new H5("Card Title"));
 * body.addElement(new Paragraph("Card content..."));
 * </pre>
 */
public class BsCardBody extends BootstrapComponent<BsCardBody> {

    /**
     * This adds only the card-body class; content is appended by the caller or by BsCard.
     */
    public BsCardBody() {
        super("div", "CardBody");
        addClass("card-body");
    }
}
