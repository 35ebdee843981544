/*
 * Checks the address form's input filters by putting them on a real EditText with setFilters, then
 * comparing what setText or an insert leaves. The platform runs the filters in the order given, so
 * the character filter acts before the length cut.
 */
package com.sybenor.sybenor.address_manage;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import com.sybenor.sybenor.address_manage.filter.DetailAddressInputFilter;
import com.sybenor.sybenor.address_manage.filter.LengthInputFilter;
import com.sybenor.sybenor.address_manage.filter.NameInputFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The address form's name and detail fields, with the filters the edit page gives them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AddressInputFilterTest {

    /**
     * Builds a new EditText on the Robolectric application for each case, so no filter or text
     * carries over from one test to the next.
     */
    private EditText field(InputFilter... filters) {
        EditText text = new EditText(RuntimeEnvironment.getApplication());
        text.setFilters(filters);
        return text;
    }

    @Test
    public void theNameKeepsOnlyLettersSpacesAndNameSeparators() {
        EditText name = field(new NameInputFilter(), new LengthInputFilter(20));
        // The emoji's surrogate pair, the hyphen and the digit 2 are dropped. The spaces, the
        // middle dot and the Chinese character stay.
        name.setText("Ann\uD83D\uDE00 Lee-2·王");
        assertEquals("Ann Lee·王", name.getText().toString());
    }

    @Test
    public void theNameIsCutAtTwentyCharacters() {
        EditText name = field(new NameInputFilter(), new LengthInputFilter(20));
        // Of the 26 letters only the first 20 survive, a through t, because the length filter cuts
        // at 20.
        name.setText("abcdefghijklmnopqrstuvwxyz");
        assertEquals("abcdefghijklmnopqrst", name.getText().toString());
    }

    @Test
    public void theDetailKeepsAddressPunctuationButDropsSymbolsAndEmoji() {
        EditText detail = field(new DetailAddressInputFilter(), new LengthInputFilter(50));
        // The hyphen, comma, dot, parentheses, slash and # survive. The house emoji, $ and % are
        // removed, so the trailing space becomes the last character.
        detail.setText("Rm 3-201, No.1 (East) Rd/#5 \uD83C\uDFE0$%");
        assertEquals("Rm 3-201, No.1 (East) Rd/#5 ", detail.getText().toString());
    }

    @Test
    public void typingInTheMiddleIsFilteredToo() {
        EditText detail = field(new DetailAddressInputFilter());
        detail.setText("12 Road");
        // An insert at index 2 filters only the inserted "*A". The * is dropped, and A lands
        // between "12" and " Road".
        detail.getText().insert(2, "*A");
        assertEquals("12A Road", detail.getText().toString());
    }
}
