/*
 * Binds the empty-state row of the study task list: executeBindings reads the item's message,
 * sub-message and data, and from them picks the icon drawable, the texts and whether the primary
 * text is shown. The icon is empty_no_course when tasks remain or a next lesson date is set, and
 * empty_no_search_result otherwise; the next lesson date is read only when no tasks remain.
 * setItem and invalidateAll mark dirty bits under the lock and request a rebind. A tap on the
 * primary text goes through a cached listener to item.onActionClick, wrapped by the Hugo aspect
 * and reported to SensorsDataAutoTrackHelper.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuTaskEmptyItemBindingImpl extends XueStuTaskEmptyItemBinding {

    /**
     * Join-point description for onFieldChange, set once in the static block.
     */
    private static JoinPoint.StaticPart sOnFieldChangeStaticPart;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout carries a binding tag, so mapBindings needs no id
     * lookups.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        initStaticParts();
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private com.sybenor.sybenor.databinding.XueStuTaskEmptyItemBindingImpl.OnClickListenerImpl mItemSetStatusAndroidViewViewO;
    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation. The -1 start keeps a binding pending
     * until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    // join point of the aspect woven around onFieldChange
    private static void initStaticParts() {
        Factory factory = new Factory("XueStuTaskEmptyItemBindingImpl.java", XueStuTaskEmptyItemBindingImpl.class);
        sOnFieldChangeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuTaskEmptyItemBindingImpl",
                        "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 87);
    }

    public XueStuTaskEmptyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root and slots 1 to 3 are the three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private XueStuTaskEmptyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in field order: emptyIcon comes from slot 1, primaryText from slot 3
        // and secondaryText from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are cleared once the views are mapped.
        this.emptyIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so with no item the icon already falls back to
        // empty_no_search_result.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 and 0x2 are handled alike.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 79 is the id that setItem also announces. Other ids return false, so the caller knows
        // this layout lacks them.
        if (79 == variableId) {
            setItem((com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskEmptyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskEmptyItem Item) {
        // The field is stored before the dirty bit is set, so the pass that sees the bit reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The boxed ints describe the call to the aspect. logAndExecute runs the closure, and
            // its result is unboxed to the returned boolean.
            JoinPoint joinPoint = Factory.makeJP(sOnFieldChangeStaticPart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // the body runs through the woven aspect
            return Conversions.booleanValue(aspect.logAndExecute(new TaskEmptyItemFieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable exception) {
            // Rethrows any Throwable from the aspect unchanged.
            throw rethrow(exception);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setItem during this pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenor.sybenor.databinding.XueStuTaskEmptyItemBindingImpl.OnClickListenerImpl ItemSetStatusAndroidViewViewO = null;
        android.graphics.drawable.Drawable emptyIconAndroidDrawableStudy_empty_no_course = null;
        // The whole pass reads this single snapshot of mItem.
        com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskEmptyItem item = mItem;
        int primaryTextVISIBLEViewGONE = 0;
        java.lang.String itemMessage = null;
        java.lang.String itemSubMessage = null;
        boolean emptyIconAndroidDrawableStudy_empty_no_course1Boolean$emptyStudyTaskLeft$boolean$00False = false;
        boolean emptyStudyTaskLeftGreaterThanZero = false;
        com.sybenor.sybenor.study.model.StudyCourseCalendarEmptyData data = null;
        boolean boolean$emptyItemSubMessageEmpty = false;
        long emptyStudyTaskLeft = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.data
                    data = item.getMData();
                    // read item::onActionClick
                    ItemSetStatusAndroidViewViewO = (mItemSetStatusAndroidViewViewO == null) ? (mItemSetStatusAndroidViewViewO = new OnClickListenerImpl()) : mItemSetStatusAndroidViewViewO;
                    ItemSetStatusAndroidViewViewO = mItemSetStatusAndroidViewViewO.setValue(item);
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.subMessage
                    itemSubMessage = item.getSubMessage();
                }


                // With no data, studyTaskLeft stays 0, as if no tasks remained.
                if (data != null) {
                    // read data.studyTaskLeft
                    emptyStudyTaskLeft = data.getStudyTaskLeft();
                }

                    // read item.subMessage.isEmpty()
                    if (itemSubMessage != null) {
                        // A null subMessage leaves this false, so the primary text stays visible
                        // with null text. Only an empty string hides it.
                        boolean$emptyItemSubMessageEmpty = (itemSubMessage).isEmpty();
                    }

                    // read data.studyTaskLeft > 0
                    emptyStudyTaskLeftGreaterThanZero = (emptyStudyTaskLeft) > (0L);
                // Bit 0x20 marks studyTaskLeft > 0 and 0x10 marks the opposite. Bit 0x10 is tested
                // below to decide whether nextLessonStartDate must be read.
                if((dirtyFlags & 0x3L) != 0) {
                    if(emptyStudyTaskLeftGreaterThanZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    // Bit 0x80 records a non-empty sub-message and 0x40 an empty one.
                    if (!boolean$emptyItemSubMessageEmpty) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }



                    // read !item.subMessage.isEmpty() ? View.VISIBLE : View.GONE
                    primaryTextVISIBLEViewGONE = (!boolean$emptyItemSubMessageEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        // Reached only when no tasks remain. For example, studyTaskLeft 0 and nextLessonStartDate
        // 5 give true, while null data gives 0 > 0, which is false.
        if((dirtyFlags & 0x10L) != 0) {


                // read data.nextLessonStartDate > 0
                emptyIconAndroidDrawableStudy_empty_no_course1Boolean$emptyStudyTaskLeft$boolean$00False = (data != null ? data.getNextLessonStartDate() : 0L) > (0L);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                    // Remaining tasks force the course icon without consulting the date. For
                    // example, studyTaskLeft 3 gives true here, skipping the date read above.
                    if (emptyStudyTaskLeftGreaterThanZero) {
                        emptyIconAndroidDrawableStudy_empty_no_course1Boolean$emptyStudyTaskLeft$boolean$00False = true;
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        // Bit 0x8 records that the course icon was chosen and 0x4 the
                        // search-result icon.
                        if (emptyIconAndroidDrawableStudy_empty_no_course1Boolean$emptyStudyTaskLeft$boolean$00False) {
                            dirtyFlags |= 0x8L;
                        }
                        else {
                            dirtyFlags |= 0x4L;
                        }
                    }

                    // read studyTaskLeft > 0 || nextLessonStartDate > 0 ? @drawable/empty_no_course : @drawable/empty_no_search_result
                    emptyIconAndroidDrawableStudy_empty_no_course = getDrawableFromResource(this.emptyIcon, emptyIconAndroidDrawableStudy_empty_no_course1Boolean$emptyStudyTaskLeft$boolean$00False ? R.drawable.empty_no_course : R.drawable.empty_no_search_result);

        }

        // Every view is rewritten on any pending change, so a null item clears both texts and sets
        // the search-result icon.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.emptyIcon, emptyIconAndroidDrawableStudy_empty_no_course);
                // Only the primary text is clickable. With no item the listener is null, so no
                // click target is set.
                ViewAdapters.setOnClick(this.primaryText, ItemSetStatusAndroidViewViewO);
            // The primary text shows subMessage and the secondary text shows message, the reverse
            // of their field order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, itemSubMessage);
                this.primaryText.setVisibility(primaryTextVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, itemMessage);
        }
    }

    // body of onFieldChange: no observable fields are bound
    static final boolean onFieldChangeBody(XueStuTaskEmptyItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    // TaskEmptyItemValueAdvice reaches onFieldChangeBody under this name.
    static boolean checkFieldChange(XueStuTaskEmptyItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChangeBody(binding, localFieldId, object, fieldId, joinPoint); }

    /**
     * The unchecked cast lets checked exceptions leave without being declared. The return type
     * lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private static JoinPoint.StaticPart sOnClickStaticPart;
        /**
         * Item whose onActionClick handles the tap, replaced on each pass that has an item.
         */
        private com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskEmptyItem value;

        static {
            initStaticParts();
        }

        // join point of the aspect woven around onClick
        private static void initStaticParts() {
            Factory factory = new Factory("XueStuTaskEmptyItemBindingImpl.java", OnClickListenerImpl.class);
            sOnClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                            "com.sybenor.sybenor.databinding.XueStuTaskEmptyItemBindingImpl$OnClickListenerImpl",
                            "android.view.View", "arg0", "", "void"), 216);
        }

        public OnClickListenerImpl setValue(com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskEmptyItem value) {
            this.value = value;
            // Returns null for a null item, so the view gets no listener in that case.
            return this.value == null ? null : this;
        }

        // body of onClick
        static final void onClickBody(OnClickListenerImpl listener, android.view.View arg0, JoinPoint joinPoint) {
            // value is non-null here, because a null item makes setValue return null instead of
            // this listener.
            listener.value.onActionClick(arg0);
        }

        // TaskEmptyItemViewAdvice reaches onClickBody under this name.
        static void dispatchClick(OnClickListenerImpl listener, android.view.View arg0, JoinPoint joinPoint) { onClickBody(listener, arg0, joinPoint); }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                // The body runs inside the aspect's closure, and the click is reported only after
                // it returns. An exception skips the report and is rethrown as is.
                JoinPoint joinPoint = Factory.makeJP(sOnClickStaticPart, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, arg0, joinPoint};
                aspect.logAndExecute(new TaskEmptyItemClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable exception) {
                throw rethrow(exception);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
            throw (T) exception;
        }
    }
}
