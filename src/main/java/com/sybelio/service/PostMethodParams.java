package com.sybelio.service;

/**
 * A method call on a registered service: the method's name and its arguments.
 */
public class PostMethodParams {
    public String name;
    public Object[] params;

    public PostMethodParams(String name) {
        this(name, null);
    }

    public PostMethodParams(String name, Object[] params) {
        this.name = name;
        this.params = params;
    }
}
