/*
 * Binds a course-detail view model to a place layout that embeds two included bindings, an info
 * item binding and an entry item binding. Setting the view model or invalidating sets bits in
 * mDirtyFlags. The base class then calls executeBindings, which reads the view model's info item
 * and entry item, pushes them into the two included bindings, attaches a layout listener to the
 * outer ConstraintLayout and runs the included bindings in the same pass. Change reports from the
 * includes arrive through onFieldChange; that call and the listener's onReady are both handed to
 * the Hugo aspect, and static methods hold the bodies that set dirty bits or call the view model.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyCourseDetailFragmentInfoPlaceItemBindingImpl extends StudyCourseDetailFragmentInfoPlaceItemBinding {

    static {
        ajc$preClinit();
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five binding slots. The two layouts included inside the view at slot 1 take
        // slots 2 and 3, and the constructor casts these to the info and entry item bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"study_course_detail_fragment_info_item", "study_course_detail_fragment_entry_item"},
                new int[]{2, 3},
                new int[]{R.layout.study_course_detail_fragment_info_item,
                        R.layout.study_course_detail_fragment_entry_item});
        // The view with id shadow has no binding expression. It is mapped to slot 4 only so that
        // it can be exposed as a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView5;
    private OnViewMeasureListenerImpl mViewMeasureListener;
    /**
     * Bit layout: 0x1 means the info include changed, 0x2 the entry include changed, 0x4 the view
     * model was set and 0x8 a full invalidation. The constructor's call to invalidateAll replaces
     * the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public StudyCourseDetailFragmentInfoPlaceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-element array, indexed by the slots
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StudyCourseDetailFragmentInfoPlaceItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 is the number of locally observed fields. It matches the two local ids, 0 and 1,
        // that dispatchLayoutChange handles.
        super(bindingComponent, root, 2
                , (com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEntryItemBinding) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.sybenor.sybenor.databinding.StudyCourseDetailFragmentInfoItemBinding) bindings[2]
                , (android.view.View) bindings[4]
        );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The binding starts with a full rebind, so the first executeBindings pushes whatever view
        // model is set, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier bits are dropped. 0x8 on its own still
            // passes the 0xc test in executeBindings.
            mDirtyFlags = 0x8L;
        }
        // The includes keep their own dirty flags, so they have to be invalidated separately.
        infoItemBinding.invalidateAll();
        entryItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts here, because executeBindings runs both of them
        // through executeBindingsOn.
        if (infoItemBinding.hasPendingBindings()) {
            return true;
        }
        if (entryItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean  setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 51 is accepted; any other id returns false and changes nothing. An
        // object of the wrong type under id 51 fails the cast.
        if (51 == variableId) {
            setViewModel((com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StudyCourseDetailFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Example: before the first rebind the flags go from 0x8 to 0xc. After a rebind has
            // cleared them, a new set leaves 0x4. Both values pass the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        // This uses the same id, 51, that setVariable accepts.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that both includes observe under the same lifecycle as this
        // binding.
        this.infoItemBinding.setLifecycleOwner(lifecycleOwner);
        this.entryItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The three arguments are packed into a join point, with the ints boxed. The Hugo
            // aspect then runs the call through an advice closure, and the boolean result is
            // unboxed from what the aspect returns.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailInfoPlaceBindAdvice(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally. Writing throw in front of it lets the method end
            // without a return value.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static body for onFieldChange, with the instance passed in as binding. An unknown local field
     * id returns false.
     */
    static final boolean dispatchLayoutChange(StudyCourseDetailFragmentInfoPlaceItemBindingImpl binding,int localFieldId,
                                       Object object,int fieldId,JoinPoint thisJoinPoint) {
        // Local id 0 casts the object to the info item binding and id 1 to the entry item binding.
        switch (localFieldId) {
            case 0 :
                return binding.onChangeInfoLayout((StudyCourseDetailFragmentInfoItemBinding) object, fieldId);
            case 1 :
                return binding.onChangeEntryLayout((StudyCourseDetailFragmentEntryItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfoLayout(StudyCourseDetailFragmentInfoItemBinding InfoLayout, int fieldId) {
        try {
            // This uses the same wrapping as onFieldChange, with the include binding and the boxed
            // field id as the join point arguments.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, InfoLayout, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, InfoLayout, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailInfoPlaceInfoBindAdvice(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final boolean markInfoLayoutDirty(StudyCourseDetailFragmentInfoPlaceItemBindingImpl binding, StudyCourseDetailFragmentInfoItemBinding InfoLayout, int fieldId, JoinPoint thisJoinPoint) {
        // Only field id 0 marks the info include, using bit 0x1. That bit lies outside the 0xc
        // mask, so the next pass only reruns the includes and does not read the view model again.
        // Returning true asks the base class for a rebind.
        switch (fieldId) {
            case 0 : {
                synchronized (binding) {
                    binding.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // StudyCourseDetailInfoPlaceItemBindAdvice reaches markInfoLayoutDirty under this name.
    static boolean onChangeInfoItemAroundBody(StudyCourseDetailFragmentInfoPlaceItemBindingImpl binding, StudyCourseDetailFragmentInfoItemBinding InfoLayout, int fieldId, JoinPoint thisJoinPoint) { return markInfoLayoutDirty(binding, InfoLayout, fieldId, thisJoinPoint); }

    private boolean onChangeEntryLayout(StudyCourseDetailFragmentEntryItemBinding EntryLayout, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, EntryLayout, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, EntryLayout, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailInfoPlaceEntryBindAdvice(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final boolean markEntryLayoutDirty(StudyCourseDetailFragmentInfoPlaceItemBindingImpl binding, StudyCourseDetailFragmentEntryItemBinding EntryLayout, int fieldId, JoinPoint thisJoinPoint) {
        // This mirrors the info case, using bit 0x2 for the entry include. Any other field id
        // returns false, so no rebind is requested.
        switch (fieldId) {
            case 0 : {
                synchronized (binding) {
                    binding.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A set that arrives while bindings
            // run adds fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel viewModel = mViewModel;
        com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.EntrySection viewModelInfoItemEntry = null;
        com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailInfoItem viewModelInfoItem = null;
        OnViewMeasureListenerImpl viewModelInfoItemJavaLangObjectNull = null;

        // The 0xc mask covers a view model change or a full invalidation. If only include bits are
        // set, both blocks are skipped and nothing is pushed.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelInfoItem = viewModel.getInfoItem();
                    // One listener object is reused across passes. setValue points it at the
                    // current view model, which is non-null inside this branch, so it returns the
                    // listener itself.
                    if(mViewMeasureListener == null)
                        mViewMeasureListener = new OnViewMeasureListenerImpl();

                    viewModelInfoItemJavaLangObjectNull = mViewMeasureListener.setValue(viewModel);
                    viewModelInfoItemEntry = viewModel.getEntryItem();
                }
        }
        // With a null view model, the includes receive null items and the layout listener is
        // passed as null.
        if ((dirtyFlags & 0xcL) != 0) {
                this.entryItemBinding.setItem(viewModelInfoItemEntry);
                this.infoItemBinding.setInfoItem(viewModelInfoItem);
                com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setGlobalLayoutListener(this.mboundView5, viewModelInfoItemJavaLangObjectNull);
        }
        // The includes are executed in this pass, whether or not the blocks above ran, so their
        // views update together with this one.
        executeBindingsOn(infoItemBinding);
        executeBindingsOn(entryItemBinding);
    }

    private static void ajc$preClinit() {
        // This builds the static join point parts for the three wrapped methods. Each signature
        // records a modifier code, the method name, the declaring class, the parameter types and
        // names, and the return type.
        Factory factory = new Factory("StudyCourseDetailFragmentInfoPlaceItemBindingImpl.java", StudyCourseDetailFragmentInfoPlaceItemBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentInfoPlaceItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 107);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeInfoLayout", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentInfoPlaceItemBindingImpl", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentInfoItemBinding:int", "InfoLayout:fieldId", "", "boolean"), 116);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeEntryLayout", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentInfoPlaceItemBindingImpl", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEntryItemBinding:int", "EntryLayout:fieldId", "", "boolean"), 125);
    }

    // Rethrows any throwable from the woven advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * These fields must stay without initializers. The earlier static block fills them first, and
     * an explicit "= null" here would run afterwards in textual order and erase them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    /**
     * A layout callback handed to setGlobalLayoutListener. When it reports that a view is ready,
     * the call passes through the Hugo aspect and ends in the view model's measureHeader with that
     * view.
     */
    public static class OnViewMeasureListenerImpl implements ViewAdapters.ViewLayoutCallback {

        private com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel value;

        static {
            ajc$preClinit();
        }

        /**
         * Returning null for a null view model lets the caller pass no listener at all, rather
         * than one that would fail when called.
         */
        public OnViewMeasureListenerImpl setValue(com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        private static JoinPoint.StaticPart ajc$tjp_0;

        private static void ajc$preClinit() {
            Factory factory = new Factory("StudyCourseDetailFragmentInfoPlaceItemBindingImpl.java", OnViewMeasureListenerImpl.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewMeasureListener", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentInfoPlaceItemBindingImpl$OnViewMeasureListenerImpl", "android.view.View", "arg0", "", "void"), 179);
        }


        @Override
        public void onReady(View arg0) {
            try {
                // The view argument is wrapped in a join point, and the call runs through the Hugo
                // aspect; nothing is returned.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                aspect.logAndExecute(new StudyCourseDetailInfoPlaceViewAdvice(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        static final void dispatchViewMeasure (OnViewMeasureListenerImpl listener,View arg0,JoinPoint thisJoinPoint){
            // This relies on value being non-null. executeBindings only ever sets it to a non-null
            // view model.
            listener.value.measureHeader(arg0);
        }

        /**
         * The same unchecked rethrow helper as in the outer class, declared again for this static
         * nested class.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
