/*
 * Checks the HTML and class sets that the basic components produce from their fluent setters:
 * alerts, badges, buttons, button groups, close buttons, cards, list groups, placeholders,
 * spinners and tables. Several tests compare the full markup string, so the order of attributes,
 * classes and children is part of what they pin down. Where only the classes matter, the tests
 * compare them with Set.of, which ignores order. The last test sets each style twice or switches
 * it and checks that only the latest class of that kind remains.
 */
package com.bellatia.bootstrap;

import com.bellatia.bootstrap.alerts.BsAlert;
import com.bellatia.bootstrap.badges.BsBadge;
import com.bellatia.bootstrap.buttons.BsButton;
import com.bellatia.bootstrap.buttons.BsButtonGroup;
import com.bellatia.bootstrap.buttons.BsCloseButton;
import com.bellatia.bootstrap.cards.BsCard;
import com.bellatia.bootstrap.display.BsListGroup;
import com.bellatia.bootstrap.display.BsPlaceholder;
import com.bellatia.bootstrap.display.BsSpinner;
import com.bellatia.bootstrap.display.BsTable;
import com.bellatia.bootstrap.enums.Direction;
import com.bellatia.bootstrap.enums.Size;
import com.bellatia.bootstrap.enums.Variant;
import com.bellatia.html.elements.Paragraph;
import com.bellatia.html.elements.Span;
import com.bellatia.html.elements.Strong;
import org.junit.jupiter.api.Test;

import java.util.Set;

