/*
 * Binds a course detail title row: the item's titleData title goes into a FakeBoldTextView, while
 * the icon view is mapped but given no values. setItem or setVariable stores the item, sets a
 * dirty bit and requests a rebind. executeBindings copies and clears the bits, sets the title when
 * the item changed or on full invalidation, and turns fake bold on only on full invalidation.
 * onFieldChange runs through Hugo's logAndExecute with an AspectJ join point.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyCourseDetailFragmentTitleItemBindingImpl extends StudyCourseDetailFragmentTitleItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon is located by its id and placed in slot 2; slot 0 is the root and slot 1 the
        // title text, filling the three slots mapBindings allocates.
        sViewsWithIds.put(R.id.icon, 2);
    }

    public StudyCourseDetailFragmentTitleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StudyCourseDetailFragmentTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 leads to setTvIsFakeBold, so this call is what applies the bold
                // style, first from the constructor.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 58 is the only one accepted; other ids return false without storing
        // anything.
        if (58 == variableId) {
            setItem((com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailTitleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }


    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("StudyCourseDetailFragmentTitleItemBindingImpl.java", StudyCourseDetailFragmentTitleItemBindingImpl.class);
        // Built once at class load and reused per call; modifier value 4 is Java's protected flag,
        // matching onFieldChange.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentTitleItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 84);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] objs = new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The advice's Object result is unboxed to this method's boolean, and any Throwable it
            // throws leaves unchanged through rethrow.
            return Conversions.booleanValue(aspectOf.logAndExecute(new StudyCourseDetailTitleItemBindingInvocation(objs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setItem from being lost: its
            // bit lands after the reset and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one item.
        com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailTitleItem item = mItem;
        com.sybenor.sybenor.study.model.StudyCourseDetailTitleData itemGetTitleData = null;
        java.lang.String itemGetTitleDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.titleData
                    itemGetTitleData = item.getTitleData();
                }


                // A null item or null titleData leaves the title null, and that null is what the
                // text view is given.
                if (itemGetTitleData != null) {
                    // read item.titleData.title
                    itemGetTitleDataTitle = itemGetTitleData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemGetTitleDataTitle);
        }
        // setItem sets only 0x1, so a new item updates the text without reapplying fake bold; that
        // happens at construction and on each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setTvIsFakeBold(true);
        }
    }

    static final boolean shouldInterceptFieldChange(StudyCourseDetailFragmentTitleItemBindingImpl source, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    // Throws any Throwable from the advice without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Field initializers run before the constructor body wherever they are declared, so this
     * all-ones value is replaced by 0x2 before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
