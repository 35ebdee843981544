package com.sybenor.sybenor.widget.subscaleview.decoder;

import android.graphics.Bitmap;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Creates instances of a class by reflection, using the no-arg public constructor, or the
 * {@link Bitmap.Config} constructor when a config is given.
 */
public class ReflectiveFactory<T> implements ObjectFactory<T> {

    private final Class<? extends T> clazz;
    private final Bitmap.Config config;

    public ReflectiveFactory(Class<? extends T> clazz) {
        this(clazz, null);
    }

    /**
     * A null config selects the public no-arg constructor in make().
     */
    public ReflectiveFactory(Class<? extends T> clazz, Bitmap.Config config) {
        this.clazz = clazz;
        this.config = config;
    }

    @Override
    public T make() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // With a config, clazz must declare a public constructor taking Bitmap.Config, or make()
        // throws NoSuchMethodException.
        if (config == null) {
            return clazz.newInstance();
        } else {
            Constructor<? extends T> constructor = clazz.getConstructor(Bitmap.Config.class);
            return constructor.newInstance(config);
        }
    }
}
