/*
 * Builds a Bootstrap-style progress widget: an outer div with the progressbar role and an ARIA
 * value range, holding an inner bar div whose width is the value's percentage between min and max.
 * The value, range and label setters refresh the ARIA range and, once initialize() has built the
 * bar, its width and text. Variant, striped and animated are read only in initialize(), so later
 * changes to them are not applied to an existing bar.
 */
package com.bellatia.bootstrap.progress;

import com.bellatia.bootstrap.BootstrapComponent;
import com.bellatia.bootstrap.enums.Variant;
import com.bellatia.html.aria.AriaRole;
import com.bellatia.html.elements.Div;

public class BsProgress extends BootstrapComponent<BsProgress> {

    private int            value       = 0;
    private int            min         = 0;
    private int            max         = 100;
    private Variant        variant     = null;
    private boolean        striped     = false;
    private boolean        animated    = false;
    private boolean        showLabel   = false;
    private String         label       = null;

    private Div progressBar;

    public BsProgress() {
        super("div", "Progress");
        applyBaseClasses();
    }

    public BsProgress( int value ) {
        super("div", "Progress");
        this.value = value;
        applyBaseClasses();
    }

    private void applyBaseClasses() {
        addClass("progress");
        setRole(AriaRole.PROGRESSBAR);
        setAriaValueRange(value, min, max);
    }

    public BsProgress setValue( int value ) {
        this.value = value;
        setAriaValueRange(value, min, max);
        syncProgressBar();
        return self();
    }

    public BsProgress setMin( int min ) {
        this.min = min;
        setAriaValueRange(value, min, max);
        syncProgressBar();
        return self();
    }

    public BsProgress setMax( int max ) {
        this.max = max;
        setAriaValueRange(value, min, max);
        syncProgressBar();
        return self();
    }

    public BsProgress setVariant( Variant variant ) {
        this.variant = variant;
        return self();
    }

    public BsProgress setStriped( boolean striped ) {
        this.striped = striped;
        return self();
    }

    public BsProgress setAnimated( boolean animated ) {
        this.animated = animated;
        // Animation relies on the striped style, so enabling it forces striped on, while disabling
        // it leaves striped unchanged.
        if ( animated ) {
            this.striped = true;
        }
        return self();
    }

    public BsProgress setShowLabel( boolean showLabel ) {
        this.showLabel = showLabel;
        syncProgressBar();
        return self();
    }

    public BsProgress setLabel( String label ) {
        this.label = label;
        // Setting a label also turns the label on; with a null label, the percentage is shown
        // instead.
        this.showLabel = true;
        syncProgressBar();
        return self();
    }

    private void syncProgressBar() {
        // The bar only exists after initialize(), so until then state is just stored and applied
        // when the bar is built.
        if ( ! isInitialized() ) {
            return;
        }
        // Integer division truncates, so value 33 with min 0 and max 200 gives 3300/200 = 16%.
        // When max <= min the result is 0% instead of a division by zero. Values outside the range
        // are not clamped.
        int percentage = ( max - min > 0 ) ? ( ( value - min ) * 100 ) / ( max - min ) : 0;
        progressBar.setWidth(percentage + "%");
        if ( showLabel ) {
            progressBar.setText( label != null ? label : percentage + "%" );
        } else {
            progressBar.setText("");
        }
    }

    @Override
    protected void initialize() {
        super.initialize();

        progressBar = new Div();
        progressBar.addClass("progress-bar");

        // This uses the same formula as syncProgressBar, so the two must be changed together.
        int percentage = ( max - min > 0 ) ? ( ( value - min ) * 100 ) / ( max - min ) : 0;
        progressBar.setWidth(percentage + "%");

        if ( variant != null ) {
            progressBar.addClass("bg-" + variant.getValue());
        }
        if ( striped ) {
            progressBar.addClass("progress-bar-striped");
        }
        if ( animated ) {
            progressBar.addClass("progress-bar-animated");
        }
        if ( showLabel ) {
            if ( label != null ) {
                progressBar.setText(label);
            } else {
                progressBar.setText(percentage + "%");
            }
        }

        addElement(progressBar);
    }
}
