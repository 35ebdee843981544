package com.sybenor.sybenor.address_manage.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps letters, digits, spaces and the punctuation an address needs (- # , . ( ) / and their
 * full-width forms); emoji and other symbols are dropped.
 */
public class DetailAddressInputFilter implements InputFilter {
    private static final String ALLOWED_PUNCTUATION = "-#,.()/，。（）－、";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c) || c == ' ' || ALLOWED_PUNCTUATION.indexOf(c) >= 0) {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        return changed ? kept : null;
    }
}
