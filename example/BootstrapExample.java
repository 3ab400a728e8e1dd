import com.bellatia.bootstrap.Bootstrap;
import com.bellatia.bootstrap.alerts.BsAlert;
import com.bellatia.bootstrap.enums.Variant;
import com.bellatia.bootstrap.interactive.BsModal;
import com.bellatia.bootstrap.navigation.BsNavigationEvent;
import com.bellatia.bootstrap.navigation.BsNavigationListener;
import com.bellatia.bootstrap.navigation.BsPagination;
import com.bellatia.html.Element;
import com.bellatia.html.HtmlPage;
import com.bellatia.messaging.events.client.MouseClickedEvent;

/**
 * Builds a page with a few components, delivers one click and prints the page's HTML.
 * Run it after the build (see README.md):
 * java -cp target/classes:stubs/target/classes example/BootstrapExample.java
 */
public class BootstrapExample {

    public static void main(String[] args) {
        HtmlPage page = new HtmlPage();
        Bootstrap.initialize(page);

        page.addElement(new BsAlert("Welcome back").setVariant(Variant.SUCCESS).setDismissible(true));

        BsModal modal = new BsModal().setTitle("Hello").setBodyText("A modal dialog.");
        page.addElement(modal.createTriggerButton("Open dialog"));
        page.addElement(modal);

        BsPagination pagination = new BsPagination().setTotalPages(5).setCurrentPage(1);
        BsNavigationListener listener = event -> System.out.println("Navigated to page " + event.getEventId());
        pagination.registerListener(listener, BsNavigationEvent.class);
        page.addElement(pagination);

        // A browser click on the link of page 3 (ul > 4th li, after the previous button > a) reaches
        // the server as this event.
        Element<?> pageThree = pagination.getChildren().get(0).getChildren().get(3).getChildren().get(0);
        pageThree.dispatchEvent(new MouseClickedEvent());

        System.out.println(page.toHtml());
    }
}
