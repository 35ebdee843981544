package com.sybenor.sybenor.address_manage.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Caps the text at maxLength UTF-16 chars, so a surrogate-pair emoji counts as 2.
 */
public class LengthInputFilter implements InputFilter {
    private final int maxLength;
    public LengthInputFilter (int maxLength) {
        this.maxLength = maxLength;
    }





    /**
     * Limits the text to maxLength chars without splitting a surrogate pair.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // room left after the replaced range is removed
        int keep = maxLength - (dest.length() - (dend - dstart));

        // With maxLength 10, dest length 8 and 2 chars being replaced, keep is 10 - (8 - 2) = 4.
        // At 0 or below, the whole insertion is dropped.
        if (keep <= 0) {
            return "";
        } else if (keep >= end - start) {
            //the new input length <= keep, it will be accepted
            return null;
        } else {
            // Inserting 6 chars with keep 4 takes only the first 4.
            end = start + keep;
            // A high surrogate at the cut would be left without its low half, so the cut moves
            // back one char.
            if (Character.isHighSurrogate(source.charAt(end - 1))) {
                //drop a trailing high surrogate so the pair isn't split
                if (--end == start) {
                    // If the only char that fits is a high surrogate, nothing is inserted.
                    return "";
                }
            }
            return source.subSequence(start, end);
        }
    }
}
