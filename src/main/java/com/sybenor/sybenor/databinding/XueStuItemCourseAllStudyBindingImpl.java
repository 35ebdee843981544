/*
 * Builds the concrete binding for the all-study item. The public constructor has mapBindings walk
 * the view tree into a fifteen-slot array, and the private one casts each slot into the parent's
 * final fields. After that a single dirty bit drives the work: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it and turns on fake bold for the title and price views.
 * setVariable stores nothing and no fields are observed, so only invalidateAll marks the binding
 * dirty. onFieldChange goes through the Hugo logging aspect, whose static join-point description
 * is built when the class initialises.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public class XueStuItemCourseAllStudyBindingImpl extends XueStuItemCourseAllStudyBinding {

  /**
   * Null, so mapBindings gets no included-layout table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to array slots 3 through 14; slots 0 to 2 are the root and the two tagged text
    // views. The link to a field is the slot, not the name: R.id.course_classic_teacher_note goes
    // to slot 12, which the constructor passes as classicTeacherNoteText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.course_item_all_study_top_layout, 3);
    sViewsWithIds.put(R.id.allStudyItemAvatar, 4);
    sViewsWithIds.put(R.id.allStudyItemNamePre, 5);
    sViewsWithIds.put(R.id.allStudyItemNameContent, 6);
    sViewsWithIds.put(R.id.tv_course_note, 7);
    sViewsWithIds.put(R.id.course_label_layout, 8);
    sViewsWithIds.put(R.id.course_label_rcy, 9);
    sViewsWithIds.put(R.id.ll_teacher_info, 10);
    sViewsWithIds.put(R.id.course_classic_teacher_rcy, 11);
    sViewsWithIds.put(R.id.course_classic_teacher_note, 12);
    sViewsWithIds.put(R.id.course_item_all_study_already_visit, 13);
    sViewsWithIds.put(R.id.tv_course_price_old, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // pending rebind flags; bit 0 means everything needs binding
  private long mDirtyFlags = -1L;

  public XueStuItemCourseAllStudyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the array size, covering indexes 0 through 14; a new id in sViewsWithIds needs a free
    // slot below this size and a matching constructor argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private XueStuItemCourseAllStudyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tvCourseBoldTitle (slot 1) and tvCoursePrice (slot 2) are absent from sViewsWithIds;
    // mapBindings fills them from their binding tags.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.ImageView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tags mapBindings read, so these views' tags are free after mapping.
    this.mboundView0.setTag(null);
    this.tvCourseBoldTitle.setTag(null);
    this.tvCoursePrice.setTag(null);
    // Stores this binding on the root, so a later lookup of that view returns it instead of
    // binding again.
    setRootTag(root);
    // Sets the dirty bit so the first executeBindings applies fake bold; until that runs,
    // hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Writing under the lock pairs with the copy-and-clear in executeBindings, so a mark made
      // during a pass is not lost.
      mDirtyFlags = 1;
    }
    // requestRebind schedules executeBindings for later rather than running it in this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts, including the starting -1 that exists before the constructor's
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is kept; the call reports true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // woven around advice: Hugo logs the call and runs onFieldChangeJoinPoint through the closure
    try {
      // Boxes the two ints and puts them with the object into a join point, so the aspect sees the
      // call's arguments.
      org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this,
          new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object,
              org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
      hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
      Object[] closureArgs = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object,
          org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
      // Conversions.booleanValue unboxes the aspect's Object result into this method's boolean.
      return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(
          new XueStuItemCourseAllStudyBindingImplAjcClosure(closureArgs).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      // Whatever the aspect or closure throws, checked or not, leaves unchanged and unwrapped.
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means an invalidateAll after this point starts a
      // new pass instead of being absorbed by this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0 is tested. With flags 1 from invalidateAll this block runs; with 0 the pass
    // changes nothing.
    if ((dirtyFlags & 0x1L) != 0) {

        this.tvCourseBoldTitle.setTvIsFakeBold(true);
        this.tvCoursePrice.setTvIsFakeBold(true);
    }
  }


  /**
   * Static description of the onFieldChange execution, used by each join point made there; set
   * once by ajc$preClinit.
   */
  private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
  static {
    // Runs during class initialisation after the block above, so ajc$tjp_0 is set before any
    // instance exists.
    ajc$preClinit();
  }

  /**
   * Returning false reports that the field change needs no rebind.
   */
  static final boolean onFieldChangeJoinPoint(XueStuItemCourseAllStudyBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
    return false;
  }

  private static void ajc$preClinit() {
    org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("XueStuItemCourseAllStudyBindingImpl.java", XueStuItemCourseAllStudyBindingImpl.class);
    // The strings name onFieldChange, its parameter types and names and its boolean return;
    // renaming or changing that method's parameters needs the same change here.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuItemCourseAllStudyBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 93);
  }

  // lets a checked Throwable pass through without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased and checks nothing, so the throwable is rethrown as it is; the call
    // site's throw keyword tells the compiler the catch branch ends there.
    throw (T) thrown;
  }

}
