/*
 * Builds the concrete binding for the drainage-skill course item. The public constructor has
 * mapBindings collect the views into a ten-slot array, and the private constructor casts each slot
 * into the parent's final fields. A dirty bit drives the work: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it and turns on fake bold for the course name. No fields
 * are observed and setVariable keeps nothing, so only invalidateAll marks the binding dirty.
 * onFieldChange runs through the Hugo logging aspect, set up at class initialisation.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public class XueStuItemCourseDrainageskillBindingImpl extends XueStuItemCourseDrainageskillBinding {

  /**
   * Null, so mapBindings gets no included-layout table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Sends view ids to slots 2 through 9; slot 0 is the root and slot 1 is the tagged name view.
    // The field is chosen by slot: R.id.course_classic_teacher_rcy lands in slot 7 and becomes
    // classicTeacherRecycler.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.allStudyItemWhiteBg, 2);
    sViewsWithIds.put(R.id.tv_course_note, 3);
    sViewsWithIds.put(R.id.course_label_layout, 4);
    sViewsWithIds.put(R.id.course_label_rcy, 5);
    sViewsWithIds.put(R.id.ll_teacher_info, 6);
    sViewsWithIds.put(R.id.course_classic_teacher_rcy, 7);
    sViewsWithIds.put(R.id.course_classic_teacher_note, 8);
    sViewsWithIds.put(R.id.drainageSkillCourseButton, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // pending rebind flags; bit 0 means everything needs binding
  private long mDirtyFlags = -1L;

  public XueStuItemCourseDrainageskillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size, indexes 0 through 9; a new id needs a slot below it and a matching
    // constructor argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private XueStuItemCourseDrainageskillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tvCourseBoldName comes from slot 1, which mapBindings fills from its binding tag rather than
    // from sViewsWithIds.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the binding tags used during mapping so these views' tags are free afterwards.
    this.mboundView0.setTag(null);
    this.tvCourseBoldName.setTag(null);
    // Records this binding on the root so a later lookup of the view finds it.
    setRootTag(root);
    // Marks the binding dirty, so the first executeBindings applies fake bold; hasPendingBindings
    // is true until then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Set under the lock that executeBindings also takes, so a mark made during a pass survives.
      mDirtyFlags = 1;
    }
    // Schedules executeBindings for later rather than running it in this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts, including the starting -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is kept; true is reported for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // woven around advice: Hugo logs the call and runs onFieldChangeJoinPoint through the closure
    try {
      // Boxes the ints into the join point so the aspect sees the call's arguments.
      org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this,
          new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object,
              org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
      hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
      Object[] closureArgs = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object,
          org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
      // booleanValue unboxes the aspect's Object result into the method's boolean.
      return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(
          new XueStuItemCourseDrainageskillBindingImplAjcClosure(closureArgs).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      // Passes any throwable on unchanged, checked ones included.
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and reset together under the lock, so a later invalidateAll triggers its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0 is tested; after invalidateAll the flags are 1 and this block runs once.
    if ((dirtyFlags & 0x1L) != 0) {

        this.tvCourseBoldName.setTvIsFakeBold(true);
    }
  }


  /**
   * Join-point description for onFieldChange, set once by ajc$preClinit.
   */
  private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
  static {
    // Runs at class initialisation after the id table is built, before any instance can call
    // onFieldChange.
    ajc$preClinit();
  }

  /**
   * Returning false reports that the field change needs no rebind.
   */
  static final boolean onFieldChangeJoinPoint(XueStuItemCourseDrainageskillBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
    return false;
  }

  private static void ajc$preClinit() {
    org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("XueStuItemCourseDrainageskillBindingImpl.java", XueStuItemCourseDrainageskillBindingImpl.class);
    // The strings repeat onFieldChange's name, parameter types and names and return type; changing
    // that method needs the same change here.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuItemCourseDrainageskillBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 83);
  }

  // lets a checked Throwable pass through without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is rethrown unwrapped; the throw at the
    // call site tells the compiler the catch branch ends there.
    throw (T) thrown;
  }

}
