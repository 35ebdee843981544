package com.sybelio.service;

import android.os.Bundle;

/**
 * A request to a registered service to open a screen: its name and its arguments.
 */
public class PostMan {
    public String name;
    public Bundle bundle;

    public PostMan(String name, Bundle bundle) {
        this.name = name;
        this.bundle = bundle;
    }
}
