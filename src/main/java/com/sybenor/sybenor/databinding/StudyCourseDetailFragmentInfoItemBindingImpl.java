/*
 * Binds one course-info row. An optional info item supplies a LiveData of course data and a
 * RecyclerView adapter, and executeBindings copies that data into the title, subtitle, date text,
 * status icon, teacher list and row visibility. A long dirty mask, guarded by synchronizing on the
 * binding, records what changed: bit 1 and bit 2 for the two LiveData observer slots, bit 4 for a
 * new info item and bit 8 for a full invalidate. Setters and change callbacks only set bits and
 * request a rebind. executeBindings later takes and clears the mask and updates only the view
 * groups whose bits are set. Change callbacks run through the Hugo aspect's logAndExecute, with a
 * closure built from the binding, its arguments and a join point.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.RecyclerViewBindingAdapters;
import com.sybenor.sybenor.study.model.StudyCourseDetailInfoData;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;
import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;

public class StudyCourseDetailFragmentInfoItemBindingImpl extends StudyCourseDetailFragmentInfoItemBinding  {

    /**
     * Join point descriptors for the three wrapped change methods, built once by initJoinPoints
     * when the class loads.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static JoinPoint.StaticPart onChangeMDataStaticPart;
    private static JoinPoint.StaticPart onChangeMData1StaticPart;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoTopLayout, 7);
        sViewsWithIds.put(R.id.infoBottomLayout, 8);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudyCourseDetailFragmentInfoItemBindingImpl.java", StudyCourseDetailFragmentInfoItemBindingImpl.class);
        // Each static part names the method, its declaring class, parameter types and names, and
        // boolean return type, for the aspect to use when it reports a call.
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentInfoItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 96);
        onChangeMDataStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCourseDetailInfoItemMData", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentInfoItemBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCourseDetailInfoItemMData:fieldId", "", "boolean"), 105);
        onChangeMData1StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCourseDetailInfoItemMData1", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentInfoItemBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCourseDetailInfoItemMData:fieldId", "", "boolean"), 114);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 8.
     */
    private long mDirtyFlags = -1;

    public StudyCourseDetailFragmentInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the view tree into an array of 9 views: slots 0 to 6 are the tagged views and
        // slots 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private StudyCourseDetailFragmentInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to super is the count of observed local fields, matching LiveData slots 0
        // and 1 registered in executeBindings. The array indices map slots to views; for example,
        // slot 3 is the icon and slot 5 the bold title.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[7], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (RecyclerView) bindings[6], (AppCompatTextView) bindings[2], (FakeBoldTextView) bindings[5]);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.recyclerView.setTag(null);
        this.moreText.setTag(null);
        this.boldTitleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also applies the RecyclerView options gated on bit
        // 8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 8 alone already makes every mask tested in
            // executeBindings (13, 14, 12 and 8) match.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or change callback until the next executeBindings resets the
            // mask to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 52 is the only variable id accepted. Any other id leaves the binding untouched and
        // returns false.
        if (52 == variableId) {
            setInfoItem((StudyCourseDetailFragmentViewModel.StudyCourseDetailInfoItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfoItem(@Nullable StudyCourseDetailFragmentViewModel.StudyCourseDetailInfoItem InfoItem) {
        this.mInfoItem = InfoItem;
        synchronized (this) {
            // Bit 4 makes the next pass re-read both the LiveData and the adapter from the new
            // item, re-registering observers even when the item is null.
            this.mDirtyFlags |= 4;
        }
        // Reports the change under the same id 52 that setVariable accepts.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    // Execution is routed through the Hugo logging aspect.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The join point holds the boxed arguments. The closure array carries the binding, the
            // same arguments and the join point, and the aspect's result is unboxed to the boolean
            // return.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            Hugo aspectOf = Hugo.aspectOf();
            StudyCourseDetailFragmentInfoItemBindingCall studyCourseDetailFragmentInfoItemBindingCall = new StudyCourseDetailFragmentInfoItemBindingCall(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint});
            return Conversions.booleanValue(aspectOf.logAndExecute(studyCourseDetailFragmentInfoItemBindingCall.linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            // Anything the aspect throws is rethrown unchanged, without wrapping.
            throw sneakyThrow(th);
        }
    }

    /**
     * Routes a change by observer slot: 0 and 1 are the slots registered with
     * updateLiveDataRegistration in executeBindings, and any other slot reports no change.
     */
    static final boolean onFieldChangeDispatch(StudyCourseDetailFragmentInfoItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        switch (localFieldId) {
            case 0:
                return binding.onChangeStudyCourseDetailInfoItemMData((MutableLiveData) object, fieldId);
            case 1:
                return binding.onChangeStudyCourseDetailInfoItemMData1((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeStudyCourseDetailInfoItemMData(MutableLiveData<StudyCourseDetailInfoData> StudyCourseDetailInfoItemMData, int fieldId) {
        try {
            // Wrapped like onFieldChange; the closure array holds the binding, the LiveData, the
            // boxed field id and the join point.
            JoinPoint joinPoint = Factory.makeJP(onChangeMDataStaticPart, this, this, StudyCourseDetailInfoItemMData, Conversions.intObject(fieldId));
            Hugo aspectOf = Hugo.aspectOf();
            StudyCourseDetailInfoItemBindAdvice studyCourseDetailInfoItemBindAdvice = new StudyCourseDetailInfoItemBindAdvice(new Object[]{this, StudyCourseDetailInfoItemMData, Conversions.intObject(fieldId), joinPoint});
            return Conversions.booleanValue(aspectOf.logAndExecute(studyCourseDetailInfoItemBindAdvice.linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static final boolean onChangeStudyCourseDetailInfoItemMDataDispatch(StudyCourseDetailFragmentInfoItemBindingImpl binding, MutableLiveData StudyCourseDetailInfoItemMData, int fieldId, JoinPoint joinPoint) {
        // Field id 0 is the LiveData value change. It sets bit 1 and returns true so a rebind
        // follows. Example: a new value on slot 0 gives mask 1, which passes the 13 checks but not
        // 14 or 12, so only the title, teacher list visibility and date text refresh.
        switch (fieldId) {
            case 0:
                synchronized (binding) {
                    binding.mDirtyFlags |= 1;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeStudyCourseDetailInfoItemMData1(MutableLiveData<StudyCourseDetailInfoData> StudyCourseDetailInfoItemMData, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeMData1StaticPart, this, this, StudyCourseDetailInfoItemMData, Conversions.intObject(fieldId));
            Hugo aspectOf = Hugo.aspectOf();
            StudyCourseDetailInfoItemUpdateAdvice studyCourseDetailInfoItemUpdateAdvice = new StudyCourseDetailInfoItemUpdateAdvice(new Object[]{this, StudyCourseDetailInfoItemMData, Conversions.intObject(fieldId), joinPoint});
            return Conversions.booleanValue(aspectOf.logAndExecute(studyCourseDetailInfoItemUpdateAdvice.linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static final boolean onChangeStudyCourseDetailInfoItemMData1Dispatch(StudyCourseDetailFragmentInfoItemBindingImpl binding, MutableLiveData StudyCourseDetailInfoItemMData, int fieldId, JoinPoint joinPoint) {
        // Same as the slot 0 handler, but it sets bit 2, which drives the 14-masked icon, row
        // visibility, subtitle, date color and bold title.
        switch (fieldId) {
            case 0:
                synchronized (binding) {
                    binding.mDirtyFlags |= 2;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during the pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StudyCourseDetailFragmentViewModel.StudyCourseDetailInfoItem studyCourseDetailInfoItem = this.mInfoItem;
        int status = 0;
        ArrayList<StudyCourseDetailInfoData.Teacher> list;
        boolean teacherListNull;
        RecyclerView.Adapter adapter;
        String segmentDateLabel;
        boolean segmentDateLabelNull;
        int rootVisibility;
        Drawable drawable;
        int dateTextColor;
        String dateText;
        String subjectSimple;
        String gradeSubjectLabel;
        String productName;
        // 15 covers all four source bits. With none set, every value falls to the defaults below
        // and no view is touched.
        if ((dirtyFlags & 15) != 0) {
            // 13 is bit 1 plus bits 4 and 8. The slot 0 LiveData is fetched again and
            // re-registered, which moves the observer when the item changed.
            if ((dirtyFlags & 13) != 0) {
                MutableLiveData<StudyCourseDetailInfoData> mutableLiveData;
                if (studyCourseDetailInfoItem != null) {
                    mutableLiveData = studyCourseDetailInfoItem.getMData();
                } else {
                    mutableLiveData = null;
                }
                // Registering null drops any earlier observer on slot 0.
                updateLiveDataRegistration(0, mutableLiveData);
                StudyCourseDetailInfoData studyCourseDetailInfoData;
                if (mutableLiveData != null) {
                    studyCourseDetailInfoData = mutableLiveData.getValue();
                } else {
                    studyCourseDetailInfoData = null;
                }
                if (studyCourseDetailInfoData != null) {
                    dateText = studyCourseDetailInfoData.getSegmentDateLabel();
                    subjectSimple = studyCourseDetailInfoData.getSubjectSimple();
                    list = studyCourseDetailInfoData.getTeacherList();
                } else {
                    list = null;
                    dateText = null;
                    subjectSimple = null;
                }
                // Bit 512 or 256 records whether the list is null; only 256 is read below, to gate
                // the isEmpty call.
                teacherListNull = list == null;
                if (teacherListNull) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            } else {
                teacherListNull = false;
                list = null;
                dateText = null;
                subjectSimple = null;
            }
            // The adapter comes only from the item, so it is read only for bits 4 or 8. A
            // LiveData-only change leaves it null, and it is not applied.
            adapter = (dirtyFlags & 12) != 0 && studyCourseDetailInfoItem != null ? studyCourseDetailInfoItem.getAdapter() : null;
            // 14 is bit 2 plus bits 4 and 8. The getMData LiveData is registered again on slot 1,
            // so when getMData returns the same object both slots observe it, and one value change
            // sets bits 1 and 2.
            if ((dirtyFlags & 14) != 0) {
                MutableLiveData<StudyCourseDetailInfoData> mutableLiveData2;
                if (studyCourseDetailInfoItem != null) {
                    mutableLiveData2 = studyCourseDetailInfoItem.getMData();
                } else {
                    mutableLiveData2 = null;
                }
                updateLiveDataRegistration(1, mutableLiveData2);
                StudyCourseDetailInfoData studyCourseDetailInfoData2;
                if (mutableLiveData2 != null) {
                    studyCourseDetailInfoData2 = mutableLiveData2.getValue();
                } else {
                    studyCourseDetailInfoData2 = null;
                }
                if (studyCourseDetailInfoData2 != null) {
                    // status keeps 0 when there is no data, so the not-finished drawable and color
                    // are used.
                    status = studyCourseDetailInfoData2.getStatus();
                    segmentDateLabel = studyCourseDetailInfoData2.getSegmentDateLabel();
                    gradeSubjectLabel = studyCourseDetailInfoData2.getGradeSubjectLabel();
                    productName = studyCourseDetailInfoData2.getProductName();
                } else {
                    segmentDateLabel = null;
                    gradeSubjectLabel = null;
                    productName = null;
                }
                boolean hasData = studyCourseDetailInfoData2 != null;
                dirtyFlags |= hasData ? 128 : 64;
                // status 3 marks a finished course
                boolean finished = status == 3;
                segmentDateLabelNull = segmentDateLabel == null;
                // The whole row is hidden while the LiveData holds no value; for example, a
                // LiveData with a null value gives GONE.
                rootVisibility = hasData ? View.VISIBLE : View.GONE;
                if (finished) {
                    dirtyFlags |= 8192 | 131072;
                } else {
                    dirtyFlags |= 4096 | 65536;
                }
                if (segmentDateLabelNull) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
                // Icon and date color follow status: 3 picks the finished drawable and color, and
                // any other value picks the not-finished pair.
                drawable = getDrawableFromResource(this.icon, finished ? R.drawable.xue_stu_course_info_state_finished_time : R.drawable.xue_stu_course_info_state_no_finished_time);
                dateTextColor = getColorFromResource(this.moreText, finished ? R.color.xue_stu_course_finished : R.color.xue_stu_course_not_finished);
            } else {
                drawable = null;
                segmentDateLabel = null;
                gradeSubjectLabel = null;
                productName = null;
                // These defaults are never applied, since the 14-masked setters below are skipped
                // whenever this branch runs.
                rootVisibility = 0;
                dateTextColor = 0;
                segmentDateLabelNull = false;
            }
        } else {
            adapter = null;
            drawable = null;
            list = null;
            dateText = null;
            segmentDateLabel = null;
            subjectSimple = null;
            gradeSubjectLabel = null;
            productName = null;
            rootVisibility = 0;
            dateTextColor = 0;
            segmentDateLabelNull = false;
            teacherListNull = false;
        }
        boolean teacherListEmpty;
        // isEmpty runs only when bit 256 was set in this pass, which implies a non-null list.
        if ((dirtyFlags & 256) != 0 && list != null) {
            teacherListEmpty = list.isEmpty();
        } else {
            teacherListEmpty = false;
        }
        boolean segmentDateLabelEmpty;
        if ((dirtyFlags & 1024) != 0 && segmentDateLabel != null) {
            segmentDateLabelEmpty = segmentDateLabel.isEmpty();
        } else {
            segmentDateLabelEmpty = false;
        }
        int recyclerVisibility;
        // A null list counts as empty, so the teacher RecyclerView is GONE for a null list or zero
        // teachers and VISIBLE for one or more.
        if ((dirtyFlags & 13) != 0) {
            if (teacherListNull) {
                teacherListEmpty = true;
            }
            dirtyFlags |= teacherListEmpty ? 32768 : 16384;
            recyclerVisibility = teacherListEmpty ? View.GONE : View.VISIBLE;
        } else {
            recyclerVisibility = 0;
        }
        int iconVisibility;
        // A null or empty segment date label hides the icon. For example, a null label forces
        // segmentDateLabelEmpty to true, sets bit 32 and gives GONE.
        if ((dirtyFlags & 14) != 0) {
            if (segmentDateLabelNull) {
                segmentDateLabelEmpty = true;
            }
            dirtyFlags |= segmentDateLabelEmpty ? 32 : 16;
            iconVisibility = segmentDateLabelEmpty ? View.GONE : View.VISIBLE;
        } else {
            iconVisibility = 0;
        }
        if ((dirtyFlags & 14) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, drawable);
            this.icon.setVisibility(iconVisibility);
            this.mboundView0.setVisibility(rootVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, gradeSubjectLabel);
            // moreText gets its color here from slot 1 data but its text in the 13 block from slot
            // 0 data, so both blocks run when the item changes.
            this.moreText.setTextColor(dateTextColor);
            TextViewBindingAdapter.setText(this.boldTitleText, productName);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.titleText, subjectSimple);
            this.recyclerView.setVisibility(recyclerVisibility);
            TextViewBindingAdapter.setText(this.moreText, dateText);
        }
        if ((dirtyFlags & 8) != 0) {
            // Only a full invalidate sets bit 8, such as the one the constructor requests, so
            // these RecyclerView options are not reapplied on data changes.
            this.recyclerView.setHasFixedSize(true);
            this.recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
        }
        if ((dirtyFlags & 12) != 0) {
            // Runs for a new item or a full invalidate; a null item passes a null adapter.
            RecyclerViewBindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original throwable propagates. The declared
        // RuntimeException return only lets callers write throw.
        throw (T) thrown;
    }
}
