package com.sybenor.sybenor.address_manage.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps only what a person's name is made of: letters (Chinese included), spaces and the
 * separators "·" and "."; anything else typed or pasted is dropped.
 */
public class NameInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetter(c) || c == ' ' || c == '·' || c == '.') {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        // null accepts the input unchanged.
        return changed ? kept : null;
    }
}
