/*
 * Builds RecyclerView holders for course topic cards. getCreator yields a TopicCourseAdapterHolder
 * for CourseTopicItemBody items and passes the adapter in, so the holder can size its card from
 * the item count and the device type. The holder fixes the card and cover image size once, at
 * construction. Each bind then fills the texts, loads the rounded cover, sets a click action that
 * opens the topic URL in a web view and logs click stats, and logs an exposure event.
 */
package com.sybenor.sybenor.course.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sybelio.library.imageloader.ImageLoader;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.adapter.BasePageAdapter;
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter;
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.common.image.RoundedCornerTransformation;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.course.list.body.CourseTopicItemBody;
import com.sybenor.sybenor.course.list.layout.CourseLayoutUtil;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;
import hugo.weaving.DebugLog;

import java.text.MessageFormat;

public class CourseTopicAdapter extends BasePageAdapter {
    @Override
    public BaseRecyclerViewAdapter.ViewHolderCreator getCreator(int viewType) {
        // The item at index viewType decides the holder; anything other than a CourseTopicItemBody
        // falls through to the null return.
        final Object item = getItem(viewType);
            if (item instanceof CourseTopicItemBody){
                return new BaseRecyclerViewAdapter.ViewHolderCreator() {
                    @Override
                    public BaseRecyclerViewHolder create(ViewGroup parent) {
                        View rootView = LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_course_topic_fragment, parent, false);
                        return new TopicCourseAdapterHolder(rootView, CourseTopicAdapter.this);
                    }
                };
            }
            return null;
    }

    public static class TopicCourseAdapterHolder extends BaseRecyclerViewHolder<CourseTopicItemBody> {

        private ImageView topicImage;
        private TextView nameView;
        private TextView noteView;
        private TextView priceView;
        private RoundedCornerTransformation cornerTransform;
        private Context context;
        private ConstraintLayout cardLayout;
        /**
         * Stays 0 when adapter is null, which makes the cover image zero by zero.
         */
        private int imageWidth ;
        private ConstraintLayout.LayoutParams imageLayoutParams;

        TopicCourseAdapterHolder(final View itemView, BaseRecyclerViewAdapter adapter) {
            super(itemView);
            context = itemView.getContext();
            topicImage = itemView.findViewById(R.id.course_topic_ad_image);
            nameView = itemView.findViewById(R.id.topic_name);
            noteView = itemView.findViewById(R.id.topic_note);
            priceView = itemView.findViewById(R.id.topic_price);
            cornerTransform = new RoundedCornerTransformation(topicImage.getContext(), 8);
            cardLayout = itemView.findViewById(R.id.course_topic_fragment_layout);
            // On tablets the card takes the width CourseLayoutUtil gives for three columns; on
            // phones the width depends on whether the list has more than one item.
            if (TitleBarUtils.isTablet(context)){
                if(adapter != null){
                    imageWidth = CourseLayoutUtil.getColumnWidth(context,3);
                    cardLayout.setLayoutParams(new ViewGroup.LayoutParams(imageWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }else if(adapter != null){
                if(adapter.getItems().size() > 1){
                    // With more than one item, the screen width minus 92 dp sets both the card and
                    // image width; for example, a 1080 px screen where 92 dp is 276 px gives 804,
                    // and the cover becomes 804 by 268.
                    imageWidth = TitleBarUtils.getScreenWidth(context) - TitleBarUtils.dip2px(context,56+ 36);
                    cardLayout.setLayoutParams(new ViewGroup.LayoutParams(imageWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                }else{
                    // A single item only sizes the image, to the screen width minus 32 dp; the
                    // card keeps the layout params it was inflated with.
                    imageWidth = TitleBarUtils.getScreenWidth(context) - TitleBarUtils.dip2px(context,16 * 2);
                }
            }
            // cover image keeps a 3:1 aspect ratio
            imageLayoutParams = (ConstraintLayout.LayoutParams) topicImage.getLayoutParams();
            imageLayoutParams.width = imageWidth;
            // Integer division truncates, so a width of 800 gives a height of 266.
            imageLayoutParams.height = imageWidth /3;
            topicImage.setLayoutParams(imageLayoutParams);
        }

        private void loadImage(ImageView imageView, String imgUrl, int placeHolderResID,
                               RoundedCornerTransformation transformation) {
            ImageLoader.with(imageView.getContext())
                    .url(imgUrl)
                    .transform(transformation)
                    .placeHolder(placeHolderResID)
                    .into(imageView);
        }

        @DebugLog
        @Override
        public void bind(final CourseTopicItemBody itemData) {
            // A null item returns early and leaves the views showing whatever this recycled holder
            // last bound.
            if (itemData == null)
                return;
            nameView.setText(itemData.name);
            noteView.setText(itemData.desc);
            // If price is numeric, MessageFormat applies locale number grouping, so 1200 appears
            // as 1,200 before the fixed suffix.
            priceView.setText(MessageFormat.format("{0}元起",itemData.price));

            loadImage(topicImage, itemData.coverImage, R.drawable.course_topic_default_icon, cornerTransform);

            // The listener is replaced on each bind and captures this itemData, so a recycled card
            // opens the URL of its current item.
            cardLayout.setOnClickListener(new View.OnClickListener() {
                @DebugLog
                @Override
                public void onClick(View v) {
                    CommonWebViewActivity.start(context, itemData.url,true);
                    StatsUtil.onEvent("SelectCourse_SelectedTopic_SignUpNow_Click");
                    StatsUtil.onEventWithParams("PARENT_XUE_COURSE_TOPICS_CLICK",itemData.id + "", LoginSessionManager.INSTANCE.getStudentId() + "");
                }
            });
            // Exposure is logged on every bind, so a card that is scrolled back into view and
            // rebound counts again.
            trackExpose(itemData);
        }

        // TopicCourseBindClosure reaches bind under this name.
        static void bindItem(TopicCourseAdapterHolder receiver, final CourseTopicItemBody itemData, org.aspectj.lang.JoinPoint joinPoint) { receiver.bind(itemData); }

        private void trackExpose(CourseTopicItemBody itemData){
            StatsUtil.onEvent("COURSE_SPECIAL_EXPOSE");
            StatsUtil.onEventWithParams("PARENT_XUE_COURSE_TOPICS_EXPOSE",itemData.id + "", LoginSessionManager.INSTANCE.getStudentId() + "");
        }
    }
}
