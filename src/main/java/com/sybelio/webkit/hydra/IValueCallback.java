/*
 * A single-method callback that hands one value of type T to its receiver.
 */
package com.sybelio.webkit.hydra;

public interface IValueCallback<T> {
    void onReceiveValue(T value);
}
