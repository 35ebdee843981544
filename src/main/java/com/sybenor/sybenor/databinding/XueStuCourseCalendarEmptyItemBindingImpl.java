/*
 * Binds an empty-state calendar item to a layout that holds an icon, a title and a description.
 * Setting the item through setItem or setVariable raises dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings then takes and clears the flags under the lock. When
 * either bit is set, it reads the item's title, description and data to choose the icon, the
 * title's visibility and the texts. Taps on the title go to a reused EmptyItemClickListener, which
 * passes them to the item after the tracing aspect has run and before the click is tracked.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.study.model.StudyCourseCalendarEmptyData;
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuCourseCalendarEmptyItemBindingImpl extends XueStuCourseCalendarEmptyItemBinding {

    /**
     * Static join point that describes onFieldChange; it is filled in during class initialization
     * and passed to every Factory.makeJP call in onFieldChange.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds every bound view through its layout tag, which is why
     * the constructor clears those tags afterwards.
     */
    private static final SparseIntArray sViewsWithIds = null;
    static {
        ajc$preClinit();
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first bind that has a non-null item and reused after that, so a rebind points
     * the same listener at the new item instead of allocating another one.
     */
    private EmptyItemClickListener mItemClick;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Runs from the static initializer before any instance exists, so ajc$tjp_0 is already set
     * when the first onFieldChange call builds a join point.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("XueStuCourseCalendarEmptyItemBindingImpl.java", XueStuCourseCalendarEmptyItemBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuCourseCalendarEmptyItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 87);
    }

    public XueStuCourseCalendarEmptyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four views are mapped into the bindings array, the root ConstraintLayout, the icon and
        // two text views, before the private constructor reads slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private XueStuCourseCalendarEmptyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views; the
        // invalidateAll at the end schedules the first full bind.
        this.emptyIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 means the item changed and bit 0x2 means everything is invalid. This
            // assignment overwrites rather than ORs, so a pending 0x1 is dropped, but 0x2 alone
            // still passes the 0x3 test in executeBindings, which rereads everything anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that executeBindings holds while it clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is accepted, and its value is cast to StudyCourseCalendarEmptyItem,
        // so a value of another type throws ClassCastException; any other id returns false and
        // stores nothing.
        if (41 == variableId) {
            setItem((com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarEmptyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarEmptyItem Item) {
        // The field is written before the dirty bit is raised, so the rebind that follows reads
        // the new item; notifyPropertyChanged(41) tells observers of this binding about the
        // change.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    // Woven by AspectJ: the body runs through the tracing aspect.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The arguments are boxed into a join point and a closure array in the same order as
            // onFieldChange_aroundBody0's parameters; the aspect's logAndExecute runs the body and
            // its Object result is unboxed to the boolean return.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new XueStuCourseCalendarEmptyItemFieldChangeInvoker(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Any throwable from the aspect, checked or not, propagates unchanged; the throw
            // keyword only satisfies the compiler, since rethrow never returns.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyCourseCalendarFragmentViewModel.StudyCourseCalendarEmptyItem item = mItem;
        String itemTitle = null;
        StudyCourseCalendarEmptyData itemData = null;
        String itemDesc = null;
        int titleTextVisibility = 0;
        Drawable emptyIconDrawable = null;
        EmptyItemClickListener itemClickListener = null;
        boolean itemTitleEmpty = false;
        boolean hasStudyTaskLeft = false;
        boolean hasCourse = false;

        // Bits 0x1 and 0x2 both mean the item's values must be read again. With a null item every
        // value keeps its default: the data counts as zero tasks left, the icon becomes
        // empty_no_search_result, the title is visible with null text, and the click listener is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                EmptyItemClickListener listener = mItemClick;
                if (listener == null) {
                    listener = new EmptyItemClickListener();
                    mItemClick = listener;
                }
                // The item is non-null here, so setItem returns the shared listener itself, now
                // pointing at this item.
                itemClickListener = listener.setItem(item);
                // read mItem.desc
                itemDesc = item.getDesc();
                // read mItem.title
                itemTitle = item.getTitle();
                // read mItem.data
                itemData = item.getData();
            }
            // read mItem.title.empty
            itemTitleEmpty = (itemTitle) != null ? itemTitle.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read mItem.data.studyTaskLeft
            long itemDataStudyTaskLeft = (itemData != null) ? itemData.getStudyTaskLeft() : 0L;
            // A null title counts as not empty and stays VISIBLE; only an empty string hides the
            // title with GONE.
            titleTextVisibility = ((itemTitleEmpty) ? (View.GONE) : (View.VISIBLE));
            // read mItem.data.studyTaskLeft > 0
            hasStudyTaskLeft = (itemDataStudyTaskLeft) > (0L);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasStudyTaskLeft) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // read mItem.data.nextLessonStartDate > 0
        if ((dirtyFlags & 0x4L) != 0 && ((itemData != null) ? itemData.getNextLessonStartDate() : 0L) > 0L) {
            hasCourse = true;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read (mItem.data.studyTaskLeft > 0) || (mItem.data.nextLessonStartDate > 0)
                if (hasStudyTaskLeft) {
                    // Together with the date check, this makes hasCourse true when studyTaskLeft >
                    // 0 or nextLessonStartDate > 0.
                    hasCourse = true;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasCourse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // When hasCourse is true the icon is empty_no_course, otherwise
                // empty_no_search_result; the drawable is loaded through the emptyIcon view.
                emptyIconDrawable = getDrawableFromResource(emptyIcon, hasCourse ? R.drawable.empty_no_course : R.drawable.empty_no_search_result);
        }
        // All five view updates share one 0x3 test, so the views are written only when the item
        // changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.emptyIcon, emptyIconDrawable);
            this.titleText.setVisibility(titleTextVisibility);
            // The click listener is given to the title view only, not to the root or the icon.
            ViewAdapters.setOnClick(this.titleText, itemClickListener);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.descText, itemDesc);
        }
    }

    static final boolean onFieldChange_aroundBody0(XueStuCourseCalendarEmptyItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Always returns false, so the aspect path in onFieldChange never triggers a rebind by
        // itself; the binding was built with a local field count of 0.
        return false;
    }

    // XueStuCourseCalendarEmptyItemBindingInvoker reaches onFieldChange_aroundBody0 under this name.
    static boolean onFieldChangeAdvice(XueStuCourseCalendarEmptyItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChange_aroundBody0(binding, localFieldId, object, fieldId, joinPoint); }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public  static class EmptyItemClickListener implements android.view.View.OnClickListener{
        /**
         * Static join point for onClick, set by this class's own static initializer before any
         * click can arrive.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        /**
         * The item that clicks are forwarded to; it is replaced on every bind through setItem.
         */
        private com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarEmptyItem value;
        static {
            ajc$preClinit();
        }

        private static  void ajc$preClinit() {
            Factory factory = new Factory("XueStuCourseCalendarEmptyItemBindingImpl.java", EmptyItemClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuCourseCalendarEmptyItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 211);
        }

        /**
         * Returns null for a null item, so a caller can clear a click handler; otherwise it
         * returns this, which lets executeBindings reuse one instance.
         */
        public  com.sybenor.sybenor.databinding.XueStuCourseCalendarEmptyItemBindingImpl.EmptyItemClickListener setItem(com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarEmptyItem item) {
            this.value = item;
            return (this.value == null)? null : this;
        }

        static final void onClick_aroundBody0(com.sybenor.sybenor.databinding.XueStuCourseCalendarEmptyItemBindingImpl.EmptyItemClickListener emptyItemClickListener, android.view.View view, JoinPoint joinPoint) {
            // This is the onClick body that the aspect executes; it calls the stored item's
            // onClick with the tapped view, so value must be non-null by the time a click arrives.
            emptyItemClickListener.value.onClick(view);
        }

        // Woven by AspectJ: the body runs through the tracing aspect, then the click is tracked.
        @Override
        public  void onClick(android.view.View view) {
            try {
                // The aspect logs and runs the click body first, and only then is the click
                // reported to SensorsDataAutoTrackHelper; if the body throws, tracking is skipped
                // and the throwable is rethrown unchanged.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, view, joinPoint};
                aspect.logAndExecute(new XueStuCourseCalendarEmptyItemClickInvoker(closureArgs).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Throws a checked throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
