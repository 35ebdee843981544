package com.sybenor.sybenor.widget.subscaleview.decoder;

import java.lang.reflect.InvocationTargetException;

/**
 * Interfaces for components that can construct objects of the given type.
 */
public interface ObjectFactory<T> {
    /**
     * Callers must handle all four checked reflection exceptions declared here.
     */
    T make() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
}
