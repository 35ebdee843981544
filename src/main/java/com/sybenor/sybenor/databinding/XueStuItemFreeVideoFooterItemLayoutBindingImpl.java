/*
 * Concrete binding for the free video footer item. The constructor maps two view slots, the root
 * by binding tag and the subject text view by id, passes the text view to the parent, and forces a
 * first bind. With no variables or binding expressions, executeBindings only clears the dirty
 * flags, so a pending rebind changes no view. onFieldChange is routed through Hugo's logAndExecute
 * with an AspectJ join point, and any throwable from that path is rethrown unchanged.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuItemFreeVideoFooterItemLayoutBindingImpl extends XueStuItemFreeVideoFooterItemLayoutBinding  {

    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Any nonzero value only makes hasPendingBindings report true; executeBindings reads no bit of
     * it.
     */
    private long mDirtyFlags = -1L;

    public XueStuItemFreeVideoFooterItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root found by its binding tag and 1 is the subject view placed
        // through the id table below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private XueStuItemFreeVideoFooterItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // iniitialize
        mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, since the subject view was found by id and carries no
        // binding tag.
        mboundView0.setTag(null);
        setRootTag(root);

        // Marks the binding dirty so the first pass runs, which here just resets the flags.
        invalidateAll();

    }
    private static void initJoinPoints() {
        Factory factory = new Factory("XueStuItemFreeVideoFooterItemLayoutBindingImpl.java", XueStuItemFreeVideoFooterItemLayoutBindingImpl.class);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuItemFreeVideoFooterItemLayoutBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 67);
    }

    static {
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the subject view's id in slot 1, the slot the constructor casts to
        // AppCompatTextView.
        sViewsWithIds.put(R.id.freeVideoItemSubjectView, 1);
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is enough, since executeBindings checks no specific bit.
                mDirtyFlags = 1L;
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        JoinPoint linkClosureAndJoinPoint;
        try {
            linkClosureAndJoinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            // The call is wrapped with its arguments and join point, run through Hugo's
            // logAndExecute, and the boxed result is unboxed.
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new FreeVideoFooterFieldChangeClosure(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }


    // Woven body of onFieldChange: no observable fields, so nothing changes
    static final boolean onFieldChangeBody(XueStuItemFreeVideoFooterItemLayoutBindingImpl xueStuItemFreeVideoFooterItemLayoutBindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // No observed fields exist, so false is always returned and no rebind is triggered from
        // here.
        return false;
    }

    // ItemFreeVideoFooterItemLayoutBindingCall reaches onFieldChangeBody under this name.
    static boolean onFieldChangeClosure(XueStuItemFreeVideoFooterItemLayoutBindingImpl xueStuItemFreeVideoFooterItemLayoutBindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChangeBody(xueStuItemFreeVideoFooterItemLayoutBindingImpl, localFieldId, object, fieldId, joinPoint); }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings report false after a pass, even though
        // no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
