/*
 * Builds the concrete binding for the master-lessons item. mapBindings collects the views into a
 * twelve-slot array, and the private constructor casts each slot into the parent's fields, with
 * slot 0 going to rootFrame. Here the root is a parent field, not a private one. One dirty bit
 * drives the work: invalidateAll sets it and requests a rebind, and executeBindings clears it and
 * turns on fake bold for the name and subtitle. No fields are observed and setVariable keeps
 * nothing, so only invalidateAll marks the binding dirty. onFieldChange passes through the Hugo
 * logging aspect, set up during class initialisation.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public class XueStuItemCourseMasterLessonsBindingImpl extends XueStuItemCourseMasterLessonsBinding {

  /**
   * Null, so mapBindings gets no included-layout table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Sends view ids to slots 3 through 11; slot 0 is the root and slots 1 and 2 are the tagged
    // name and subtitle views. Fields follow slots, not names: R.id.new_user_vip_name_note goes to
    // slot 5 and becomes tvCourseNewUserVipNameNote.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.new_user_vip_item_layout, 3);
    sViewsWithIds.put(R.id.new_user_vip_holder_tv, 4);
    sViewsWithIds.put(R.id.new_user_vip_name_note, 5);
    sViewsWithIds.put(R.id.new_user_vip_label, 6);
    sViewsWithIds.put(R.id.tv_course_visitor_count, 7);
    sViewsWithIds.put(R.id.ll_teacher_info, 8);
    sViewsWithIds.put(R.id.course_classic_teacher_rcy, 9);
    sViewsWithIds.put(R.id.course_classic_teacher_note, 10);
    sViewsWithIds.put(R.id.tv_course_price_old, 11);
  }
  // pending rebind flags; bit 0 means everything needs binding
  private long mDirtyFlags = -1L;

  public XueStuItemCourseMasterLessonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array size, indexes 0 through 11; a new id needs a slot below it and a matching
    // constructor argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private XueStuItemCourseMasterLessonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the mapped root, cast to FrameLayout for rootFrame; slots 1 and 2 come from
    // binding tags, not from sViewsWithIds.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the binding tags read during mapping on the root and the two tagged views.
    this.rootFrame.setTag(null);
    this.tvCourseBoldName.setTag(null);
    this.tvCourseSubtitle.setTag(null);
    // Records this binding on the root so a later lookup of that view finds it.
    setRootTag(root);
    // Marks the binding dirty so the first executeBindings applies fake bold; hasPendingBindings
    // is true until then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Set under the lock that executeBindings takes, so a mark made during a pass is not
      // dropped.
      mDirtyFlags = 1;
    }
    // Schedules executeBindings for later rather than running it in this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts, the starting -1 included.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is kept; every id gets true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // woven around advice: Hugo logs the call and runs onFieldChangeJoinPoint through the closure
    try {
      // Boxes the ints into the join point so the aspect can see the arguments.
      org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this,
          new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object,
              org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
      hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
      Object[] closureArgs = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object,
          org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
      // booleanValue unboxes the aspect's Object result.
      return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(
          new XueStuItemCourseMasterLessonsBindingImplAjcClosure(closureArgs).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      // Passes any throwable on unchanged, checked ones included.
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step lets a later invalidateAll start its own
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0 is tested. With flags 1 from invalidateAll both views get the value; with 0
    // nothing happens.
    if ((dirtyFlags & 0x1L) != 0) {

        this.tvCourseBoldName.setTvIsFakeBold(true);
        this.tvCourseSubtitle.setTvIsFakeBold(true);
    }
  }


  /**
   * Describes the onFieldChange execution for each join point built there; set once by
   * ajc$preClinit.
   */
  private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
  static {
    // Runs at class initialisation after the id table, so the description exists before any
    // instance can call onFieldChange.
    ajc$preClinit();
  }

  /**
   * Returning false reports that the field change needs no rebind.
   */
  static final boolean onFieldChangeJoinPoint(XueStuItemCourseMasterLessonsBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
    return false;
  }

  private static void ajc$preClinit() {
    org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("XueStuItemCourseMasterLessonsBindingImpl.java", XueStuItemCourseMasterLessonsBindingImpl.class);
    // The strings must match onFieldChange's name, parameter types and names and boolean return; a
    // change there needs the same change here.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuItemCourseMasterLessonsBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 85);
  }

  // lets a checked Throwable pass through without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // Erasure makes the cast to T a no-op, so the original throwable is rethrown unwrapped; the
    // throw at the call site tells the compiler the catch branch ends there.
    throw (T) thrown;
  }

}
