package com.bellatia.bootstrap.navigation;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.enums.Size;
import com.bellatia.html.Element;
import com.bellatia.html.aria.AriaCurrent;
import com.bellatia.html.elements.Hyperlink;
import com.bellatia.html.elements.ListItem;
import com.bellatia.html.elements.UnorderedList;
import com.bellatia.messaging.events.client.MouseClickListener;
import com.bellatia.messaging.events.client.MouseClickedEvent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bootstrap Pagination for navigating through pages.
 *
 * <p>Simple pagination that just fires an event when the page changes.
 * The developer handles retrieving the appropriate data.</p>
 *
 * <h3>Example usage:</h3>
 * <pre>
 * BsPagination pagination = new BsPagination()
 *     .setTotalPages(10)
 *     .setCurrentPage(1)
 *     .setShowFirstLast(true);
 * </pre>
 *
 * @see BsNavigationListener
 */
public class BsPagination extends BootstrapComponent<BsPagination> implements MouseClickListener {
    private int totalPages = 1;
    private int currentPage = 1;
    private Size size = Size.MD;
    private boolean showPrevNext = true;
    private boolean showFirstLast = false;

    private UnorderedList list;
    /**
     * Keyed by page number 1..totalPages. This lets navigateToPage find the old and new items
     * without scanning the list.
     */
    private final Map<Integer, ListItem> pageItems = new LinkedHashMap<>();
    private ListItem firstItem, prevItem, nextItem, lastItem;
    /** Each item's link, so navigateToPage can move the links' ARIA state with the classes. */
    private final Map<ListItem, Hyperlink> links = new HashMap<>();

    // Navigation types for link identification
    private static final String NAV_FIRST = "first";
    private static final String NAV_PREV = "prev";
    private static final String NAV_NEXT = "next";
    private static final String NAV_LAST = "last";

    public BsPagination() {
        super("nav", "Pagination");
        setAriaLabel("Page navigation");
    }

    /**
     * Set the total number of pages.
     *
     * @param totalPages the total page count
     */
    public BsPagination setTotalPages(int totalPages) {
        // Counts below 1 are clamped to 1, so zero or a negative count still renders one page.
        this.totalPages = Math.max(1, totalPages);
        return self();
    }

    /**
     * Set the current page.
     *
     * @param currentPage the current page (1-based)
     */
    public BsPagination setCurrentPage(int currentPage) {
        // Clamped against the totalPages in effect at the time of the call, so set the total
        // first. For example, with the default total of 1, setCurrentPage(5) before
        // setTotalPages(10) leaves page 1.
        this.currentPage = Math.max(1, Math.min(currentPage, totalPages));
        return self();
    }

    /**
     * Set the pagination size.
     *
     * @param size The size
     */
    public BsPagination setSize(Size size) {
        this.size = size;
        return self();
    }

    /**
     * Show or hide Previous/Next buttons.
     *
     * @param show True to show, false to hide
     */
    public BsPagination setShowPrevNext(boolean show) {
        this.showPrevNext = show;
        return self();
    }

    /**
     * Show or hide First/Last buttons.
     *
     * @param show True to show, false to hide
     */
    public BsPagination setShowFirstLast(boolean show) {
        this.showFirstLast = show;
        return self();
    }

    /**
     * Get the current page number.
     *
     * @return the current page (1-based)
     */
    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Get the total number of pages.
     *
     * @return the total page count
     */
    public int getTotalPages() {
        return totalPages;
    }

    @Override
    protected void initialize() {
        super.initialize();

        list = new UnorderedList();
        list.addClass("pagination");
        // The default size adds no class, so only other sizes get pagination-<value>.
        if (!size.isDefault()) {
            list.addClass("pagination-" + size.getValue());
        }

        // First button
        if (showFirstLast) {
            // First and previous start disabled on page 1, and next and last start disabled on the
            // last page. With one page, all four are disabled.
            firstItem = addNavItem("\u00AB\u00AB", NAV_FIRST, currentPage == 1);
        }

        // Previous button
        if (showPrevNext) {
            prevItem = addNavItem("\u00AB", NAV_PREV, currentPage == 1);
        }

        // Page numbers
        for (int i = 1; i <= totalPages; i++) {
            pageItems.put(i, addPageItem(String.valueOf(i), i, false, i == currentPage));
        }

        // Next button
        if (showPrevNext) {
            nextItem = addNavItem("\u00BB", NAV_NEXT, currentPage == totalPages);
        }

        // Last button
        if (showFirstLast) {
            lastItem = addNavItem("\u00BB\u00BB", NAV_LAST, currentPage == totalPages);
        }

        addElement(list);
    }

