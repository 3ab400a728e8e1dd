/*
 * Checks the Bootstrap form controls. Check, radio and switch wrappers pair an inner input with a
 * label through a generated id. Inputs pass their size, validation and other settings to an inner
 * input and add feedback divs. Selects, textareas, form groups and labels are checked too. Where
 * the tests read inner children or generated ids, they first place the controls on a page with
 * pageWith. The disabled test checks that the flag reaches the inner input whether it is set
 * before or after the control joins.
 */
package com.bellatia.bootstrap;

import com.bellatia.bootstrap.enums.InputType;
import com.bellatia.bootstrap.enums.Size;
import com.bellatia.bootstrap.enums.ValidationState;
import com.bellatia.bootstrap.forms.BsCheckbox;
import com.bellatia.bootstrap.forms.BsFormGroup;
import com.bellatia.bootstrap.forms.BsFormLabel;
import com.bellatia.bootstrap.forms.BsInput;
import com.bellatia.bootstrap.forms.BsRadio;
import com.bellatia.bootstrap.forms.BsSelect;
import com.bellatia.bootstrap.forms.BsSwitch;
import com.bellatia.bootstrap.forms.BsTextarea;
import com.bellatia.html.Element;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import static com.bellatia.bootstrap.Pages.child;
import static com.bellatia.bootstrap.Pages.classes;
import static com.bellatia.bootstrap.Pages.html;
import static com.bellatia.bootstrap.Pages.pageWith;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FormsTest {

    /** The input, then the label tied to it by its generated id. */
    private static void assertInputAndLabel(Element<?> control, String inputAttributes, String label) {
        // The inner input is the wrapper's first child. Its generated id replaces ID in the
        // expected attributes and also fills the label's for.
        String id = child(control, 0).getId();
        assertTrue(control.toHtml().endsWith("<input " + inputAttributes.replace("ID", id)
            + "><label class=\"form-check-label\" for=\"" + id + "\">" + label + "</label></div>"), control.toHtml());
    }

    @Test
    void checkboxTiesItsLabelToTheInputWithItsOptions() {
        // Inline adds form-check-inline to the form-check wrapper. Name, value and checked go on
        // the input in that order.
        BsCheckbox checkbox = new BsCheckbox("Email me").setName("news").setValue("yes").setChecked(true).setInline(true);
        pageWith(checkbox);
        assertEquals(Set.of("form-check", "form-check-inline"), classes(checkbox));
        assertInputAndLabel(checkbox,
            "type=\"checkbox\" class=\"form-check-input\" id=\"ID\" name=\"news\" value=\"yes\" checked", "Email me");
    }

    @Test
    void radiosAreGroupedByNameWithTheirOwnIds() {
        BsRadio small = new BsRadio("Small").setName("size").setValue("s").setInline(true);
        BsRadio large = new BsRadio("Large").setName("size").setValue("l").setChecked(true);
        // Both radios join the same page, so each gets its own generated id while they share the
        // name size.
        pageWith(small, large);
        assertInputAndLabel(small, "type=\"radio\" class=\"form-check-input\" id=\"ID\" name=\"size\" value=\"s\"", "Small");
        assertInputAndLabel(large, "type=\"radio\" class=\"form-check-input\" id=\"ID\" name=\"size\" value=\"l\" checked", "Large");
        assertNotEquals(child(small, 0).getId(), child(large, 0).getId());
        assertEquals(Set.of("form-check", "form-check-inline"), classes(small));
    }

    @Test
    void switchIsACheckboxWithRoleSwitch() {
        // A switch renders a checkbox input with role="switch", and its wrapper takes form-switch.
        BsSwitch toggle = new BsSwitch("Dark mode").setName("dark").setValue("on").setChecked(true);
        pageWith(toggle);
        assertEquals(Set.of("form-check", "form-switch"), classes(toggle));
        assertInputAndLabel(toggle, "type=\"checkbox\" class=\"form-check-input\" role=\"switch\" id=\"ID\" "
            + "name=\"dark\" value=\"on\" checked", "Dark mode");
    }

    @Test
    void formControlsAreDisabledBeforeAndAfterJoiningThePage() {
        // Each control type is built twice, one disabled before joining and one after, to cover
        // both routes to the inner input.
        List<Supplier<Element<?>>> controls = List.of(BsCheckbox::new, BsRadio::new, BsSwitch::new);
        for (Supplier<Element<?>> control : controls) {
            Element<?> early = control.get();
            early.setDisabled(true);
            Element<?> late = control.get();
            pageWith(early, late);
            // A disabled flag set before joining shows on the inner input once the control is on
            // the page.
            assertTrue(child(early, 0).hasAttribute("disabled"));
            assertFalse(child(late, 0).hasAttribute("disabled"));
            // After joining, the setter adds the attribute to the input and then removes it again.
            late.setDisabled(true);
            assertTrue(child(late, 0).hasAttribute("disabled"));
            late.setDisabled(false);
            assertFalse(child(late, 0).hasAttribute("disabled"));
        }
    }

    @Test
    void inputCopiesItsSettingsToTheInputAndAddsFeedback() {
        // The settings go to the inner input, not the wrapper. The expected string shows
        // form-control, form-control-lg and is-invalid, then the attributes in a fixed order with
        // required last. The valid feedback div comes before the invalid one, even though it is
        // set after it.
        BsInput input = new BsInput().setType(InputType.DATETIME_LOCAL).setSize(Size.LG)
            .setValidationState(ValidationState.INVALID).setInvalidFeedback("Bad").setValidFeedback("Good")
            .setPlaceholder("When").setValue("v").setName("at").setRequired(true).setAriaDescribedBy("help");
        // Plain text swaps form-control for form-control-plaintext and makes the input readonly;
        // its type is text when none is set.
        BsInput plain = new BsInput().setPlainText(true);
        pageWith(input, plain);
        assertTrue(input.toHtml().endsWith("><input class=\"form-control form-control-lg is-invalid\" type=\"datetime-local\" "
            + "placeholder=\"When\" value=\"v\" name=\"at\" aria-describedby=\"help\" required>"
            + "<div class=\"valid-feedback\">Good</div><div class=\"invalid-feedback\">Bad</div></div>"), input.toHtml());
        Element<?> plainInput = child(plain, 0);
        assertEquals(Set.of("form-control-plaintext"), classes(plainInput));
        assertTrue(plainInput.hasAttribute("readonly"));
        assertEquals("text", plainInput.getAttribute("type"));
    }

    @Test
    void inputKeepsItsControlClassesOffTheWrapperBeforeAndAfterJoining() {
        // Size and plain text are set before joining and changed after. They must stay on the
        // inner input, so the wrapper's class set is empty both times.
        BsInput input = new BsInput().setSize(Size.SM).setPlainText(false);
        pageWith(input);
        assertEquals(Set.of(), classes(input));
        assertEquals(Set.of("form-control", "form-control-sm"), classes(child(input, 0)));
        input.setSize(Size.LG).setPlainText(true);
        assertEquals(Set.of(), classes(input));
        // LG replaces sm and plaintext replaces form-control, so both settings are reapplied
        // rather than added.
        assertEquals(Set.of("form-control-plaintext", "form-control-lg"), classes(child(input, 0)));
    }

    @Test
    void selectListsPlaceholderAndOptionsInOrder() {
        // The placeholder option has an empty value, is selected and disabled, and comes first. A
        // true third argument to addOption marks that option selected. Multiple is an attribute,
        // while size and validation are classes.
        BsSelect select = new BsSelect().addPlaceholder("Pick").addOption("a", "A").addOption("b", "B", true)
            .setMultiple(true).setSize(Size.SM).setValidationState(ValidationState.VALID);
        assertEquals("<select data-bs-component=\"Select\" class=\"form-select form-select-sm is-valid\" multiple>"
            + "<option value=\"\" selected disabled>Pick</option><option value=\"a\">A</option>"
            + "<option value=\"b\" selected>B</option></select>", html(select));
    }

    @Test
    void textareaShowsRowsPlaceholderSizeValidationAndReadOnly() {
        // Rows and placeholder are attributes, and readonly comes last as a bare attribute.
        BsTextarea textarea = new BsTextarea().setRows(4).setPlaceholder("Notes").setSize(Size.SM)
            .setValidationState(ValidationState.INVALID).setReadOnly(true);
        assertEquals("<textarea data-bs-component=\"Textarea\" class=\"form-control form-control-sm is-invalid\" rows=\"4\" "
            + "placeholder=\"Notes\" readonly></textarea>", html(textarea));
    }

    @Test
    void formGroupPutsItsLabelFirstOrAfterAFloatingControl() {
        // Floating puts the label after the control, and setMarginBottom(4) adds mb-4.
        BsFormGroup group = new BsFormGroup("Email").setFloating(true).setMarginBottom(4);
        group.addElement(new BsInput());
        BsFormGroup plain = new BsFormGroup("Name");
        plain.addElement(new BsInput());
        pageWith(group, plain);
        assertEquals(Set.of("form-floating", "mb-4"), classes(group));
        assertEquals("Input", child(group, 0).getAttribute("data-bs-component"));
        // The label's for points at the group id, and in a floating group the label is the second
        // child.
        assertEquals("<label class=\"form-label\" for=\"" + group.getGroupId() + "\">Email</label>", child(group, 1).toHtml());
        // Without floating, the label comes first.
        assertEquals("<label class=\"form-label\" for=\"" + plain.getGroupId() + "\">Name</label>", child(plain, 0).toHtml());
        assertEquals("Input", child(plain, 1).getAttribute("data-bs-component"));
    }

    @Test
    void formLabelPointsAtItsControlAsAColumn() {
        // setColLabel(2) adds col-form-label and col-sm-2 after form-label.
        assertEquals("<label data-bs-component=\"FormLabel\" class=\"form-label col-form-label col-sm-2\" for=\"name\">Name</label>",
            html(new BsFormLabel("Name").setFor("name").setColLabel(2)));
    }

    @Test
    void changingTheValidationStateLeavesOneState() {
        // VALID then INVALID leaves only is-invalid, while NONE removes the state class
        // altogether.
        BsInput input = new BsInput().setValidationState(ValidationState.VALID).setValidationState(ValidationState.INVALID);
        BsInput cleared = new BsInput().setValidationState(ValidationState.INVALID).setValidationState(ValidationState.NONE);
        pageWith(input, cleared);
        assertEquals(Set.of("form-control", "is-invalid"), classes(child(input, 0)));
        assertEquals(Set.of("form-control"), classes(child(cleared, 0)));

        // A select and a textarea keep the state class on themselves; they have no inner control.
        BsSelect select = new BsSelect().setValidationState(ValidationState.VALID).setValidationState(ValidationState.INVALID);
        assertEquals(Set.of("form-select", "is-invalid"), classes(select));
        BsTextarea textarea = new BsTextarea().setValidationState(ValidationState.INVALID).setValidationState(ValidationState.VALID);
        assertEquals(Set.of("form-control", "is-valid"), classes(textarea));
    }
}
