/*
 * Builds Bootstrap layout and navigation components, joins each to a page through Pages, and
 * checks the classes, attributes and markup they render, including how they update after joining.
 * Pagination tests drive the component with click and listenTo: a click is dispatched on an item's
 * link, and the id of each BsNavigationEvent, which is the page moved to, is collected in order.
 * Class sets from Pages.classes are compared whole, and Set.of throws on a duplicate, so each such
 * assertion also proves that no class was added twice.
 */
package com.bellatia.bootstrap;

import com.bellatia.bootstrap.enums.Breakpoint;
import com.bellatia.bootstrap.enums.Size;
import com.bellatia.bootstrap.enums.Variant;
import com.bellatia.bootstrap.layout.BsCol;
import com.bellatia.bootstrap.layout.BsContainer;
import com.bellatia.bootstrap.layout.BsRow;
import com.bellatia.bootstrap.navigation.BsBreadcrumb;
import com.bellatia.bootstrap.navigation.BsNav;
import com.bellatia.bootstrap.navigation.BsNavItem;
import com.bellatia.bootstrap.navigation.BsNavbar;
import com.bellatia.bootstrap.navigation.BsNavigationEvent;
import com.bellatia.bootstrap.navigation.BsNavigationListener;
import com.bellatia.bootstrap.navigation.BsPagination;
import com.bellatia.bootstrap.navigation.BsTabs;
import com.bellatia.bootstrap.progress.BsProgress;
import com.bellatia.html.Element;
import com.bellatia.html.elements.Paragraph;
import com.bellatia.messaging.events.client.MouseClickedEvent;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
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

class LayoutNavigationTest {

    /**
     * The row's g-3, gx-2 and gy-1 coexist, as do row-cols-2 and its lg form. A breakpoint
     * argument puts its name between the prefix and the value, giving col-md-6 or order-md-last.
     */
    @Test
    void gridSetsContainerRowAndColumnClasses() {
        BsContainer container = new BsContainer().setBreakpoint(Breakpoint.MD);
        BsRow row = new BsRow().setGutter(3).setGutterX(2).setGutterY(1).setRowCols(2).setRowCols(Breakpoint.LG, 4)
            .setAlignItems("center").setJustifyContent("between");
        BsCol sized = new BsCol(4).setSize(Breakpoint.MD, 6).setOffset(1).setOffset(Breakpoint.LG, 2).setOrder("first")
            .setOrder(Breakpoint.MD, "last").setAlignSelf("end");
        // setSizeAuto yields only col-auto, whereas setAuto(LG) keeps the plain col and adds
        // col-lg-auto.
        BsCol auto = new BsCol().setSizeAuto();
        BsCol equal = new BsCol().setAuto(Breakpoint.LG);
        row.addElement(sized);
        row.addElement(auto);
        row.addElement(equal);
        container.addElement(row);
        String html = html(container);
        // The container-md class comes from setBreakpoint(MD), and the row renders as the
        // container's first child.
        assertTrue(html.startsWith("<div data-bs-component=\"Container\" class=\"container-md\"><div data-bs-component=\"Row\""));
        assertEquals(Set.of("row", "g-3", "gx-2", "gy-1", "row-cols-2", "row-cols-lg-4", "align-items-center",
            "justify-content-between"), classes(row));
        assertEquals(Set.of("col-4", "col-md-6", "offset-1", "offset-lg-2", "order-first", "order-md-last", "align-self-end"),
            classes(sized));
        assertEquals(Set.of("col-auto"), classes(auto));
        assertEquals(Set.of("col", "col-lg-auto"), classes(equal));
        assertEquals(Set.of("container-fluid"), classes(new BsContainer().setFluid(true)));
    }

