/*
 * Concrete binding for the landscape navigation layout, built the same way as the portrait one but
 * holding VisitorNavigationItemLandView tabs. The constructor tags the tabs "0" to "2" and sets
 * dirty bit 0x1; executeBindings consumes that bit once to check the course tab and give each tab
 * its icon file and label. There are no variables or observed fields, so only invalidateAll can
 * schedule a rebind. onFieldChange is routed through the Hugo aspect, whose join point is built in
 * the static initializer.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.visitor.view.VisitorNavigationItemLandView;

import hugo.weaving.internal.Hugo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class VisitorNavigationViewLandBindingImpl extends VisitorNavigationViewLandBinding {

  private static JoinPoint.StaticPart fieldChangeJoinPoint;

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public VisitorNavigationViewLandBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // With no includes or id map, mapBindings fills three slots from the tagged views found in
    // roots.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private VisitorNavigationViewLandBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Slot 0 goes to courseTab, slot 1 to studyTab and slot 2 to mineTab; the 0 passed before them
    // means no observable fields.
    super(bindingComponent, roots[0], 0
        , (VisitorNavigationItemLandView) bindings[0]
        , (VisitorNavigationItemLandView) bindings[1]
        , (VisitorNavigationItemLandView) bindings[2]
        );
    // Tag strings record each tab's place in course, study, mine order.
    this.courseTab.setTag("0");
    this.studyTab.setTag("1");
    this.mineTab.setTag("2");
    // Registers this binding on the roots, so a later bind call returns it.
    setRootTag(roots);
    // The initial mDirtyFlags is all ones; this call narrows it to 0x1 and queues the first
    // binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A plain assignment is enough because no other dirty bit exists here.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work only until the next executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is bindable in this layout, so the id and value are ignored and true is returned for
    // every id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    try {
      // Woven by AspectJ: the call is routed through the Hugo aspect.
      JoinPoint joinPoint = Factory.makeJP(fieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
      Hugo aspect = Hugo.aspectOf();
      Object [] args = new Object[] {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
      // The closure wraps this binding, the boxed ids, the object and the join point;
      // logAndExecute runs it and its result is unboxed to boolean.
      return Conversions.booleanValue(aspect.logAndExecute(new VisitorNavigationViewLandBindingInvoker(args).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      // Checked throwables from the aspect escape unwrapped through sneakyThrow.
      throw sneakyThrow(throwable);
    }
  }
  static final boolean handleFieldChange(VisitorNavigationViewLandBindingImpl inst,
      int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
    // Always false, since this binding observes no field that could need a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset share one lock, so a bit set concurrently is either applied now or
      // left for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x1L) != 0) {
      // Course starts checked; nothing here unchecks study or mine.
      this.courseTab.setChecked(true);
      this.courseTab.setItemIcon("course_tab.json");
      // Labels come from main_tab_course, main_tab_study and main_tab_mine, each resolved through
      // its own tab's Resources.
      java.lang.String courseTabText = courseTab.getResources().getString(R.string.main_tab_course);
      this.courseTab.setText(courseTabText);
      this.studyTab.setItemIcon("study_tab.json");
      java.lang.String studyTabText = studyTab.getResources().getString(R.string.main_tab_study);
      this.studyTab.setText(studyTabText);
      this.mineTab.setItemIcon("mine_tab.json");
      java.lang.String mineTabText = mineTab.getResources().getString(R.string.main_tab_mine);
      this.mineTab.setText(mineTabText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Casting to a type variable inferred as RuntimeException lets checked throwables escape without
   * a throws clause; the call never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
  static{
    initJoinPoints();
  }
  private static  void initJoinPoints(){
    Factory factory = new Factory("VisitorNavigationViewLandBindingImpl.java", VisitorNavigationViewLandBindingImpl.class);
    // Records onFieldChange as protected ("4"), taking int, Object and int and returning boolean.
    fieldChangeJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.VisitorNavigationViewLandBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 67);
  }
}
