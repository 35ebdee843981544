/*
 * Binds one recent-course list row to a StudyRecentCourseItem. setItem and invalidateAll raise
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * reads the item's data and adapter, derives texts, colours, a drawable and visibilities, and
 * pushes them onto the views. Bit 0x1 marks a new item and 0x2 a full rebind; every view update
 * waits on either bit, while the one-time RecyclerView setup waits on 0x2 alone. Two reusable
 * click listeners carry the current item, and their clicks, like onFieldChange, run through the
 * Hugo aspect's logAndExecute with an AspectJ join point.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.RecyclerViewBindingAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.study.model.StudyCourseListData;
import com.sybenor.sybenor.study.viewmodel.StudyCourseRecentListFragmentViewModel;
import com.sybenor.sybenor.study.viewmodel.StudyCourseTeacherItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;

public class StudyCourseFragmentRecentCourseItemBindingImpl extends StudyCourseFragmentRecentCourseItemBinding {

    /**
     * Static join point describing onFieldChange; initJoinPoints fills it in the static block, and
     * every onFieldChange call passes it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart sOnFieldChangeStaticPart;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs before anything else in the class is initialised, so sOnFieldChangeStaticPart is
        // set before any instance can call onFieldChange.
        initJoinPoints();
        sIncludes = null;
        // Maps the ids of the three views that carry no binding expressions to their slots 10 to
        // 12 in the bindings array that the constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 10);
        sViewsWithIds.put(R.id.teachersWeChatStat, 11);
        sViewsWithIds.put(R.id.wechatView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // variables
    private OnClickListenerImpl mItemDetailViewOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mItemActionViewOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    // registers the static join point of onFieldChange with the aspect runtime
    private static void initJoinPoints() {
        Factory factory = new Factory("StudyCourseFragmentRecentCourseItemBindingImpl.java",
                StudyCourseFragmentRecentCourseItemBindingImpl.class);
        sOnFieldChangeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseFragmentRecentCourseItemBindingImpl",
                        "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 110);
    }

    public StudyCourseFragmentRecentCourseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 13 views from root into an array; the indexes read in the other
        // constructor must match sViewsWithIds and the layout's own tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StudyCourseFragmentRecentCourseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here registers no observable fields, which fits onFieldChangeBody returning
        // false for every call; each array slot is cast to the view type the superclass field
        // expects.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.sybenor.sybenor.widget.NoTouchRecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            );
        // Resets each bound view's tag to null once the view is captured; setRootTag then ties
        // this binding to the root view.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.statusText.setTag(null);
        this.labelList.setTag(null);
        this.actionText.setTag(null);
        this.titleBoldText.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so every view gets its initial values even before setItem
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; nothing is lost, because 0x2
                // alone already drives every view update in executeBindings.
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
        // 93 is the variable id this binding treats as item; any other id leaves the binding
        // unchanged and returns false.
        if (93 == variableId) {
            setItem((com.sybenor.sybenor.study.viewmodel.StudyCourseRecentListFragmentViewModel.StudyRecentCourseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCourseRecentListFragmentViewModel.StudyRecentCourseItem Item) {
        // The field is written before the flag is raised, so the rebind requested below reads the
        // new item.
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 marks only the item as changed; it drives the same view updates as a full
            // rebind but skips the one-time RecyclerView setup.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 93 before the rebind is scheduled.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Builds a runtime join point holding the three arguments, with the ints boxed, and
            // hands a closure over this state to the Hugo aspect's logAndExecute; the boxed result
            // is unboxed back to boolean.
            JoinPoint joinPoint = Factory.makeJP(sOnFieldChangeStaticPart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureState = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new OnFieldChangeClosure(closureState).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // rethrow lets a checked throwable escape unchanged from a method that declares none.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setItem arriving during this pass
        // raises fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        StudyCourseRecentListFragmentViewModel.StudyRecentCourseItem item = this.item;
        OnClickListenerImpl itemDetailViewOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 itemActionViewOnClickAndroidViewViewOnClickListener = null;
        RecyclerView.Adapter<StudyCourseTeacherItem> itemTeacherAdapter = null;
        StudyCourseListData.StudyCourseData data = null;
        ArrayList<StudyCourseListData.StudyCourseData.Teacher> dataTeacherList = null;
        String dataProductName = null;
        String dataSubjectSimple = null;
        String dataGradeSubjectLabel = null;
        String dataSegmentDateLabel = null;
        boolean dataSegmentDateLabelIsNull = false;
        boolean dataTeacherListIsNull = false;
        boolean dataStatus4 = false;
        boolean dataStatus3 = false;
        int statusVisibility = 0;
        int timestampTextColor = 0;
        Drawable statusDrawable = null;

        // 0x3 means either the item changed or everything was invalidated; every read and every
        // view update below depends on it.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, the adapter, both listeners and data stay null, so the texts are
            // set to null, both click setters get null, and status falls back to 0.
            if (item != null) {
                // read item.teacherAdapter
                itemTeacherAdapter = item.getMTeacherAdapter();
                // read item.onWechatClick(android.view.View)
                itemDetailViewOnClickAndroidViewViewOnClickListener = ((mItemDetailViewOnClickAndroidViewViewOnClickListener == null) ? (mItemDetailViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemDetailViewOnClickAndroidViewViewOnClickListener).setValue(item);
                // read item.data
                data = item.getMData();
                // read item.onItemClick(android.view.View)
                itemActionViewOnClickAndroidViewViewOnClickListener = ((mItemActionViewOnClickAndroidViewViewOnClickListener == null) ? (mItemActionViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItemActionViewOnClickAndroidViewViewOnClickListener).setValue(item);
            }

            // Defaults to 0 when data is null; 0 matches neither 3 nor 4, so the row gets the
            // not-finished colour and drawable and a hidden titleText.
            int dataStatus = 0;
            if (data != null) {
                // read data.productName
                dataProductName = data.getProductName();
                // read data.subjectSimple
                dataSubjectSimple = data.getSubjectSimple();
                // read data.gradeSubjectLabel
                dataGradeSubjectLabel = data.getGradeSubjectLabel();
                // read data.segmentDateLabel
                dataSegmentDateLabel = data.getSegmentDateLabel();
                // read data.teacherList
                dataTeacherList = data.getTeacherList();
                // read data.status
                dataStatus = data.getStatus();
            }

            // read data.segmentDateLabel == null
            dataSegmentDateLabelIsNull = dataSegmentDateLabel == null;
            // read data.teacherList == null
            dataTeacherListIsNull = dataTeacherList == null;
            // read data.status == 4
            dataStatus4 = dataStatus == 4;
            // read data.status == 3
            dataStatus3 = dataStatus == 3;

            // These inner 0x3 tests repeat the outer one and always pass here. The branch bits
            // they set record which case was taken, but only 0x40, 0x400, 0x100000 and 0x200 are
            // read later.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataSegmentDateLabelIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataTeacherListIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataStatus4) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataStatus3) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
            }

            // Only status 4 makes titleText visible; status 3, for example, gives GONE.
            statusVisibility = dataStatus4 ? View.VISIBLE : View.GONE;
            // read data.status == 3 ? @color/xue_stu_course_finished : @color/xue_stu_course_not_finished
            timestampTextColor = dataStatus3 ? getColorFromResource(actionText, R.color.xue_stu_course_finished)
                    : getColorFromResource(actionText, R.color.xue_stu_course_not_finished);
            // read data.status == 3 ? @drawable/xue_stu_course_info_state_finished_time : @drawable/xue_stu_course_info_state_no_finished_time
            statusDrawable = getDrawableFromResource(iconImage,
                    dataStatus3 ? R.drawable.xue_stu_course_info_state_finished_time
                    : R.drawable.xue_stu_course_info_state_no_finished_time);
        }

        boolean dataTeacherListIsEmpty = false;
        // 0x40 is set only for a non-null teacher list, and 0x400 only for a non-null date label,
        // so isEmpty is never called on null.
        if ((dirtyFlags & 0x40L) != 0 && dataTeacherList != null) {
            // read data.teacherList.isEmpty()
            dataTeacherListIsEmpty = dataTeacherList.isEmpty();
        }
        boolean dataSegmentDateLabelIsEmpty = false;
        if ((dirtyFlags & 0x400L) != 0 && dataSegmentDateLabel != null) {
            // read data.segmentDateLabel.isEmpty()
            dataSegmentDateLabelIsEmpty = dataSegmentDateLabel.isEmpty();
        }

        int segmentDateVisibility = 0;
        int teachersVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null list or label counts as empty; for example, a null segmentDateLabel hides
            // iconImage and a null teacherList hides labelList.
            if (dataTeacherListIsNull) {
                dataTeacherListIsEmpty = true;
            }
            if (dataSegmentDateLabelIsNull) {
                dataSegmentDateLabelIsEmpty = true;
            }
            if (dataTeacherListIsEmpty) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataSegmentDateLabelIsEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // iconImage shows only when the date label has text, and labelList only when there is
            // at least one teacher.
            segmentDateVisibility = dataSegmentDateLabelIsEmpty ? View.GONE : View.VISIBLE;
            teachersVisibility = dataTeacherListIsEmpty ? View.GONE : View.VISIBLE;
        }

        // finished courses and courses without teachers show no wechat view
        boolean dataStatus3OrTeachersEmpty = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // Finished status or an empty or null teacher list is each enough on its own to hide
            // the mboundView8 contact row.
            dataStatus3OrTeachersEmpty = dataStatus3 || dataTeacherListIsEmpty;
            if (dataStatus3OrTeachersEmpty) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        boolean hideWechatView = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // Status 4 also hides the row, so the row can only show for a status other than 3 or 4
            // with at least one teacher.
            hideWechatView = dataStatus4 || dataStatus3OrTeachersEmpty;
            if (hideWechatView) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }

        boolean dataMasterWechatIdIsEmpty = false;
        // Reached only when hideWechatView is false, so the wechat id and QR code are looked up
        // just for rows that could still show.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (item != null) {
                // read item.data
                data = item.getMData();
            }
            String dataMasterWechatId = null;
            if (data != null) {
                // read data.masterWechatId
                dataMasterWechatId = data.getMasterWechatId();
            }
            // A null id leaves dataMasterWechatIdIsEmpty false and keeps the row visible; only an
            // empty, non-null id goes on to the QR-code check through bit 0x200.
            if (dataMasterWechatId != null) {
                // read data.masterWechatId.isEmpty()
                dataMasterWechatIdIsEmpty = dataMasterWechatId.isEmpty();
            }
            if (dataMasterWechatIdIsEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        boolean dataMasterWecomQrCodeIsEmpty = false;
        // Checked only when the wechat id is an empty string; as with the id, a null QR code
        // counts as not empty.
        if ((dirtyFlags & 0x200L) != 0) {
            String dataMasterWecomQrCode = null;
            if (data != null) {
                // read data.masterWecomQrCode
                dataMasterWecomQrCode = data.getMasterWecomQrCode();
            }
            if (dataMasterWecomQrCode != null) {
                // read data.masterWecomQrCode.isEmpty()
                dataMasterWecomQrCodeIsEmpty = dataMasterWecomQrCode.isEmpty();
            }
        }
        boolean noMasterWechatContact = false;
        // The row counts as having no contact only when both the id and the QR code are empty
        // strings; an empty id with a non-empty QR code gives false and leaves the view visible.
        if ((dirtyFlags & 0x100000L) != 0 && dataMasterWechatIdIsEmpty) {
            noMasterWechatContact = dataMasterWecomQrCodeIsEmpty;
        }

        int wechatViewVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A hidden row forces GONE here, because the contact checks were skipped in that case.
            if (hideWechatView) {
                noMasterWechatContact = true;
            }
            if (noMasterWechatContact) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // Worked case: status 1, two teachers and a non-empty wechat id give hideWechatView
            // false and noMasterWechatContact false, so mboundView8 is VISIBLE.
            wechatViewVisibility = noMasterWechatContact ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            titleText.setVisibility(statusVisibility);
            ImageViewBindingAdapter.setImageDrawable(iconImage, statusDrawable);
            iconImage.setVisibility(segmentDateVisibility);
            TextViewBindingAdapter.setText(subtitleText, dataSubjectSimple);
            ViewAdapters.setOnClick(mboundView1, itemActionViewOnClickAndroidViewViewOnClickListener);
            ViewAdapters.setOnClick(mboundView8, itemDetailViewOnClickAndroidViewViewOnClickListener);
            mboundView8.setVisibility(wechatViewVisibility);
            TextViewBindingAdapter.setText(statusText, dataGradeSubjectLabel);
            labelList.setVisibility(teachersVisibility);
            RecyclerViewBindingAdapters.bindAdapter(labelList, itemTeacherAdapter);
            TextViewBindingAdapter.setText(actionText, dataSegmentDateLabel);
            actionText.setTextColor(timestampTextColor);
            TextViewBindingAdapter.setText(titleBoldText, dataProductName);
        }
        // Runs only on a full rebind (0x2), not on a plain item change, so this fixed RecyclerView
        // setup happens after construction or invalidateAll: fixed size, no item animator and
        // nested scrolling off.
        if ((dirtyFlags & 0x2L) != 0) {
            labelList.setHasFixedSize(true);
            labelList.setItemAnimator((RecyclerView.ItemAnimator) null);
            RecyclerViewBindingAdapters.bindNestedScrollingEnabled(labelList, false);
        }
    }

    /**
     * Returns false for every field, meaning no field change is handled; the constructor registers
     * 0 observable fields.
     */
    static final boolean onFieldChangeBody(StudyCourseFragmentRecentCourseItemBindingImpl binding, int localFieldId,
            Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    /**
     * The cast to the type parameter makes the compiler treat the throw as unchecked, so any
     * Throwable escapes unwrapped; the RuntimeException return type lets callers write throw
     * rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A reusable click listener that forwards to onWechatClick of the current item. It is
     * attached to mboundView8.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Join point for this class's onClick, set once in the static block.
         */
        private static JoinPoint.StaticPart sOnClickStaticPart;
        /**
         * The item the next click is forwarded to; it is replaced on every bind through setValue.
         */
        private com.sybenor.sybenor.study.viewmodel.StudyCourseRecentListFragmentViewModel.StudyRecentCourseItem value;

        static {
            initJoinPoints();
        }

        // registers the static join point of onClick with the aspect runtime
        private static void initJoinPoints() {
            Factory factory = new Factory("StudyCourseFragmentRecentCourseItemBindingImpl.java", OnClickListenerImpl.class);
            sOnClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                            "com.sybenor.sybenor.databinding.StudyCourseFragmentRecentCourseItemBindingImpl$OnClickListenerImpl",
                            "android.view.View", "arg0", "", "void"), 422);
        }

        /**
         * Returns null for a null item, so no listener is produced for an empty row.
         */
        public OnClickListenerImpl setValue(com.sybenor.sybenor.study.viewmodel.StudyCourseRecentListFragmentViewModel.StudyRecentCourseItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        static final void onClickBody(OnClickListenerImpl listener, View arg0, JoinPoint joinPoint) {
            // Forwards the click to onWechatClick of the item given to the last setValue.
            listener.value.onWechatClick(arg0);
        }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                // Each click builds a join point with the view as its argument and passes a
                // closure to the Hugo aspect to log and run it; the view is then passed to the
                // analytics auto-track helper.
                JoinPoint joinPoint = Factory.makeJP(sOnClickStaticPart, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureState = {this, arg0, joinPoint};
                aspect.logAndExecute(new DetailClickClosure(closureState).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                // Checked throwables from the aspect call pass through unwrapped.
                throw rethrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    /**
     * A reusable click listener that forwards to onItemClick of the current item. It is
     * attached to mboundView1.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Join point for this class's onClick, set once in the static block, separate from
         * OnClickListenerImpl's.
         */
        private static JoinPoint.StaticPart sOnClickStaticPart;
        private com.sybenor.sybenor.study.viewmodel.StudyCourseRecentListFragmentViewModel.StudyRecentCourseItem value;

        static {
            initJoinPoints();
        }

        // registers the static join point of onClick with the aspect runtime
        private static void initJoinPoints() {
            Factory factory = new Factory("StudyCourseFragmentRecentCourseItemBindingImpl.java", OnClickListenerImpl1.class);
            sOnClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                            "com.sybenor.sybenor.databinding.StudyCourseFragmentRecentCourseItemBindingImpl$OnClickListenerImpl1",
                            "android.view.View", "arg0", "", "void"), 433);
        }

        public OnClickListenerImpl1 setValue(com.sybenor.sybenor.study.viewmodel.StudyCourseRecentListFragmentViewModel.StudyRecentCourseItem value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl.setValue: a null item yields a null listener.
            return value == null ? null : this;
        }

        static final void onClickBody(OnClickListenerImpl1 listener, View arg0, JoinPoint joinPoint) {
            // Forwards the click to onItemClick of the item given to the last setValue.
            listener.value.onItemClick(arg0);
        }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                // Same logging and analytics path as OnClickListenerImpl.onClick, with
                // ActionClickClosure in place of DetailClickClosure.
                JoinPoint joinPoint = Factory.makeJP(sOnClickStaticPart, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureState = {this, arg0, joinPoint};
                aspect.logAndExecute(new ActionClickClosure(closureState).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
