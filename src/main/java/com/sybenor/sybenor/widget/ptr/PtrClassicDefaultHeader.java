/*
 * Pull-to-refresh header view that shows a logo image loaded through Glide and switches its
 * visibility as the frame reports reset, refresh and position changes. Each PtrUIHandler callback
 * builds an AspectJ JoinPoint from a static part prepared once in the static initializer, wraps
 * this, its arguments and the join point in a closure, and hands it to the Hugo aspect's
 * logAndExecute. The static advice methods hold the visibility changes and read the logoView set
 * in initView.
 */
package com.sybenor.sybenor.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PtrClassicDefaultHeader extends FrameLayout implements PtrUIHandler {
    /**
     * Method-execution descriptions, one per traced callback, filled by initStaticParts; makeJP
     * reads them, so they stay null until the static initializer has run.
     */
    private static StaticPart resetStaticPart = null;
    private static StaticPart refreshPrepareStaticPart = null;
    private static StaticPart refreshBeginStaticPart = null;
    private static StaticPart refreshCompleteStaticPart = null;
    private static StaticPart positionChangeStaticPart = null;

    /**
     * Set in initView; every advice method reads it without a null check, so the inflated layout
     * must supply it.
     */
    private ImageView logoView;

    // Builds the join point descriptions for the traced UI callbacks.
    private static void initStaticParts() {
        Factory factory = new Factory("PtrClassicDefaultHeader.java", PtrClassicDefaultHeader.class);
        // Arguments are modifiers, name, declaring type, parameter types, parameter names,
        // exceptions and return type; several parameters are colon-separated, as in the
        // position-change signature.
        resetStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUIReset", "com.sybenor.sybenor.widget.ptr.PtrClassicDefaultHeader", "com.sybenor.sybenor.widget.ptr.PtrFrameLayout", "frame", "", "void"), 52);
        refreshPrepareStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUIRefreshPrepare", "com.sybenor.sybenor.widget.ptr.PtrClassicDefaultHeader", "com.sybenor.sybenor.widget.ptr.PtrFrameLayout", "frame", "", "void"), 57);
        refreshBeginStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUIRefreshBegin", "com.sybenor.sybenor.widget.ptr.PtrClassicDefaultHeader", "com.sybenor.sybenor.widget.ptr.PtrFrameLayout", "frame", "", "void"), 62);
        refreshCompleteStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUIRefreshComplete", "com.sybenor.sybenor.widget.ptr.PtrClassicDefaultHeader", "com.sybenor.sybenor.widget.ptr.PtrFrameLayout", "frame", "", "void"), 67);
        positionChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUIPositionChange", "com.sybenor.sybenor.widget.ptr.PtrClassicDefaultHeader", "com.sybenor.sybenor.widget.ptr.PtrFrameLayout:boolean:byte:com.sybenor.sybenor.widget.ptr.PtrIndicator", "frame:isUnderTouch:status:ptrIndicator", "", "void"), 72);
    }

    static {
        // Runs once on class load, before any instance exists, so every callback finds its static
        // part ready.
        initStaticParts();
    }

    public PtrClassicDefaultHeader(Context context) {
        super(context);
        // Every constructor ends in initView, so the logo is set up whether the view is built in
        // code or inflated from XML.
        initView();
    }

    public PtrClassicDefaultHeader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public PtrClassicDefaultHeader(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView();
    }

    protected void initView() {
        try {
            // Passing this as root attaches the layout and returns this, so findViewById searches
            // the header itself; the layout must contain an ImageView with id header_logo_view.
            ImageView view = (ImageView) LayoutInflater.from(getContext()).inflate(getPtrHeaderLayout(), this).findViewById(R.id.header_logo_view);
            this.logoView = view;
            // One dimension is used for both width and height, so the loaded image is sized to a
            // square.
            int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.progressbar_size_normal);
            Glide.with(getContext()).load(Integer.valueOf(R.drawable.pull_refreshing)).apply(new RequestOptions().override(dimensionPixelSize, dimensionPixelSize).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(view);
        } catch (Exception e) {
            // Failures are printed and swallowed, so construction still completes; logoView then
            // stays null if the lookup never finished.
            e.printStackTrace();
        }
    }

    /**
     * The logo is hidden but keeps its space in the layout.
     */
    static final void onUIResetAdvice(PtrClassicDefaultHeader ptrClassicDefaultHeader, PtrFrameLayout ptrFrameLayout, JoinPoint joinPoint) {
        ptrClassicDefaultHeader.logoView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onUIReset(PtrFrameLayout ptrFrameLayout) {
        try {
            // The join point records this as both this and target, with the frame as its single
            // argument.
            JoinPoint joinPoint = Factory.makeJP(resetStaticPart, this, this, ptrFrameLayout);
            // The closure state is this, the frame and the join point, in that order; every
            // callback passes the same flag to linkClosureAndJoinPoint.
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new PtrClassicDefaultHeaderFirstClosure(new Object[]{this, ptrFrameLayout, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Every Throwable is caught and rethrown unwrapped, so callers see the original
            // exception type even when it is checked.
            throw sneakyThrow(throwable);
        }
    }

    static final void onUIRefreshPrepareAdvice(PtrClassicDefaultHeader ptrClassicDefaultHeader, PtrFrameLayout ptrFrameLayout, JoinPoint joinPoint) {
        // Preparing, beginning and completing a refresh all set the logo visible; only reset hides
        // it.
        ptrClassicDefaultHeader.logoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout ptrFrameLayout) {
        try {
            JoinPoint joinPoint = Factory.makeJP(refreshPrepareStaticPart, this, this, ptrFrameLayout);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new PtrClassicDefaultHeaderSecondClosure(new Object[]{this, ptrFrameLayout, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onUIRefreshBeginAdvice(PtrClassicDefaultHeader ptrClassicDefaultHeader, PtrFrameLayout ptrFrameLayout, JoinPoint joinPoint) {
        ptrClassicDefaultHeader.logoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        try {
            JoinPoint joinPoint = Factory.makeJP(refreshBeginStaticPart, this, this, ptrFrameLayout);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new PtrClassicDefaultHeaderThirdClosure(new Object[]{this, ptrFrameLayout, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onUIRefreshCompleteAdvice(PtrClassicDefaultHeader ptrClassicDefaultHeader, PtrFrameLayout ptrFrameLayout, JoinPoint joinPoint) {
        ptrClassicDefaultHeader.logoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout ptrFrameLayout) {
        try {
            JoinPoint joinPoint = Factory.makeJP(refreshCompleteStaticPart, this, this, ptrFrameLayout);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new PtrClassicDefaultHeaderFourthClosure(new Object[]{this, ptrFrameLayout, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The logo is shown only when the position crosses offsetToRefresh while isUnderTouch is true
     * and status is PTR_STATUS_PREPARE. With an offset of 100, moving from 90 to 105 shows it.
     * Moving from 110 to 95 shows it only if no refresh is running. When lastPos equals the
     * offset, neither branch fires.
     */
    static final void onUIPositionChangeAdvice(PtrClassicDefaultHeader ptrClassicDefaultHeader, PtrFrameLayout ptrFrameLayout, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator, JoinPoint joinPoint) {
        int offsetToRefresh = ptrFrameLayout.getOffsetToRefresh();
        int lastPos = ptrIndicator.getLastPosY();
        int currentPos = ptrIndicator.getCurrentPosY();
        if (lastPos < offsetToRefresh && currentPos >= offsetToRefresh) {
            // An upward crossing outside a touch or in another status does nothing, e.g. 90 to 105
            // with isUnderTouch false.
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
                ptrClassicDefaultHeader.showLogo(ptrFrameLayout);
            }
        } else if (lastPos > offsetToRefresh && currentPos <= offsetToRefresh && isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
            ptrClassicDefaultHeader.showLogoIfIdle(ptrFrameLayout);
        }
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout ptrFrameLayout, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        try {
            // isUnderTouch and status are boxed because the join point and the closure state are
            // Object arrays.
            JoinPoint joinPoint = Factory.makeJP(positionChangeStaticPart, this, this, new Object[]{ptrFrameLayout, Conversions.booleanObject(isUnderTouch), Conversions.byteObject(status), ptrIndicator});
            // The state holds six entries in this order: this, the frame, boxed isUnderTouch,
            // boxed status, the indicator and the join point.
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new PtrClassicDefaultHeaderFifthClosure(new Object[]{this, ptrFrameLayout, Conversions.booleanObject(isUnderTouch), Conversions.byteObject(status), ptrIndicator, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void setBarColor(int i) {
    }

    private void showLogoIfIdle(PtrFrameLayout ptrFrameLayout) {
        // Skipped while refreshing, leaving the visibility as it is.
        if (!ptrFrameLayout.isRefreshing()) {
            this.logoView.setVisibility(View.VISIBLE);
        }
    }

    private void showLogo(PtrFrameLayout ptrFrameLayout) {
        this.logoView.setVisibility(View.VISIBLE);
    }

    protected int getPtrHeaderLayout() {
        // Subclasses may return another layout; it is inflated into this view and must still hold
        // an ImageView with id header_logo_view.
        return R.layout.widget_ptr_header;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
