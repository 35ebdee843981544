/*
 * Provides the concrete binding for the literacy banner. It locates the root ConstraintLayout and
 * the banner image but declares no variables, so it never writes anything to those views.
 * invalidateAll sets the only dirty bit, and executeBindings just clears it. onFieldChange follows
 * the same join-point-and-closure path through the Hugo aspect as the title and course bindings.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuCourseHolderLiteracyBannerBindingImpl extends XueStuCourseHolderLiteracyBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    private static  JoinPoint.StaticPart ajc$tjp_0;
    static {
        ajc$preClinit();
        sIncludes = null;
        // The image has an id but no binding expression, so mapBindings finds it by
        // R.id.literacyBannerImgView and stores it at index 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.literacyBannerImgView, 1);
    }

    public XueStuCourseHolderLiteracyBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: the root at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private XueStuCourseHolderLiteracyBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once it is held, and setRootTag links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("XueStuCourseHolderLiteracyBannerBindingImpl.java", XueStuCourseHolderLiteracyBannerBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuCourseHolderLiteracyBannerBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 67);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and it merely marks a pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, yet every id, with any value, is reported as set and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }


        // Runs through the woven around advice.
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
                hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
                // Boxes the arguments, builds a join point, runs the closure through Hugo's
                // logAndExecute and unboxes the boolean result.
                return Conversions.booleanValue(aspectOf.logAndExecute(new LiteracyBannerFieldChangeCall(closureArgs).linkClosureAndJoinPoint(69648)));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
        /**
         * Returns false for every input.
         */
        static final boolean fieldChangeAdvice(XueStuCourseHolderLiteracyBannerBindingImpl ajc$this, int localFieldId, Object object, int fieldId, JoinPoint ajc$aroundClosure) {
                return false;
        }

    @Override
    protected void executeBindings() {
        // Clearing the bits is all a pass does, after which hasPendingBindings reports false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any throwable, checked ones included, leave unwrapped, and the
        // throw rethrow(...) form at the call sites marks the branch as ending.
        throw (T) thrown;
    }
}