import static com.bellatia.bootstrap.Pages.classes;
import static com.bellatia.bootstrap.Pages.count;
import static com.bellatia.bootstrap.Pages.html;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BasicComponentsTest {

    /**
     * Opening markup of a close button, cut just before its dismiss target so a test can append
     * the component name and closing tags. For an alert this gives data-bs-dismiss="alert".
     */
    private static final String CLOSE = "<button data-bs-component=\"CloseButton\" class=\"btn-close\" type=\"button\" "
        + "aria-label=\"Close\" data-bs-dismiss=\"";

    @Test
    void alertShowsVariantContentAndItsCloseButtonLast() {
        // setContent places the strong element after the text given to the constructor, so the
        // output reads Saved, then !, then the close button.
        BsAlert alert = new BsAlert("Saved").setVariant(Variant.WARNING).setDismissible(true)
            .setContent(new Strong().setText("!"));
        String html = html(alert);
        // Dismissible adds three classes (alert-dismissible, fade and show), so a dismissible
        // warning alert has five classes in all.
        assertEquals(Set.of("alert", "alert-warning", "alert-dismissible", "fade", "show"), classes(alert));
        // Checking the end of the string fixes the order of the children: the role attribute
        // closes the opening tag, then the text, the strong element, and last the close button
        // that dismisses an alert.
        assertTrue(html.endsWith("role=\"alert\">Saved<strong>!</strong>" + CLOSE + "alert\"></button></div>"), html);
    }

    @Test
    void badgeShowsVariantAndPill() {
        // The INFO variant becomes text-bg-info rather than bg-info, and the pill flag appends
        // rounded-pill after it.
        assertEquals("<span data-bs-component=\"Badge\" class=\"badge text-bg-info rounded-pill\">4</span>",
            html(new BsBadge("4").setVariant(Variant.INFO).setPill(true)));
    }

    @Test
    void buttonShowsItsStyleAndState() {
        // Outline and variant combine into the single class btn-outline-success instead of
        // btn-success plus a separate outline class. SM gives btn-sm, setActive gives active and
        // aria-pressed="true", and setBlock gives w-100.
        BsButton button = new BsButton("Go").setVariant(Variant.SUCCESS).setOutline(true).setSize(Size.SM)
            .setActive(true).setBlock(true).setType("submit");
        // Called on its own line rather than in the chain. The expected output shows the disabled
        // class last and no disabled attribute.
        button.setDisabled(true);
        assertEquals("<button data-bs-component=\"Button\" class=\"btn btn-outline-success btn-sm active w-100 disabled\" "
            + "type=\"submit\" aria-pressed=\"true\">Go</button>", html(button));
    }

    @Test
    void buttonGroupShowsSizeDirectionAndLabel() {
        // LG gives btn-group-lg and VERTICAL gives btn-group-vertical. The set holds exactly these
        // two classes, so a vertical group carries no plain btn-group class.
        BsButtonGroup group = new BsButtonGroup().setSize(Size.LG).setDirection(Direction.VERTICAL).setAriaLabel("Tools");
        group.addElement(new BsButton("Left"));
        group.addElement(new BsButton("Right"));
        String html = html(group);
        assertEquals(Set.of("btn-group-lg", "btn-group-vertical"), classes(group));
        // The group role and the label are written as attributes, not as classes.
        assertEquals("group", group.getAttribute("role"));
        assertEquals("Tools", group.getAttribute("aria-label"));
        // Counting opening button tags confirms that both added buttons are rendered inside the
        // group.
        assertEquals(2, count(html, "<button"));
    }

    @Test
    void closeButtonShowsWhiteAndItsTarget() {
        // setWhite adds btn-close-white after btn-close. setDismiss writes the target of
        // data-bs-dismiss, here toast.
        assertEquals("<button data-bs-component=\"CloseButton\" class=\"btn-close btn-close-white\" type=\"button\" "
            + "aria-label=\"Close\" data-bs-dismiss=\"toast\"></button>", html(new BsCloseButton().setWhite(true).setDismiss("toast")));
    }

    @Test
    void cardPutsItsPartsInFixedOrderWithItsVariants() {
        // The parts are set out of order (footer, body, header) and the image is placed at the
        // bottom, yet the output keeps header, body, footer, then the bottom image. The variant
        // setters use the prefixes border-, bg- and text-. A shadow with size lg gives the single
        // class shadow-lg.
        BsCard card = new BsCard().setFooter("F").setBody(new Paragraph().setText("B")).setHeader("H")
            .setImage("a.png").setImageTop(false).setBorderVariant(Variant.DANGER).setBgVariant(Variant.LIGHT)
            .setTextVariant(Variant.DARK).setShadowSize("lg").setShadow(true);
        assertEquals("<div data-bs-component=\"Card\" class=\"card border-danger bg-light text-dark shadow-lg\">"
            + "<div data-bs-component=\"CardHeader\" class=\"card-header\">H</div>"
            + "<div data-bs-component=\"CardBody\" class=\"card-body\"><p>B</p></div>"
            + "<div data-bs-component=\"CardFooter\" class=\"card-footer\">F</div>"
            + "<img src=\"a.png\" class=\"card-img-bottom\" alt=\"Card image\"></div>", html(card));
        // Without setImageTop(false), the img with card-img-top is rendered first, even though
        // setHeader is called after setImage.
        assertTrue(html(new BsCard().setImage("t.png").setHeader("H"))
            .startsWith("<div data-bs-component=\"Card\" class=\"card\"><img src=\"t.png\" class=\"card-img-top\""));
    }

    @Test
    void listGroupShowsEachKindOfItem() {
        // The addItem overloads cover plain text, text with an active flag then a disabled flag,
        // text with a variant, and an element. With the numbered flag set, the list renders as an
        // ol.
        BsListGroup list = new BsListGroup().setFlush(true).setNumbered(true).setHorizontal(true)
            .addItem("One").addItem("Two", true, false).addItem("Three", false, true)
            .addItem("Four", Variant.SUCCESS).addItem(new Span().setText("Five"));
        // Active items get aria-current="true" and disabled items get aria-disabled="true". The
        // SUCCESS variant gives list-group-item-success, and the element is wrapped in its own li.
        assertEquals("<ol data-bs-component=\"ListGroup\" class=\"list-group list-group-flush list-group-numbered "
            + "list-group-horizontal\"><li class=\"list-group-item\">One</li>"
            + "<li class=\"list-group-item active\" aria-current=\"true\">Two</li>"
            + "<li class=\"list-group-item disabled\" aria-disabled=\"true\">Three</li>"
            + "<li class=\"list-group-item list-group-item-success\">Four</li>"
            + "<li class=\"list-group-item\"><span>Five</span></li></ol>", html(list));
    }

    @Test
    void placeholderShowsWidthSizeVariantAndAnimation() {
        // Width 6 gives col-6, setExtraSmall gives placeholder-xs, the variant gives bg-primary
        // and the animation name gives placeholder-wave, in that order.
        BsPlaceholder placeholder = new BsPlaceholder().setWidth(6).setExtraSmall().setVariant(Variant.PRIMARY)
            .setAnimation("wave");
        assertEquals("<span data-bs-component=\"Placeholder\" class=\"placeholder col-6 placeholder-xs bg-primary "
            + "placeholder-wave\"></span>", html(placeholder));
    }

    @Test
    void spinnerShowsTypeSizeVariantAndHiddenText() {
        // Grow changes the base class from spinner-border to spinner-grow, and the small size
        // follows it as spinner-grow-sm.
        BsSpinner spinner = new BsSpinner().setGrow(true).setSmall(true).setVariant(Variant.SUCCESS);
        String html = html(spinner);
        assertEquals(Set.of("spinner-grow", "spinner-grow-sm", "text-success"), classes(spinner));
        assertEquals("status", spinner.getAttribute("role"));
        // The visible text is a Loading... label hidden with visually-hidden, and it is the
        // spinner's last child.
        assertTrue(html.endsWith("><span class=\"visually-hidden\">Loading...</span></div>"), html);
    }

    @Test
    void tableShowsScopedHeaderRowsAndStyles() {
        // Header cells get scope="col" and go in a thead. Each addRow adds one tr of td cells, and
        // all rows go into a single tbody.
        BsTable table = new BsTable().setStriped(true).setBordered(true).setHover(true).setSmall(true)
            .setVariant(Variant.DARK).addHeaderRow("Name", "Role").addRow("Ann", "Admin").addRow("Bob", "User");
        assertEquals("<table data-bs-component=\"Table\" class=\"table table-striped table-bordered table-hover table-sm "
            + "table-dark\"><thead><tr><th scope=\"col\">Name</th><th scope=\"col\">Role</th></tr></thead>"
            + "<tbody><tr><td>Ann</td><td>Admin</td></tr><tr><td>Bob</td><td>User</td></tr></tbody></table>", html(table));
    }

    @Test
    void changingAStyleLeavesExactlyOneClassOfItsKind() {
        // Each component sets a style twice. The later value must replace the earlier class, not
        // add a second one beside it.
        BsAlert alert = new BsAlert("a").setDismissible(true).setVariant(Variant.DANGER).setVariant(Variant.INFO);
        assertEquals(Set.of("alert", "alert-info", "alert-dismissible", "fade", "show"), classes(alert));

        // Outline is set before the variant, yet the result is still the combined
        // btn-outline-danger. So the button class comes from both settings, whichever is set
        // first.
        BsButton button = new BsButton("b").setSize(Size.LG).setOutline(true).setVariant(Variant.DANGER);
        assertEquals(Set.of("btn", "btn-outline-danger", "btn-lg"), classes(button));
        // Turning outline off rebuilds the class as btn-danger, and SM replaces btn-lg with
        // btn-sm.
        assertEquals(Set.of("btn", "btn-danger", "btn-sm"), classes(button.setOutline(false).setSize(Size.SM)));
        // MD is the default size, so it removes the size class instead of adding btn-md.
        assertEquals(Set.of("btn", "btn-danger"), classes(button.setSize(Size.MD)));

        // The second variant replaces text-bg-success with text-bg-dark while rounded-pill stays.
        BsBadge badge = new BsBadge("c").setPill(true).setVariant(Variant.SUCCESS).setVariant(Variant.DARK);
        assertEquals(Set.of("badge", "text-bg-dark", "rounded-pill"), classes(badge));

        BsCard card = new BsCard().setBorderVariant(Variant.INFO).setBorderVariant(Variant.DANGER)
            .setBgVariant(Variant.LIGHT).setBgVariant(Variant.DARK).setTextVariant(Variant.DARK).setTextVariant(Variant.LIGHT)
            .setShadow(true).setShadowSize("sm").setShadowSize("lg");
        // Each card slot keeps only its last value: border-danger, bg-dark, text-light, and
        // shadow-lg in place of shadow-sm.
        assertEquals(Set.of("card", "border-danger", "bg-dark", "text-light", "shadow-lg"), classes(card));
        // setShadow(false) removes the shadow class entirely, whatever size was set.
        assertEquals(Set.of("card", "border-danger", "bg-dark", "text-light"), classes(card.setShadow(false)));

        // Bordered and borderless exclude each other, and the later call wins, which leaves only
        // table-borderless.
        BsTable table = new BsTable().setBordered(true).setBorderless(true);
        assertEquals(Set.of("table", "table-borderless"), classes(table));
        // Setting bordered again removes borderless, and PRIMARY replaces table-info.
        assertEquals(Set.of("table", "table-bordered", "table-primary"),
            classes(table.setBordered(true).setVariant(Variant.INFO).setVariant(Variant.PRIMARY)));

        // setExtraSmall and setSize share one size slot: SM, then xs, then LG leaves only
        // placeholder-lg. The width, variant and animation slots likewise keep only their last
        // value.
        BsPlaceholder placeholder = new BsPlaceholder().setWidth(4).setWidth(6).setSize(Size.SM).setExtraSmall()
            .setSize(Size.LG).setVariant(Variant.INFO).setVariant(Variant.DARK).setAnimation("glow").setAnimation("wave");
        assertEquals(Set.of("placeholder", "col-6", "placeholder-lg", "bg-dark", "placeholder-wave"), classes(placeholder));

        BsSpinner spinner = new BsSpinner().setSmall(true).setGrow(true).setVariant(Variant.INFO).setVariant(Variant.DARK);
        assertEquals(Set.of("spinner-grow", "spinner-grow-sm", "text-dark"), classes(spinner));
        // Turning grow off renames both the base class and the size class to their border forms,
        // while the text colour stays.
        assertEquals(Set.of("spinner-border", "spinner-border-sm", "text-dark"), classes(spinner.setGrow(false)));
    }
}
