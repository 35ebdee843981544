/*
 * Concrete binding for the navigation layout. It takes the three tab views from the root views,
 * gives each a string tag and marks itself dirty, so the first rebind sets each tab's icon and
 * label and checks the course tab. The layout has no variables and no observed fields, so there is
 * a single dirty bit, 0x1; invalidateAll sets it and executeBindings clears it. Field-change
 * callbacks are routed through the Hugo aspect, using a join point that is built once in the
 * static initializer.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.visitor.view.VisitorNavigationItemView;

import hugo.weaving.internal.Hugo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class VisitorNavigationViewBindingImpl extends VisitorNavigationViewBinding {

  private static JoinPoint.StaticPart fieldChangeJoinPoint;

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public VisitorNavigationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings collects the tab views from the roots into a three-slot array; with no includes
    // and no id map, only tagged views fill it.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private VisitorNavigationViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slots 0, 1 and 2 become course, study and mine in that order, so the slot order fixes which
    // field gets which view.
    super(bindingComponent, roots[0], 0
        , (VisitorNavigationItemView) bindings[0]
        , (VisitorNavigationItemView) bindings[1]
        , (VisitorNavigationItemView) bindings[2]
        );
    // After this, each tab carries its position as a string tag: course "0", study "1", mine "2".
    this.courseTab.setTag("0");
    this.studyTab.setTag("1");
    this.mineTab.setTag("2");
    // This links the root views to this binding, so a later bind on the same root can find it.
    setRootTag(roots);
    // This replaces the all-ones initial value with 0x1, the only bit executeBindings tests, and
    // schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The bit is assigned rather than OR-ed because 0x1 is this binding's only dirty bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings has consumed the bit set by invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so every id is accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    try {
      // Woven by AspectJ: the call is routed through the Hugo aspect.
      JoinPoint joinPoint = Factory.makeJP(fieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
      Hugo aspect = Hugo.aspectOf();
      Object [] args = new Object[] {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
      // The arguments, this binding and the join point go into a closure that the aspect's
      // logAndExecute runs, and its Object result is unboxed to the returned boolean.
      return Conversions.booleanValue(aspect.logAndExecute(new VisitorNavigationViewBindingInvoker(args).linkClosureAndJoinPoint(69648)));

    } catch (Throwable throwable) {
      // Whatever the aspect throws, including checked exceptions, is rethrown unwrapped.
      throw sneakyThrow(throwable);
    }
  }
  static final boolean handleFieldChange(VisitorNavigationViewBindingImpl inst,
      int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
    // No fields are observed, so a change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and cleared under the lock, so an invalidateAll that runs
      // concurrently either lands in this pass or sets the bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x1L) != 0) {
      // Only the course tab is set checked here; the study and mine tabs' checked state is left as
      // it is.
      this.courseTab.setChecked(true);
      // Each tab gets its icon as a file name, and its label from a string resource read through
      // that tab's own Resources.
      this.courseTab.setItemIcon("course_tab.json");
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
   * At the call site T is inferred as RuntimeException, so checked throwables pass through
   * undeclared; the method never returns, and the caller's throw only gives the statement an exit
   * path.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
  static{
    initJoinPoints();
  }
  private static  void initJoinPoints(){
    // The static part describes onFieldChange with protected modifier "4", three parameters named
    // and typed as listed, and a boolean return.
    Factory factory = new Factory("VisitorNavigationViewBindingImpl.java", VisitorNavigationViewBindingImpl.class);
    fieldChangeJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.VisitorNavigationViewBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 67);
  }
}
