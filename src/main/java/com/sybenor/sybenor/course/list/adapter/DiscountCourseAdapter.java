/*
 * Supplies a paged RecyclerView adapter for discounted courses that picks a row layout from each
 * item's runtime type: a CommonCourseBean gets a course card holder and a DiscountMoreViewBody
 * gets a single-button "more" holder. The card holder sizes its root once in the constructor: from
 * the column count on tablets, or to screen width minus 62dp on phones when there are two or more
 * items. When the horizontal flag is set, it instead builds width-fixed layout params that bind
 * applies with position-dependent margins. bind fills the texts and the price, sets price
 * visibility, attaches a click listener for the current bean and reports an exposure event.
 */
package com.sybenor.sybenor.course.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.base.adapter.BasePageAdapter;
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter;
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.course.list.body.CommonCourseBean;
import com.sybenor.sybenor.course.list.body.DiscountMoreViewBody;
import com.sybenor.sybenor.course.list.layout.CourseLayoutUtil;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.utils.FontUtil;

import java.math.BigDecimal;

public class DiscountCourseAdapter extends BasePageAdapter {
    /**
     * Passed to each card holder; when true the card width is screen width minus 32dp and margins
     * are set on every bind instead of sizing in the constructor.
     */
    private boolean horizontalLayout;
    /**
     * Stays false with the one-argument constructor, so names are then single-line and ellipsized
     * at the end.
     */
    private boolean allowWrapName;

    public DiscountCourseAdapter(boolean horizontalLayout) {
        this.horizontalLayout = horizontalLayout;
    }

    public DiscountCourseAdapter(boolean horizontalLayout, boolean allowWrapName) {
        this.horizontalLayout = horizontalLayout;
        this.allowWrapName = allowWrapName;
    }

