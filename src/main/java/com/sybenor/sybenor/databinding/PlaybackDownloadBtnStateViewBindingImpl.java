/*
 * Concrete binding for the download button state layout. The static block gives layStatus,
 * statusView and needSizeView slots 1 to 3, and mapBindings fills a four-slot array with the root
 * ConstraintLayout in slot 0. The constructor hands the cast views to the parent. A long dirty
 * flag, read and written under a lock on this, records a pending rebind: invalidateAll sets it and
 * requests a rebind, while executeBindings clears it without updating any view. onFieldChange is
 * routed through the Hugo aspect, using a join point made from the static part built when the
 * class loads.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PlaybackDownloadBtnStateViewBindingImpl extends PlaybackDownloadBtnStateViewBinding {
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        initStaticParts();
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lay_status, 1);
        sViewsWithIds.put(R.id.statusView, 2);
        // These slot numbers must match the indices the private constructor casts, or views land
        // in the wrong fields.
        sViewsWithIds.put(R.id.needSizeView, 3);
    }

    // Join point metadata for the aspect woven around onFieldChange.
    private static void initStaticParts() {
        Factory factory = new Factory("PlaybackDownloadBtnStateViewBindingImpl.java", PlaybackDownloadBtnStateViewBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.PlaybackDownloadBtnStateViewBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 69);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The join point records this as both the executing object and the target, along with
            // the boxed arguments.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // logAndExecute returns an Object, which is unboxed here to the boolean result.
            return Conversions.booleanValue(aspect.logAndExecute(new PlaybackDownloadBtnStateViewDispatch(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public PlaybackDownloadBtnStateViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlaybackDownloadBtnStateViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] goes to needSizeView and bindings[2] to statusView, matching sViewsWithIds.
        // Both are AppCompatTextView, so a swap here would still compile.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (LinearLayout) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released, once the flag is already set.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted without storing it.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    // Original body of onFieldChange, run through the aspect's closure.
    static final boolean fieldChangeGuard(PlaybackDownloadBtnStateViewBindingImpl impl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Returns false for every field change.
        return false;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable is rethrown as is, even when it is
        // checked.
        throw (T) thrown;
    }
}
