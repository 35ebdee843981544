/*
 * RecyclerView holder that shows up to three image cards from a CourseKnowOfBody list. bind does
 * not bind directly: it builds a join point from the static part made in the static initializer
 * and packs holder, data and join point into a KnowOfBindJoinPoint. Hugo's aspect then runs that
 * closure, which calls bindList. bindList loads each card's picture, logs a show event, installs a
 * click listener that opens the card's URL in a web view, and finally sizes all three cards.
 */
package com.sybenor.sybenor.course.jingang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sybelio.utils.Utils;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class KnowOfHolder extends BaseRecyclerViewHolder<CourseKnowOfBody> {
    /**
     * Built once in the static initializer and reused on every bind call to make a fresh JoinPoint
     * for Hugo.
     */
    private static JoinPoint.StaticPart onBindStaticPart;

    private ImageView netSchoolView, inClassView, seekView;
    /**
     * Set by each resizeCard call. The size depends only on screen width and device type, so all
     * three cards get the same values.
     */
    private int cardWidth, cardHeight;

    static {
        initStaticParts();
    }

    // Join point description of onBindViewHolder for the Hugo aspect
    private static void initStaticParts() {
        Factory factory = new Factory("KnowOfHolder.java", KnowOfHolder.class);
        onBindStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder", "com.sybenor.sybenor.course.jingang.KnowOfHolder",
                        "com.sybenor.sybenor.course.jingang.CourseKnowOfBody", "itemData", "", "void"), 55);
    }

    public KnowOfHolder(View itemView) {
        super(itemView);
        netSchoolView = (ImageView) itemView.findViewById(R.id.xueStuKnowOfNetSchool);
        inClassView = (ImageView) itemView.findViewById(R.id.xueStuHowToInClass);
        seekView = (ImageView) itemView.findViewById(R.id.xueStuSelectCourseSeek);
    }

    private void resizeCard(ImageView cardView) {
        int marginWidth = 0;
        float hwRatio = 2.2f;
        int screenWidth = TitleBarUtils.getScreenWidth(cardView.getContext());
        // The cast requires the card's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        if (TitleBarUtils.isPad()) {
            hwRatio = 4.114f;
            marginWidth = TitleBarUtils.dip2px(cardView.getContext(), 105.0f);
        }
        // Each card takes a third of the screen width after 32dp is removed, and a further 105dp
        // on a pad. For example, on a 1080px phone where 32dp is 96px, the width is (1080 - 0 -
        // 96) / 3 = 328px, and the height is 328 / 2.2 = 149px after truncation.
        layoutParams.width = (screenWidth - marginWidth - TitleBarUtils.dip2px(cardView.getContext(), 32.0f)) / 3;
        layoutParams.height = (int) (layoutParams.width / hwRatio);
        cardWidth = layoutParams.width;
        cardHeight = layoutParams.height;
        cardView.setLayoutParams(layoutParams);
    }

    private void loadImage(String url, ImageView view) {
        ImageHelper.INSTANCE.loadWithErrorPlaceholder(url, view, R.drawable.xue_stu_ad_holder_icon);
    }

    // Body of onBindViewHolder, run by the Hugo aspect through KnowOfBindJoinPoint
    static final void bindList(KnowOfHolder holder, CourseKnowOfBody itemData, JoinPoint joinPoint) {
        // With null data, a null list or an empty list, nothing is bound or resized, so the views
        // keep their previous state.
        if (itemData == null || itemData.getList() == null || itemData.getList().size() == 0) {
            return;
        }
        // Entries map to cards by position: index 0 goes to netSchoolView as slot 1, index 1 to
        // inClassView as slot 2, and index 2 to seekView as slot 3. Null entries and entries past
        // the third are skipped.
        if (itemData.getList().size() > 0 && itemData.getList().get(0) != null) {
            holder.bindItem(holder.netSchoolView, 1, itemData.getList().get(0));
        }
        if (itemData.getList().size() > 1 && itemData.getList().get(1) != null) {
            holder.bindItem(holder.inClassView, 2, itemData.getList().get(1));
        }
        if (itemData.getList().size() > 2 && itemData.getList().get(2) != null) {
            holder.bindItem(holder.seekView, 3, itemData.getList().get(2));
        }


        // All three cards are resized even when fewer than three entries were bound.
        holder.resizeCard(holder.netSchoolView);
        holder.resizeCard(holder.inClassView);
        holder.resizeCard(holder.seekView);

    }

    @Override
    public void bind(CourseKnowOfBody itemData) {
        try {
            // Hugo's logAndExecute runs the closure, which reaches bindList with this state. Any
            // throwable is rethrown unchecked through sneakyThrow, because bind declares no
            // exceptions.
            JoinPoint joinPoint = Factory.makeJP(onBindStaticPart, this, this, itemData);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, itemData, joinPoint};
            hugo.logAndExecute(new KnowOfBindJoinPoint(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The show event and the click listener carry the same slot number, so show and click
     * statistics for a card line up.
     */
    private void bindItem(ImageView view, int number, final ParentConfigResponse.ParentConfigUrl configUrl) {
        loadImage(configUrl.pic, view);

        StatsUtil.onMoroBotEvent("PARENT_XUE_KINGKONG_SHOW", number + "", configUrl.url);
        view.setOnClickListener(new KnowOfClickListener(configUrl, view, number));
    }

    static final void onItemClick(ParentConfigResponse.ParentConfigUrl configUrl, ImageView view, int number, View clickedView) {
        // With an empty URL no page opens, but the click event is still recorded.
        if (!Utils.isStringEmpty(configUrl.url)) {
            CommonWebViewActivity.start(view.getContext(), configUrl.url);
        }
        StatsUtil.onMoroBotEvent("PARENT_XUE_COURSE_KNOW_OF_CLICK", number + "", configUrl.url);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
