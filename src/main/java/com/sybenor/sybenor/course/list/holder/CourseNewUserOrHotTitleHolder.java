/*
 * View holder for a section title row that shows either an image or a text title from a MainEmpty
 * item, plus an optional right-hand entry. bind and onItemClick each build an AspectJ join point
 * and hand an action object to Hugo's logAndExecute. Each action's array holds the holder, the
 * call's arguments and that join point, in the order the static bindItem and openWebUrl take them.
 * The right view's click listener is built with the holder and item of the binding that set it.
 */
package com.sybenor.sybenor.course.list.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.databinding.CourseCommonTitleLayoutBinding;
import com.sybenor.sybenor.model.MainEmpty;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Title row of the new-user and hot sections: a picture or a text title, and, when showRight is
 * set, a "more" entry that opens the section's web page.
 */
public class CourseNewUserOrHotTitleHolder extends BaseRecyclerViewHolder<MainEmpty> {
    /**
     * Static descriptions of the two logged methods, built in the static initializer before any
     * instance exists.
     */
    private static JoinPoint.StaticPart bindJoinPoint;
    private static JoinPoint.StaticPart clickJoinPoint;

    /**
     * Fixed for each holder at construction. When false, the right entry stays hidden whatever the
     * item holds.
     */
    private final boolean showRight;
    private final ImageView imageView;
    private final TextView titleView;
    private final View rightView;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CourseNewUserOrHotTitleHolder.java", CourseNewUserOrHotTitleHolder.class);
        bindJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder", "com.sybenor.sybenor.course.list.holder.CourseNewUserOrHotTitleHolder",
                        "com.sybenor.sybenor.model.MainEmpty", "itemData", "", "void"), 40);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClick", "com.sybenor.sybenor.course.list.holder.CourseNewUserOrHotTitleHolder",
                        "com.sybenor.sybenor.model.MainEmpty:android.view.View", "item:view", "", "void"), 70);
    }

    public CourseNewUserOrHotTitleHolder(View itemView, boolean showRight) {
        super(itemView);
        this.showRight = showRight;
        CourseCommonTitleLayoutBinding binding = CourseCommonTitleLayoutBinding.bind(itemView);
        imageView = binding.commonHolderImageView;
        titleView = binding.titleText;
        rightView = binding.viewAllButton;
    }

    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public void bind(MainEmpty itemData) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindJoinPoint, this, this, itemData);
            Object[] args = {this, itemData, joinPoint};
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new CourseNewUserOrHotTitleBindAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A picture title hides the text; otherwise the text shows when non-empty.
     */
    static final void bindItem(CourseNewUserOrHotTitleHolder holder, MainEmpty itemData, JoinPoint joinPoint) {
        // A null item leaves the views as the previous binding set them.
        if (itemData == null) {
            return;
        }
        // A non-empty URL or a positive resource id is enough to take the picture branch. A null
        // URL is passed as an empty string together with the resource id.
        if (!TextUtils.isEmpty(itemData.pictureUrl) || itemData.resourceId > 0) {
            holder.imageView.setVisibility(View.VISIBLE);
            ImageHelper.INSTANCE.loadWithErrorPlaceholder(itemData.pictureUrl == null ? "" : itemData.pictureUrl, holder.imageView, itemData.resourceId);
            holder.titleView.setVisibility(View.GONE);
        } else {
            holder.imageView.setVisibility(View.GONE);
            holder.titleView.setVisibility(TextUtils.isEmpty(itemData.title) ? View.GONE : View.VISIBLE);
            holder.titleView.setText(itemData.title);
        }
        // Both branches set the listener, so a recycled holder never keeps the previous item's
        // click target. The entry shows only with showRight set and a non-empty webUrl.
        if (holder.showRight && !TextUtils.isEmpty(itemData.webUrl)) {
            holder.rightView.setVisibility(View.VISIBLE);
            holder.rightView.setOnClickListener(new CourseNewUserOrHotTitleClickListener(holder, itemData));
        } else {
            holder.rightView.setVisibility(View.GONE);
            holder.rightView.setOnClickListener(null);
        }
    }

    public void onItemClick(MainEmpty item, View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, new Object[]{item, view});
            Object[] args = {this, item, view, joinPoint};
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new CourseNewUserOrHotTitleClickAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void openWebUrl(CourseNewUserOrHotTitleHolder holder, MainEmpty item, View view, JoinPoint joinPoint) {
        // Opens the item's webUrl in the app's web view screen, using the clicked view's context.
        CommonWebViewActivity.openUrl(view.getContext(), item.webUrl);
    }

    /**
     * Throws any Throwable unchanged, checked ones included, by casting it through the type
     * parameter. The RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
