/*
 * Binds one footer row, a root ConstraintLayout with an image and a text view, to a
 * StudyCourseTaskFooterItem. setItem and invalidateAll set bits in dirtyFlags under the object
 * lock and request a rebind. executeBindings then takes a snapshot of those bits and clears them,
 * reads item.getFooterData().isTop(), and shows exactly one of the two views. onFieldChange runs
 * through the Hugo aspect's logAndExecute with an AspectJ join point built from static metadata
 * prepared when the class loads.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * dirtyFlags is the only mutable binding state guarded by synchronized(this); setItem writes the
 * item field outside the lock.
 */
public class XueStuTaskFooterItemBindingImpl extends XueStuTaskFooterItemBinding  {

    /**
     * Assigned once in the static block and shared by every onFieldChange call to build its join
     * point; it has no initializer, so nothing resets it after the block runs.
     */
    private static JoinPoint.StaticPart fieldChangeStaticPart;
    /**
     * Both are null because this layout declares no included layouts and no views mapped only by
     * id.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray sparseViewIds;

    static {
        initJoinPointStaticParts();
        includedLayouts = null;
        sparseViewIds = null;
    }

    // Join point metadata for the woven onFieldChange
    private static void initJoinPointStaticParts() {
        Factory factory = new Factory("XueStuTaskFooterItemBindingImpl.java", XueStuTaskFooterItemBindingImpl.class);
        fieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuTaskFooterItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 84);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1L, but the constructor's invalidateAll replaces it with 0x2; bit 0x1 marks a new
     * item, bit 0x2 a full invalidate, and executeBindings acts on either.
     */
    private long dirtyFlags = -1L;

    public XueStuTaskFooterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 3-slot array, and the private constructor
        // expects the root at index 0, the icon at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseViewIds));
    }

    private XueStuTaskFooterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the located views; icon and text are read through the fields the
        // superclass constructor just set.
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass applies the visibility even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier 0x1 bit is dropped in favour of the
                // full-invalidate bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero when setItem or invalidateAll ran after the last executeBindings; this
            // binding holds no contained bindings to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 80 is accepted, the same id setItem notifies; any other id leaves the
        // binding unchanged and returns false.
        if (80 == variableId) {
            // A value of another type throws ClassCastException here; null is passed through as a
            // valid item.
            setItem((com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskFooterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskFooterItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 80 first, then schedules the rebind that will read the new
        // item.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    // Woven by AspectJ: the call runs through the tracing aspect
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Boxes both ints so the join point carries all three arguments.
            JoinPoint joinPoint = Factory.makeJP(fieldChangeStaticPart, this, this,
                    new Object[] { Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId) });
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            // The closure gets the binding, the boxed ints, the object and the join point in that
            // order, and the aspect's result is unboxed back to a boolean.
            Object[] closureArgs = { this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint };
            return Conversions.booleanValue(aspect.logAndExecute(new FooterItemFieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the field inside one lock means a setItem that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int javaLangObjectNullItemFooterDataViewVISIBLEViewGONE = 0;
        int itemFooterDataTopViewGONEViewVISIBLE = 0;
        com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskFooterItem item = this.item;
        boolean FooterDataBoolean = false;
        com.sybenor.sybenor.study.model.StudyCourseCalendarFooterData Footer$Data =
            null;

        // Runs when bit 0x1 or 0x2 is set; a null item or a null footer leaves FooterDataBoolean
        // false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.FooterData
                    Footer$Data = item.getFooterData();
                }


                if (Footer$Data != null) {
                    // read item.FooterData.Top
                    FooterDataBoolean = Footer$Data.isTop();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(FooterDataBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.FooterData.Top ? View.VISIBLE : View.GONE
                javaLangObjectNullItemFooterDataViewVISIBLEViewGONE = ((FooterDataBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.FooterData.Top ? View.GONE : View.VISIBLE
                itemFooterDataTopViewGONEViewVISIBLE = ((FooterDataBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isTop() true gives icon GONE and text VISIBLE; false, or a null item or
            // footer, gives icon VISIBLE and text GONE.
            this.icon.setVisibility(itemFooterDataTopViewGONEViewVISIBLE);
            this.text.setVisibility(javaLangObjectNullItemFooterDataViewVISIBLEViewGONE);
        }
    }

    // Original body of onFieldChange, invoked through the aspect closure
    static final boolean onFieldChangeBody(XueStuTaskFooterItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Returns false for any input, since no watched field exists whose change could need a
        // rebind.
        return false;
    }

    // TaskFooterItemValueAdvice reaches onFieldChangeBody under this name.
    static boolean onFieldChangeAdvice(XueStuTaskFooterItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChangeBody(binding, localFieldId, object, fieldId, joinPoint); }

    /**
     * The unchecked cast lets callers infer T as RuntimeException, so checked throwables pass out
     * unwrapped without a throws clause; it never returns, and the caller's throw only satisfies
     * the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
