package com.bellatia.bootstrap.interactive;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.buttons.BsButton;
import com.bellatia.bootstrap.buttons.BsCloseButton;
import com.bellatia.bootstrap.enums.Size;
import com.bellatia.html.Element;
import com.bellatia.html.elements.Div;
import com.bellatia.html.elements.H5;
import com.bellatia.html.elements.Paragraph;

/**
 * Bootstrap modal. All options are stored and applied to the generated dialog markup in
 * initialize.
 */
public class BsModal extends BootstrapComponent<BsModal> {

    private static int idCounter = 0;

    private String title;
    private Element bodyContent;
    private Element footerContent;
    /**
     * Null or a default size adds no size class. Otherwise "modal-" plus the size value, e.g. a
     * value "lg" gives "modal-lg".
     */
    private Size size = null; // null or DEFAULT = standard
    private boolean centered = false;
    private boolean scrollable = false;
    private boolean staticBackdrop = false;
    private boolean keyboard = true;
    private boolean fade = true;
    private boolean fullscreen = false;
    private String fullscreenBreakpoint = null; // "sm", "md", "lg", "xl", "xxl"
    private String dialogWidth = null; // custom width in px, %, etc.
    private Div dialog;
    private Div content;
    private Div header;
    private Div body;
    private Div footer;
    private final String modalId;

    public BsModal() {
        super("div", "Modal");
        modalId = "bsModal" + (++idCounter);
        addClass("modal");
        // tabindex -1 lets the modal take focus from script without being reachable by Tab.
        addAttribute("tabindex", "-1");
    }

    /**
     * Returns the generated modal ID.
     */
    public String getModalId() {
        return modalId;
    }

    /**
     * Fluent API: set the modal title.
     */
    @Override
    public BsModal setTitle(String title) {
        // Overrides the inherited setter without calling it, so the text is used only as the
        // header heading.
        this.title = title;
        return self();
    }

    /**
     * Fluent API: set the modal body content element.
     */
    public BsModal setBody(Element content) {
        this.bodyContent = content;
        return self();
    }

    /**
     * Fluent API: set the modal body content as text.
     */
    public BsModal setBodyText(String text) {
        Paragraph p = new Paragraph();
        p.setText(text);
        this.bodyContent = p;
        return self();
    }

    /**
     * Fluent API: set the modal footer content element.
     */
    public BsModal setFooter(Element content) {
        this.footerContent = content;
        return self();
    }

    /**
     * Fluent API: set modal size.
     */
    public BsModal setSize(Size size) {
        this.size = size;
        return self();
    }

    /**
     * Fluent API: center the modal vertically.
     */
    public BsModal setCentered(boolean centered) {
        this.centered = centered;
        return self();
    }

    /**
     * Fluent API: make the modal body scrollable.
     */
    public BsModal setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
        return self();
    }

    /**
     * Fluent API: prevent closing by clicking backdrop.
     */
    public BsModal setStaticBackdrop(boolean staticBackdrop) {
        this.staticBackdrop = staticBackdrop;
        return self();
    }

    /**
     * Fluent API: allow closing with keyboard (Escape key).
     */
    public BsModal setKeyboard(boolean keyboard) {
        this.keyboard = keyboard;
        return self();
    }

    /**
     * Fluent API: enable/disable fade animation.
     */
    public BsModal setFade(boolean fade) {
        this.fade = fade;
        return self();
    }

    /**
     * Fluent API: make the modal fullscreen.
     */
    public BsModal setFullscreen(boolean fullscreen) {
        // fullscreen and fullscreenBreakpoint exclude each other. Whichever of the two setters
        // runs last wins.
        this.fullscreen = fullscreen;
        this.fullscreenBreakpoint = null;
        return self();
    }

    /**
     * Fluent API: make the modal fullscreen below a breakpoint.
     * @param breakpoint one of "sm", "md", "lg", "xl", or "xxl"
     */
    public BsModal setFullscreenBelow(String breakpoint) {
        this.fullscreen = false;
        this.fullscreenBreakpoint = breakpoint;
        return self();
    }

    /**
     * Fluent API: set a custom dialog width.
     */
    public BsModal setDialogWidth(String width) {
        this.dialogWidth = width;
        return self();
    }

    /**
     * Creates a button that triggers this modal.
     */
    public BsButton createTriggerButton(String buttonText) {
        BsButton button = new BsButton(buttonText);
        button.addAttribute("data-bs-toggle", "modal");
        button.addAttribute("data-bs-target", "#" + modalId);
        return button;
    }

    @Override
    protected void initialize() {
        super.initialize();

        setId(modalId);

        if (fade) {
            addClass("fade");
        }

        if (staticBackdrop) {
            addAttribute("data-bs-backdrop", "static");
        }
        if (!keyboard) {
            // Only the false case is written because Escape closes the modal unless told
            // otherwise.
            addAttribute("data-bs-keyboard", "false");
        }

        // Dialog
        dialog = new Div();
        dialog.addClass("modal-dialog");

        // Size
        if (size != null && !size.isDefault()) {
            dialog.addClass("modal-" + size.getValue());
        }

        // Positioning
        if (centered) {
            dialog.addClass("modal-dialog-centered");
        }
        if (scrollable) {
            dialog.addClass("modal-dialog-scrollable");
        }

        // Fullscreen
        if (fullscreen) {
            dialog.addClass("modal-fullscreen");
        } else if (fullscreenBreakpoint != null) {
            // E.g. breakpoint "md" gives "modal-fullscreen-md-down".
            dialog.addClass("modal-fullscreen-" + fullscreenBreakpoint + "-down");
        }

        if (dialogWidth != null) {
            dialog.setMaxWidth(dialogWidth);
        }

        // Content
        content = new Div();
        content.addClass("modal-content");

        // The header and its close button exist only when a title is set. Without one, with a
        // static backdrop and keyboard off, only footer content can offer a way to close.
        if (title != null) {
            header = new Div();
            header.addClass("modal-header");

            H5 titleElement = new H5();
            titleElement.addClass("modal-title");
            titleElement.setText(title);
            header.addElement(titleElement);

            BsCloseButton closeBtn = new BsCloseButton();
            closeBtn.setDismiss("modal");
            header.addElement(closeBtn);

            content.addElement(header);
        }

        // Body
        body = new Div();
        body.addClass("modal-body");
        if (bodyContent != null) {
            body.addElement(bodyContent);
        }
        content.addElement(body);

        // Footer
        if (footerContent != null) {
            footer = new Div();
            footer.addClass("modal-footer");
            footer.addElement(footerContent);
            content.addElement(footer);
        }

        dialog.addElement(content);
        addElement(dialog);
    }
}
