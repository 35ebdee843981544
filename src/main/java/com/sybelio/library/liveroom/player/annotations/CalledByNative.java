package com.sybelio.library.liveroom.player.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotates a function that is called from native code.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface CalledByNative {
    /**
     * Optional label; this annotation is kept in class files but not visible through reflection at
     * runtime.
     */
    String value() default "";
}
