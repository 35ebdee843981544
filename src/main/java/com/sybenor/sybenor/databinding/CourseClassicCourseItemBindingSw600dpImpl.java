/*
 * Binds the sw600dp variant of the classic course item layout into the same
 * CourseClassicCourseItemBinding fields as the phone variant, with its own index table. Each
 * binding pass applies fake bold to the divider view as well as the two title texts. The dirty
 * flags work the same way: invalidateAll sets bit 0x1 from the constructor, and executeBindings
 * reads and clears it under the instance lock. Field changes pass through Hugo's logging advice to
 * a body that returns false, so none of them triggers a rebind.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.FakeBoldTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CourseClassicCourseItemBindingSw600dpImpl extends CourseClassicCourseItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Indexes 4 to 18 are found by id. Indexes 0 to 3 are the root, the two bound texts and the
     * divider, which are found by binding tags instead, so none of them appears here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_classic_course_public_recommend_tag, 4);
        sViewsWithIds.put(R.id.pad_subject_teacher_layout, 5);
        sViewsWithIds.put(R.id.course_label_layout, 6);
        sViewsWithIds.put(R.id.course_label_rcy, 7);
        sViewsWithIds.put(R.id.course_pad_common_course_item, 8);
        sViewsWithIds.put(R.id.tv_course_price_old, 9);
        sViewsWithIds.put(R.id.tv_course_visitor_count, 10);
        sViewsWithIds.put(R.id.tv_classic_course_public_start_time, 11);
        sViewsWithIds.put(R.id.tv_classic_course_public_living_state, 12);
        sViewsWithIds.put(R.id.tv_course_note, 13);
        sViewsWithIds.put(R.id.ll_teacher_info, 14);
        sViewsWithIds.put(R.id.course_classic_teacher_rcy, 15);
        sViewsWithIds.put(R.id.course_classic_teacher_note, 16);
        sViewsWithIds.put(R.id.course_item_price_layout, 17);
        sViewsWithIds.put(R.id.iv_classic_course_public_tag, 18);
    }

    public CourseClassicCourseItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // 19 slots cover indexes 0 to 18. Any id mapped beyond 18 needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CourseClassicCourseItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor parameter order decides where each index goes. The divider slot
        // receives index 3 and is typed only as View. One slot gets null because this layout
        // supplies no view for it, so that field stays null in this variant and shared code must
        // check it.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , null
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The divider is cleared along with the other bound views because it also carries a
        // binding tag from the layout.
        this.divider.setTag(null);
        this.cardLayout.setTag(null);
        this.nameText.setTag(null);
        this.headingText.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, which is what makes the texts and divider bold.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever was set, including the initial all-ones value, because only
                // bit 0x1 matters to executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, whether from invalidateAll or from the initial
            // all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Both arguments are ignored and nothing is kept. Every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    static {
        initJoinPoints();
    }
    /**
     * Called once from the static block. It builds the join point static part describing
     * onFieldChange, which each call reuses.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CourseClassicCourseItemBindingSw600dpImpl.java", CourseClassicCourseItemBindingSw600dpImpl.class);
        onFieldChangeJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.CourseClassicCourseItemBindingSw600dpImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 100);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The slots match onFieldChangeBody's parameters in order: binding, localFieldId,
            // object, fieldId, join point.
            Object[] args = new Object[5];
            args[0] = this;
            args[1] = Conversions.intObject(localFieldId);
            args[2] = object;
            args[3] = Conversions.intObject(fieldId);
            args[4] = Factory.makeJP(onFieldChangeJoinPoint,this,this, new Object[]{Conversions.intObject(localFieldId),object,Conversions.intObject(fieldId)});

            // Hugo's aspect logs and executes the closure. Its Object result is unboxed to the
            // boolean the base expects back from onFieldChange.
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new CourseClassicCourseItemSw600dpBindAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // logAndExecute declares Throwable, so anything it throws is passed on unchanged,
            // checked exceptions included.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen atomically, so bits set by another thread during the pass
        // survive and request another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The divider is cast to FakeBoldTextView because the base field is declared as View. The
        // cast assumes the view at index 3 really is a FakeBoldTextView; any other type throws
        // ClassCastException on the first pass. The two texts are styled through the shared
        // TextViewAdapters.setFakeBold adapter instead.
        if ((dirtyFlags & 0x1L) != 0) {
                ((FakeBoldTextView) this.divider).setTvIsFakeBold(true);
                com.sybenor.sybenor.base.mvvm.bindingadapters.TextViewAdapters.setFakeBold(this.nameText, true);
                com.sybenor.sybenor.base.mvvm.bindingadapters.TextViewAdapters.setFakeBold(this.headingText, true);
        }
    }

    // Body of onFieldChange, run through the around-advice closure
    static final boolean onFieldChangeBody(CourseClassicCourseItemBindingSw600dpImpl binding, int localFieldId, Object object, int fieldId,
            JoinPoint joinPoint) {
        // A false result means no observed field change marks this binding dirty.
        return false;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T hides the checked exception type from the compiler. The return type only
        // lets call sites write throw rethrow(t); control never comes back.
        throw (T) thrown;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