    /**
     * Handle mouse clicks on pagination links.
     */
    @Override
    public void onEvent(MouseClickedEvent event) {
        // A listener is registered on each link, so the source is the clicked link, not the list
        // item.
        Element<?> source = event.getSource();

        // Check if it's a navigation button (first, prev, next, last)
        String navType = source.getAttribute("data-nav-type");
        int newPage;

        if (navType != null) {
            // On page 1, previous gives 0 and is rejected below. An unknown type gives -1. Next
            // past the end is caught by the range check that follows.
            newPage = switch (navType) {
                case NAV_FIRST -> 1;
                case NAV_PREV -> currentPage - 1;
                case NAV_NEXT -> currentPage + 1;
                case NAV_LAST -> totalPages;
                default -> -1;
            };
            if (newPage < 1) return;
        } else {
            // Regular page number click
            String attr = source.getAttribute("data-page");
            if (attr == null) {
                return; // Not a pagination link
            }
            // The value was written by String.valueOf(page) in addPageItem, so it parses as an
            // int.
            newPage = Integer.parseInt(attr);
        }

        // Out-of-range pages and clicks on the current page do nothing and dispatch no event.
        if (newPage < 1 || newPage > totalPages || newPage == currentPage) {
            return;
        }

        // Update current page
        navigateToPage(newPage);

        // Notify navigation listeners
        dispatchEvent(new BsNavigationEvent(newPage));
    }

    /**
     * Navigate to a specific page, updating all active/disabled states and the links' ARIA state.
     */
    private void navigateToPage(int newPage) {
        // Remove active from old page
        ListItem oldItem = pageItems.get(currentPage);
        if (oldItem != null) {
            oldItem.removeClass("active");
            links.get(oldItem).setAriaCurrent(null);
        }

        // Update current page
        currentPage = newPage;

        // Add active to new page
        ListItem newItem = pageItems.get(currentPage);
        if (newItem != null) {
            newItem.addClass("active");
            links.get(newItem).setAriaCurrent(AriaCurrent.PAGE);
        }

        // Update first/prev disabled state
        boolean isFirst = (currentPage == 1);
        if (firstItem != null) {
            if (isFirst) {
                firstItem.addClass("disabled");
                links.get(firstItem).setAriaDisabled(true);
            } else {
                firstItem.removeClass("disabled");
                links.get(firstItem).removeAttribute("aria-disabled");
            }
        }
        if (prevItem != null) {
            if (isFirst) {
                prevItem.addClass("disabled");
                links.get(prevItem).setAriaDisabled(true);
            } else {
                prevItem.removeClass("disabled");
                links.get(prevItem).removeAttribute("aria-disabled");
            }
        }

        // Update next/last disabled state
        boolean isLast = (currentPage == totalPages);
        if (nextItem != null) {
            if (isLast) {
                nextItem.addClass("disabled");
                links.get(nextItem).setAriaDisabled(true);
            } else {
                nextItem.removeClass("disabled");
                links.get(nextItem).removeAttribute("aria-disabled");
            }
        }
        if (lastItem != null) {
            if (isLast) {
                lastItem.addClass("disabled");
                links.get(lastItem).setAriaDisabled(true);
            } else {
                lastItem.removeClass("disabled");
                links.get(lastItem).removeAttribute("aria-disabled");
            }
        }
    }

    /**
     * Appends straight to list, so it must run after list is created and in display order.
     */
    private ListItem addNavItem(String text, String navType, boolean disabled) {
        ListItem item = new ListItem();
        item.addClass("page-item");
        if (disabled) {
            item.addClass("disabled");
        }

        // javascript:void(0) keeps the browser from following the link. The click is handled by
        // the registered listener.
        Hyperlink link = new Hyperlink("javascript:void(0)", text);
        link.addClass("page-link");
        link.addAttribute("data-nav-type", navType);
        link.registerListener(this, MouseClickedEvent.class);
        if (disabled) {
            link.setAriaDisabled(true);
        }
        item.addElement(link);
        list.addElement(item);
        links.put(item, link);
        return item;
    }

    private ListItem addPageItem(String text, int page, boolean disabled) {
        return addPageItem(text, page, disabled, false);
    }

    private ListItem addPageItem(String text, int page, boolean disabled, boolean active) {
        ListItem item = new ListItem();
        item.addClass("page-item");
        if (disabled) {
            item.addClass("disabled");
        }
        if (active) {
            item.addClass("active");
        }

        Hyperlink link = new Hyperlink("javascript:void(0)", text);
        link.addClass("page-link");
        link.addAttribute("data-page", String.valueOf(page));
        link.registerListener(this, MouseClickedEvent.class);
        if (active) {
            link.setAriaCurrent(AriaCurrent.PAGE);
        }
        if (disabled) {
            link.setAriaDisabled(true);
        }
        item.addElement(link);
        list.addElement(item);
        links.put(item, link);
        return item;
    }
}
