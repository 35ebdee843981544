/*
 * Binds a free-course item to a row made of a title TextView and five included layouts, and shows
 * only the included layout whose number matches the item's layout type. Setting an item, or a
 * change in one of its observed LiveData values, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, recomputes the five visibilities and the
 * title, passes the item to the five child bindings and runs their pending bindings. Each
 * field-change callback is wrapped in an AspectJ join point and passed to Hugo's logAndExecute.
 * The static methods with $ in their names hold the logic that sets the flags. Invalidation, the
 * pending-binding check and the lifecycle owner are all passed on to the five children.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class MainCourseTabPhoneFragmentFreeCourseItemBindingImpl extends MainCourseTabPhoneFragmentFreeCourseItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven slots filled by mapBindings are: slot 0 is the root layout, slot 1 is the
        // title TextView, and slots 2 to 6 are the five included layouts. setIncludes(0, ...) says
        // those five includes sit inside the view at index 0 and go to slots 2 to 6 in order, so
        // "item_more" lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"main_course_tab_phone_fragment_free_course_item_1", "main_course_tab_phone_fragment_free_course_item_2", "main_course_tab_phone_fragment_free_course_item_3", "main_course_tab_phone_fragment_free_course_item_4", "main_course_tab_phone_fragment_free_course_item_more"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.main_course_tab_phone_fragment_free_course_item_1, R.layout.main_course_tab_phone_fragment_free_course_item_2,
                R.layout.main_course_tab_phone_fragment_free_course_item_3, R.layout.main_course_tab_phone_fragment_free_course_item_4, R.layout.main_course_tab_phone_fragment_free_course_item_more});
        // No view is looked up by id; every bound view is found through the tags that mapBindings
        // reads.
        sViewsWithIds = null;
    }

    /**
     * Each static part describes one wrapped method and is created once in ajc$preClinit. Every
     * call then reuses it to build its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    static {
        ajc$preClinit();
    }

    /**
     * Each makeMethodSig call records the method's modifiers, name, declaring type, parameter
     * types and names, and return type. The strings "4" and "2" are the java.lang.reflect.Modifier
     * values for protected and private.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MainCourseTabPhoneFragmentFreeCourseItemBindingImpl.java",
                MainCourseTabPhoneFragmentFreeCourseItemBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange",
                "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItemBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 137);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseTabFreeCourseItemMLayoutType",
                "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItemBindingImpl",
                "androidx.lifecycle.MutableLiveData:int", "MainCourseTabFreeCourseItemMLayoutType:fieldId", "",
                "boolean"), 148);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseTabPhoneFragmentFreeCourseItemMore",
                "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItemBindingImpl",
                "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItemMoreBinding:int",
                "MainCourseTabPhoneFragmentFreeCourseItemMore:fieldId", "", "boolean"), 157);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseTabFreeCourseItemMTitle",
                "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItemBindingImpl",
                "androidx.lifecycle.MutableLiveData:int", "MainCourseTabFreeCourseItemMTitle:fieldId", "", "boolean"),
                166);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem1Binding item1;
    private final com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem2Binding item2;
    private final com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem3Binding item3;
    private final com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem4Binding item4;

    /*
     * Dirty flags: 0x1 item layout type, 0x2 included "more" binding, 0x4 item title, 0x8 item,
     * 0x10 full invalidation; 0x20..0x4000 record which visibility branch was taken.
     */
    private long mDirtyFlags = -1L;

    public MainCourseTabPhoneFragmentFreeCourseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a seven-slot array using sIncludes, and the
        // private constructor below then casts those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainCourseTabPhoneFragmentFreeCourseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching the localFieldId values 0 to 2
        // handled in onFieldChange. Slot 6 becomes the "more" binding and slot 1 becomes the title
        // view, used below as moreBinding and titleView.
        super(bindingComponent, root, 3
            , (com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItemMoreBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.item1 = (com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem1Binding) bindings[2];
        // Links each child binding to this one, so that the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.item1);
        this.item2 = (com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem2Binding) bindings[3];
        setContainedBinding(this.item2);
        this.item3 = (com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem3Binding) bindings[4];
        setContainedBinding(this.item3);
        this.item4 = (com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem4Binding) bindings[5];
        setContainedBinding(this.item4);
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first full bind. Until then, mDirtyFlags starts at -1, so every bit reads
        // as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed: 0x10 alone makes every mask in
                // executeBindings match, because each mask includes 0x10.
                mDirtyFlags = 0x10L;
        }
        item1.invalidateAll();
        item2.invalidateAll();
        item3.invalidateAll();
        item4.invalidateAll();
        moreBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        if (item4.hasPendingBindings()) {
            return true;
        }
        if (moreBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the same id that setItem passes to notifyPropertyChanged; any other id is left
        // unset and reported as false.
        if (14 == variableId) {
            setItem((com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabFreeCourseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabFreeCourseItem Item) {
        // A null item is allowed. executeBindings then reads layout type 0, which hides all five
        // included layouts, and sets the title to null.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the bindable item property, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives each child the same owner so that their LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.item1.setLifecycleOwner(lifecycleOwner);
        this.item2.setLifecycleOwner(lifecycleOwner);
        this.item3.setLifecycleOwner(lifecycleOwner);
        this.item4.setLifecycleOwner(lifecycleOwner);
        this.moreBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Boxes the arguments into a JoinPoint and hands them, with an advice object, to Hugo.
            // The boolean result is then unboxed.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            return Conversions.booleanValue(Hugo.aspectOf()
                    .logAndExecute(new FreeCourseItemPrimitiveBindAdvice(
                            new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint})
                            .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns normally; the throw statement only lets the compiler
            // see that this path ends. The original throwable, checked or not, reaches the caller
            // unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    static final boolean $onFieldChange_aroundBody0(MainCourseTabPhoneFragmentFreeCourseItemBindingImpl target, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Local slot 0 is the layout-type LiveData and slot 2 is the title LiveData, both
        // registered in executeBindings; slot 1 is the "more" binding. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return target.onChangeItemMLayoutType2((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return target.onChangeIndicator((com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItemMoreBinding) object, fieldId);
            case 2 :
                return target.onChangeItemMTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemMLayoutType2(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemMLayoutType2, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, ItemMLayoutType2, Conversions.intObject(fieldId));
            Hugo aspect = Hugo.aspectOf();
            Object[] bindingArgs = new Object[]{this, ItemMLayoutType2, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new FreeCourseItemLiveDataBindAdviceA(bindingArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static final boolean $onChangeItemMLayoutType2_aroundBody2$advice(final MainCourseTabPhoneFragmentFreeCourseItemBindingImpl target, final androidx.lifecycle.MutableLiveData ItemMLayoutType2, int fieldId, JoinPoint joinPoint) {
        boolean argValue = false;
        // Field id 0 means the whole observed object changed, and only that case marks the layout
        // type dirty. Example: a new LiveData value arrives with fieldId 0, which sets 0x1;
        // executeBindings then matches mask 0x19 and recomputes the visibilities.
        switch (fieldId) { case 0: argValue = true; break; default: break; } if (!argValue) return false;
        {
            synchronized(target) {
                    target.mDirtyFlags |= 0x1L;
                }
            return true;
        }
    }

    private boolean onChangeIndicator(com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItemMoreBinding Indicator, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Indicator, Conversions.intObject(fieldId));
            Hugo aspect = Hugo.aspectOf();
            Object[] bindingArgs = new Object[]{this, Indicator, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new FreeCourseItemMoreBindAdvice(bindingArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static final boolean $onChangeIndicator_aroundBody4$advice(final MainCourseTabPhoneFragmentFreeCourseItemBindingImpl target, final com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItemMoreBinding Indicator, int fieldId, JoinPoint joinPoint) {
        boolean argValue = false;
        // Sets 0x2 only on a whole-object change. None of executeBindings' masks includes 0x2, so
        // the bit only keeps hasPendingBindings true until the next pass clears it.
        switch (fieldId) { case 0: argValue = true; break; default: break; } if (!argValue) return false;
        {
            synchronized(target) {
                    target.mDirtyFlags |= 0x2L;
                }
            return true;
        }
    }

    private boolean onChangeItemMTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ItemMTitle, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, ItemMTitle, Conversions.intObject(fieldId));
            Hugo aspect = Hugo.aspectOf();
            Object[] bindingArgs = new Object[]{this, ItemMTitle, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new FreeCourseItemLiveDataBindAdviceB(bindingArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static final boolean $onChangeItemMTitle_aroundBody6$advice(final MainCourseTabPhoneFragmentFreeCourseItemBindingImpl target, final androidx.lifecycle.MutableLiveData ItemMTitle, int fieldId, JoinPoint joinPoint) {
        boolean argValue = false;
        // 0x4 is part of mask 0x1c, so a whole-object title change leads to the title text being
        // read again and set.
        switch (fieldId) { case 0: argValue = true; break; default: break; } if (!argValue) return false;
        {
            synchronized(target) {
                    target.mDirtyFlags |= 0x4L;
                }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> itemMLayoutType2 = null;
        int layoutType = 0;
        int item2Visibility = 0;
        int moreVisibility = 0;
        MutableLiveData<String> itemMTitle = null;
        int item3Visibility = 0;
        java.lang.String itemMTitleGet = null;
        com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabFreeCourseItem item = mItem;
        int item4Visibility = 0;
        int item1Visibility = 0;

        // 0x1d is 0x1, 0x4, 0x8 and 0x10 combined: a change to the layout type, the title, the
        // item, or a full invalidation.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x19 is 0x1, 0x8 and 0x10 combined: the layout-type value, the item, or a full
            // invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.mLayoutType2
                    itemMLayoutType2 = item.getMLayoutType();
                }
                // Moves the slot 0 observer onto the current LiveData, or removes it when the
                // LiveData is null. Later changes then arrive in onFieldChange with localFieldId
                // 0.
                updateLiveDataRegistration(0, itemMLayoutType2);
                // A null LiveData or a null value unboxes to 0, which matches none of 1 to 5, so
                // all five included layouts become hidden.
                layoutType = androidx.databinding.ViewDataBinding.safeUnbox(itemMLayoutType2 != null ? itemMLayoutType2.getValue() : null);
                // In each pair of bits, one bit records which side of a layout-type comparison
                // this pass took.
                if((dirtyFlags & 0x19L) != 0) {
                    if(layoutType==(2)) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(layoutType==(4)) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(layoutType==(1)) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(layoutType==(3)) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(layoutType==(5)) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // 0x0 is View.VISIBLE and 0x8 is View.GONE. Example: with layoutType 3 only item3
                // is visible; with 5 only the "more" layout is visible.
                item2Visibility = ((layoutType==(2)) ? (0x0) : (0x8));
                moreVisibility = ((layoutType==(5)) ? (0x0) : (0x8));
                item4Visibility = ((layoutType==(4)) ? (0x0) : (0x8));
                item3Visibility = ((layoutType==(3)) ? (0x0) : (0x8));
                item1Visibility = ((layoutType==(1)) ? (0x0) : (0x8));
            }
            // 0x1c is 0x4, 0x8 and 0x10 combined: the title value, the item, or a full
            // invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (item != null) {
                    // read item.mTitle
                    itemMTitle = item.getMTitle();
                }
                // Observes the title LiveData in slot 2. If it or the item is null, itemMTitleGet
                // stays null and the title is set to null.
                updateLiveDataRegistration(2, itemMTitle);
                if (itemMTitle != null) {
                    // read item.mTitle.getValue()
                    itemMTitleGet = itemMTitle.getValue();
                }
            }
        }
        // Applies the visibilities only when the layout-type inputs changed; otherwise they are
        // still the values computed at zero.
        if ((dirtyFlags & 0x19L) != 0) {
            this.moreBinding.getRoot().setVisibility(moreVisibility);
            this.item1.getRoot().setVisibility(item1Visibility);
            this.item2.getRoot().setVisibility(item2Visibility);
            this.item3.getRoot().setVisibility(item3Visibility);
            this.item4.getRoot().setVisibility(item4Visibility);
        }
        // Passes the item on whenever the item itself changed or everything was invalidated. The
        // first two children take it through setFreeCourseItem, and the other three through
        // setItem.
        if ((dirtyFlags & 0x18L) != 0) {
            this.moreBinding.setItem(item);
            this.item1.setFreeCourseItem(item);
            this.item2.setFreeCourseItem(item);
            this.item3.setItem(item);
            this.item4.setItem(item);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemMTitleGet);
        }
        // Runs each child's pending bindings now, so values just passed to them take effect in the
        // same pass.
        executeBindingsOn(item1);
        executeBindingsOn(item2);
        executeBindingsOn(item3);
        executeBindingsOn(item4);
        executeBindingsOn(moreBinding);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to a type variable is erased at run time, so the original throwable is thrown
        // as is; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
