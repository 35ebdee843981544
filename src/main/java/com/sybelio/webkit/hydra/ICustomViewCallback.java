/*
 * Single callback, onCustomViewHidden, that reports a custom view was hidden.
 */
package com.sybelio.webkit.hydra;

public interface ICustomViewCallback {
    void onCustomViewHidden();
}
