/*
 * Proceeds from around advice into the view's apply-factory body, passing the view, an
 * ObjectFactory and the join point from the captured state.
 */
package com.sybenor.sybenor.widget.subscaleview;

import com.sybenor.sybenor.widget.subscaleview.decoder.ObjectFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DecoderBClosure extends AroundClosure {

    public DecoderBClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is view, ObjectFactory, JoinPoint, and each cast fails at once if the
        // array was built differently.
        SubsamplingScaleImageView.applyFactoryBody(
                (SubsamplingScaleImageView) state[0], (ObjectFactory) state[1], (JoinPoint) state[2]);
        // The body is void, so null is returned.
        return null;
    }
}
