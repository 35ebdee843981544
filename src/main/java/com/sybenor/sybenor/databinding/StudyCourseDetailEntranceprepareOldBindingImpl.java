/*
 * Concrete binding for the entrance-prepare layout. mapBindings collects twenty-five views into an
 * array, the private constructor passes twenty-four of them to the parent in the parent's argument
 * order, and executeBindings sets boldText's fake-bold flag. Pending work sits in mDirtyFlags,
 * guarded by synchronizing on this: invalidateAll sets bit 0x1 and asks for a rebind, and
 * executeBindings swaps the flags to 0 before acting. Field-change callbacks pass through the Hugo
 * aspect's logAndExecute with an AspectJ join point whose signature is built once at class load.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public class StudyCourseDetailEntranceprepareOldBindingImpl extends StudyCourseDetailEntranceprepareOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 24 are assigned here by view id; slots 0 and 1 are the root and boldText,
        // which are not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.dot, 5);
        sViewsWithIds.put(R.id.arrow, 6);
        sViewsWithIds.put(R.id.subItemLayout, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.addWechatLayout, 10);
        sViewsWithIds.put(R.id.addWechatIcon, 11);
        sViewsWithIds.put(R.id.addWechatTitle, 12);
        sViewsWithIds.put(R.id.addWechatStatus, 13);
        sViewsWithIds.put(R.id.addWechatArrow, 14);
        sViewsWithIds.put(R.id.attentionOfficialLayout, 15);
        sViewsWithIds.put(R.id.attentionOfficialIcon, 16);
        sViewsWithIds.put(R.id.attentionOfficialTitle, 17);
        sViewsWithIds.put(R.id.attentionOfficialStatus, 18);
        sViewsWithIds.put(R.id.attentionOfficialArrow, 19);
        sViewsWithIds.put(R.id.admissionTestLayout, 20);
        sViewsWithIds.put(R.id.admissionTestIcon, 21);
        sViewsWithIds.put(R.id.admissionTestTitle, 22);
        sViewsWithIds.put(R.id.admissionTestStatus, 23);
        sViewsWithIds.put(R.id.admissionTestArrow, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StudyCourseDetailEntranceprepareOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size and must exceed the highest slot, 24, so adding an id to the map
        // means raising this count with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private StudyCourseDetailEntranceprepareOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the first, addWechatArrow, is bindings[14] because sViewsWithIds maps
        // R.id.addWechatArrow to 14. The cast type at each position must match that view's class
        // in the layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Tags are cleared only on the two slots absent from sViewsWithIds, boldText and the root.
        this.boldText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones, replacing it with 0x1 and
        // requesting the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no variables in this layout, every id is accepted and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    // Body of onFieldChange, run through the tracing aspect
    static final boolean isFieldChangeHandled(StudyCourseDetailEntranceprepareOldBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint jp) {
        return false;
    }

    private static org.aspectj.lang.JoinPoint.StaticPart joinPointSignature;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(joinPointSignature, this, this, new Object[] { org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = { this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint };
            // The aspect returns Object, so the result is unboxed to the boolean this method
            // returns.
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailEntranceprepareOldBindingCall(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Throwables from logAndExecute leave unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    static {
        // Static blocks run in source order, so sViewsWithIds is filled before this one sets
        // joinPointSignature; both happen before any instance exists.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("StudyCourseDetailEntranceprepareOldBindingImpl.java", StudyCourseDetailEntranceprepareOldBindingImpl.class);
        joinPointSignature = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange",
            "com.sybenor.sybenor.databinding.StudyCourseDetailEntranceprepareOldBindingImpl",
            "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 113);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are swapped to 0 under the lock, bits set by a concurrent
            // invalidateAll after this point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With dirtyFlags 0x1 from the constructor, 0x1 & 0x1 is nonzero, so boldText is set to
        // fake bold; with 0 the step is skipped.
        if ((dirtyFlags & 0x1L) != 0) {
            this.boldText.setTvIsFakeBold(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, letting a checked throwable escape a method with no
        // throws clause; callers write throw rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
