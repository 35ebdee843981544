/*
 * Binds one task card of the pad course tab to a MainCourseTabTaskItem, whose three LiveData
 * sources drive the card's texts, time colour, visibilities, background and click listener. Each
 * setter or LiveData change sets a bit in dirtyFlags under the object's lock and requests a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views whose
 * inputs changed. Bit 0x1 marks the mData value seen through local field 0, 0x2 the live-time
 * colour, 0x4 mData seen through local field 2, 0x8 a new task item and 0x10 a full refresh. The
 * change callbacks and the click handler pass through Hugo's logAndExecute advice, and their logic
 * sits in static Body methods that take the receiver explicitly.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.course.model.MainCourseTaskData;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MainCourseTabPadFragmentTaskItemBindingImpl extends MainCourseTabPadFragmentTaskItemBinding  {

    // AspectJ join points of the woven methods
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    private static JoinPoint.StaticPart onChangeMDataJoinPoint;
    private static JoinPoint.StaticPart onChangeMLiveTimeColorJoinPoint;
    private static JoinPoint.StaticPart onChangeMData1JoinPoint;
    /**
     * There are no included layouts and no views found by id alone, so mapBindings locates every
     * view through its layout tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The static block runs before any instance exists, so every advised call finds its static
        // part already filled in.
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = null;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainCourseTabPadFragmentTaskItemBindingImpl.java",
                MainCourseTabPadFragmentTaskItemBindingImpl.class);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.MainCourseTabPadFragmentTaskItemBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 113);
        onChangeMDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseTabTaskItemMData",
                "com.sybenor.sybenor.databinding.MainCourseTabPadFragmentTaskItemBindingImpl",
                "androidx.lifecycle.MutableLiveData:int", "MainCourseTabTaskItemMData:fieldId", "", "boolean"), 124);
        onChangeMLiveTimeColorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseTabTaskItemMLiveTimeColor",
                "com.sybenor.sybenor.databinding.MainCourseTabPadFragmentTaskItemBindingImpl",
                "androidx.lifecycle.MutableLiveData:int", "MainCourseTabTaskItemMLiveTimeColor:fieldId", "", "boolean"),
                133);
        onChangeMData1JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseTabTaskItemMData1",
                "com.sybenor.sybenor.databinding.MainCourseTabPadFragmentTaskItemBindingImpl",
                "androidx.lifecycle.MutableLiveData:int", "MainCourseTabTaskItemMData:fieldId", "", "boolean"), 142);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final androidx.constraintlayout.widget.ConstraintLayout statusLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout progressLayout;
    private final androidx.appcompat.widget.AppCompatTextView gradeText;
    private final android.widget.TextView timeText;
    private final android.widget.TextView typeText;
    private final android.widget.TextView segmentNameText;
    private final androidx.constraintlayout.widget.ConstraintLayout actionBgLayout;
    // listeners
    private MainCourseTabPadFragmentTaskItemBindingImpl.OnClickListenerImpl clickListener;
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the ten tagged views of the inflated layout into an array indexed by
     * tag number and passes it to the private constructor.
     */
    public MainCourseTabPadFragmentTaskItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MainCourseTabPadFragmentTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the three LiveData slots watched below. Index 9 becomes
        // titleView and index 8 becomes imageView in the base class.
        super(bindingComponent, root, 3, (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[8]);
        // Each setTag(null) removes the tag that mapBindings used to find that view.
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.statusLayout = (ConstraintLayout) bindings[1];
        this.statusLayout.setTag(null);
        this.progressLayout = (ConstraintLayout) bindings[2];
        this.progressLayout.setTag(null);
        this.gradeText = (AppCompatTextView) bindings[3];
        this.gradeText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.typeText = (TextView) bindings[5];
        this.typeText.setTag(null);
        this.segmentNameText = (TextView) bindings[6];
        this.segmentNameText.setTag(null);
        this.actionBgLayout = (ConstraintLayout) bindings[7];
        this.actionBgLayout.setTag(null);
        setRootTag(root);
        // The first full bind is requested with only bit 0x10 set, which replaces the all-ones
        // start value of dirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and bit 0x10 alone is enough because every
                // mask tested in executeBindings contains it.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setTask, a LiveData change or invalidateAll, means
            // executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is the only one this layout accepts. Any other id leaves the binding
        // unchanged and returns false.
        if (17 == variableId) {
            setTask((com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabTaskItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabTaskItem Task) {
        // Bit 0x8 makes the next pass re-read all three LiveData sources and the click target from
        // the new item.
        this.mTask = Task;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged(17) informs observers of the task property, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The runtime join point is built from the static part, with the int arguments boxed
            // for the advice.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            // The state array holds the receiver, the arguments and the join point in the same
            // order that onFieldChangeBody takes them.
            Object[] state = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // Hugo's advice logs the call around its execution, and its Object result is unboxed
            // to the boolean that the binding framework expects.
            return Conversions.booleanValue(aspect.logAndExecute(new MainCourseTabPadTaskItemBindingProceed(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    static final boolean onFieldChangeBody(MainCourseTabPadFragmentTaskItemBindingImpl binding, int localFieldId, java.lang.Object object, int fieldId, JoinPoint joinPoint) {
        // localFieldId is the slot given to updateLiveDataRegistration: slots 0 and 2 both take
        // the item's mData, and slot 1 takes the live-time colour. Any other slot reports no
        // change.
        switch(localFieldId) {
            case 0 : {
                return binding.onChangeMainCourseTabTaskItemMData((MutableLiveData<MainCourseTaskData>) object, fieldId);
            }
            case 1 : {
                return binding.onChangeMainCourseTabTaskItemMLiveTimeColor((MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 2 : {
                return binding.onChangeMainCourseTabTaskItemMData1((MutableLiveData<MainCourseTaskData>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * This is the same advice wrapper as onFieldChange, applied to a change seen through slot 0.
     */
    private boolean onChangeMainCourseTabTaskItemMData(MutableLiveData<MainCourseTaskData> MainCourseTabTaskItemMData, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeMDataJoinPoint, this, this, MainCourseTabTaskItemMData, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, MainCourseTabTaskItemMData, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new MainCourseTabPadTaskItemLiveDataProceed(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final boolean onChangeMainCourseTabTaskItemMDataBody(MainCourseTabPadFragmentTaskItemBindingImpl binding, MutableLiveData<MainCourseTaskData> MainCourseTabTaskItemMData, int fieldId, JoinPoint joinPoint) {
        // Only fieldId 0, a value change of the LiveData itself, counts. It sets bit 0x1 and
        // returns true so the framework requests a rebind.
        switch (fieldId) {
            case 0: {
                    synchronized(binding) {
                        binding.dirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    /**
     * This is the advice wrapper for slot 1, the colour LiveData.
     */
    private boolean onChangeMainCourseTabTaskItemMLiveTimeColor(MutableLiveData<java.lang.Integer> MainCourseTabTaskItemMLiveTimeColor, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeMLiveTimeColorJoinPoint, this, this, MainCourseTabTaskItemMLiveTimeColor, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, MainCourseTabTaskItemMLiveTimeColor, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new MainCourseTabPadTaskItemLiveDataBProceed(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bit 0x2 gates only the computation and application of the time text colour.
     */
    static final boolean onChangeMainCourseTabTaskItemMLiveTimeColorBody(MainCourseTabPadFragmentTaskItemBindingImpl binding, MutableLiveData<java.lang.Integer> MainCourseTabTaskItemMLiveTimeColor, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case 0: {
                    synchronized(binding) {
                        binding.dirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 observes what getMData returns, as slot 0 does, but it marks bit 0x4, which drives
     * the status and progress visibility instead of the texts.
     */
    private boolean onChangeMainCourseTabTaskItemMData1(MutableLiveData<MainCourseTaskData> MainCourseTabTaskItemMData, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeMData1JoinPoint, this, this, MainCourseTabTaskItemMData, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, MainCourseTabTaskItemMData, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new MainCourseTabPadTaskItemLiveDataCProceed(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final boolean onChangeMainCourseTabTaskItemMData1Body(MainCourseTabPadFragmentTaskItemBindingImpl binding, MutableLiveData<MainCourseTaskData> MainCourseTabTaskItemMData, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case 0: {
                    synchronized(binding) {
                        binding.dirtyFlags |= 0x4L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags is copied and cleared under the lock, so a change arriving during the bind
        // sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // mTask is read once, so the whole pass works from a single item even if setTask runs
        // meanwhile.
        com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabTaskItem task = mTask;
        java.lang.String statusDesc = null;
        java.lang.String productLineLevel = null;
        int liveTimeColor = 0;
        int statusVisibility = 0;
        OnClickListenerImpl taskImpl = null;
        android.graphics.drawable.Drawable actionBg = null;
        java.lang.String segmentLessonName = null;
        java.lang.String timeStr = null;
        java.lang.String homeTaskTypeDesc = null;
        int liveGifVisibility = 0;
        int progressVisibility = 0;

        // The mask 0x1f covers every bit, so a pass with no bits set skips all computation.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The mask 0x19 means full refresh, new item or slot-0 change, and it gates the
            // status, grade, time, type and segment texts, the gif visibility and the background.
            long dataDirtyFlags = dirtyFlags & 0x19L;
            if (dataDirtyFlags != 0) {
                MutableLiveData<MainCourseTaskData> MainCourseTabTaskItemMData0 = null;
                if (task != null) {
                    MainCourseTabTaskItemMData0 = task.getMData();
                }
                // Slot 0 is re-registered on the item's current mData, or on nothing when the item
                // is null, so the binding follows the new LiveData and drops the old one.
                updateLiveDataRegistration(0, MainCourseTabTaskItemMData0);

                MainCourseTaskData mDataCurrentValue0 = null;
                if (MainCourseTabTaskItemMData0 != null) {
                    mDataCurrentValue0 = MainCourseTabTaskItemMData0.getValue();
                }

                boolean isShowLiveGif = false;
                java.lang.String productLine = null;
                java.lang.String level = null;
                // A null value leaves the status, time, type and segment texts and the background
                // null, and it hides the gif.
                if (mDataCurrentValue0 != null) {
                    statusDesc = mDataCurrentValue0.getStatusDesc();
                    actionBg = mDataCurrentValue0.get_actionBg();
                    segmentLessonName = mDataCurrentValue0.getSegmentLessonName();
                    level = mDataCurrentValue0.getLevel();
                    isShowLiveGif = mDataCurrentValue0.get_isShowLiveGif();
                    timeStr = mDataCurrentValue0.get_timeStr();
                    homeTaskTypeDesc = mDataCurrentValue0.getHomeTaskTypeDesc();
                    productLine = mDataCurrentValue0.getProductLine();
                }
                if (dataDirtyFlags != 0) {
                    if (isShowLiveGif) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                liveGifVisibility = isShowLiveGif ? android.view.View.VISIBLE : android.view.View.GONE;
                java.lang.String productLineSpace = productLine + " ";
                // For example, with productLine "Math" and level "L2" the grade text reads "Math
                // L2".
                productLineLevel = productLineSpace + level;
            }
            // The mask 0x1a means full refresh, new item or colour change.
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<java.lang.Integer> MainCourseTabTaskItemMLiveTimeColor0 = null;
                if (task != null) {
                    MainCourseTabTaskItemMLiveTimeColor0 = task.getMLiveTimeColor();
                }
                // This re-registers slot 1 on the item's current colour LiveData, or on nothing
                // when the item is null, so the binding follows the new colour source.
                updateLiveDataRegistration(1, MainCourseTabTaskItemMLiveTimeColor0);

                java.lang.Integer mLiveTimeColorGetValue1 = null;
                if (MainCourseTabTaskItemMLiveTimeColor0 != null) {
                    mLiveTimeColorGetValue1 = MainCourseTabTaskItemMLiveTimeColor0.getValue();
                }

                // safeUnbox turns a null colour into 0, which as an ARGB int is fully transparent.
                liveTimeColor = ViewDataBinding.safeUnbox(mLiveTimeColorGetValue1);
            }
            // The mask 0x18 means full refresh or new item. The listener object is created once
            // and reused, and only its target item changes.
            if ((dirtyFlags & 0x18L) != 0 && task != null) {
                OnClickListenerImpl listener = this.clickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    this.clickListener = listener;
                }
                // setValue returns the listener itself here because task is non-null. With no
                // item, taskImpl stays null.
                taskImpl = listener.setValue(task);
            }
            // The mask 0x1c means full refresh, new item or slot-2 change.
            long mData1DirtyFlags = dirtyFlags & 0x1cL;
            if (mData1DirtyFlags != 0) {
                MutableLiveData<MainCourseTaskData> MainCourseTabTaskItemMData3 = null;
                if (task != null) {
                    MainCourseTabTaskItemMData3 = task.getMData();
                }
                updateLiveDataRegistration(2, MainCourseTabTaskItemMData3);

                MainCourseTaskData mDataCurrentValue01 = null;
                if (MainCourseTabTaskItemMData3 != null) {
                    mDataCurrentValue01 = MainCourseTabTaskItemMData3.getValue();
                }

                boolean taskMDataGetValueNull = (mDataCurrentValue01) == (null);
                boolean taskMDataGetValueNotNull = (mDataCurrentValue01) != (null);
                if (mData1DirtyFlags != 0) {
                    if (taskMDataGetValueNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (taskMDataGetValueNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // Exactly one of the two layouts is shown: a null value shows statusLayout and
                // hides progressLayout, and a present value does the reverse.
                statusVisibility = taskMDataGetValueNull ? android.view.View.VISIBLE : android.view.View.GONE;
                progressVisibility = taskMDataGetValueNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The apply phase repeats the masks of the compute phase, so each view is set only when
        // its inputs were recomputed above.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, statusDesc);
            this.imageView.setVisibility(liveGifVisibility);
            TextViewBindingAdapter.setText(this.gradeText, productLineLevel);
            TextViewBindingAdapter.setText(this.timeText, timeStr);
            TextViewBindingAdapter.setText(this.typeText, homeTaskTypeDesc);
            TextViewBindingAdapter.setText(this.segmentNameText, segmentLessonName);
            ViewBindingAdapter.setBackground(this.actionBgLayout, actionBg);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full refresh loads the icon resource into imageView, so this runs after
            // construction and after each invalidateAll.
            ImageHelper.loadLocalRes(this.imageView, R.drawable.main_task_live_icon);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.statusLayout.setVisibility(statusVisibility);
            this.progressLayout.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The click target is progressLayout, which is visible only while a task value is
            // present.
            ViewAdapters.setOnClick(this.progressLayout, taskImpl);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The time text colour is applied only when the colour was recomputed under mask 0x1a,
            // on a full refresh, a new item or a colour change.
            this.timeText.setTextColor(liveTimeColor);
        }
    }

    // Rethrows a checked throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Forwards clicks to the bound task item.
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This static part is filled once in the class's static block and identifies onClick for
         * the advice.
         */
        private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint;
        static {
            Factory factory = new Factory("MainCourseTabPadFragmentTaskItemBindingImpl.java", OnClickListenerImpl.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                    "com.sybenor.sybenor.databinding.MainCourseTabPadFragmentTaskItemBindingImpl$OnClickListenerImpl",
                    "android.view.View", "arg0", "", "void"), 349);
        }
        /**
         * This is the item that clicks are forwarded to, and it is replaced whenever the binding
         * rebinds a new item.
         */
        private com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabTaskItem value;

        // Returns null when no task item is set, so no listener gets bound.
        public OnClickListenerImpl setValue(com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabTaskItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * The click is forwarded straight to the item's onClick, so this method depends on value
         * having been set by setValue.
         */
        static final void onClickBody(MainCourseTabPadFragmentTaskItemBindingImpl.OnClickListenerImpl listener, android.view.View arg0, JoinPoint joinPoint) {
        listener.value.onClick(arg0);
        }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] state = {this, arg0, joinPoint};
                aspect.logAndExecute(new MainCourseTabPadTaskItemClickInvoker(state).linkClosureAndJoinPoint(69648));
                // The click is tracked only after the advised handler returns. If the handler
                // throws, tracking is skipped and the throwable propagates unchanged.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows a checked throwable without wrapping it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