    /**
     * The divider goes into a CSS custom property, and its '>' is escaped to &gt; in the attribute
     * value. The item with a null href renders as text rather than a link, and it is the one
     * marked active with aria-current.
     */
    @Test
    void breadcrumbLinksItsItemsAndMarksTheLastActive() {
        BsBreadcrumb breadcrumb = new BsBreadcrumb().setDivider(">").addItem("Home", "/").addItem("Docs", "/docs")
            .addItem("Page", null);
        assertEquals("<nav data-bs-component=\"Breadcrumb\" aria-label=\"breadcrumb\"><ol class=\"breadcrumb\" "
            + "style=\"--bs-breadcrumb-divider: '&gt;';\"><li class=\"breadcrumb-item\"><a href=\"/\">Home</a></li>"
            + "<li class=\"breadcrumb-item\"><a href=\"/docs\">Docs</a></li>"
            + "<li class=\"breadcrumb-item active\" aria-current=\"page\">Page</li></ol></nav>", html(breadcrumb));
    }

    /**
     * The nav is joined before the checks, so each item has already built its link. The later
     * setters change that existing link in place, which child(..., 0) then reads.
     */
    @Test
    void navItemsFollowActiveAndDisabledBeforeAndAfterJoining() {
        BsNav nav = new BsNav().setTabs(true).setFill(true).setJustified(true).setVertical(true);
        BsNavItem home = new BsNavItem("Home", "/", true);
        BsNavItem off = new BsNavItem("Off", "/off");
        off.setDisabled(true);
        BsNavItem later = new BsNavItem("Later", "/later");
        nav.addElement(home);
        nav.addElement(off);
        nav.addElement(later);
        pageWith(nav);
        assertEquals(Set.of("nav", "nav-tabs", "nav-fill", "nav-justified", "flex-column"), classes(nav));
        // An active item puts aria-current="page" on its link, while the li holds only nav-item.
        assertEquals("<li data-bs-component=\"NavItem\" class=\"nav-item\"><a class=\"nav-link active\" href=\"/\" "
            + "aria-current=\"page\">Home</a></li>", home.toHtml());
        assertEquals("<a class=\"nav-link disabled\" href=\"/off\" aria-disabled=\"true\">Off</a>", child(off, 0).toHtml());

        // After these changes Home loses active and its aria-current, and Later is both active and
        // disabled. Off keeps aria-disabled, set to "false", rather than dropping it.
        home.setActive(false);
        later.setActive(true);
        later.setDisabled(true);
        off.setDisabled(false);
        assertEquals("<a class=\"nav-link\" href=\"/\">Home</a>", child(home, 0).toHtml());
        assertEquals("<a class=\"nav-link active disabled\" href=\"/later\" aria-current=\"page\" aria-disabled=\"true\">"
            + "Later</a>", child(later, 0).toHtml());
        assertEquals("<a class=\"nav-link\" href=\"/off\" aria-disabled=\"false\">Off</a>", child(off, 0).toHtml());
    }

