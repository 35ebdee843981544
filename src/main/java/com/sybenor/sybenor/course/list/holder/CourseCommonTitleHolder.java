/*
 * Binds a MainEmpty item to a list header that shows either an image from a drawable resource or a
 * text title, never both. A positive resourceId takes priority and hides the title; otherwise the
 * icon is cleared and the title shows only when it is non-empty.
 */
package com.sybenor.sybenor.course.list.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.model.MainEmpty;

/**
 * Function : 课程公共标题holder.
 */
public class CourseCommonTitleHolder extends BaseRecyclerViewHolder<MainEmpty> {
    private ImageView iconView;
    private TextView titleView;

    public CourseCommonTitleHolder(View itemView) {
        super(itemView);

        iconView = (ImageView) itemView.findViewById(R.id.common_holder_imageview);
        titleView = (TextView) itemView.findViewById(R.id.commont_title_textview);
    }

    @Override
    public void bind(MainEmpty itemData) {
        // A null item returns at once and leaves the header as it was previously bound.
        if (itemData == null) {
            return;
        }

        if (itemData.resourceId > 0) {
            ImageHelper.INSTANCE.loadWithErrorPlaceholder("", iconView, itemData.resourceId);
            titleView.setVisibility(View.GONE);
        } else {
            // Clearing the drawable keeps a reused header from showing an earlier item's icon.
            iconView.setImageDrawable(null);
            if (!TextUtils.isEmpty(itemData.title)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(itemData.title);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }
    }

    // CourseCommonTitleBindAction reaches bind under this name.
    static void bindContent(CourseCommonTitleHolder receiver, MainEmpty itemData, org.aspectj.lang.JoinPoint joinPoint) { receiver.bind(itemData); }

}
