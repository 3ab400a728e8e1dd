/*
 * Checks the interactive components: accordion, carousel, collapse, dropdown, modal, offcanvas,
 * popover, toast and tooltip. Several of them build their inner markup from their settings and
 * link the parts through ids taken from the component's own id, such as id-heading-0 and
 * id-collapse-0 in an accordion. The tests therefore read the id after rendering and build the
 * expected strings from it. Trigger buttons and links are made before the components join a page,
 * and the tests check that they point at the id each target ends up with.
 */
package com.bellatia.bootstrap;

import com.bellatia.bootstrap.buttons.BsButton;
import com.bellatia.bootstrap.enums.Size;
import com.bellatia.bootstrap.enums.Variant;
import com.bellatia.bootstrap.interactive.BsAccordion;
import com.bellatia.bootstrap.interactive.BsCarousel;
import com.bellatia.bootstrap.interactive.BsCollapse;
import com.bellatia.bootstrap.interactive.BsDropdown;
import com.bellatia.bootstrap.interactive.BsModal;
import com.bellatia.bootstrap.interactive.BsOffcanvas;
import com.bellatia.bootstrap.interactive.BsPopover;
import com.bellatia.bootstrap.interactive.BsToast;
import com.bellatia.bootstrap.interactive.BsTooltip;
import com.bellatia.html.Element;
import com.bellatia.html.elements.Hyperlink;
import com.bellatia.html.elements.Paragraph;
import com.bellatia.html.elements.Span;
import com.bellatia.html.elements.Strong;
import org.junit.jupiter.api.Test;

import java.util.Set;