    /**
     * Calling setVariant twice leaves only navbar-dark, and the expand class follows the MD
     * breakpoint.
     */
    @Test
    void navbarTiesTogglerToCollapseAndScopesHoverStyles() {
        BsNavbar navbar = new BsNavbar().setBrand("Shop", "/").setBrandImage("logo.png", "Logo", 24)
            .setExpandBreakpoint(Breakpoint.MD).setVariant(Variant.LIGHT).setVariant(Variant.DARK).setBackground("bg-dark")
            .setSticky("top").setHoverDropdowns(true);
        String html = html(navbar);
        // The collapse div's id is generated, so the expected toggler markup is built from it:
        // data-bs-target is '#' plus the id, and aria-controls is the bare id.
        String collapseId = navbar.getCollapseDiv().getId();
        assertEquals(Set.of("navbar", "navbar-expand-md", "navbar-dark", "bg-dark", "sticky-top"), classes(navbar));
        // Inside the brand link the image comes before the text, and the text gets a leading
        // space.
        assertTrue(html.contains("<div class=\"container-fluid\"><a href=\"/\" class=\"navbar-brand\"><img src=\"logo.png\" "
            + "alt=\"Logo\" height=\"24\" class=\"d-inline-block align-text-top\"> Shop</a><button class=\"navbar-toggler\" "
            + "type=\"button\" data-bs-toggle=\"collapse\" data-bs-target=\"#" + collapseId + "\" aria-controls=\""
            + collapseId + "\" aria-expanded=\"false\" aria-label=\"Toggle navigation\">"), html);
        assertTrue(html.contains("<div class=\"collapse navbar-collapse\" id=\"" + collapseId + "\"></div></div>"));
        // Hover rules are scoped by the navbar's own id and sit in a style element, the navbar's
        // last child, inside a min-width media query; MD gives 768px.
        String selector = "#" + navbar.getId();
        assertTrue(html.endsWith("<style>@media (min-width: 768px) { " + selector + " .nav-item.dropdown:hover > .dropdown-menu"
            + " { display: block; margin-top: 0; } " + selector + " .dropdown-toggle::after { transition: transform 0.2s; } "
            + selector + " .nav-item.dropdown:hover > .dropdown-toggle::after { transform: rotate(180deg); } }</style></nav>"),
            html);

        // Defaults and overrides: with no setExpandBreakpoint the class is navbar-expand-lg, and
        // the later setFixed wins. A null brand href becomes "#", and without setHoverDropdowns no
        // style element is rendered.
        BsNavbar plain = new BsNavbar().setBrand("Text", null).setFixed("top").setFixed("bottom");
        String plainHtml = html(plain);
        assertEquals(Set.of("navbar", "navbar-expand-lg", "fixed-bottom"), classes(plain));
        assertTrue(plainHtml.contains("<a href=\"#\" class=\"navbar-brand\">Text</a>"));
        assertFalse(plainHtml.contains("<style>"));

        // With a null breakpoint the hover rules still render, under a min-width of 0px.
        BsNavbar neverExpands = new BsNavbar().setExpandBreakpoint(null).setHoverDropdowns(true);
        assertTrue(html(neverExpands).contains("<style>@media (min-width: 0px) { #" + neverExpands.getId()));
    }

    /** Clicks the link of the pagination's item at the index, as the browser's click arrives. */
    private static void click(BsPagination pagination, int item) {
        child(pagination, 0, item, 0).dispatchEvent(new MouseClickedEvent());
    }

    /**
     * Records the id of every BsNavigationEvent the pagination sends, in order; the tests read
     * each id as the page moved to.
     */
    private static List<Integer> listenTo(BsPagination pagination) {
        List<Integer> pages = new ArrayList<>();
        BsNavigationListener listener = event -> pages.add(event.getEventId());
        pagination.registerListener(listener, BsNavigationEvent.class);
        return pages;
    }

    /**
     * With four pages and first/last shown, the list has eight items: first, previous, pages 1 to
     * 4 at indexes 2 to 5, next and last. So item 4 is page 3.
     */
    @Test
    void paginationClickMovesTheActivePageAndTellsListeners() {
        BsPagination pagination = new BsPagination().setTotalPages(4).setCurrentPage(1).setShowFirstLast(true)
            .setSize(Size.SM);
        List<Integer> pages = listenTo(pagination);
        String html = html(pagination);
        // On page 1 the first link is disabled with aria-disabled="true" and has a
        // javascript:void(0) href.
        assertTrue(html.contains("<ul class=\"pagination pagination-sm\"><li class=\"page-item disabled\">"
            + "<a href=\"javascript:void(0)\" class=\"page-link\" data-nav-type=\"first\" aria-disabled=\"true\">\u00AB\u00AB</a>"));
        Element<?> list = child(pagination, 0);
        assertEquals(8, list.getChildren().size());

        click(pagination, 4);
        assertEquals(List.of(3), pages);
        assertEquals(3, pagination.getCurrentPage());
        assertEquals(Set.of("page-item", "active"), classes(child(list, 4)));
        assertEquals(Set.of("page-item"), classes(child(list, 2)));
        // Page 3 is neither the first nor the last page, so all four end items are enabled and
        // their links carry no aria-disabled attribute at all.
        for (int end : new int[] {0, 1, 6, 7}) {
            assertEquals(Set.of("page-item"), classes(child(list, end)));
            assertNull(child(list, end, 0).getAttribute("aria-disabled"));
        }
        // Only the active page's link keeps aria-current; count splits the whole markup on the
        // literal text.
        assertEquals(1, count(pagination.toHtml(), "aria-current"));
        assertEquals("page", child(list, 4, 0).getAttribute("aria-current"));

        // From page 3, last (item 7) moves to page 4, then previous (item 1) moves back to page 3,
        // and each click sends one event.
        click(pagination, 7);
        click(pagination, 1);
        assertEquals(List.of(3, 4, 3), pages);
    }

