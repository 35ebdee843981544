/*
 * Binds one season-class course item onto a row layout of fourteen views. A new item or
 * invalidateAll sets bits in mDirtyFlags and schedules a rebind. executeBindings later copies and
 * clears those bits under the object lock. It then derives texts, visibilities, adapters, item
 * decorations, the root background and the click listener from the item's course data, and writes
 * them to the views. The setter, onFieldChange and onClick each wrap their call in an AspectJ join
 * point and hand it to the Hugo aspect as a closure. One OnClickListenerImpl is kept across
 * rebinds and re-pointed at the current item.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.RecyclerViewBindingAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.TextViewAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.course.list.layout.CourseLayoutUtil;
import com.sybenor.sybenor.course.widget.ExcludeItemDecoration;
import com.sybenor.sybenor.visitor.model.VisitorCourseSeasonClassData;
import com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.List;

public class VisitorCourseFragmentSeasonclassCourseItemBindingImpl extends VisitorCourseFragmentSeasonclassCourseItemBinding {

    /**
     * Built once in ajc$preClinit and reused by every JoinPoint made for the setter; the next
     * field serves onFieldChange the same way.
     */
    private static JoinPoint.StaticPart setItemStaticPart;
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    /**
     * Both stay null because the layout has no included layouts and no id-only views; they are
     * passed straight to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily the first time a non-null item is bound, then only re-pointed with setItem on
     * later binds.
     */
    private OnClickListenerImpl mItemOnCourseClickAndroidViewViewOnClickListener;
    // 0x1: item changed, 0x2: initial binding
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout, which receives the background drawable and the row's click
     * listener.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Must run before anything else in the static block so the static parts exist before any
        // instance builds a join point.
        ajc$preClinit();
        sIncludes = null;
        sViewsWithIds = null;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VisitorCourseFragmentSeasonclassCourseItemBindingImpl.java", VisitorCourseFragmentSeasonclassCourseItemBindingImpl.class);
        setItemStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVisitorSeasonClassCourseItem", "com.sybenor.sybenor.databinding.VisitorCourseFragmentSeasonclassCourseItemBindingImpl", "com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel$VisitorSeasonClassCourseItem", "VisitorSeasonClassCourseItem", "", "void"), 97);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.VisitorCourseFragmentSeasonclassCourseItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 107);
    }

    public VisitorCourseFragmentSeasonclassCourseItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and gathers the 14 tagged views into an array; the
        // private constructor reads views from that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private VisitorCourseFragmentSeasonclassCourseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable local fields are registered for onFieldChange to
        // react to.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[2]
        );
        // Clears the binding tags that mapBindings used to find each view, once the views are held
        // in fields.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.boldTitleText.setTag(null);
        this.priceText.setTag(null);
        this.firstCourseList.setTag(null);
        this.durationText.setTag(null);
        this.boldDurationText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverImage.setTag(null);
        this.tagText.setTag(null);
        this.secondCourseList.setTag(null);
        this.container.setTag(null);
        this.countText.setTag(null);
        this.boldCountText.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first full bind through the 0x2 flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because a full rebind already covers a pending item
            // change (0x1 | 0x2 becomes 0x2).
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This is the only variable id this binding accepts; any other id leaves the state
        // untouched and returns false, so the caller can tell it was not handled.
        if (106 == variableId) {
            setVisitorSeasonClassCourseItem((com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel.VisitorSeasonClassCourseItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setter body: stores the item, marks 0x1 under the lock, notifies listeners of property 106,
     * then requests a rebind.
     */
    static final void applyVisitorSeasonClassCourseItem_aroundBody2(VisitorCourseFragmentSeasonclassCourseItemBindingImpl binding, com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel.VisitorSeasonClassCourseItem visitorSeasonClassCourseItem, JoinPoint joinPoint) {
        binding.visitorSeasonClassCourseItem = visitorSeasonClassCourseItem;
        synchronized (binding) {
            // OR keeps 0x2 set if a full bind is still pending, so setting an item before the
            // first frame does not cancel the one-time view setup.
            binding.mDirtyFlags |= 0x1L;
        }
        binding.notifyPropertyChanged(106);
        // Calls the inherited requestRebind directly through superRequestRebind.
        binding.superRequestRebind();
    }

    // VisitorCourseFragmentSeasonclassCourseItemUpdateAspect reaches applyVisitorSeasonClassCourseItem_aroundBody2 under this name.
    static void applyVisitorSeasonClassCourseItem(VisitorCourseFragmentSeasonclassCourseItemBindingImpl binding, com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel.VisitorSeasonClassCourseItem visitorSeasonClassCourseItem, JoinPoint joinPoint) { applyVisitorSeasonClassCourseItem_aroundBody2(binding, visitorSeasonClassCourseItem, joinPoint); }

    @Override
    public void setVisitorSeasonClassCourseItem(com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel.VisitorSeasonClassCourseItem visitorSeasonClassCourseItem) {
        try {
            // The join point carries this binding and the argument. The closure gets the same
            // values plus the join point. Any Throwable from logAndExecute is rethrown unchanged
            // by sneakyThrow.
            JoinPoint joinPoint = Factory.makeJP(setItemStaticPart, this, this, visitorSeasonClassCourseItem);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] objArr = new Object[]{this, visitorSeasonClassCourseItem, joinPoint};
            aspect.logAndExecute(new VisitorCourseSeasonClassItemSetClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The boolean result comes back boxed from logAndExecute and is unboxed with
            // Conversions.booleanValue; the shown handleFieldChange_aroundBody0 body returns
            // false.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] objArr = new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new VisitorCourseSeasonClassFieldChangeClosure(objArr).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags inside the lock means a setter running at the same time
        // sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel.VisitorSeasonClassCourseItem visitorSeasonClassCourseItem = this.visitorSeasonClassCourseItem;
        // Mask 3 is 0x1 | 0x2, so an item change and a full bind both recompute every data-driven
        // value.
        long itemDirty = dirtyFlags & 3L;
        VisitorCourseSeasonClassData.Courses.CommonCourseBean courses;
        List<VisitorCourseSeasonClassData.Courses.CommonCourseBean.TeacherBean> teachers;
        BigDecimal currentPrice;
        int upgradeVisibility;
        boolean hasTeachers;
        boolean teachersNull;
        boolean priceNull;
        boolean hasOrders;
        boolean priceZero;
        String priceFont;
        boolean manyTeachers;
        RecyclerView.Adapter<VisitorCourseViewModel.VisitorCourseTeacherItem> teacherAdapter;
        String startCourseTimeText;
        Drawable tagDrawable;
        int tagVisibility;
        String livingTagText;
        int startTimeVisibility;
        int livingTagVisibility;
        String productName;
        String teacherMoreText;
        RecyclerView.Adapter<VisitorCourseViewModel.VisitorCourseLabelItem> labelAdapter;
        String productSubTitle;
        long orderedCount;
        Drawable background;
        OnClickListenerImpl currentItemListener;
        String subjectLabel;
        int applicantCountVisibility;
        if (itemDirty != 0L) {
            // With a null item, the listener, the course data and both adapters become null, so
            // the views are cleared.
            if (visitorSeasonClassCourseItem != null) {
                if (mItemOnCourseClickAndroidViewViewOnClickListener == null) {
                    mItemOnCourseClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The item is non-null here, so setItem returns the listener itself.
                currentItemListener = mItemOnCourseClickAndroidViewViewOnClickListener.setItem(visitorSeasonClassCourseItem);
                courses = visitorSeasonClassCourseItem.getMData();
                teacherAdapter = visitorSeasonClassCourseItem.getMTeacherAdapter();
                labelAdapter = visitorSeasonClassCourseItem.getMLabelAdapter();
            } else {
                currentItemListener = null;
                courses = null;
                teacherAdapter = null;
                labelAdapter = null;
            }
            boolean localizationCourse;
            boolean showTag;
            boolean showStartCourseTime;
            boolean showApplicantCount;
            boolean showLivingTag;
            // Null course data gives every show-flag false and a count of 0, so each optional view
            // ends up GONE.
            if (courses != null) {
                productSubTitle = courses.getProductSubTitle();
                startCourseTimeText = courses.getStartCourseTimeText();
                localizationCourse = courses.getLocalizationCourse();
                teachers = courses.getTeachers();
                tagDrawable = courses.getTagDrawable();
                showTag = courses.isShowTag();
                livingTagText = courses.getLivingTagText();
                showStartCourseTime = courses.isShowStartCourseTime();
                subjectLabel = courses.getSubjectLabel();
                showApplicantCount = courses.isShowApplicantCount();
                currentPrice = courses.getCurrentPrice();
                showLivingTag = courses.isShowLivingTag();
                productName = courses.getProductName();
                orderedCount = courses.getOrderedCount();
            } else {
                orderedCount = 0L;
                currentPrice = null;
                productSubTitle = null;
                startCourseTimeText = null;
                localizationCourse = false;
                teachers = null;
                tagDrawable = null;
                showTag = false;
                livingTagText = null;
                showStartCourseTime = false;
                subjectLabel = null;
                showApplicantCount = false;
                showLivingTag = false;
                productName = null;
            }
            // The bits ORed into dirtyFlags from here on record which branch was taken. Later
            // gates read only 0x4000, 0x1000000, 0x10000000, 0x20000000, 0x40000000 and 0x200.
            if (itemDirty != 0L) {
                if (localizationCourse) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (showTag) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (showStartCourseTime) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (showApplicantCount) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (showLivingTag) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // A localization course shows subtitleText and swaps the root background drawable.
            upgradeVisibility = localizationCourse ? View.VISIBLE : View.GONE;
            background = getDrawableFromResource(this.mboundView0,
                    localizationCourse ? R.drawable.xue_stu_common_course_upgrade_bg : R.drawable.item_course_classic_bg);
            hasTeachers = teachers != null;
            teachersNull = teachers == null;
            tagVisibility = showTag ? View.VISIBLE : View.GONE;
            startTimeVisibility = showStartCourseTime ? View.VISIBLE : View.GONE;
            applicantCountVisibility = showApplicantCount ? View.VISIBLE : View.GONE;
            priceNull = currentPrice == null;
            livingTagVisibility = showLivingTag ? View.VISIBLE : View.GONE;
            // For example, orderedCount 12 sets hasOrders and later fills the applicant text; 0
            // leaves the text empty.
            hasOrders = orderedCount > 0L;
            if ((dirtyFlags & 3L) != 0) {
                if (hasTeachers) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (teachersNull) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (priceNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (hasOrders) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            int teacherCount;
            if (teachers != null) {
                teacherCount = teachers.size();
            } else {
                teacherCount = 0;
            }
            // A null price compares as 0, so null and zero both count as priceZero. compareTo
            // ignores scale, so 0.00 also gives 0.
            int priceCompare = currentPrice != null ? currentPrice.compareTo(BigDecimal.ZERO) : 0;
            // For example, 4 teachers formats course_teacher_more_text with 4; null teachers
            // format it with 0.
            teacherMoreText = MessageFormat.format(this.tagText.getResources().getString(R.string.course_teacher_more_text),
                    Integer.valueOf(teacherCount));
            // At 3 or more teachers the exclude decoration is used and the "more" text may show.
            manyTeachers = teacherCount >= 3;
            priceZero = priceCompare == 0;
            if ((dirtyFlags & 3L) != 0) {
                if (manyTeachers) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (priceZero) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000000L;
                }
            }
            // A zero or null price gets an empty font path; any other price uses the bundled bold
            // font asset.
            priceFont = priceZero ? "" : "font/17DIN-Bold.ttf";
        } else {
            orderedCount = 0L;
            upgradeVisibility = 0;
            subjectLabel = null;
            hasTeachers = false;
            currentPrice = null;
            applicantCountVisibility = 0;
            priceZero = false;
            priceFont = null;
            manyTeachers = false;
            teacherAdapter = null;
            courses = null;
            teacherMoreText = null;
            currentItemListener = null;
            background = null;
            livingTagText = null;
            teachersNull = false;
            teachers = null;
            labelAdapter = null;
            productSubTitle = null;
            priceNull = false;
            hasOrders = false;
            startCourseTimeText = null;
            tagDrawable = null;
            tagVisibility = 0;
            startTimeVisibility = 0;
            livingTagVisibility = 0;
            productName = null;
        }
        long teacherMoreDirty = dirtyFlags & 3L;
        int teacherMoreVisibility;
        if (teacherMoreDirty != 0L) {
            boolean showTeacherMore;
            // For example, 5 teachers gives VISIBLE, while 2 or null gives GONE.
            if (hasTeachers) {
                showTeacherMore = manyTeachers;
            } else {
                showTeacherMore = false;
            }
            if (teacherMoreDirty != 0L) {
                if (showTeacherMore) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            teacherMoreVisibility = showTeacherMore ? View.VISIBLE : View.GONE;
        } else {
            teacherMoreVisibility = 0;
        }
        // The normal decoration is read only when fewer than 3 teachers was recorded and the item
        // is non-null.
        RecyclerView.ItemDecoration teacherDecoration = (dirtyFlags & 0x10000000L) != 0L && visitorSeasonClassCourseItem != null
                ? visitorSeasonClassCourseItem.getMNormalItemDecoration() : null;
        ExcludeItemDecoration excludeDecoration = (dirtyFlags & 0x20000000L) != 0L && visitorSeasonClassCourseItem != null
                ? visitorSeasonClassCourseItem.getMExcludeItemDecoration() : null;
        boolean freeCourse;
        // getFreeCourse is read only for a non-null price; a null price forces freeCourse to true
        // below.
        if ((dirtyFlags & 0x4000L) != 0L && courses != null) {
            freeCourse = courses.getFreeCourse();
        } else {
            freeCourse = false;
        }
        boolean teachersEmpty;
        // isEmpty is read only on a non-null list; a null list forces teachersEmpty to true below.
        if ((dirtyFlags & 0x1000000L) != 0L && teachers != null) {
            teachersEmpty = teachers.isEmpty();
        } else {
            teachersEmpty = false;
        }
        // Formatted only for a non-zero price, from the BigDecimal's String.valueOf, for example
        // "99.50".
        CharSequence priceText = (dirtyFlags & 0x40000000L) != 0L
                ? CourseLayoutUtil.formatPrice(String.valueOf(currentPrice), true) : null;
        // Built only when orderedCount > 0, for example 12 followed by the visitor_tag string.
        String orderedCountText = (dirtyFlags & 0x200L) != 0L
                ? orderedCount + this.titleText.getResources().getString(R.string.visitor_tag) : null;
        long applyDirty = dirtyFlags & 3L;
        int priceVisibility;
        int containerVisibility;
        if (applyDirty != 0L) {
            // With zero orders the text is set to an empty string, so the view is cleared rather
            // than left holding an earlier value.
            if (!hasOrders) {
                orderedCountText = "";
            }
            if (priceNull) {
                freeCourse = true;
            }
            if (teachersNull) {
                teachersEmpty = true;
            }
            // The two decoration reads are gated on exclusive bits, so at most one is non-null;
            // this picks the exclude decoration when there are 3 or more teachers.
            if (manyTeachers) {
                teacherDecoration = excludeDecoration;
            }
            // A zero or null price shows the R.string.free text in place of the formatted amount.
            if (priceZero) {
                priceText = this.boldTitleText.getResources().getString(R.string.free);
            }
            if (applyDirty != 0L) {
                if (freeCourse) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (teachersEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Trace: a null price gives priceZero, so the text becomes the free string but the
            // view is GONE. A non-null 0.00 shows the free string unless getFreeCourse returns
            // true.
            priceVisibility = freeCourse ? View.GONE : View.VISIBLE;
            // The teacher container is hidden when the list is null or empty.
            containerVisibility = !teachersEmpty ? View.VISIBLE : View.GONE;
        } else {
            containerVisibility = 0;
            orderedCountText = null;
            teacherDecoration = null;
            priceText = null;
            priceVisibility = 0;
        }

        // Every data-driven view write shares the mask-3 gate, so all of them run together on an
        // item change or a full bind.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, orderedCountText);
            this.titleText.setVisibility(applicantCountVisibility);
            this.subtitleText.setVisibility(upgradeVisibility);
            TextViewBindingAdapter.setText(this.boldTitleText, priceText);
            this.boldTitleText.setVisibility(priceVisibility);
            TextViewAdapters.setFont(this.boldTitleText, priceFont);
            TextViewBindingAdapter.setText(this.priceText, productSubTitle);
            RecyclerViewBindingAdapters.bindAdapter(this.firstCourseList, labelAdapter);
            TextViewBindingAdapter.setText(this.durationText, subjectLabel);
            TextViewBindingAdapter.setText(this.boldDurationText, livingTagText);
            this.boldDurationText.setVisibility(livingTagVisibility);
            ViewBindingAdapter.setBackground(this.mboundView0, background);
            ViewAdapters.setOnClick(this.mboundView0, currentItemListener);
            ImageViewBindingAdapter.setImageDrawable(this.coverImage, tagDrawable);
            this.coverImage.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.tagText, teacherMoreText);
            this.tagText.setVisibility(teacherMoreVisibility);
            RecyclerViewBindingAdapters.bindAdapter(this.secondCourseList, teacherAdapter);
            RecyclerViewBindingAdapters.bindItemDecoration(this.secondCourseList, teacherDecoration);
            this.container.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(this.countText, startCourseTimeText);
            this.countText.setVisibility(startTimeVisibility);
            // Product name and subject label go to setFlagText together with the two numeric
            // arguments as given.
            TextViewAdapters.setFlagText(this.boldCountText, productName, subjectLabel, 10, 16.0f);
        }
        // Only on a full bind (0x2): one-time view setup that an item change does not repeat.
        if ((dirtyFlags & 2L) != 0) {
            this.boldTitleText.setTvIsFakeBold(true);
            this.firstCourseList.setHasFixedSize(true);
            this.firstCourseList.setItemAnimator((androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            RecyclerViewBindingAdapters.bindNestedScrollingEnabled(this.firstCourseList, false);
            this.boldDurationText.setTvIsFakeBold(true);
            this.secondCourseList.setHasFixedSize(true);
            this.secondCourseList.setItemAnimator((androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            RecyclerViewBindingAdapters.bindNestedScrollingEnabled(this.secondCourseList, false);
            this.boldCountText.setTvIsFakeBold(true);
        }
    }

    /**
     * Field-change body; it returns false, so no field change triggers a rebind from here.
     */
    static final boolean handleFieldChange_aroundBody0(VisitorCourseFragmentSeasonclassCourseItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    // VisitorCourseFragmentSeasonclassCourseItemBindAspect reaches handleFieldChange_aroundBody0 under this name.
    static boolean handleFieldChange(VisitorCourseFragmentSeasonclassCourseItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return handleFieldChange_aroundBody0(binding, localFieldId, object, fieldId, joinPoint); }

    /**
     * The cast to T is erased and unchecked, so the original Throwable, checked or not, is
     * rethrown without wrapping; the return type lets callers write "throw sneakyThrow(th)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the current item and forwards clicks on the row root to its onCourseClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private static JoinPoint.StaticPart onClickStaticPart;
        private com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel.VisitorSeasonClassCourseItem value;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("VisitorCourseFragmentSeasonclassCourseItemBindingImpl.java", OnClickListenerImpl.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.VisitorCourseFragmentSeasonclassCourseItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 500);
        }

        /**
         * A null item returns null, so the root gets a null listener and this instance is not
         * attached.
         */
        public OnClickListenerImpl setItem(com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel.VisitorSeasonClassCourseItem value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        static final void onClick_aroundBody0(OnClickListenerImpl onClickListenerImpl, View arg0, JoinPoint joinPoint) {
            // Passes the clicked view to the item's onCourseClick.
            onClickListenerImpl.value.onCourseClick(arg0);
        }

        // VisitorCourseFragmentSeasonclassCourseItemClickAspect reaches onClick_aroundBody0 under this name.
        static void dispatchClick(OnClickListenerImpl onClickListenerImpl, View arg0, JoinPoint joinPoint) { onClick_aroundBody0(onClickListenerImpl, arg0, joinPoint); }

        @Override
        public void onClick(View arg0) {
            try {
                // Runs the click through the Hugo aspect first. trackViewOnClick then records the
                // click for analytics, and it is skipped if logAndExecute throws.
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] objArr = new Object[]{this, arg0, joinPoint};
                aspect.logAndExecute(new VisitorCourseSeasonClassClickClosure(objArr).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Lets the static setter body reach the inherited requestRebind through a binding reference.
     */
    private void superRequestRebind() {
        super.requestRebind();
    }
}