import static com.bellatia.bootstrap.Pages.child;
import static com.bellatia.bootstrap.Pages.classes;
import static com.bellatia.bootstrap.Pages.count;
import static com.bellatia.bootstrap.Pages.html;
import static com.bellatia.bootstrap.Pages.pageWith;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class InteractiveTest {

    @Test
    void accordionPairsEachButtonWithItsPanel() {
        // The third addItem argument opens the item: One stays collapsed and Two is shown. A text
        // body is wrapped in a p, and an element body is placed as is.
        BsAccordion accordion = new BsAccordion().setFlush(true).addItem("One", "First", false)
            .addItem("Two", new Span().setText("Second"), true);
        String html = html(accordion);
        String id = accordion.getId();
        assertEquals(Set.of("accordion", "accordion-flush"), classes(accordion));
        // Item 0 links heading and panel both ways. The button targets #id-collapse-0 and names it
        // in aria-controls. The panel is labelled by id-heading-0 and tied to the accordion
        // through data-bs-parent.
        assertTrue(html.contains("<h2 class=\"accordion-header\" id=\"" + id + "-heading-0\"><button class=\"accordion-button "
            + "collapsed\" type=\"button\" data-bs-toggle=\"collapse\" data-bs-target=\"#" + id + "-collapse-0\" "
            + "aria-expanded=\"false\" aria-controls=\"" + id + "-collapse-0\">One</button></h2><div id=\"" + id
            + "-collapse-0\" class=\"accordion-collapse collapse\" aria-labelledby=\"" + id + "-heading-0\" data-bs-parent=\"#"
            + id + "\"><div class=\"accordion-body\"><p>First</p></div></div>"), html);
        // The open item's button has aria-expanded="true" and its panel carries show. A closed
        // item's button gets the collapsed class and aria-expanded="false".
        assertTrue(html.contains("data-bs-target=\"#" + id + "-collapse-1\" aria-expanded=\"true\""));
        assertTrue(html.contains("<div id=\"" + id + "-collapse-1\" class=\"accordion-collapse collapse show\""));
        // Always-open leaves out data-bs-parent, so panels aren't tied to one another.
        assertFalse(html(new BsAccordion().setAlwaysOpen(true).addItem("A", "a", false)).contains("data-bs-parent"));
    }

    @Test
    void carouselBuildsSlidesIndicatorsAndControls() {
        // Autoplay off removes data-bs-ride and touch off writes data-bs-touch="false". The
        // interval 3000 is written on each slide except the one added with its own interval of
        // 800.
        BsCarousel carousel = new BsCarousel().setIndicators(true).setFade(true).setDark(true).setAutoplay(false)
            .setTouch(false).setInterval(3000).addSlide("a.png", "A").addSlide("b.png", "Bee", "Buzz")
            .addSlide(new Span().setText("Custom")).addSlideWithInterval("d.png", "D", 800);
        String html = html(carousel);
        String id = carousel.getCarouselId();
        // The carousel id is the element id, which the indicators and the controls target.
        assertEquals(id, carousel.getId());
        assertEquals(Set.of("carousel", "slide", "carousel-fade", "carousel-dark"), classes(carousel));
        assertFalse(carousel.hasAttribute("data-bs-ride"));
        assertEquals("false", carousel.getAttribute("data-bs-touch"));
        // Indicators count slides from 0 in data-bs-slide-to but from 1 in their labels, and only
        // the first is active and aria-current.
        assertTrue(html.contains("<div class=\"carousel-indicators\"><button type=\"button\" data-bs-target=\"#" + id
            + "\" data-bs-slide-to=\"0\" aria-label=\"Slide 1\" class=\"active\" aria-current=\"true\"></button>"), html);
        // Four slides give a last indicator at index 3 with the label Slide 4.
        assertTrue(html.contains("data-bs-slide-to=\"3\" aria-label=\"Slide 4\"></button></div>"));
        // The first slide is active. A slide with a title and a text gets a caption div holding an
        // h5 and a p. An element slide is wrapped in a carousel-item div as is.
        assertTrue(html.contains("<div class=\"carousel-item active\" data-bs-interval=\"3000\"><img src=\"a.png\" alt=\"A\" "
            + "class=\"d-block w-100\"></div><div class=\"carousel-item\" data-bs-interval=\"3000\"><img src=\"b.png\" "
            + "alt=\"Bee\" class=\"d-block w-100\"><div class=\"carousel-caption d-none d-md-block\"><h5>Bee</h5>"
            + "<p>Buzz</p></div></div><div class=\"carousel-item\" data-bs-interval=\"3000\"><span>Custom</span></div>"
            + "<div class=\"carousel-item\" data-bs-interval=\"800\"><img src=\"d.png\""), html);
        // The previous and next controls target the carousel id and move with data-bs-slide prev
        // and next, each with an icon span and a visually hidden label.
        assertTrue(html.contains("<button class=\"carousel-control-prev\" type=\"button\" data-bs-target=\"#" + id
            + "\" data-bs-slide=\"prev\">"));
        assertTrue(html.contains("data-bs-slide=\"next\"><span class=\"carousel-control-next-icon\" aria-hidden=\"true\">"
            + "</span><span class=\"visually-hidden\">Next</span></button></div>"));
        // With default settings and placed on a page, the carousel gets data-bs-ride="carousel",
        // the attribute that autoplay off removed above.
        BsCarousel playing = new BsCarousel();
        pageWith(playing);
        assertEquals("carousel", playing.getAttribute("data-bs-ride"));
    }

    @Test
    void collapseIsHorizontalAndExpandedWithItsTriggers() {
        // Horizontal adds collapse-horizontal and wraps the content in a div with min-width
        // fit-content, and expanded adds show.
        BsCollapse collapse = new BsCollapse().setHorizontal(true).setExpanded(true).setContent(new Paragraph().setText("More"));
        BsButton button = collapse.createTriggerButton("Toggle");
        Hyperlink link = collapse.createTriggerLink("Read");
        pageWith(button, link, collapse);
        assertEquals(Set.of("collapse", "collapse-horizontal", "show"), classes(collapse));
        assertTrue(collapse.toHtml().endsWith("><div style=\"min-width: fit-content;\"><p>More</p></div></div>"));
        // The button is made before the collapse is on the page, yet it still reports
        // aria-expanded="true".
        assertEquals("true", button.getAttribute("aria-expanded"));
        // A link trigger points at the panel through href #id instead of data-bs-target, and it
        // adds role="button".
        assertEquals("<a href=\"#" + collapse.getId() + "\" data-bs-toggle=\"collapse\" role=\"button\" aria-expanded=\"true\" "
            + "aria-controls=\"" + collapse.getId() + "\">Read</a>", link.toHtml());
    }

    @Test
    void triggersPointAtTheIdTheirComponentGetsOnThePage() {
        BsCollapse collapse = new BsCollapse();
        BsModal modal = new BsModal();
        BsOffcanvas offcanvas = new BsOffcanvas();
        // All three triggers are created before their components join the page.
        BsButton[] triggers = {collapse.createTriggerButton("c"), modal.createTriggerButton("m"),
            offcanvas.createTriggerButton("o")};
        pageWith(triggers[0], triggers[1], triggers[2], collapse, modal, offcanvas);
        String[] toggles = {"collapse", "modal", "offcanvas"};
        Element<?>[] targets = {collapse, modal, offcanvas};
        // Each trigger carries its component's toggle name and a # followed by that component's
        // id.
        for (int i = 0; i < 3; i++) {
            assertEquals(toggles[i], triggers[i].getAttribute("data-bs-toggle"));
            assertEquals("#" + targets[i].getId(), triggers[i].getAttribute("data-bs-target"));
        }
        // The getters for the collapse and modal ids return the same value as the element id.
        assertEquals(collapse.getCollapseId(), collapse.getId());
        assertEquals(modal.getModalId(), modal.getId());
        // The offcanvas trigger also names the panel in aria-controls.
        assertEquals(offcanvas.getOffcanvasId(), triggers[2].getAttribute("aria-controls"));
    }

    @Test
    void dropdownBuildsEachKindOfItemWithItsOptions() {
        // Split renders a separate action button and a toggle button. Direction up becomes dropup,
        // placed alongside btn-group. Menu align end and dark add menu classes, and auto close
        // goes on the toggle.
        BsDropdown dropdown = new BsDropdown("Menu", Variant.SUCCESS).setSplit(true).setDirection("up").setMenuAlign("end")
            .setDark(true).setAutoClose("outside").addHeader("Head").addItem("Home", "/").addActiveItem("Now", "/now")
            .addDisabledItem("Off").addDivider().addItem("Note");
        pageWith(dropdown);
        assertEquals(Set.of("dropup", "btn-group"), classes(dropdown));
        // The action button is a plain Button carrying the variant, with no toggle attributes.
        assertEquals("<button data-bs-component=\"Button\" class=\"btn btn-success\" type=\"button\">Menu</button>",
            child(dropdown, 0).toHtml());
        Element<?> toggle = child(dropdown, 1);
        // The toggle repeats the btn and variant classes and adds dropdown-toggle-split.
        assertEquals(Set.of("btn", "btn-success", "dropdown-toggle", "dropdown-toggle-split"), classes(toggle));
        assertEquals("dropdown", toggle.getAttribute("data-bs-toggle"));
        assertEquals("outside", toggle.getAttribute("data-bs-auto-close"));
        // The menu is labelled by the toggle's id, and each item sits in an li. A header is an h6
        // and an item with an href is a link. An active item adds aria-current. A disabled item
        // gets href # and aria-disabled. A divider is an hr, and an item without an href is span
        // text.
        assertEquals("<ul class=\"dropdown-menu dropdown-menu-end dropdown-menu-dark\" aria-labelledby=\"" + toggle.getId()
            + "\"><li><h6 class=\"dropdown-header\">Head</h6></li><li><a href=\"/\" class=\"dropdown-item\">Home</a></li>"
            + "<li><a href=\"/now\" class=\"dropdown-item active\" aria-current=\"true\">Now</a></li>"
            + "<li><a href=\"#\" class=\"dropdown-item disabled\" aria-disabled=\"true\">Off</a></li>"
            + "<li><hr class=\"dropdown-divider\"></li><li><span class=\"dropdown-item-text\">Note</span></li></ul>",
            child(dropdown, 2).toHtml());

        // setDirection(null) clears the earlier end direction and leaves the dropdown class.
        // Without split, the toggle is the first child and takes the secondary variant when none
        // is given.
        BsDropdown plain = new BsDropdown("Plain").setDirection("end").setDirection(null);
        pageWith(plain);
        assertEquals(Set.of("dropdown"), classes(plain));
        assertEquals(Set.of("btn", "btn-secondary", "dropdown-toggle"), classes(child(plain, 0)));
        // A plain menu has only the dropdown-menu class.
        assertEquals("dropdown-menu", child(plain, 1).getAttribute("class"));
    }

    @Test
    void modalBuildsItsDialogFromItsOptions() {
        // The dialog classes come from size, centered, scrollable and fullscreen below md. The
        // dialog width becomes an inline max-width style. The static backdrop and keyboard off
        // become data attributes on the outer div.
        BsModal modal = new BsModal().setTitle("Hi").setBodyText("Body").setFooter(new Strong().setText("OK"))
            .setSize(Size.LG).setCentered(true).setScrollable(true).setFullscreenBelow("md").setStaticBackdrop(true)
            .setKeyboard(false).setFade(false).setDialogWidth("600px");
        String html = html(modal);
        // setFade(false) removes fade, so the outer div has only the modal class.
        assertEquals(Set.of("modal"), classes(modal));
        assertEquals("static", modal.getAttribute("data-bs-backdrop"));
        assertEquals("false", modal.getAttribute("data-bs-keyboard"));
        // The header holds the title as an h5 and a close button that dismisses a modal; the body
        // text is wrapped in a p.
        assertTrue(html.endsWith("><div class=\"modal-dialog modal-lg modal-dialog-centered modal-dialog-scrollable "
            + "modal-fullscreen-md-down\" style=\"max-width: 600px;\"><div class=\"modal-content\"><div class=\"modal-header\">"
            + "<h5 class=\"modal-title\">Hi</h5><button data-bs-component=\"CloseButton\" class=\"btn-close\" type=\"button\" "
            + "aria-label=\"Close\" data-bs-dismiss=\"modal\"></button></div><div class=\"modal-body\"><p>Body</p></div>"
            + "<div class=\"modal-footer\"><strong>OK</strong></div></div></div></div>"), html);

        // MD adds no size class and fullscreen adds modal-fullscreen, and fade is present here
        // without being set. With no title or footer set, the content holds only an empty body.
        BsModal full = new BsModal().setSize(Size.MD).setFullscreen(true);
        String fullHtml = html(full);
        assertEquals(Set.of("modal", "fade"), classes(full));
        assertTrue(fullHtml.contains("<div class=\"modal-dialog modal-fullscreen\"><div class=\"modal-content\">"
            + "<div class=\"modal-body\"></div></div>"));
    }

    @Test
    void offcanvasShowsTitleBodyAndItsOptions() {
        // The second placement replaces the first, leaving only offcanvas-end.
        BsOffcanvas offcanvas = new BsOffcanvas().setTitle("Menu").setPlacement("top").setPlacement("end")
            .setBackdrop(false).setScroll(true).setKeyboard(false);
        // The body element is exposed so content can be added to it directly.
        offcanvas.getBody().addElement(new Paragraph().setText("Links"));
        String html = html(offcanvas);
        String id = offcanvas.getId();
        assertEquals(Set.of("offcanvas", "offcanvas-end"), classes(offcanvas));
        assertEquals("false", offcanvas.getAttribute("data-bs-backdrop"));
        assertEquals("true", offcanvas.getAttribute("data-bs-scroll"));
        assertEquals("false", offcanvas.getAttribute("data-bs-keyboard"));
        // The panel is labelled by its title's id, which is the panel id followed by Label.
        assertEquals(id + "Label", offcanvas.getAttribute("aria-labelledby"));
        assertTrue(html.endsWith("><div class=\"offcanvas-header\"><h5 class=\"offcanvas-title\" id=\"" + id + "Label\">Menu</h5>"
            + "<button data-bs-component=\"CloseButton\" class=\"btn-close\" type=\"button\" aria-label=\"Close\" "
            + "data-bs-dismiss=\"offcanvas\"></button></div><div class=\"offcanvas-body\"><p>Links</p></div></div>"), html);
    }

    @Test
    void popoverWritesItsDataAttributes() {
        // Title, content, placement, trigger and html each become a data-bs attribute, in that
        // order.
        assertEquals("<span data-bs-component=\"Popover\" data-bs-toggle=\"popover\" data-bs-title=\"Title\" "
            + "data-bs-content=\"Body\" data-bs-placement=\"top\" data-bs-trigger=\"hover\" data-bs-html=\"true\"></span>",
            html(new BsPopover("Title", "Body").setPlacement("top").setTrigger("hover").setHtml(true)));
        // With only content, no title attribute is written and placement is right. Dismissible
        // adds tabindex 0 and the focus trigger.
        assertEquals("<span data-bs-component=\"Popover\" data-bs-toggle=\"popover\" data-bs-content=\"Only body\" "
            + "data-bs-placement=\"right\" tabindex=\"0\" data-bs-trigger=\"focus\"></span>",
            html(new BsPopover("Only body").setDismissible(true)));
    }

    @Test
    void toastBuildsItsHeaderOrTheNoTitleLayout() {
        // The header icon classes get me-2 and go in an i element before the title. Delay and
        // animation become data attributes on the toast.
        BsToast toast = new BsToast().setTitle("Saved").setSubtitle("now").setHeaderIcon("bi bi-check").setBody("Done")
            .setDelay(2000).setAnimation(false);
        String html = html(toast);
        assertEquals("2000", toast.getAttribute("data-bs-delay"));
        assertEquals("false", toast.getAttribute("data-bs-animation"));
        assertTrue(html.endsWith("><div class=\"toast-header\"><i class=\"bi bi-check me-2\"></i><strong class=\"me-auto\">"
            + "Saved</strong><small class=\"text-body-secondary\">now</small><button data-bs-component=\"CloseButton\" "
            + "class=\"btn-close\" type=\"button\" aria-label=\"Close\" data-bs-dismiss=\"toast\"></button></div>"
            + "<div class=\"toast-body\">Done</div></div>"), html);

        // With no title, the body and the close button share a d-flex row, and the close button
        // gets me-2 m-auto.
        BsToast plain = new BsToast().setBody(new Strong().setText("Plain")).setAutohide(false);
        String plainHtml = html(plain);
        assertEquals("false", plain.getAttribute("data-bs-autohide"));
        // With no delay set, no delay attribute is written at all.
        assertNull(plain.getAttribute("data-bs-delay"));
        assertTrue(plainHtml.endsWith("><div class=\"d-flex\"><div class=\"toast-body\"><strong>Plain</strong></div>"
            + "<button data-bs-component=\"CloseButton\" class=\"btn-close me-2 m-auto\" type=\"button\" aria-label=\"Close\" "
            + "data-bs-dismiss=\"toast\"></button></div></div>"), plainHtml);
        // Plain appears once, so the body isn't also placed in a header.
        assertEquals(1, count(plainHtml, "Plain"));
    }

    @Test
    void tooltipWritesItsDataAttributes() {
        // The tooltip writes its title, placement, trigger, html, delay and container as data-bs
        // attributes, in the order of the setters.
        assertEquals("<span data-bs-component=\"Tooltip\" data-bs-toggle=\"tooltip\" data-bs-title=\"Help\" "
            + "data-bs-placement=\"bottom\" data-bs-trigger=\"click\" data-bs-html=\"true\" data-bs-delay=\"300\" "
            + "data-bs-container=\"body\"></span>",
            html(new BsTooltip("Help").setPlacement("bottom").setTrigger("click").setHtml(true).setDelay(300).setContainer("body")));
    }
}
