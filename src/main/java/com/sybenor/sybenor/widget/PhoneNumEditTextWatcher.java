/*
 * Keeps the phone field's text in the 3-4-4 layout as the user types and tells the field's
 * listener whether the number is complete. Every change first updates the clear button and the
 * underline. It then inserts a space when the text grows to 4 or 9 characters, or drops a trailing
 * space when the text shrinks to 4 or 9. The new text is written back through setContent, which
 * re-enters this method. lastLength, stored on the field, is what separates growth from shrinkage
 * across those nested calls.
 */
package com.sybenor.sybenor.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import hugo.weaving.DebugLog;
import org.aspectj.lang.JoinPoint;

class PhoneNumEditTextWatcher implements TextWatcher {

    final PhoneNumEditText phoneNumEditText;

    PhoneNumEditTextWatcher(PhoneNumEditText phoneNumEditText) {
        this.phoneNumEditText = phoneNumEditText;
    }

    @DebugLog
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        phoneNumEditText.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        phoneNumEditText.lineView.setSelected(s.length() > 0);
        phoneNumEditText.listener.onStateChanged(phoneNumEditText.isPhoneNumComplete());

        // 按 3-4-4 的格式插入或删除空格
        final StringBuffer sb = new StringBuffer(s);
        // Example: typing a fourth digit after "138" gives "1381", length 4 against a lastLength
        // of 3. A space goes in at index 3, and setText re-enters with "138 1".
        final boolean backspace = s.length() <= phoneNumEditText.lastLength;

        if (!backspace && (s.length() == 4 || s.length() == 9)) {
            if (s.length() == 4) {
                sb.insert(3, " ");
            } else if (s.length() == 9) {
                sb.insert(8, " ");
            }
            phoneNumEditText.setContent(sb);
        }

        // Deleting the digit after a space, as "138 1" becoming "138 ", leaves length 4 ending in
        // a space. That space is removed to give "138".
        if (backspace && (s.length() == 4 || s.length() == 9) && s.charAt(s.length() - 1) == ' ') {
            sb.deleteCharAt(sb.length() - 1);
            phoneNumEditText.setContent(sb);
        }

        // The nested call has already stored this same length, so the next edit compares against
        // the formatted text.
        phoneNumEditText.lastLength = sb.length();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    // The woven onTextChanged's body as its closure calls it; hands on to the plain method.
    static final void formatPhoneText(PhoneNumEditTextWatcher watcher, CharSequence s, int start, int before, int count, JoinPoint joinPoint) {
        watcher.onTextChanged(s, start, before, count);
    }
}