    /**
     * Three pages without first/last give five items: previous at 0, pages 1 to 3 at indexes 1 to
     * 3, and next at 4.
     */
    @Test
    void paginationIgnoresClicksThatGoNowhereAndDisablesItsEnds() {
        BsPagination pagination = new BsPagination().setTotalPages(3).setCurrentPage(1);
        List<Integer> pages = listenTo(pagination);
        pageWith(pagination);
        Element<?> list = child(pagination, 0);
        // On page 1, previous and the page-1 link lead nowhere, so neither click sends an event or
        // changes the page.
        click(pagination, 0);
        click(pagination, 1);
        assertEquals(List.of(), pages);
        assertEquals(1, pagination.getCurrentPage());

        // Next moves from page 1 to page 2 and re-enables previous.
        click(pagination, 4);
        assertEquals(List.of(2), pages);
        assertEquals(Set.of("page-item"), classes(child(list, 0)));
        // Page 3 is the last page, so the next click that follows does nothing and next becomes
        // disabled.
        click(pagination, 3);
        click(pagination, 4);
        assertEquals(List.of(2, 3), pages);
        assertEquals(Set.of("page-item", "disabled"), classes(child(list, 4)));
        assertEquals("true", child(list, 4, 0).getAttribute("aria-disabled"));
        // A re-enabled end drops aria-disabled entirely, unlike a nav link, which keeps "false".
        assertNull(child(list, 0, 0).getAttribute("aria-disabled"));
        assertEquals(3, pagination.getCurrentPage());
        assertEquals(Set.of("page-item", "active"), classes(child(list, 3)));
    }

    /**
     * Pills and vertical set the nav's style classes. Vertical also makes the wrapper a flex
     * container and adds me-3 spacing to the nav.
     */
    @Test
    void tabsPairEachTabWithItsPane() {
        BsTabs tabs = new BsTabs().setPills(true).setFill(true).setJustified(true).setVertical(true)
            .addTab("One", new Paragraph().setText("First"), false).addTab("Two", new Paragraph().setText("Second"), true)
            .addDisabledTab("Three");
        pageWith(tabs);
        Element<?> nav = child(tabs, 0);
        Element<?> content = child(tabs, 1);
        assertEquals(Set.of("d-flex", "align-items-start"), classes(tabs));
        assertEquals(Set.of("nav", "nav-pills", "nav-fill", "nav-justified", "flex-column", "me-3"), classes(nav));
        // Only the two tabs with content get panes; the disabled third tab has none.
        assertEquals(2, content.getChildren().size());
        // Each link and its pane point at each other: aria-controls and data-bs-target name the
        // pane's id, and aria-labelledby names the link's id.
        for (int i = 0; i < 2; i++) {
            Element<?> link = child(nav, i, 0);
            Element<?> pane = content.getElementById(link.getAttribute("aria-controls"));
            assertEquals("#" + pane.getId(), link.getAttribute("data-bs-target"));
            assertEquals(link.getId(), pane.getAttribute("aria-labelledby"));
            assertEquals("pill", link.getAttribute("data-bs-toggle"));
        }
        assertEquals("false", child(nav, 0, 0).getAttribute("aria-selected"));
        assertEquals(Set.of("nav-link", "active"), classes(child(nav, 1, 0)));
        assertEquals("true", child(nav, 1, 0).getAttribute("aria-selected"));
        // Fade is on by default, so every pane carries fade and only the selected pane adds show
        // and active.
        assertEquals(Set.of("tab-pane", "fade"), classes(child(content, 0)));
        assertEquals(Set.of("tab-pane", "fade", "show", "active"), classes(child(content, 1)));
        assertEquals(Set.of("nav-link", "disabled"), classes(child(nav, 2, 0)));
        assertEquals("true", child(nav, 2, 0).getAttribute("aria-disabled"));

        // Defaults are tabs rather than pills and a tablist role on the list. Without fade, the
        // active pane is just tab-pane show active.
        BsTabs plain = new BsTabs().setFade(false).addTab("A", new Paragraph().setText("a"), true);
        String html = html(plain);
        assertTrue(html.contains("<ul class=\"nav nav-tabs\" role=\"tablist\">"));
        assertTrue(html.contains("data-bs-toggle=\"tab\""));
        assertTrue(html.contains("class=\"tab-pane show active\""));
    }

