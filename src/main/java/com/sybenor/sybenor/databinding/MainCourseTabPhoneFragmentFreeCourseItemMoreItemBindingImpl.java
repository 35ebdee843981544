/*
 * Fills a row of up to four free-course cards from one more-item, with entries 0 to 3 going to the
 * first to fourth card, each card showing a small image and a title. setItem and invalidateAll set
 * bits in mDirtyFlags under the object lock and then ask for a rebind. executeBindings later takes
 * and clears those bits and pushes the values to the views. A missing entry makes its card
 * INVISIBLE, so it keeps its space, while a null or empty title is set GONE. Card clicks go
 * through TrackedClickListener ids 1 to 4 to onViewClicked, which hands the matching entry to the
 * item's onItemClick.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.course.model.MainCourseFreeCourseData;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;
import com.sybenor.sybenor.click.TrackedClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MainCourseTabPhoneFragmentFreeCourseItemMoreItemBindingImpl extends MainCourseTabPhoneFragmentFreeCourseItemMoreItemBinding implements TrackedClickListener.ClickHandler {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra views found by id; every
     * view comes from its position in the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView11 and mboundView12 are the image and title inside the fourth card, fed from entry
     * 3 in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * mboundView2 and mboundView3 are the image and title of the first card, fed from entry 0.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView5 and mboundView6 belong to the second card and show entry 1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * mboundView8 and mboundView9 belong to the third card and show entry 2.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback is a TrackedClickListener built once in the constructor with its own id, from
     * 1 to 4, and attached to one card.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public MainCourseTabPhoneFragmentFreeCourseItemMoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array that mapBindings fills, with indices 0 to 12 as
        // read by the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainCourseTabPhoneFragmentFreeCourseItemMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has a
        // field to react to. Indices 1, 4, 7 and 10 are the four cards, passed to the base class
        // as firstCard to fourthCard.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            );
        // Once each view has been collected into bindings, its tag is cleared to null.
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.thirdCard.setTag(null);
        this.fourthCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag runs after every view is assigned, so the root is tied to this binding only
        // once the binding is fully built.
        setRootTag(root);
        // listeners
        mCallback1 = new TrackedClickListener(this, 1);
        mCallback2 = new TrackedClickListener(this, 2);
        mCallback3 = new TrackedClickListener(this, 3);
        mCallback4 = new TrackedClickListener(this, 4);
        // The field initializer has already run at this point, so invalidateAll replaces the
        // all-ones start value with 0x2 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means bind everything. It also passes every 0x3 test in executeBindings,
                // so card values are recomputed and the click listeners are attached. Bit 0x1
                // marks only an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, from setItem or invalidateAll, means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is taken, the same id setItem reports through notifyPropertyChanged.
        // Any other id leaves the binding unchanged and returns false so the caller knows it was
        // not applied.
        if (15 == variableId) {
            setItem((com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabFreeCourseItem.MainCourseTabFreeCourseMoreItemItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabFreeCourseItem.MainCourseTabFreeCourseMoreItemItem MoreItem) {
        // The item is stored before bit 0x1 is set, so the rebind that follows reads the new
        // value. requestRebind only schedules the work; the views change later in executeBindings.
        this.mItem = MoreItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setItem arriving during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainCourseViewModel.MainCourseTabFreeCourseItem.MainCourseTabFreeCourseMoreItemItem moreItem = mItem;
        // These defaults stay in force when neither bit 0x1 nor 0x2 is set, and they are also what
        // every view gets when the item is null.
        String moreItemData03Title = null;
        String moreItemData03ImgSmallUrl = null;
        String moreItemData13Title = null;
        String moreItemData13ImgSmallUrl = null;
        String moreItemData23Title = null;
        String moreItemData23ImgSmallUrl = null;
        String moreItemData33Title = null;
        String moreItemData33ImgSmallUrl = null;
        boolean moreItemData03TitleNotNull = false;
        boolean moreItemData13TitleNotNull = false;
        boolean moreItemData23TitleNotNull = false;
        boolean moreItemData33TitleNotNull = false;
        int moreItemData03Visibility = 0;
        int moreItemData13Visibility = 0;
        int moreItemData23Visibility = 0;
        int moreItemData33Visibility = 0;

        // 0x3 tests either bit: a new item (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            MainCourseFreeCourseData.Data moreItemData03 = null;
            MainCourseFreeCourseData.Data moreItemData13 = null;
            MainCourseFreeCourseData.Data moreItemData23 = null;
            MainCourseFreeCourseData.Data moreItemData33 = null;

            // With a null item, all four entries stay null, so every card ends up INVISIBLE and
            // every title stays null.
            if (moreItem != null) {
                moreItemData03 = moreItem.getMData0();
                moreItemData23 = moreItem.getMData2();
                moreItemData13 = moreItem.getMData1();
                moreItemData33 = moreItem.getMData3();
            }

            if (moreItemData03 != null) {
                moreItemData03Title = moreItemData03.getTitle();
                moreItemData03ImgSmallUrl = moreItemData03.getImgSmallUrl();
            }
            boolean moreItemData03NotNull = moreItemData03 != null;
            boolean moreItemData23NotNull = moreItemData23 != null;
            boolean moreItemData13NotNull = moreItemData13 != null;
            boolean moreItemData33NotNull = moreItemData33 != null;

            if ((dirtyFlags & 0x3L) != 0) {
                // The bits ORed into the local dirtyFlags only record which branch each null test
                // took. They never reach mDirtyFlags, and each pair is set inside an outer 0x3
                // test that is already true.
                dirtyFlags |= moreItemData03NotNull ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= moreItemData23NotNull ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= moreItemData13NotNull ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= moreItemData33NotNull ? 0x80L : 0x40L;
            }

            if (moreItemData23 != null) {
                moreItemData23Title = moreItemData23.getTitle();
                moreItemData23ImgSmallUrl = moreItemData23.getImgSmallUrl();
            }
            if (moreItemData13 != null) {
                moreItemData13ImgSmallUrl = moreItemData13.getImgSmallUrl();
                moreItemData13Title = moreItemData13.getTitle();
            }
            if (moreItemData33 != null) {
                moreItemData33Title = moreItemData33.getTitle();
                moreItemData33ImgSmallUrl = moreItemData33.getImgSmallUrl();
            }
            moreItemData03TitleNotNull = moreItemData03Title != null;
            // cards without data stay in the layout but are hidden
            moreItemData03Visibility = moreItemData03NotNull ? View.VISIBLE : View.INVISIBLE;
            moreItemData23Visibility = moreItemData23NotNull ? View.VISIBLE : View.INVISIBLE;
            moreItemData13Visibility = moreItemData13NotNull ? View.VISIBLE : View.INVISIBLE;
            moreItemData33Visibility = moreItemData33NotNull ? View.VISIBLE : View.INVISIBLE;
            moreItemData23TitleNotNull = moreItemData23Title != null;
            moreItemData13TitleNotNull = moreItemData13Title != null;
            moreItemData33TitleNotNull = moreItemData33Title != null;

            if ((dirtyFlags & 0x3L) != 0) {
                // A non-null title sets the bit that enables the isEmpty check below; a null title
                // sets the other bit of the pair. For entry 0, these bits are 0x80000 and 0x40000.
                if (moreItemData03TitleNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (moreItemData23TitleNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (moreItemData13TitleNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (moreItemData33TitleNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        boolean moreItemData33TitleNotEmpty;
        // Each empty test runs only when its title-not-null bit was set. For example, a title of
        // "" sets 0x8000, isEmpty is true, and not-empty becomes false. A null title skips the
        // test and gets false.
        if ((dirtyFlags & 0x8000L) != 0) {
            moreItemData33TitleNotEmpty = !(moreItemData33Title != null ? moreItemData33Title.isEmpty() : false);
        } else {
            moreItemData33TitleNotEmpty = false;
        }
        boolean moreItemData13TitleNotEmpty;
        if ((dirtyFlags & 0x200L) != 0) {
            moreItemData13TitleNotEmpty = !(moreItemData13Title != null ? moreItemData13Title.isEmpty() : false);
        } else {
            moreItemData13TitleNotEmpty = false;
        }
        boolean moreItemData23TitleNotEmpty;
        if ((dirtyFlags & 0x8L) != 0) {
            moreItemData23TitleNotEmpty = !(moreItemData23Title != null ? moreItemData23Title.isEmpty() : false);
        } else {
            moreItemData23TitleNotEmpty = false;
        }
        boolean moreItemData03TitleNotEmpty;
        if ((dirtyFlags & 0x80000L) != 0) {
            moreItemData03TitleNotEmpty = !(moreItemData03Title != null ? moreItemData03Title.isEmpty() : false);
        } else {
            moreItemData03TitleNotEmpty = false;
        }

        int moreItemData13TitleVisibility = 0;
        int moreItemData33TitleVisibility = 0;
        int moreItemData23TitleVisibility = 0;
        int moreItemData03TitleVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title forces its not-empty flag to false, so only a title of one or more
            // characters is ever shown.
            if (!moreItemData23TitleNotNull) {
                moreItemData23TitleNotEmpty = false;
            }
            if (!moreItemData13TitleNotNull) {
                moreItemData13TitleNotEmpty = false;
            }
            if (!moreItemData33TitleNotNull) {
                moreItemData33TitleNotEmpty = false;
            }
            if (!moreItemData03TitleNotNull) {
                moreItemData03TitleNotEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= moreItemData23TitleNotEmpty ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= moreItemData13TitleNotEmpty ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= moreItemData33TitleNotEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= moreItemData03TitleNotEmpty ? 0x800000L : 0x400000L;
            }
            // titles that are missing or empty are removed from the layout
            moreItemData13TitleVisibility = moreItemData13TitleNotEmpty ? View.VISIBLE : View.GONE;
            moreItemData33TitleVisibility = moreItemData33TitleNotEmpty ? View.VISIBLE : View.GONE;
            moreItemData23TitleVisibility = moreItemData23TitleNotEmpty ? View.VISIBLE : View.GONE;
            moreItemData03TitleVisibility = !moreItemData03TitleNotEmpty ? View.GONE : View.VISIBLE;
        }
        // batch finished

        if ((dirtyFlags & 0x2L) != 0) {
            // The listeners are attached only when bit 0x2 is set (construction or invalidateAll),
            // not on a plain setItem, because the callbacks read mItem only when a click happens.
            ViewAdapters.setOnClick(this.firstCard, mCallback1);
            ViewAdapters.setOnClick(this.secondCard, mCallback2);
            ViewAdapters.setOnClick(this.thirdCard, mCallback3);
            ViewAdapters.setOnClick(this.fourthCard, mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Cards map in order: first to entry 0, second to entry 1, third to entry 2, fourth to
            // entry 3. The image and text views below are listed by view index, not by card order.
            this.firstCard.setVisibility(moreItemData03Visibility);
            this.secondCard.setVisibility(moreItemData13Visibility);
            this.thirdCard.setVisibility(moreItemData23Visibility);
            this.fourthCard.setVisibility(moreItemData33Visibility);
            // ImageHelper.loadImage is called with the entry's URL even when it is null, because
            // the entry is missing; the last four arguments are the same for all four images.
            ImageHelper.loadImage(this.mboundView11, moreItemData33ImgSmallUrl, (Drawable) null, (Integer) null, 0.0F, false);
            TextViewBindingAdapter.setText(this.mboundView12, moreItemData33Title);
            this.mboundView12.setVisibility(moreItemData33TitleVisibility);
            ImageHelper.loadImage(this.mboundView2, moreItemData03ImgSmallUrl, (Drawable) null, (Integer) null, 0.0F, false);
            TextViewBindingAdapter.setText(this.mboundView3, moreItemData03Title);
            this.mboundView3.setVisibility(moreItemData03TitleVisibility);
            ImageHelper.loadImage(this.mboundView5, moreItemData13ImgSmallUrl, (Drawable) null, (Integer) null, 0.0F, false);
            TextViewBindingAdapter.setText(this.mboundView6, moreItemData13Title);
            this.mboundView6.setVisibility(moreItemData13TitleVisibility);
            ImageHelper.loadImage(this.mboundView8, moreItemData23ImgSmallUrl, (Drawable) null, (Integer) null, 0.0F, false);
            TextViewBindingAdapter.setText(this.mboundView9, moreItemData23Title);
            this.mboundView9.setVisibility(moreItemData23TitleVisibility);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // mItem is read when the click happens, not when the listener was attached, so a click
        // always acts on the current item. A null item makes the click do nothing.
        switch (sourceId) {
            case 1: {
                MainCourseViewModel.MainCourseTabFreeCourseItem.MainCourseTabFreeCourseMoreItemItem moreItem = mItem;
                if (moreItem != null) {
                    moreItem.onItemClick(callbackArg_0, moreItem.getMData0());
                }
                break;
            }
            case 2: {
                MainCourseViewModel.MainCourseTabFreeCourseItem.MainCourseTabFreeCourseMoreItemItem moreItem = mItem;
                if (moreItem != null) {
                    moreItem.onItemClick(callbackArg_0, moreItem.getMData1());
                }
                break;
            }
            case 3: {
                MainCourseViewModel.MainCourseTabFreeCourseItem.MainCourseTabFreeCourseMoreItemItem moreItem = mItem;
                if (moreItem != null) {
                    moreItem.onItemClick(callbackArg_0, moreItem.getMData2());
                }
                break;
            }
            case 4: {
                MainCourseViewModel.MainCourseTabFreeCourseItem.MainCourseTabFreeCourseMoreItemItem moreItem = mItem;
                if (moreItem != null) {
                    moreItem.onItemClick(callbackArg_0, moreItem.getMData3());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The static part describes onFieldChange once, in the static initializer, and every call to
     * onFieldChange reuses it to build its JoinPoint.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MainCourseTabPhoneFragmentFreeCourseItemMoreItemBindingImpl.java", MainCourseTabPhoneFragmentFreeCourseItemMoreItemBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItemMoreItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 132);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The int arguments are boxed so the JoinPoint and the closure can carry them as
            // Objects.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // Hugo's logAndExecute receives the closure built from these arguments, and the Object
            // it returns is unboxed to the boolean result.
            return Conversions.booleanValue(aspect.logAndExecute(new MainCourseFreeCourseItemMoreItemPlainCall(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // Any throwable from the aspect, checked or not, is rethrown as it is. The throw
            // keyword only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // original body of onFieldChange, run through the around advice
    static final boolean onFieldChangeAdvice(MainCourseTabPhoneFragmentFreeCourseItemMoreItemBindingImpl mainCourseTabPhoneFragmentFreeCourseItemMoreItemBindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Always false: with zero observed local fields, a field change never marks this binding
        // dirty.
        return false;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast to T is erased at runtime, the original throwable is thrown without
        // being wrapped.
        throw (T) thrown;
    }

}