    @Override
    public ViewHolderCreator getCreator(int position) {
        // The creator follows the item's runtime type; any other type, or a null item, yields a
        // null creator.
        Object body = getItem(position);
        if (body instanceof CommonCourseBean) {
            return new ViewHolderCreator() {
                @Override
                public BaseRecyclerViewHolder create(ViewGroup parent) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_discount_fragment, parent, false);
                    // The adapter is handed over so the holder can read the item count when it
                    // sizes itself.
                    return new DiscountCourseAdapterHolder(view, DiscountCourseAdapter.this, horizontalLayout, allowWrapName);
                }
            };
        } else if (body instanceof DiscountMoreViewBody) {
            return new ViewHolderCreator() {
                @Override
                public BaseRecyclerViewHolder create(ViewGroup parent) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_discount_more_layout, parent, false);
                    return new DiscountCourseAdapterMoreHolder(view, DiscountCourseAdapter.this);
                }
            };
        }
        return null;
    }

    public static class DiscountCourseAdapterHolder extends BaseRecyclerViewHolder<CommonCourseBean> {
        private ImageView backgroundView;
        private ConstraintLayout rootLayout;
        /**
         * Built only when horizontal is true and otherwise left null; bind touches it only under
         * the same flag, reusing this one object on every bind.
         */
        private ConstraintLayout.LayoutParams layoutParams;
        Context context;
        private TextView subjectView;
        private TextView nameView;
        private TextView noteView;
        private TextView priceView;
        private boolean horizontal;

        DiscountCourseAdapterHolder(View view, BaseRecyclerViewAdapter adapter, boolean horizontal, boolean allowWrapName) {
            super(view);
            context = view.getContext();
            this.horizontal = horizontal;
            subjectView = view.findViewById(R.id.course_discount_subject);
            nameView = view.findViewById(R.id.course_discount_name);
            noteView = view.findViewById(R.id.course_discount_note);
            priceView = view.findViewById(R.id.tv_course_price_now);
            backgroundView = view.findViewById(R.id.course_discount_bg);
            rootLayout = view.findViewById(R.id.course_discount_fragment_root);
            if (!allowWrapName) {
                nameView.setSingleLine();
                nameView.setEllipsize(TextUtils.TruncateAt.END);
            }
            if (horizontal) {
                layoutParams = new ConstraintLayout.LayoutParams(TitleBarUtils.getScreenWidth(context) - TitleBarUtils.dpToPx(context, 32), ConstraintLayout.LayoutParams.WRAP_CONTENT);
                // Returning here skips the tablet and phone sizing below, so horizontal cards get
                // only the params applied in bind.
                return;
            }

            if (TitleBarUtils.isTablet(context)) {
                if (adapter != null) {
                    // Width is derived from the item count read once at creation, so holders that
                    // already exist keep their width if the list size changes later.
                    rootLayout.setLayoutParams(new ViewGroup.LayoutParams(CourseLayoutUtil.getColumnWidth(context, adapter.getItems().size()), ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            } else if (adapter != null && adapter.getItems().size() > 1) {
                // On phones a single item keeps the layout's own params; with two or more items
                // each card is narrowed by 62dp from screen width.
                rootLayout.setLayoutParams(new ViewGroup.LayoutParams(TitleBarUtils.getScreenWidth(context) - TitleBarUtils.dpToPx(context, 62), ViewGroup.LayoutParams.WRAP_CONTENT));
            }

        }

        @Override
        public void bind(CommonCourseBean itemData) {
            if (itemData == null) {
                return;
            }

            subjectView.setText(itemData.subjectLabel);
            nameView.setText(itemData.productName);
            noteView.setText(itemData.productSubTitle);
            // A null price leaves the price text as it was; the view is hidden below.
            if (itemData.currentPrice != null) {
                // compareTo is used rather than equals, so values such as 0 and 0.00 both count as
                // free despite different BigDecimal scales.
                if (itemData.currentPrice.compareTo(BigDecimal.ZERO) == 0) {
                    priceView.setText(SybeNorApp.getInstance().getString(R.string.free));
                    FontUtil.setDefaultDigitFont(context, priceView);
                } else {
                    priceView.setText(CourseLayoutUtil.formatPrice(String.valueOf(itemData.currentPrice), true));
                    FontUtil.setDigitFont(context, priceView);
                }
            }
            ImageHelper.INSTANCE.loadResource(R.drawable.course_discount_bg, backgroundView);
            // The freeCourse flag hides the price even when a price was set above; the price shows
            // only for a non-free course with a non-null price.
            if (itemData.freeCourse) {
                priceView.setVisibility(View.GONE);
            } else if (itemData.currentPrice != null) {
                priceView.setVisibility(View.VISIBLE);
            } else {
                priceView.setVisibility(View.GONE);
            }

            if (horizontal) {
                // Only the first position gets a 16dp top margin; others get 0, so the spacing
                // between cards comes from the 8dp bottom margin.
                if (getLayoutPosition() == 0) {
                    layoutParams.setMargins(TitleBarUtils.dpToPx(context, 16), TitleBarUtils.dpToPx(context, 16), TitleBarUtils.dpToPx(context, 16), TitleBarUtils.dpToPx(context, 8));
                } else {
                    layoutParams.setMargins(TitleBarUtils.dpToPx(context, 16), TitleBarUtils.dpToPx(context, 0), TitleBarUtils.dpToPx(context, 16), TitleBarUtils.dpToPx(context, 8));
                }
                // Re-applied on every bind because the margins depend on the position this
                // recycled holder now occupies.
                rootLayout.setLayoutParams(layoutParams);
            }
            // A new listener is created on each bind so it captures the current bean, and a
            // recycled holder opens the right course.
            rootLayout.setOnClickListener(new DiscountCourseAdapterHolderClickListener(this, itemData));

            // An exception from the tracking call is swallowed so it does not abort binding.
            try {
                StatsUtil.onMoroBotEvent("PARENT_XUE_VALUE_COURSE_EXPOSE", itemData.productId + "", LoginSessionManager.INSTANCE.getStudentId() + "");
            } catch (Exception ignore) {
            }
        }

        // DiscountCourseBindClosure reaches bind under this name.
        static void bindCourse(DiscountCourseAdapterHolder receiver, CommonCourseBean itemData, org.aspectj.lang.JoinPoint joinPoint) { receiver.bind(itemData); }

    }

    /**
     * Non-static so it can hand the enclosing adapter to its click listener.
     */
    public class DiscountCourseAdapterMoreHolder extends BaseRecyclerViewHolder<DiscountMoreViewBody> {

        DiscountCourseAdapterMoreHolder(View view, BaseRecyclerViewAdapter adapter) {
            super(view);
            // The listener is attached once at creation because the button behaves the same for
            // every item, leaving bind nothing to set.
            view.findViewById(R.id.discount_more_button).setOnClickListener(new DiscountCourseAdapterMoreHolderClickListener(this, DiscountCourseAdapter.this));
        }

        @Override
        public void bind(DiscountMoreViewBody itemData) {
        }

        // DiscountMoreBindClosure reaches bind under this name.
        static void onBindAdvice(DiscountCourseAdapterMoreHolder receiver, DiscountMoreViewBody itemData, org.aspectj.lang.JoinPoint joinPoint) { receiver.bind(itemData); }

    }
}