    /**
     * Width is (value - min) / (max - min), so (30 - 10) / (60 - 10) = 40%. With setShowLabel the
     * bar's text is that percentage, while the aria values stay raw on the outer element.
     */
    @Test
    void progressBarFollowsValueAndLabelAfterJoining() {
        BsProgress progress = new BsProgress(30).setMin(10).setMax(60).setVariant(Variant.SUCCESS).setAnimated(true)
            .setShowLabel(true);
        pageWith(progress);
        Element<?> bar = child(progress, 0);
        assertEquals("progressbar", progress.getAttribute("role"));
        assertEquals("<div class=\"progress-bar bg-success progress-bar-striped progress-bar-animated\" style=\"width: 40%;\">"
            + "40%</div>", bar.toHtml());
        assertEquals(List.of("30", "10", "60"), List.of(progress.getAttribute("aria-valuenow"),
            progress.getAttribute("aria-valuemin"), progress.getAttribute("aria-valuemax")));

        // After joining, setValue updates both aria-valuenow and the bar: (60 - 10) / 50 = 100%. A
        // label then replaces the percentage text.
        progress.setValue(60);
        assertEquals("60", progress.getAttribute("aria-valuenow"));
        assertTrue(bar.toHtml().endsWith("style=\"width: 100%;\">100%</div>"));
        progress.setLabel("Done");
        assertTrue(bar.toHtml().endsWith("style=\"width: 100%;\">Done</div>"));
    }

    /**
     * With min equal to max, the width is 0% rather than the result of a division by zero, and no
     * label text is rendered.
     */
    @Test
    void progressWithAnEmptyRangeShowsNoWidth() {
        BsProgress progress = new BsProgress(5).setMin(10).setMax(10);
        String html = html(progress);
        assertTrue(html.endsWith("<div class=\"progress-bar\" style=\"width: 0%;\"></div></div>"), html);
        // setMax runs first, so the range is 10 to 20 when the value is set: (15 - 10) / 10 = 50%.
        progress.setMax(20).setValue(15);
        assertEquals("width: 50%;", child(progress, 0).getAttribute("style"));
        // A max of 5 below the min of 10 gives a negative range, and the width again shows 0%.
        progress.setMax(5);
        assertEquals("width: 0%;", child(progress, 0).getAttribute("style"));
    }

    /**
     * Whichever of setTabs and setPills is turned on last wins, and turning pills off after tabs
     * leaves tabs.
     */
    @Test
    void switchingKindsLeavesOneNavStyleAndOneContainerClass() {
        assertEquals(Set.of("nav", "nav-pills"), classes(new BsNav().setTabs(true).setPills(true)));
        assertEquals(Set.of("nav", "nav-tabs"), classes(new BsNav().setPills(true).setTabs(true)));
        assertEquals(Set.of("nav", "nav-tabs"), classes(new BsNav().setTabs(true).setPills(false)));

        // setBreakpoint after setFluid gives container-sm, and XS has no suffix, so it gives plain
        // container. setFluid(true) after a breakpoint gives container-fluid, and setFluid(false)
        // then leaves plain container without bringing back LG.
        BsContainer container = new BsContainer().setFluid(true).setBreakpoint(Breakpoint.SM);
        assertEquals(Set.of("container-sm"), classes(container));
        assertEquals(Set.of("container"), classes(container.setBreakpoint(Breakpoint.XS)));
        assertEquals(Set.of("container-fluid"), classes(container.setBreakpoint(Breakpoint.LG).setFluid(true)));
        assertEquals(Set.of("container"), classes(container.setFluid(false)));
    }
}
