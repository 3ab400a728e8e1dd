package com.bellatia.bootstrap.cards;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.enums.Variant;
import com.bellatia.html.Element;
import com.bellatia.html.elements.Image;

/**
 * Bootstrap Card component - a flexible container with header, body, and footer sections.
 *
 * <pre>
 * // Basic card
 * BsCard card = new BsCard()
 *     .setHeader("Header")
 *     .setBody(new Paragraph("Card body content"))
 *     .setFooter("Footer");
 *
 * // Card with image
 * BsCard card = new BsCard()
 *     .setImage("/images/card.jpg")
 *     .setBody(new Paragraph("Card content"));
 *
 * // Card with variants
 * BsCard card = new BsCard()
 *     .setBorderVariant(Variant.DANGER)
 *     .setHeader(new BsCardHeader("Error"));
 * </pre>
 */
public class BsCard extends BootstrapComponent<BsCard> {

    /**
     * Header and footer each hold either text or an element. The setters clear the other field, so
     * at most one of each pair is set.
     */
    private String headerText;
    private Element headerElement;
    private Element bodyElement;
    private String footerText;
    private Element footerElement;
    private String imageUrl;
    private boolean imageTop = true;
    private Variant borderVariant;
    private Variant bgVariant;
    private Variant textVariant;
    private boolean shadow = false;
    /**
     * This is only used while the shadow is on. Any non-null value is appended, so "lg" gives
     * "shadow-lg".
     */
    private String shadowSize = null; // "sm" or "lg"

    public BsCard() {
        super("div", "Card");
        applyBaseClasses();
    }

    private void applyBaseClasses() {
        addClass("card");
    }

    /**
     * Sets the card header with text.
     */
    public BsCard setHeader(String header) {
        this.headerText = header;
        this.headerElement = null;
        return self();
    }

    /**
     * Sets the card header with an element.
     */
    public BsCard setHeader(Element header) {
        this.headerElement = header;
        this.headerText = null;
        return self();
    }

    /**
     * Sets the card body content.
     */
    public BsCard setBody(Element body) {
        this.bodyElement = body;
        return self();
    }

    /**
     * Sets the card footer with text.
     */
    public BsCard setFooter(String footer) {
        this.footerText = footer;
        this.footerElement = null;
        return self();
    }

    /**
     * Sets the card footer with an element.
     */
    public BsCard setFooter(Element footer) {
        this.footerElement = footer;
        this.footerText = null;
        return self();
    }

    /**
     * Sets the card image.
     */
    public BsCard setImage(String url) {
        this.imageUrl = url;
        return self();
    }

    /**
     * Sets whether the image is at the top (true) or bottom (false) of the card.
     */
    public BsCard setImageTop(boolean top) {
        this.imageTop = top;
        return self();
    }

    /**
     * Sets the border color variant.
     */
    public BsCard setBorderVariant(Variant variant) {
        this.borderVariant = variant;
        // Removing every "border-" class first means repeated calls leave exactly one border
        // class. Passing null leaves none. Any other class starting with "border-" is removed as
        // well.
        removeClassesWithPrefix("border-");
        if (variant != null) {
            addClass("border-" + variant.getValue());
        }
        return self();
    }

    /**
     * Sets the background color variant.
     */
    public BsCard setBgVariant(Variant variant) {
        this.bgVariant = variant;
        // This uses the same replace-then-add as the border variant, over every "bg-" class.
        removeClassesWithPrefix("bg-");
        if (variant != null) {
            addClass("bg-" + variant.getValue());
        }
        return self();
    }

    /**
     * Sets the text color variant.
     */
    public BsCard setTextVariant(Variant variant) {
        this.textVariant = variant;
        // This uses the same replace-then-add, over every "text-" class.
        removeClassesWithPrefix("text-");
        if (variant != null) {
            addClass("text-" + variant.getValue());
        }
        return self();
    }

    /**
     * Sets whether the card has a shadow.
     */
    public BsCard setShadow(boolean shadow) {
        this.shadow = shadow;
        // All three shadow classes are cleared so that changing the size or turning the shadow off
        // never leaves two.
        removeClass("shadow");
        removeClass("shadow-sm");
        removeClass("shadow-lg");
        if (shadow) {
            addClass(shadowSize != null ? "shadow-" + shadowSize : "shadow");
        }
        return self();
    }

    /**
     * Sets the shadow size: "sm", "lg", or null (default).
     */
    public BsCard setShadowSize(String size) {
        this.shadowSize = size;
        // The class is reapplied only when the shadow is already on. Otherwise the size is just
        // stored for a later setShadow(true).
        if (shadow) {
            setShadow(true);
        }
        return self();
    }

    /**
     * Children are built here rather than in the setters, so their order is fixed whatever order
     * the setters were called in: top image, header, body, footer, bottom image.
     */
    @Override
    protected void initialize() {
        super.initialize();

        // Add top image if present
        if (imageUrl != null && imageTop) {
            addImageElement(true);
        }

        // Add header
        if (headerText != null) {
            // Text is checked first, but only one of text and element can be set, because the
            // setters keep them exclusive.
            BsCardHeader header = new BsCardHeader();
            header.setText(headerText);
            addElement(header);
        } else if (headerElement != null) {
            // Wrap in card header for consistent styling
            BsCardHeader header = new BsCardHeader();
            header.addElement(headerElement);
            addElement(header);
        }

        // Add body
        if (bodyElement != null) {
            BsCardBody body = new BsCardBody();
            body.addElement(bodyElement);
            addElement(body);
        }

        // Add footer
        if (footerText != null) {
            BsCardFooter footer = new BsCardFooter();
            footer.setText(footerText);
            addElement(footer);
        } else if (footerElement != null) {
            BsCardFooter footer = new BsCardFooter();
            footer.addElement(footerElement);
            addElement(footer);
        }

        // Add bottom image if present
        if (imageUrl != null && !imageTop) {
            addImageElement(false);
        }
    }

    private void addImageElement(boolean top) {
        Image img = new Image();
        img.setSrc(imageUrl);
        img.addClass(top ? "card-img-top" : "card-img-bottom");
        // Every card image gets the same alt text.
        img.setAlt("Card image");
        addElement(img);
    }
}
