/*
 * Builds a Bootstrap carousel: the setters record options and slides, and initialize() turns them
 * into child elements in a fixed order. That order is the indicator buttons if enabled, then a
 * carousel-inner div with one carousel-item per slide, then the prev/next buttons. The fade and
 * dark setters change the root's classes at once. Every other option is read only inside
 * initialize(), so it has to be set before that runs. Each instance takes a sequential id from a
 * class-wide counter, and the indicators and controls point back at it through data-bs-target.
 */
package com.bellatia.bootstrap.interactive;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.html.Element;
import com.bellatia.html.aria.AriaCurrent;
import com.bellatia.html.elements.Button;
import com.bellatia.html.elements.Div;
import com.bellatia.html.elements.H5;
import com.bellatia.html.elements.Image;
import com.bellatia.html.elements.Paragraph;
import com.bellatia.html.elements.Span;

import java.util.ArrayList;
import java.util.List;

public class BsCarousel extends BootstrapComponent<BsCarousel> {

    /**
     * Shared by every instance and bumped once per constructor call, so the first carousel gets
     * bsCarousel1 and the second bsCarousel2.
     */
    private static int idCounter = 0;

    private boolean controls = true;
    private boolean indicators = false;
    private boolean fade = false;
    private boolean autoplay = true;
    private boolean touch = true;
    private boolean dark = false;
    /**
     * 5000 also serves as the "unchanged" marker in initialize(): a carousel-wide data-bs-interval
     * is written on items only when this differs from 5000.
     */
    private int interval = 5000;
    private final List<CarouselSlide> slides = new ArrayList<>();
    private final String carouselId;

    public BsCarousel() {
        super("div", "Carousel");
        // Pre-increment means generated ids start at 1, not 0.
        carouselId = "bsCarousel" + (++idCounter);
        addClass("carousel");
        addClass("slide");
    }

    /**
     * Returns the generated carousel ID.
     */
    public String getCarouselId() {
        return carouselId;
    }

    /**
     * Fluent API: set whether prev/next controls are visible.
     */
    public BsCarousel setControls(boolean controls) {
        this.controls = controls;
        return self();
    }

    /**
     * Fluent API: set whether slide indicators are visible.
     */
    public BsCarousel setIndicators(boolean indicators) {
        this.indicators = indicators;
        return self();
    }

    /**
     * Fluent API: set fade transition instead of slide.
     */
    public BsCarousel setFade(boolean fade) {
        this.fade = fade;
        if (fade) {
            addClass("carousel-fade");
        } else {
            removeClass("carousel-fade");
        }
        return self();
    }

