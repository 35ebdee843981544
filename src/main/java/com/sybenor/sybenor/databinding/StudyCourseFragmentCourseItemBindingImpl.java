/*
 * Binds one study-course list row to a StudyCourseItem. setItem stores the item and sets bit 0x1
 * in mDirtyFlags, and invalidateAll sets 0x2; the field is guarded by synchronized(this).
 * executeBindings takes a snapshot of the flags, clears them, reads the item's data, and only when
 * either bit was set writes the texts, the text color, the arrow drawable, the visibilities, the
 * teacher adapter and two click listeners. onFieldChange and both listeners' onClick run through
 * Hugo's logAndExecute, using AspectJ join point metadata that each class builds once in its
 * static preClinit. A click on the row reaches onItemClick and a click on mboundView8 reaches
 * onMasterWechatClick; both are then passed to SensorsData click tracking.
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
import com.sybenor.sybenor.study.viewmodel.StudyCourseFragmentViewModel;
import com.sybenor.sybenor.study.viewmodel.StudyCourseTeacherItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

import java.util.ArrayList;

public class StudyCourseFragmentCourseItemBindingImpl extends StudyCourseFragmentCourseItemBinding {

    /**
     * Set once by preClinit during static initialization and reused by every onFieldChange call to
     * build its join point.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    private StudyCourseFragmentCourseItemBindingImpl.PrimaryClickListener mClickListenerOnClickListenerImpl;
    private StudyCourseFragmentCourseItemBindingImpl.SecondaryClickListener mOnClickMasterWeChatOnClickListenerImpl1;
    /**
     * Starts at -1L, every bit dirty, but the constructor's invalidateAll replaces it with 0x2.
     * After that, only 0x1 and 0x2 are ever stored here; the higher bits exist only on
     * executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    static {
        // Must run before anything else so that onFieldChangeStaticPart is ready before any
        // instance can call onFieldChange.
        preClinit();
        sIncludes = null;
        // These three views are matched by id rather than by binding tag, and they fill slots 10,
        // 11 and 12 of the 13-slot bindings array that the constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put (R.id.shadow, 10);
        sViewsWithIds.put (R.id.teachersWeChatStat, 11);
        sViewsWithIds.put (R.id.wechatView, 12);
    }

    // Prepares the join point metadata used to trace onFieldChange.
    private static void preClinit() {
        Factory factory = new Factory("StudyCourseFragmentCourseItemBindingImpl.java",
                StudyCourseFragmentCourseItemBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseFragmentCourseItemBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 110);
    }

    public StudyCourseFragmentCourseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-element array from root: slots 10 to 12 come through
        // sViewsWithIds and the remaining slots come from the layout's binding tags.
        this (bindingComponent, root, mapBindings (bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private StudyCourseFragmentCourseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so no field changes are ever routed to
        // onFieldChange by the base class.
        super (bindingComponent, root, 0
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
        // Clears the binding tags that mapBindings used to find these views; the id-matched views
        // in slots 10 to 12 are not touched here.
        this.cellCourseEndTime.setTag (null);
        this.boldTitleView.setTag (null);
        this.cellCourseStartTime.setTag (null);
        this.arrowView.setTag (null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag (null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag (null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag (null);
        this.cllChildLessonList.setTag (null);
        this.courseInfoView.setTag (null);
        this.courseTipView.setTag (null);
        setRootTag (root);
        // Queues the first full bind with flag 0x2, which is also what triggers the one-time
        // RecyclerView setup at the end of executeBindings.
        invalidateAll ();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so a pending 0x1 is dropped; nothing is lost because 0x2
            // also falls in the 0x3 mask that rebuilds every item-derived value.
            mDirtyFlags = 0x2L;
        }
        requestRebind ();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from setItem or invalidateAll, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 60 is the same id that setItem passes to notifyPropertyChanged; any other id returns
        // false so the caller knows this binding has no such variable. A non-null value of another
        // type under id 60 fails the cast with ClassCastException.
        if (60 == variableId) {
            setItem ((com.sybenor.sybenor.study.viewmodel.StudyCourseFragmentViewModel.StudyCourseItem) variable);
            return true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCourseFragmentViewModel.StudyCourseItem Item) {
        // The field is written before the flag, so the next executeBindings sees the new item; a
        // pass already past its snapshot runs again because the flag is set anew.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable item property first, then queues the rebind that
        // applies the item to the views.
        notifyPropertyChanged (60);
        super.requestRebind ();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            Hugo aspect = Hugo.aspectOf();
            // The array holds the receiver, the boxed arguments and the join point, in that order,
            // for the closure that logAndExecute runs; the closure's boxed result is unboxed into
            // the returned boolean.
            Object[] state = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(
                    new StudyCourseCourseItemBindingInvocation(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            // Passes any throwable on unchanged, checked ones included, without wrapping it.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Turns the current item into view state in stages: read the data fields, derive visibilities
     * for arrowView, cllChildLessonList and mboundView8, then write every view in one block. Each
     * stage sets marker bits on the local copy of the flags, and only 0x4, 0x100000, 0x400 and
     * 0x800000 are read back, to decide whether a later value is worth fetching.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; a setItem that arrives after this point sets the
            // flag again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyCourseFragmentViewModel.StudyCourseItem item = mItem;
        long itemDirty = dirtyFlags & 0x3L;
        StudyCourseListData.StudyCourseData itemData;
        PrimaryClickListener itemClickListener;
        SecondaryClickListener itemMasterWeChatClickListener;
        ArrayList<StudyCourseListData.StudyCourseData.Teacher> dataTeacherList;
        boolean dataSegmentDateLabelNull;
        boolean dataTeacherListNull;
        int actionViewVisibility;
        Drawable iconViewDrawable;
        RecyclerView.Adapter<StudyCourseTeacherItem> itemAdapter;
        String dataSegmentDateLabel;
        boolean dataStatus4;
        boolean dataStatus3;
        String dataSubjectSimple;
        String dataProductName;
        String dataGradeSubjectLabel;
        int durationViewTextColor;
        // 0x3 means either the item changed or a full rebind was requested.
        if (itemDirty != 0) {
            if (item != null) {
                // read item.data
                itemData = item.getMData();
                // read item.adapter
                itemAdapter = item.getMTeacherAdapter();
                // Each listener object is created once and kept; every pass only rebinds it to the
                // current item, and setValue returns the listener itself when the item is
                // non-null.
                PrimaryClickListener clickListener = mClickListenerOnClickListenerImpl;
                if (clickListener == null) {
                    clickListener = new PrimaryClickListener();
                    mClickListenerOnClickListenerImpl = clickListener;
                }
                itemClickListener = clickListener.setValue(item);
                SecondaryClickListener masterWeChatClickListener = mOnClickMasterWeChatOnClickListenerImpl1;
                if (masterWeChatClickListener == null) {
                    masterWeChatClickListener = new SecondaryClickListener();
                    mOnClickMasterWeChatOnClickListenerImpl1 = masterWeChatClickListener;
                }
                itemMasterWeChatClickListener = masterWeChatClickListener.setValue(item);
            } else {
                itemClickListener = null;
                itemMasterWeChatClickListener = null;
                itemData = null;
                itemAdapter = null;
            }
            int dataStatus;
            if (itemData != null) {
                dataSegmentDateLabel = itemData.getSegmentDateLabel();
                dataStatus = itemData.getStatus();
                dataSubjectSimple = itemData.getSubjectSimple();
                dataProductName = itemData.getProductName();
                dataGradeSubjectLabel = itemData.getGradeSubjectLabel();
                dataTeacherList = itemData.getTeacherList();
            } else {
                // Missing data gives status 0, which is neither 3 nor 4, so the row is styled as
                // not finished and cellCourseEndTime is hidden.
                dataStatus = 0;
                dataSegmentDateLabel = null;
                dataSubjectSimple = null;
                dataProductName = null;
                dataGradeSubjectLabel = null;
                dataTeacherList = null;
            }
            dataSegmentDateLabelNull = dataSegmentDateLabel == null;
            dataStatus4 = dataStatus == 4;
            dataStatus3 = dataStatus == 3;
            dataTeacherListNull = dataTeacherList == null;
            if (itemDirty != 0) {
                if (dataSegmentDateLabelNull) {
                    // 0x4 marks a non-null label, so isEmpty is called on it below only when it
                    // exists.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataStatus4 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataStatus3) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x100000 marks a non-null teacher list, so isEmpty is called on it below only in
                // that case.
                if (dataTeacherListNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // Only status 4 shows cellCourseEndTime; every other status, 0 included, gives GONE.
            actionViewVisibility = dataStatus4 ? View.VISIBLE : View.GONE;
            // Status 3 selects the finished color and the finished arrow drawable, and every other
            // status selects the not-finished pair. The color is resolved against
            // cellCourseStartTime and the drawable against arrowView.
            durationViewTextColor = getColorFromResource(cellCourseStartTime,
                    dataStatus3 ? R.color.xue_stu_course_finished : R.color.xue_stu_course_not_finished);
            iconViewDrawable = getDrawableFromResource(arrowView,
                    dataStatus3 ? R.drawable.xue_stu_course_info_state_finished_time
                    : R.drawable.xue_stu_course_info_state_no_finished_time);
        } else {
            // Placeholders only: the view writes below test the same 0x3 mask, so these values are
            // never applied.
            durationViewTextColor = 0;
            iconViewDrawable = null;
            actionViewVisibility = 0;
            itemAdapter = null;
            dataSegmentDateLabel = null;
            dataSubjectSimple = null;
            dataGradeSubjectLabel = null;
            itemClickListener = null;
            dataTeacherListNull = false;
            itemMasterWeChatClickListener = null;
            itemData = null;
            dataStatus4 = false;
            dataStatus3 = false;
            dataProductName = null;
            dataTeacherList = null;
            dataSegmentDateLabelNull = false;
        }
        boolean dataTeacherListEmpty;
        if ((dirtyFlags & 0x100000L) != 0 && dataTeacherList != null) {
            // read item.data.teacherList.empty
            dataTeacherListEmpty = dataTeacherList.isEmpty();
        } else {
            dataTeacherListEmpty = false;
        }
        boolean dataSegmentDateLabelEmpty;
        if ((dirtyFlags & 0x4L) != 0 && dataSegmentDateLabel != null) {
            // read item.data.segmentDateLabel.empty
            dataSegmentDateLabelEmpty = dataSegmentDateLabel.isEmpty();
        } else {
            dataSegmentDateLabelEmpty = false;
        }
        long visibilityDirty = dirtyFlags & 0x3L;
        int iconViewVisibility;
        int recyclerViewVisibility;
        if (visibilityDirty != 0) {
            // A null label or list counts as empty. For example, label null or "" makes arrowView
            // GONE and label "x" makes it VISIBLE; a null or zero-size teacher list makes
            // cllChildLessonList GONE.
            if (dataSegmentDateLabelNull) {
                dataSegmentDateLabelEmpty = true;
            }
            if (dataTeacherListNull) {
                dataTeacherListEmpty = true;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= dataSegmentDateLabelEmpty ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataTeacherListEmpty) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x1000000L;
                }
            }
            iconViewVisibility = dataSegmentDateLabelEmpty ? View.GONE : View.VISIBLE;
            recyclerViewVisibility = dataTeacherListEmpty ? View.GONE : View.VISIBLE;
        } else {
            recyclerViewVisibility = 0;
            iconViewVisibility = 0;
            dataTeacherListEmpty = false;
        }
        long expiredDirty = dirtyFlags & 0x3L;
        // status 3 or no teachers
        boolean dataStatus3OrTeacherListEmpty;
        if (expiredDirty != 0) {
            // True for status 3 or an empty teacher list; either one alone is enough to hide
            // mboundView8.
            dataStatus3OrTeacherListEmpty = dataStatus3 || dataTeacherListEmpty;
            if (expiredDirty != 0) {
                dirtyFlags |= dataStatus3OrTeacherListEmpty ? 0x2000L : 0x1000L;
            }
        } else {
            dataStatus3OrTeacherListEmpty = false;
        }
        long finishedDirty = dirtyFlags & 0x3L;
        // status 4, status 3 or no teachers
        boolean dataStatusHidesMasterWeChat;
        if (finishedDirty != 0) {
            // Adds status 4, so mboundView8 is hidden for status 3, status 4 or no teachers before
            // the id or QR code is looked at.
            dataStatusHidesMasterWeChat = dataStatus4 || dataStatus3OrTeacherListEmpty;
            if (finishedDirty != 0) {
                if (dataStatusHidesMasterWeChat) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            dataStatusHidesMasterWeChat = false;
        }
        // 0x400 is set only when those status checks let mboundView8 show, and only then is
        // masterWechatId fetched.
        long masterWechatIdDirty = dirtyFlags & 0x400L;
        boolean dataMasterWechatIdEmpty;
        if (masterWechatIdDirty != 0) {
            // Refreshes itemData from the item before reading masterWechatId.
            if (item != null) {
                itemData = item.getMData();
            }
            String dataMasterWechatId;
            if (itemData != null) {
                // read item.data.masterWechatId
                dataMasterWechatId = itemData.getMasterWechatId();
            } else {
                dataMasterWechatId = null;
            }
            // A null id counts as non-empty, so with a null id the QR code is never read and
            // mboundView8 stays visible.
            if (dataMasterWechatId != null) {
                dataMasterWechatIdEmpty = dataMasterWechatId.isEmpty();
            } else {
                dataMasterWechatIdEmpty = false;
            }
            if (masterWechatIdDirty != 0) {
                if (dataMasterWechatIdEmpty) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            dataMasterWechatIdEmpty = false;
        }
        boolean dataMasterWecomQrCodeEmpty;
        // 0x800000 is set only when the id was fetched and is the empty string; only then is
        // masterWecomQrCode read.
        if ((dirtyFlags & 0x800000L) != 0) {
            String dataMasterWecomQrCode;
            if (itemData != null) {
                // read item.data.masterWecomQrCode
                dataMasterWecomQrCode = itemData.getMasterWecomQrCode();
            } else {
                dataMasterWecomQrCode = null;
            }
            if (dataMasterWecomQrCode != null) {
                dataMasterWecomQrCodeEmpty = dataMasterWecomQrCode.isEmpty();
            } else {
                dataMasterWecomQrCodeEmpty = false;
            }
        } else {
            dataMasterWecomQrCodeEmpty = false;
        }
        // The QR result counts only when the id was checked and found empty; in every other case
        // it is forced to false.
        if ((dirtyFlags & 0x400L) == 0 || !dataMasterWechatIdEmpty) {
            dataMasterWecomQrCodeEmpty = false;
        }
        long masterWeChatDirty = dirtyFlags & 0x3L;
        int mboundView8Visibility;
        if (masterWeChatDirty != 0) {
            // Worked cases: status 3 with teachers gives GONE. Status 1 with teachers and id "abc"
            // gives VISIBLE. Status 1 with teachers, id "" and QR code "" gives GONE. Id "" with a
            // non-empty QR code gives VISIBLE.
            boolean hideMasterWeChat = dataStatusHidesMasterWeChat || dataMasterWecomQrCodeEmpty;
            if (masterWeChatDirty != 0) {
                dirtyFlags |= hideMasterWeChat ? 0x80L : 0x40L;
            }
            mboundView8Visibility = hideMasterWeChat ? View.GONE : View.VISIBLE;
        } else {
            mboundView8Visibility = 0;
        }
        // All view writes happen together and only when 0x1 or 0x2 was set in the snapshot.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cellCourseEndTime.setVisibility(actionViewVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.arrowView, iconViewDrawable);
            this.arrowView.setVisibility(iconViewVisibility);
            TextViewBindingAdapter.setText(this.courseInfoView, dataSubjectSimple);
            ViewAdapters.setOnClick(this.mboundView1, itemClickListener);
            ViewAdapters.setOnClick(this.mboundView8, itemMasterWeChatClickListener);
            this.mboundView8.setVisibility(mboundView8Visibility);
            TextViewBindingAdapter.setText(this.courseTipView, dataGradeSubjectLabel);
            this.cllChildLessonList.setVisibility(recyclerViewVisibility);
            // The adapter is taken from getMTeacherAdapter and bound on each pass, even when
            // cllChildLessonList has just been set to GONE.
            RecyclerViewBindingAdapters.bindAdapter(this.cllChildLessonList, itemAdapter);
            TextViewBindingAdapter.setText(this.cellCourseStartTime, dataSegmentDateLabel);
            this.cellCourseStartTime.setTextColor(durationViewTextColor);
            TextViewBindingAdapter.setText(this.boldTitleView, dataProductName);
        }
        // 0x2 comes only from invalidateAll, so this setup runs on the first bind and on later
        // full invalidations, not on a plain setItem.
        if ((dirtyFlags & 0x2L) != 0) {
            // Sets the inner teacher list to a fixed size, with no item animator and nested
            // scrolling turned off.
            this.cllChildLessonList.setHasFixedSize(true);
            this.cllChildLessonList.setItemAnimator((androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            RecyclerViewBindingAdapters.bindNestedScrollingEnabled(this.cllChildLessonList, false);
        }
    }

    // No observed fields, so no change is ever reported.
    static final boolean onFieldChangeAdvice(StudyCourseFragmentCourseItemBindingImpl binder, int localFieldId, java.lang.Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
    return false;
    }

    /**
     * T is erased, so the cast checks nothing and the original throwable propagates as is. Callers
     * write throw before the call so the method is seen to end there, although this return is
     * never reached.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T)e;
    }

    // Listener Stub Implementations
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        /**
         * Join point metadata for onClick, built once by the preClinit below; this listener
         * forwards clicks on mboundView8 to onMasterWechatClick of value.
         */
        private static JoinPoint.StaticPart onClickStaticPart;
        /**
         * The item last passed to setValue; onClickAdvice dereferences it.
         */
        private com.sybenor.sybenor.study.viewmodel.StudyCourseFragmentViewModel.StudyCourseItem value;

        static {
            preClinit();
        }

        private static void preClinit() {
            Factory factory = new Factory("StudyCourseFragmentCourseItemBindingImpl.java", SecondaryClickListener.class);
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.sybenor.sybenor.databinding.StudyCourseFragmentCourseItemBindingImpl$OnClickListenerImpl1",
                    "android.view.View", "arg0", "", "void"), 433);
        }

        public SecondaryClickListener setValue(com.sybenor.sybenor.study.viewmodel.StudyCourseFragmentViewModel.StudyCourseItem value) {
            this.value = value;
            // Returning null for a null item lets the caller hand the result straight to
            // setOnClick; value is overwritten either way.
            return value == null ? null : this;
        }

        static final void onClickAdvice(SecondaryClickListener listener, View view, JoinPoint joinPoint) {
            // Calls onMasterWechatClick with the clicked view on the item bound at the last
            // setValue.
            listener.value.onMasterWechatClick(view);
        }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, arg0);
                Hugo aspect = Hugo.aspectOf();
                Object[] state = {this, arg0, joinPoint};
                // The click goes through Hugo's logAndExecute first; trackViewOnClick runs only if
                // that returns normally, because an exception skips it.
                aspect.logAndExecute(new StudyCourseCourseItemClickInvocationB(state).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
            throw (T)e;
        }
    }
    /**
     * Has the same shape as SecondaryClickListener, with its own join point metadata, its own
     * closure class and onItemClick as the target.
     */
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * Listener for mboundView1. A click forwards to onItemClick on the current item.
         */
        private static JoinPoint.StaticPart onClickStaticPart;
        private com.sybenor.sybenor.study.viewmodel.StudyCourseFragmentViewModel.StudyCourseItem value;

        static {
            preClinit();
        }

        private static void preClinit() {
            Factory factory = new Factory("StudyCourseFragmentCourseItemBindingImpl.java", PrimaryClickListener.class);
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.sybenor.sybenor.databinding.StudyCourseFragmentCourseItemBindingImpl$OnClickListenerImpl",
                    "android.view.View", "arg0", "", "void"), 422);
        }

        public PrimaryClickListener setValue(com.sybenor.sybenor.study.viewmodel.StudyCourseFragmentViewModel.StudyCourseItem value) {
            this.value = value;
            // As with SecondaryClickListener, a null item yields a null listener while value is
            // still replaced.
            return value == null ? null : this;
        }

        static final void onClickAdvice(PrimaryClickListener listener, View view, JoinPoint joinPoint) {
            listener.value.onItemClick(view);
        }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, arg0);
                Hugo aspect = Hugo.aspectOf();
                Object[] state = {this, arg0, joinPoint};
                // trackViewOnClick records the click only after the onItemClick path has returned.
                aspect.logAndExecute(new StudyCourseCourseItemClickInvocation(state).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
            throw (T)e;
        }
    }
}
