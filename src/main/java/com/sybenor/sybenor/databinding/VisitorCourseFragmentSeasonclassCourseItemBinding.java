/*
 * Declares the thirteen views and the bindable item for a season class course list item, and
 * leaves setVisitorSeasonClassCourseItem to the implementation. Reading the item goes through the
 * Hugo aspect: the getter builds a join point from the static part made in the class initializer,
 * hands a closure to logAndExecute and casts what comes back. The advice simply returns the stored
 * field. The inflate and bind overloads all target the
 * visitor_course_fragment_seasonclass_course_item layout and cast to this type, using
 * DataBindingUtil's default component when none is given.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class VisitorCourseFragmentSeasonclassCourseItemBinding extends ViewDataBinding {
    /**
     * Shared by every instance and created once in the static block, so each getter call builds
     * its join point from it without describing the method again.
     */
    private static JoinPoint.StaticPart joinPoint;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("VisitorCourseFragmentSeasonclassCourseItemBinding.java", VisitorCourseFragmentSeasonclassCourseItemBinding.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVisitorSeasonClassCourseItem", "com.sybenor.sybenor.databinding.VisitorCourseFragmentSeasonclassCourseItemBinding", "", "", "", "com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel$VisitorSeasonClassCourseItem"), 93);
    }

    /**
     * Written by the subclass's setter. getVisitorSeasonClassCourseItem returns it only by way of
     * the aspect.
     */
    @Bindable
    protected VisitorCourseViewModel.VisitorSeasonClassCourseItem visitorSeasonClassCourseItem;
    public final AppCompatImageView coverImage;
    public final FakeBoldTextView boldCountText;
    public final ConstraintLayout container;
    public final AppCompatTextView countText;
    public final AppCompatTextView durationText;
    public final RecyclerView firstCourseList;
    public final AppCompatTextView priceText;
    public final RecyclerView secondCourseList;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView tagText;
    public final FakeBoldTextView boldTitleText;
    public final FakeBoldTextView boldDurationText;
    public final AppCompatTextView titleText;

    /**
     * The parameter order differs from the field order, and many parameters share a type: six
     * AppCompatTextView, three FakeBoldTextView and two RecyclerView. Callers must match the order
     * exactly, because a swap compiles but binds the wrong view.
     */
    protected VisitorCourseFragmentSeasonclassCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppCompatTextView subtitleText, FakeBoldTextView boldTitleText, AppCompatTextView priceText,
            RecyclerView firstCourseList, AppCompatTextView durationText, FakeBoldTextView boldDurationText, AppCompatImageView coverImage,
            AppCompatTextView tagText, RecyclerView secondCourseList, ConstraintLayout container, AppCompatTextView countText, FakeBoldTextView boldCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.boldTitleText = boldTitleText;
        this.priceText = priceText;
        this.firstCourseList = firstCourseList;
        this.durationText = durationText;
        this.boldDurationText = boldDurationText;
        this.coverImage = coverImage;
        this.tagText = tagText;
        this.secondCourseList = secondCourseList;
        this.container = container;
        this.countText = countText;
        this.boldCountText = boldCountText;
    }

    // Routes the call through the woven aspect advice.
    public VisitorCourseViewModel.VisitorSeasonClassCourseItem getVisitorSeasonClassCourseItem() {
        try {
            // A new join point is made on each call, with this binding as both this and target and
            // no arguments.
            JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, thisJoinPoint};
            // The cast expects the closure to return the item field. Any throwable from the aspect
            // is rethrown unchanged below.
            return (VisitorCourseViewModel.VisitorSeasonClassCourseItem) aspect.logAndExecute(new SeasonclassCourseItemGetterClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final VisitorCourseViewModel.VisitorSeasonClassCourseItem getVisitorSeasonClassCourseItemAdvice(VisitorCourseFragmentSeasonclassCourseItemBinding binding, JoinPoint thisJoinPoint) {
        // Returns the field as stored, which is null when no item has been set.
        return binding.visitorSeasonClassCourseItem;
    }

    // VisitorCourseFragmentSeasonclassCourseItemStaticAspect reaches getVisitorSeasonClassCourseItemAdvice under this name.
    static VisitorCourseViewModel.VisitorSeasonClassCourseItem invokeAroundBody(VisitorCourseFragmentSeasonclassCourseItemBinding binding, JoinPoint thisJoinPoint) { return getVisitorSeasonClassCourseItemAdvice(binding, thisJoinPoint); }

    /**
     * Implementations must store the item in visitorSeasonClassCourseItem so the getter's advice
     * returns it.
     */
    public abstract void setVisitorSeasonClassCourseItem(@Nullable VisitorCourseViewModel.VisitorSeasonClassCourseItem visitorSeasonClassCourseItem);

    @NonNull
    public static VisitorCourseFragmentSeasonclassCourseItemBinding inflate(@NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VisitorCourseFragmentSeasonclassCourseItemBinding inflate(@NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds only if the layout's registered binding class is this type or a subclass.
        return (VisitorCourseFragmentSeasonclassCourseItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.visitor_course_fragment_seasonclass_course_item, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static VisitorCourseFragmentSeasonclassCourseItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VisitorCourseFragmentSeasonclassCourseItemBinding inflate(@NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // itself.
        return (VisitorCourseFragmentSeasonclassCourseItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.visitor_course_fragment_seasonclass_course_item, null, false, component);
    }

    public static VisitorCourseFragmentSeasonclassCourseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VisitorCourseFragmentSeasonclassCourseItemBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return (VisitorCourseFragmentSeasonclassCourseItemBinding) bind(component, view, R.layout.visitor_course_fragment_seasonclass_course_item);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
