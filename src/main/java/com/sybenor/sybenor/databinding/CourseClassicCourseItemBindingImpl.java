/*
 * Binds the phone-size classic course item layout: it gathers the layout's views into the fields
 * of CourseClassicCourseItemBinding and turns on fake bold for the two bound title texts during
 * each binding pass. No variables or observable fields are held. The only dirty bit read is 0x1.
 * The constructor sets it through invalidateAll, and executeBindings applies the styling when it
 * sees that bit. Field-change callbacks go through Hugo's logging advice to a body that returns
 * false.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CourseClassicCourseItemBindingImpl extends CourseClassicCourseItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array that mapBindings fills. Indexes 3 to 17 are
     * found by id. Indexes 0 to 2 (the root and the two bound texts) are found by their binding
     * tags, so they have no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_classic_course_public_recommend_tag, 3);
        sViewsWithIds.put(R.id.iv_classic_course_public_tag, 4);
        sViewsWithIds.put(R.id.tv_course_note, 5);
        sViewsWithIds.put(R.id.course_label_layout, 6);
        sViewsWithIds.put(R.id.course_label_rcy, 7);
        sViewsWithIds.put(R.id.tv_course_visitor_count, 8);
        sViewsWithIds.put(R.id.ll_teacher_info, 9);
        sViewsWithIds.put(R.id.course_classic_teacher_rcy, 10);
        sViewsWithIds.put(R.id.course_classic_teacher_note, 11);
        sViewsWithIds.put(R.id.tv_classic_course_public_start_time, 12);
        sViewsWithIds.put(R.id.tv_classic_course_public_living_state, 13);
        sViewsWithIds.put(R.id.course_item_price_layout, 14);
        sViewsWithIds.put(R.id.tv_course_price_old, 15);
        sViewsWithIds.put(R.id.tv_course_price_free, 16);
        sViewsWithIds.put(R.id.commonCourseUpgradeType, 17);
    }

    public CourseClassicCourseItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the array length, one slot for each index 0 to 17. A new id mapped above 17 needs
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CourseClassicCourseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not index order. Each cast
        // must match the real view type at that index, or construction fails with
        // ClassCastException. The two nulls fill base fields that no index supplies for this
        // layout, so those fields stay null here and shared code must check them.
        super(bindingComponent, root, 0
            , (View) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , null
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags the layout placed on the bound views so that getTag() on them
        // returns null. setRootTag then records this binding on the root view.
        this.cardLayout.setTag(null);
        this.nameText.setTag(null);
        this.headingText.setTag(null);
        setRootTag(root);
        // Schedules the first pass that applies fake bold. Without it, the texts stay unstyled
        // until something else invalidates the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x1 is the only bit executeBindings reads. It
                // is written under the same lock that guards the read-and-clear.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Neither argument is read and nothing is stored. The result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    static {
        initJoinPoints();
    }
    /**
     * Runs once at class load. The static part is shared by every onFieldChange call, which adds
     * only the per-call target and arguments through Factory.makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CourseClassicCourseItemBindingImpl.java", CourseClassicCourseItemBindingImpl.class);
        onFieldChangeJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.CourseClassicCourseItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 99);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Has one slot for each parameter of onFieldChangeBody, in the same order, with the
            // join point last.
            Object[] args = new Object[5];
            args[0] = this;
            args[1] = Conversions.intObject(localFieldId);
            args[2] = object;
            args[3] = Conversions.intObject(fieldId);
            args[4] = Factory.makeJP(onFieldChangeJoinPoint,this,this, new Object[]{Conversions.intObject(localFieldId),object,Conversions.intObject(fieldId)});

            // logAndExecute runs the closure under Hugo's logging and returns its result as an
            // Object. Conversions.booleanValue unboxes that result to the boolean the binding base
            // uses to decide on a rebind.
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new CourseClassicCourseItemBindAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // logAndExecute declares Throwable, so it is caught here and rethrown unchanged,
            // checked exceptions included, without wrapping.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves the flags at 0x1, so the first pass applies bold to both
        // texts and leaves mDirtyFlags at 0. A later pass only repeats the styling after another
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                com.sybenor.sybenor.base.mvvm.bindingadapters.TextViewAdapters.setFakeBold(this.nameText, true);
                com.sybenor.sybenor.base.mvvm.bindingadapters.TextViewAdapters.setFakeBold(this.headingText, true);
        }
    }

    // Body of onFieldChange, run through the around-advice closure
    static final boolean onFieldChangeBody(CourseClassicCourseItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Returning false tells the binding base that the field change needs no rebind.
        return false;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the type parameter lets a checked throwable pass without a throws clause. The
        // RuntimeException return type exists only so callers can write throw rethrow(t). The
        // method never returns.
        throw (T) thrown;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
