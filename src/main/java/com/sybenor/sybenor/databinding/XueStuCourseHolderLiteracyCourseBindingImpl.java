/*
 * Binds one literacy course item to a CardView holding a cover image and a title. setCourseItem
 * stores the item, sets a dirty bit under the lock and requests a rebind. executeBindings then
 * reads the item's data, loads its liveShowPic string into the cover with a default placeholder,
 * sets the live title and puts a click listener on the card root. One cached listener instance is
 * reused, with its item swapped on each pass. Its clicks pass through the Hugo aspect and are then
 * reported to SensorsDataAutoTrackHelper.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.course.body.CourseLiteracyCourseData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuCourseHolderLiteracyCourseBindingImpl extends XueStuCourseHolderLiteracyCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Created on the first pass with a non-null item and kept afterwards; setItem only replaces
     * the item it forwards to.
     */
    @Nullable
    private XueStuCourseHolderLiteracyCourseBindingImpl.CourseClickListener mCourseItemOnClickAndroidViewViewOnClickListener;
    /**
     * Bits are 0x1 for a courseItem change and 0x2 for a full rebind from invalidateAll. The field
     * starts at -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private static  JoinPoint.StaticPart ajc$tjp_0;
    static {
        ajc$preClinit();
        sIncludes = null;
        // With no includes and no views found only by id, every bound view is located by its
        // binding tag.
        sViewsWithIds = null;
    }

    public XueStuCourseHolderLiteracyCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: the CardView root at index 0, the cover image at 1 and the
        // title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private XueStuCourseHolderLiteracyCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The binding tags are cleared once each view is held, and setRootTag links the root to
        // this binding.
        this.coverImageView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view.
        invalidateAll();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("XueStuCourseHolderLiteracyCourseBindingImpl.java", XueStuCourseHolderLiteracyCourseBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuCourseHolderLiteracyCourseBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 85);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because executeBindings tests mask 0x3, which contains it.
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
        // Only id 8 (courseItem) is accepted; any other id changes nothing and returns false.
        if (8 == variableId) {
            setCourseItem((com.sybenor.sybenor.course.viewholder.CourseLiteracyListHolder.CourseLiteracyCourseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseItem(@Nullable com.sybenor.sybenor.course.viewholder.CourseLiteracyListHolder.CourseLiteracyCourseItem CourseItem) {
        // A null item is allowed: the next pass sets a null title, passes a null picture string to
        // ImageHelper and gives the card a null listener.
        this.mCourseItem = CourseItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

        // Runs through the woven around advice.
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            try {
                // Boxes the arguments, builds a join point, runs the closure through Hugo's
                // logAndExecute and unboxes the boolean result.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
                hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
                return Conversions.booleanValue(aspectOf.logAndExecute(new CourseHolderLiteracyCourseFieldChangeCall(closureArgs).linkClosureAndJoinPoint(69648)));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
        /**
         * Returns false for every input, meaning no field change calls for a rebind.
         */
        static final boolean fieldChangeAdvice(XueStuCourseHolderLiteracyCourseBindingImpl ajc$this, int localFieldId, Object object, int fieldId, JoinPoint ajc$aroundClosure) {
                return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits in one locked step keeps a concurrent setCourseItem
            // from being lost, because its bit stays set for the next pass.
            mDirtyFlags = 0;
        }
        com.sybenor.sybenor.course.viewholder.CourseLiteracyListHolder.CourseLiteracyCourseItem courseItem = mCourseItem;
        java.lang.String courseItemDataLiveTitle = null;
        CourseLiteracyCourseData courseItemData = null;
        java.lang.String courseItemDataLiveShowPic = null;
        XueStuCourseHolderLiteracyCourseBindingImpl.CourseClickListener courseItemOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 is true for an item change or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // For a non-null item, the cached listener is created if needed and given this item,
            // and setItem returns it.
            if (courseItem != null) {
                // read courseItem::onClick
                courseItemOnClickAndroidViewViewOnClickListener = (((mCourseItemOnClickAndroidViewViewOnClickListener == null) ? (mCourseItemOnClickAndroidViewViewOnClickListener = new XueStuCourseHolderLiteracyCourseBindingImpl.CourseClickListener()) : mCourseItemOnClickAndroidViewViewOnClickListener).setItem(courseItem));
                // read courseItem.data
                courseItemData = courseItem.getMData();
            }


            // A null item, or a null getMData() result, leaves both the title and the picture
            // string null.
            if (courseItemData != null) {
                // read courseItem.data.liveTitle
                courseItemDataLiveTitle = courseItemData.getLiveTitle();

                // read courseItem.data.liveShowPic
                courseItemDataLiveShowPic = courseItemData.getLiveShowPic();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass that passes the mask, so a null picture string still reaches
            // ImageHelper together with the student_default_photo_small_img drawable.
            ImageHelper.loadImage(this.coverImageView, courseItemDataLiveShowPic, getDrawableFromResource(this.coverImageView, R.drawable.student_default_photo_small_img), (Integer)null, 0f, false);
            TextViewBindingAdapter.setText(this.titleView, courseItemDataLiveTitle);
            // The listener goes on the card root, and it is null whenever the item is null.
            ViewAdapters.setOnClick(this.mboundView0, courseItemOnClickAndroidViewViewOnClickListener);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any throwable, checked ones included, leave unwrapped.
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class CourseClickListener implements android.view.View.OnClickListener{
        /**
         * Item that each click is forwarded to.
         */
        private com.sybenor.sybenor.course.viewholder.CourseLiteracyListHolder.CourseLiteracyCourseItem value;
        private static  JoinPoint.StaticPart ajc$tjp_0;
        static {
            ajc$preClinit();
        }

        /**
         * Returns this, or null for a null item so that no listener is installed; the field is
         * overwritten in both cases.
         */
        public CourseClickListener setItem(com.sybenor.sybenor.course.viewholder.CourseLiteracyListHolder.CourseLiteracyCourseItem value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                // Builds a join point, runs the closure through Hugo's logAndExecute and then
                // reports the click to SensorsDataAutoTrackHelper. A throw from the closure skips
                // the tracking call and leaves through rethrow.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
                hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, arg0, joinPoint};
                aspectOf.logAndExecute(new CourseHolderLiteracyCourseViewCall(closureArgs).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("XueStuCourseHolderLiteracyCourseBindingImpl.java", CourseClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuCourseHolderLiteracyCourseBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 140);
        }

        /**
         * Forwards the click to the stored item's onClick.
         */
        static final void onClickAdvice(CourseClickListener ajc$this, android.view.View arg0, JoinPoint ajc$aroundClosure) {
            ajc$this.value.onClick(arg0);
        }

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }
}