    /**
     * Fluent API: set whether carousel auto-plays.
     */
    public BsCarousel setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
        return self();
    }

    /**
     * Fluent API: set auto-play interval in milliseconds (default: 5000).
     */
    public BsCarousel setInterval(int interval) {
        this.interval = interval;
        return self();
    }

    /**
     * Fluent API: set whether touch swiping is enabled.
     */
    public BsCarousel setTouch(boolean touch) {
        this.touch = touch;
        return self();
    }

    /**
     * Fluent API: set dark theme for carousel controls and indicators.
     */
    public BsCarousel setDark(boolean dark) {
        this.dark = dark;
        if (dark) {
            addClass("carousel-dark");
        } else {
            removeClass("carousel-dark");
        }
        return self();
    }

    /**
     * Fluent API: add a slide with an image.
     *
     * @param imageSrc the image source URL
     * @param alt      the image alt text
     */
    public BsCarousel addSlide(String imageSrc, String alt) {
        // Title and description stay null, so initialize() renders the image with no caption.
        slides.add(new CarouselSlide(imageSrc, alt, null, null, null));
        return self();
    }

    /**
     * Fluent API: add a slide with an image and caption.
     *
     * @param imageSrc    the image source URL
     * @param title       the caption title
     * @param description the caption description
     */
    public BsCarousel addSlide(String imageSrc, String title, String description) {
        // The title is passed both as the alt text and as the caption title, so the image's alt
        // repeats the caption heading; a null title and a null description together produce no
        // caption.
        slides.add(new CarouselSlide(imageSrc, title, title, description, null));
        return self();
    }

    /**
     * Fluent API: add a custom slide with any element.
     *
     * @param content the slide content
     */
    public BsCarousel addSlide(Element content) {
        // Only content is set, so initialize() adds this element as the whole slide and ignores
        // the image path.
        slides.add(new CarouselSlide(null, null, null, null, content));
        return self();
    }

    /**
     * Fluent API: add a slide with a custom interval.
     *
     * @param imageSrc      the image source URL
     * @param alt           the image alt text
     * @param slideInterval the slide display duration in milliseconds
     */
    public BsCarousel addSlideWithInterval(String imageSrc, String alt, int slideInterval) {
        CarouselSlide slide = new CarouselSlide(imageSrc, alt, null, null, null);
        // Set after construction because interval is not a constructor parameter; a value of 0 or
        // less falls back to the carousel-wide interval in initialize().
        slide.interval = slideInterval;
        slides.add(slide);
        return self();
    }

    @Override
    protected void initialize() {
        super.initialize();
        setId(carouselId);

        // Auto-play attributes
        if (autoplay) {
            // Only written when autoplay is on, so a carousel with autoplay off simply lacks the
            // ride attribute.
            addAttribute("data-bs-ride", "carousel");
        }
        if (!touch) {
            // The attribute is emitted only to turn touch off; the default (true) adds nothing.
            addAttribute("data-bs-touch", "false");
        }

        // Indicators
        if (indicators && !slides.isEmpty()) {
            // Skipped when there are no slides, so an empty carousel never gets an empty indicator
            // strip.
            Div indicatorsDiv = new Div();
            indicatorsDiv.addClass("carousel-indicators");

            for (int i = 0; i < slides.size(); i++) {
                Button button = new Button();
                button.addAttribute("type", "button");
                button.addAttribute("data-bs-target", "#" + carouselId);
                button.addAttribute("data-bs-slide-to", String.valueOf(i));
                button.setAriaLabel("Slide " + (i + 1));
                // The first indicator is marked active and current, matching the first
                // carousel-item, which is also made active below; both must start on index 0.
                if (i == 0) {
                    button.addClass("active");
                    button.setAriaCurrent(com.bellatia.html.aria.AriaCurrent.TRUE);
                }
                indicatorsDiv.addElement(button);
            }
            addElement(indicatorsDiv);
        }

        // Carousel inner content
        Div inner = new Div();
        inner.addClass("carousel-inner");

        for (int i = 0; i < slides.size(); i++) {
            CarouselSlide slide = slides.get(i);
            Div item = new Div();
            item.addClass("carousel-item");
            if (i == 0) {
                item.addClass("active");
            }

            // Interval
            if (slide.interval > 0) {
                // Interval precedence per item: a slide with 3000 gets 3000; a slide with 0 on a
                // carousel set to 8000 gets 8000; a slide with 0 on a carousel left at 5000 gets
                // no attribute at all.
                item.addAttribute("data-bs-interval", String.valueOf(slide.interval));
            } else if (interval != 5000) {
                item.addAttribute("data-bs-interval", String.valueOf(interval));
            }

            // Custom content wins over an image; a slide with neither content nor imageSrc renders
            // as an empty item.
            if (slide.content != null) {
                item.addElement(slide.content);
            } else if (slide.imageSrc != null) {
                Image img = new Image();
                img.setSrc(slide.imageSrc);
                // A null alt becomes an empty string so the img always carries an alt attribute.
                img.setAlt(slide.alt != null ? slide.alt : "");
                img.addClass("d-block");
                img.addClass("w-100");
                item.addElement(img);

                // Caption
                if (slide.title != null || slide.description != null) {
                    Div caption = new Div();
                    caption.addClass("carousel-caption");
                    caption.addClass("d-none");
                    caption.addClass("d-md-block");

                    if (slide.title != null) {
                        H5 h5 = new H5();
                        h5.setText(slide.title);
                        caption.addElement(h5);
                    }
                    if (slide.description != null) {
                        Paragraph p = new Paragraph();
                        p.setText(slide.description);
                        caption.addElement(p);
                    }
                    item.addElement(caption);
                }
            }

            inner.addElement(item);
        }
        addElement(inner);

        // Controls
        if (controls && slides.size() > 1) {
            // Previous
            Button prevBtn = new Button();
            prevBtn.addClass("carousel-control-prev");
            prevBtn.addAttribute("type", "button");
            prevBtn.addAttribute("data-bs-target", "#" + carouselId);
            prevBtn.addAttribute("data-bs-slide", "prev");

            Span prevIcon = new Span();
            prevIcon.addClass("carousel-control-prev-icon");
            prevIcon.addAttribute("aria-hidden", "true");
            prevBtn.addElement(prevIcon);

            Span prevText = new Span();
            prevText.addClass("visually-hidden");
            prevText.setText("Previous");
            prevBtn.addElement(prevText);

            // The previous button is appended before the next button, after carousel-inner, so
            // both follow the slides in document order.
            addElement(prevBtn);

            // Next
            Button nextBtn = new Button();
            nextBtn.addClass("carousel-control-next");
            nextBtn.addAttribute("type", "button");
            nextBtn.addAttribute("data-bs-target", "#" + carouselId);
            nextBtn.addAttribute("data-bs-slide", "next");

            Span nextIcon = new Span();
            nextIcon.addClass("carousel-control-next-icon");
            nextIcon.addAttribute("aria-hidden", "true");
            nextBtn.addElement(nextIcon);

            Span nextText = new Span();
            nextText.addClass("visually-hidden");
            nextText.setText("Next");
            nextBtn.addElement(nextText);

            addElement(nextBtn);
        }
    }

    /**
     * Internal class representing a carousel slide.
     */
    private static class CarouselSlide {
        final String imageSrc;
        final String alt;
        final String title;
        final String description;
        final com.bellatia.html.Element content;
        /**
         * 0 means the slide has no interval of its own; only addSlideWithInterval changes it.
         */
        int interval = 0;

        CarouselSlide(String imageSrc, String alt, String title, String description, com.bellatia.html.Element content) {
            this.imageSrc = imageSrc;
            this.alt = alt;
            this.title = title;
            this.description = description;
            this.content = content;
        }
    }
}
