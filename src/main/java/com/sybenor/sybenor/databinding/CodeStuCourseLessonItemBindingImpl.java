/*
 * Binds one course-lesson list row to a CodeStudyCourseLessonItem. Setting the item, through
 * setVariable with id 3 or through the setter, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later reads the item's line type, progress text, link, end and status flags and
 * its name, and turns them into visibility, text and click settings on the row's views. Setting
 * the item, field-change callbacks and clicks each build an AspectJ join point and pass it to
 * Hugo's logAndExecute, and the existing comments name the static method each call reaches.
 * mDirtyFlags is the shared state and is read and written under a lock on the binding. One
 * OnClickListenerImpl is kept per binding and re-pointed at the current item on each rebind.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel;

public class CodeStuCourseLessonItemBindingImpl extends CodeStuCourseLessonItemBinding  {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, so mapBindings stores each of these views
        // in its slot (23 to 28). The super constructor then takes them from those slots, so a
        // slot number here must match the index read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_line, 23);
        sViewsWithIds.put(R.id.ll_root_sub, 24);
        sViewsWithIds.put(R.id.v_center, 25);
        sViewsWithIds.put(R.id.iv_panda, 26);
        sViewsWithIds.put(R.id.iv_complete_un, 27);
        sViewsWithIds.put(R.id.rl_bottom_line, 28);
    }
    // views
    private final android.view.View mboundView18;
    /**
     * Row views that have bindings but no field in the base class. Each is taken from the bindings
     * slot with the same number. Eight of them only ever get a visibility, and mboundView9 only
     * gets the lesson name.
     */
    private final android.view.View mboundView19;
    private final android.view.View mboundView20;
    private final android.view.View mboundView21;
    private final android.view.View mboundView4;
    private final android.view.View mboundView5;
    private final android.view.View mboundView6;
    private final android.view.View mboundView7;
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // click listener
    private com.sybenor.sybenor.databinding.CodeStuCourseLessonItemBindingImpl.OnClickListenerImpl mItemOnClickListenerAdapter;

    public CodeStuCourseLessonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an array of 29 slots (indices 0 to 28) that
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private CodeStuCourseLessonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to. The casts must follow the base constructor's parameter order, or a view is
        // cast to the wrong type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[17]
            );
        // Clears the lookup tag on each bound view once its reference is held.
        this.firstImage.setTag(null);
        this.firstLinearLayout.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.firstConstraintLayout.setTag(null);
        this.secondConstraintLayout.setTag(null);
        this.thirdConstraintLayout.setTag(null);
        this.secondView.setTag(null);
        this.fourthConstraintLayout.setTag(null);
        this.fifthConstraintLayout.setTag(null);
        this.thirdView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.sixthView.setTag(null);
        this.seventhView.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Forces a first full pass. With no item set yet, that pass hides every layout, line and
        // type marker, and shows firstText with the text "null%", because a null progress is
        // concatenated with "%".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits, including the all-ones
                // start value. Any bit inside mask 0x3 already makes executeBindings apply every
                // view.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes collapse into
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, whether from the setter (0x1) or invalidateAll (0x2), counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 3 belongs to this layout, the same id the setter passes to
        // notifyPropertyChanged. Other ids return false so the caller knows the variable was not
        // taken. A value of the wrong type fails at the cast.
        if (3 == variableId) {
            setCodeStudyCourseLessonItem((com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel.CodeStudyCourseLessonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCodeStudyCourseLessonItem(com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel.CodeStudyCourseLessonItem CodeStudyCourseLessonItem) {
        try {
            // The join point records this binding and the new item. The closure's argument array
            // carries the same binding, item and join point to the code that stores the item.
            org.aspectj.lang.JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(setItemJoinPoint, this, this, CodeStudyCourseLessonItem);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new SetItemClosure(new Object[]{this, CodeStudyCourseLessonItem, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable failure) {
            // A checked throwable from the wrapped call leaves unchanged, without a throws clause
            // on the override.
            throw rethrowUnchecked(failure);
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The int arguments are boxed with Conversions because the join point and closure take
            // Object arrays. The closure's Object result is unboxed back to boolean on the next
            // line.
            org.aspectj.lang.JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            return org.aspectj.runtime.internal.Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new OnFieldChangeClosure(new Object[]{this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), makeJP}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable failure) {
            throw rethrowUnchecked(failure);
        }
    }

    /**
     * Always false, because this binding observes no fields, so a field change never triggers a
     * rebind.
     */
    static final boolean handleFieldChange(CodeStuCourseLessonItemBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        return false;
    }

    // CodeStuCourseLessonItemBindingClosure reaches handleFieldChange under this name.
    static boolean checkFieldChange(CodeStuCourseLessonItemBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return handleFieldChange(binding, localFieldId, object, fieldId, joinPoint); }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter call made while the views are
        // being applied sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every getter call in this pass sees the same item even if the
        // setter replaces the field meanwhile.
        com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel.CodeStudyCourseLessonItem codeStudyCourseLessonItem = this.mCodeStudyCourseLessonItem;
        // Non-zero when the item changed (0x1) or everything was invalidated (0x2). Either way
        // every derived value is recomputed from scratch.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        OnClickListenerImpl itemOnClickListener = null;
        int lessonType;
        boolean isType6;
        boolean isType2;
        boolean isType1;
        int statusLayoutVisibility;
        int type6Visibility;
        int leftImageVisibility;
        int type7Or17Visibility;
        java.lang.String progressPercent;
        int bottomLineVisibility;
        int topLineVisibility;
        int progressLayoutVisibility;
        int footerLayoutVisibility;
        int nameLayoutVisibility;
        int type7Visibility;
        int progressTextVisibility;
        java.lang.String lessonName;
        int titleLayoutVisibility;

        if (itemDirtyFlags != 0) {
            boolean showStatusLayout;
            boolean showBottomLine;
            boolean showTitleLayout;
            boolean showTopLine;
            boolean showProgressLayout;
            boolean showFooterLayout;
            boolean showNameLayout;
            java.lang.String progress;

            // A null item falls into the else branch. Every flag becomes false and lessonType
            // becomes 0, so all layouts, lines and type markers end up GONE, and the click
            // listener stays null.
            if (codeStudyCourseLessonItem != null) {
                // read codeStudyCourseLessonItem.lessonType
                lessonType = codeStudyCourseLessonItem.getLineType();
                // read codeStudyCourseLessonItem.progress
                progress = codeStudyCourseLessonItem.getProgressText();
                // Each flag read here drives one view group at the end. isCurrent drives
                // fourthConstraintLayout, getRightLink drives thirdView, isPending drives
                // thirdConstraintLayout, sixthView and seventhView, getLeftLink drives secondView,
                // isLearned drives firstConstraintLayout, getRightEnd drives
                // fifthConstraintLayout, and getLeftEnd drives secondConstraintLayout.
                showStatusLayout = codeStudyCourseLessonItem.isCurrent();
                showBottomLine = codeStudyCourseLessonItem.getRightLink();
                showTitleLayout = codeStudyCourseLessonItem.isPending();
                showTopLine = codeStudyCourseLessonItem.getLeftLink();
                showProgressLayout = codeStudyCourseLessonItem.isLearned();
                showFooterLayout = codeStudyCourseLessonItem.getRightEnd();
                // the click listener is created once and rebound to the current item
                OnClickListenerImpl listener = mItemOnClickListenerAdapter;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    mItemOnClickListenerAdapter = listener;
                }
                // setValue returns the listener itself here because the item is non-null. One
                // instance is thus reused across rebinds and always calls back into the latest
                // item.
                itemOnClickListener = listener.setValue(codeStudyCourseLessonItem);
                showNameLayout = codeStudyCourseLessonItem.getLeftEnd();
                // read codeStudyCourseLessonItem.lessonName
                lessonName = codeStudyCourseLessonItem.getLessonName();
            }
            else {
                progress = null;
                lessonName = null;
                lessonType = 0;
                showStatusLayout = false;
                showBottomLine = false;
                showTitleLayout = false;
                showTopLine = false;
                showProgressLayout = false;
                showFooterLayout = false;
                showNameLayout = false;
            }
            // Each test records its branch as an extra bit in the local dirtyFlags. These bits are
            // never written back to mDirtyFlags.
            if (itemDirtyFlags != 0) {
                if (showStatusLayout) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showBottomLine) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showTitleLayout) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showTopLine) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showProgressLayout) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showFooterLayout) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showNameLayout) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

            // Only types 1, 2, 6, 7 and 17 are tested here. Types 4, 5, 11, 12 and 16 are handled
            // after this block.
            boolean isType7 = lessonType == 7;
            boolean isType17 = lessonType == 17;
            isType6 = lessonType == 6;
            isType2 = lessonType == 2;
            isType1 = lessonType == 1;
            // read codeStudyCourseLessonItem.progress + "%"
            progressPercent = progress + "%";
            statusLayoutVisibility = showStatusLayout ? android.view.View.VISIBLE : android.view.View.GONE;
            bottomLineVisibility = showBottomLine ? android.view.View.VISIBLE : android.view.View.GONE;
            titleLayoutVisibility = showTitleLayout ? android.view.View.VISIBLE : android.view.View.GONE;
            topLineVisibility = showTopLine ? android.view.View.VISIBLE : android.view.View.GONE;
            progressLayoutVisibility = showProgressLayout ? android.view.View.VISIBLE : android.view.View.GONE;
            footerLayoutVisibility = showFooterLayout ? android.view.View.VISIBLE : android.view.View.GONE;
            nameLayoutVisibility = showNameLayout ? android.view.View.VISIBLE : android.view.View.GONE;

            if ((dirtyFlags & 0x3L) != 0) {
                if (isType7) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // Bit 0x4 means the type is not 6. The type-16 check below requires it, so type 16 is
            // only tested when type 6 did not match.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isType6) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100000L;
                }
            }
            // Bit 0x4000 means the type is not 2 and gates the type-12 check. 0x40000000 also
            // means not 2 and gates the type-5 check.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isType2) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            // Bit 0x40 means the type is not 1 and gates the type-11 check. 0x100000000 also means
            // not 1 and gates the type-4 check.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isType1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100000000L;
                }
            }

            // read codeStudyCourseLessonItem.progress.isEmpty()
            boolean progressEmpty;
            // A null progress counts as not empty. firstText then stays visible with "null%", and
            // firstImage stays hidden.
            if (progress != null) {
                progressEmpty = progress.isEmpty();
            }
            else {
                progressEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (progressEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000000L;
                }
            }

            type7Visibility = isType7 ? android.view.View.VISIBLE : android.view.View.GONE;
            boolean isType7Or17 = isType7 | isType17;
            type6Visibility = isType6 ? android.view.View.VISIBLE : android.view.View.GONE;
            // Exactly one of firstText and firstImage is visible. An empty progress "" hides the
            // text and shows firstImage instead.
            progressTextVisibility = progressEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            leftImageVisibility = progressEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isType7Or17) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            type7Or17Visibility = isType7Or17 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            // These zeros equal View.VISIBLE but are never applied, because the block that sets
            // the views checks the same 0x3 mask.
            itemOnClickListener = null;
            lessonName = null;
            progressPercent = null;
            lessonType = 0;
            type7Or17Visibility = 0;
            bottomLineVisibility = 0;
            leftImageVisibility = 0;
            type6Visibility = 0;
            isType6 = false;
            isType2 = false;
            isType1 = false;
            statusLayoutVisibility = 0;
            titleLayoutVisibility = 0;
            topLineVisibility = 0;
            progressLayoutVisibility = 0;
            footerLayoutVisibility = 0;
            nameLayoutVisibility = 0;
            type7Visibility = 0;
            progressTextVisibility = 0;
        }

        // the secondary lesson types are only read when the matching primary type did not match
        boolean isType1Or4 = (dirtyFlags & 0x100000000L) != 0 && lessonType == 4;
        // For example, lessonType 16 fails the type-6 test, which sets bit 0x4, so isType6Or16
        // becomes true: mboundView7 shows and mboundView21 stays GONE. When this pass has no 0x3
        // bit, lessonType is 0 and every one of these is false.
        boolean isType6Or16 = (dirtyFlags & 0x4L) != 0 && lessonType == 16;
        boolean isType2Or12 = (dirtyFlags & 0x4000L) != 0 && lessonType == 12;
        boolean isType2Or5 = (dirtyFlags & 0x40000000L) != 0 && lessonType == 5;
        boolean isType1Or11 = (dirtyFlags & 0x40L) != 0 && lessonType == 11;
        long bindDirtyFlags = dirtyFlags & 0x3L;
        int type1Or11Visibility;
        int type2Or12Visibility;
        int type2Or5Visibility;
        int type6Or16Visibility;
        int type1Or4Visibility;
        if (bindDirtyFlags != 0) {
            // A primary match forces its combined flag on, because the gating bit is only set when
            // the primary test failed. For lessonType 6, bit 0x4 is absent, and this line makes
            // isType6Or16 true.
            if (isType6) {
                isType6Or16 = true;
            }
            if (isType1) {
                isType1Or11 = true;
            }
            if (isType2) {
                isType2Or12 = true;
            }
            if (isType2) {
                isType2Or5 = true;
            }
            if (isType1) {
                isType1Or4 = true;
            }
            if (bindDirtyFlags != 0) {
                if (isType6Or16) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isType1Or11) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isType2Or12) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isType2Or5) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isType1Or4) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            // Turns the combined type checks into visibilities for the four row markers that
            // accept two types.
            type1Or11Visibility = isType1Or11 ? android.view.View.VISIBLE : android.view.View.GONE;
            type2Or12Visibility = isType2Or12 ? android.view.View.VISIBLE : android.view.View.GONE;
            type2Or5Visibility = isType2Or5 ? android.view.View.VISIBLE : android.view.View.GONE;
            type6Or16Visibility = isType6Or16 ? android.view.View.VISIBLE : android.view.View.GONE;
            type1Or4Visibility = isType1Or4 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            type1Or11Visibility = 0;
            type1Or4Visibility = 0;
            type2Or5Visibility = 0;
            type2Or12Visibility = 0;
            type6Or16Visibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.firstImage.setVisibility(leftImageVisibility);
            // mboundView18 shows for types 2 or 12, 19 for 1 or 11, 20 for 7, 21 for 6, 4 for 2 or
            // 5, 5 for 1 or 4, 6 for 7 or 17, and 7 for 6 or 16. For example, lessonType 2 shows
            // only mboundView18 and mboundView4 of these eight.
            this.mboundView18.setVisibility(type2Or12Visibility);
            this.mboundView19.setVisibility(type1Or11Visibility);
            this.mboundView20.setVisibility(type7Visibility);
            this.mboundView21.setVisibility(type6Visibility);
            this.mboundView4.setVisibility(type2Or5Visibility);
            this.mboundView5.setVisibility(type1Or4Visibility);
            this.mboundView6.setVisibility(type7Or17Visibility);
            this.mboundView7.setVisibility(type6Or16Visibility);
            // The same lesson name goes to mboundView9, secondText and thirdText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, lessonName);
            // firstConstraintLayout, secondConstraintLayout and thirdConstraintLayout share one
            // listener. It is null when the item is null.
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.firstConstraintLayout, itemOnClickListener);
            this.firstConstraintLayout.setVisibility(progressLayoutVisibility);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.secondConstraintLayout, itemOnClickListener);
            this.secondConstraintLayout.setVisibility(nameLayoutVisibility);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.thirdConstraintLayout, itemOnClickListener);
            this.thirdConstraintLayout.setVisibility(titleLayoutVisibility);
            this.secondView.setVisibility(topLineVisibility);
            this.fourthConstraintLayout.setVisibility(statusLayoutVisibility);
            this.fifthConstraintLayout.setVisibility(footerLayoutVisibility);
            this.thirdView.setVisibility(bottomLineVisibility);
            // firstText shows progressPercent and its visibility comes from progressEmpty, so ""
            // hides it while a null progress shows "null%".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, progressPercent);
            this.firstText.setVisibility(progressTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, lessonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, lessonName);
            // sixthView and seventhView share thirdConstraintLayout's visibility, so all three
            // follow isPending.
            this.sixthView.setVisibility(titleLayoutVisibility);
            this.seventhView.setVisibility(titleLayoutVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Filled by ajc$preClinit in the static initializer, before any onClick can run, and
         * reused for every click's join point.
         */
        private static org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint;

        static {
            ajc$preClinit();
        }

        /**
         * Holds the item whose onItemClick receives the click. setValue replaces it on each
         * rebind.
         */
        private CodeStudyFragmentViewModel.CodeStudyCourseLessonItem item;
        public OnClickListenerImpl setValue(CodeStudyFragmentViewModel.CodeStudyCourseLessonItem item) {
            this.item = item;
            // Returns null for a null item, so a view is never given a listener whose handleClick
            // would dereference a null item.
            return this.item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            try {
                // The closure's argument array carries this listener, the clicked view and the
                // join point to handleClick.
                org.aspectj.lang.JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(clickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new OnClickClosure(new Object[]{this, arg0, makeJP}).linkClosureAndJoinPoint(69648));

                // Runs only after logAndExecute returns normally. If the item's handler throws,
                // the click is not tracked and the throwable propagates.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable failure) {
                throw rethrowUnchecked(failure);
            }
        }


        static final void handleClick(OnClickListenerImpl listener, View arg0, org.aspectj.lang.JoinPoint joinPoint) {
            // item is non-null here, because executeBindings only hands out this listener from its
            // non-null branch, where setValue returns it.
            listener.item.onItemClick(arg0);
        }

        // CodeStuCourseLessonItemClickClosure reaches handleClick under this name.
        static void dispatchItemClick(OnClickListenerImpl listener, View arg0, org.aspectj.lang.JoinPoint joinPoint) { handleClick(listener, arg0, joinPoint); }

        private static void ajc$preClinit() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CodeStuCourseLessonItemBindingImpl.java", OnClickListenerImpl.class);
            // The static part describes onClick's public signature, taking a View and returning
            // void, for the join points built in onClick.
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.CodeStuCourseLessonItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 536);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original throwable leaves as it is. The
            // declared RuntimeException return lets callers write throw in front of the call.
            throw (T) thrown;
        }

    }
    /**
     * Built once in the static block below and reused each time the setter or onFieldChange
     * creates its join point.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart setItemJoinPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart onFieldChangeJoinPoint;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CodeStuCourseLessonItemBindingImpl.java", CodeStuCourseLessonItemBindingImpl.class);
        setItemJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCodeStudyCourseLessonItem", "com.sybenor.sybenor.databinding.CodeStuCourseLessonItemBindingImpl", "com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel$CodeStudyCourseLessonItem", "CodeStudyCourseLessonItem", "", "void"), 143);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.CodeStuCourseLessonItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 153);
    }

    static final void applyCodeStudyCourseLessonItem(CodeStuCourseLessonItemBindingImpl binding, CodeStudyFragmentViewModel.CodeStudyCourseLessonItem CodeStudyCourseLessonItem, org.aspectj.lang.JoinPoint joinPoint) {
        // The field is written before the flag is set, so an executeBindings triggered by that
        // flag already sees the new item.
        binding.mCodeStudyCourseLessonItem = CodeStudyCourseLessonItem;
        synchronized(binding) {
            // ORs in 0x1 under the same lock that executeBindings uses, so a bit set by
            // invalidateAll is kept.
            binding.mDirtyFlags |= 0x1L;
        }
        // Uses id 3, the same id setVariable accepts, so listeners for that property learn of the
        // new item.
        binding.notifyPropertyChanged(3);
        // A static method cannot call super directly, so it goes through callSuperRequestRebind.
        binding.callSuperRequestRebind();
    }

    // CodeStuCourseLessonItemBindingImplItemClosure reaches applyCodeStudyCourseLessonItem under this name.
    static void applyItem(CodeStuCourseLessonItemBindingImpl binding, CodeStudyFragmentViewModel.CodeStudyCourseLessonItem CodeStudyCourseLessonItem, org.aspectj.lang.JoinPoint joinPoint) { applyCodeStudyCourseLessonItem(binding, CodeStudyCourseLessonItem, joinPoint); }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape setCodeStudyCourseLessonItem and
        // onFieldChange without a throws clause.
        throw (T) thrown;
    }

    /**
     * Exposes super.requestRebind to the static applyCodeStudyCourseLessonItem.
     */
    private void callSuperRequestRebind() {
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
