/*
 * Fills one grid cell with a MasterKnackItemBody: a cover image, title, play count and like count.
 * A click opens the item's url in CommonWebViewActivity. The constructor sizes the cover once from
 * the screen width. bind and onItemClick go through the Hugo aspect as MasterKnackBindClosure and
 * MasterKnackClickClosure, which call back into applyItemData and handleItemClick. Each
 * applyItemData attaches a new MasterKnackClickListener carrying that item, so a click acts on the
 * item bound last. Both paths log a StatsUtil event with the item's brandVideoId and the current
 * student id.
 */
package com.sybenor.sybenor.course.masterknack;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MasterKnackHolder extends BaseRecyclerViewHolder<MasterKnackResponseBody.MasterKnackItemBody> {

    /**
     * Join point descriptions for bind and the click handler, built once in the static
     * initializer.
     */
    private static JoinPoint.StaticPart bindStaticPart;
    private static JoinPoint.StaticPart clickStaticPart;
    private ImageView coverImage;
    private TextView titleView;
    private TextView playCountView;
    private TextView likeCountView;
    private View itemLayout;
    /**
     * Computed once from dp2px(16); applyItemData puts half of it on the inner side of each cell.
     */
    private int itemMargin;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MasterKnackHolder.java", MasterKnackHolder.class);
        bindStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder", "com.sybenor.sybenor.course.masterknack.MasterKnackHolder",
                        "com.sybenor.sybenor.course.masterknack.MasterKnackResponseBody$MasterKnackItemBody", "itemData", "",
                        "void"), 51);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onBindViewHolder$0", "com.sybenor.sybenor.course.masterknack.MasterKnackHolder",
                        "com.sybenor.sybenor.course.masterknack.MasterKnackResponseBody$MasterKnackItemBody:android.view.View",
                        "itemData:v", "", "void"), 57);
    }

    public MasterKnackHolder(View itemView) {
        super(itemView);
        coverImage = itemView.findViewById(R.id.xueMasterKnackItemImage);
        titleView = itemView.findViewById(R.id.xueMasterKnackItemTitle);
        playCountView = itemView.findViewById(R.id.xueMasterKnackItemPlayCount);
        likeCountView = itemView.findViewById(R.id.xueMasterKnackItemLikeCount);
        itemLayout = itemView.findViewById(R.id.xueMasterKnackLayout);
        itemMargin = TitleBarUtils.dp2px(itemLayout.getContext(), 16);

        ConstraintLayout.LayoutParams coverImageParams = (ConstraintLayout.LayoutParams) coverImage.getLayoutParams();
        // On tablets, 105 is added to the 48 that is taken off the screen width.
        float adapterNotchMarginDp = TitleBarUtils.isTablet() ? 105f : 0f;
        int screenWidthDp = TitleBarUtils.getScreenWidth(itemView.getContext());
        // The remaining width is split between two columns. Example: if the screen width is 1080
        // and dp2px returns 144, the cover is (1080 - 144) / 2 = 468 wide.
        coverImageParams.width = (screenWidthDp - TitleBarUtils.dp2px(itemView.getContext(),
                adapterNotchMarginDp + 48f)) / 2;
        // Height follows a 1.577 width-to-height ratio, truncated: width 468 gives 296.77, which
        // becomes 296.
        coverImageParams.height = (int) (coverImageParams.width / 1.577f);
        coverImage.setLayoutParams(coverImageParams);
    }

    // Routes binding through the tracing aspect.
    @Override
    public void bind(MasterKnackResponseBody.MasterKnackItemBody itemData) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindStaticPart, this, this, itemData);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, itemData, joinPoint};
            aspect.logAndExecute(new MasterKnackBindClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void applyItemData(MasterKnackHolder masterKnackHolder, MasterKnackResponseBody.MasterKnackItemBody item, JoinPoint joinPoint) {
        // A null item returns before any view is touched, so the cell keeps what an earlier bind
        // set.
        if (item == null) {
            return;
        }
        // If the cover path fails to load, student_default_photo_small_img is shown in its place.
        ImageHelper.INSTANCE.loadWithErrorPlaceholder(item.videoCoverImagePath,
                masterKnackHolder.coverImage, R.drawable.student_default_photo_small_img);
        masterKnackHolder.titleView.setText(item.videoTitle);
        // viewCount and likeCount are Strings, so they appear exactly as received.
        masterKnackHolder.playCountView.setText(item.viewCount);
        masterKnackHolder.likeCountView.setText(item.likeCount);
        // A new listener is set on every bind, replacing the one left from the cell's previous
        // item.
        masterKnackHolder.itemLayout.setOnClickListener(new MasterKnackClickListener(masterKnackHolder, item));
        // The cast requires the item layout's params to be GridLayoutManager.LayoutParams; any
        // other params type throws ClassCastException.
        GridLayoutManager.LayoutParams itemParams = (GridLayoutManager.LayoutParams) masterKnackHolder.itemLayout.getLayoutParams();
        // An even pos puts the cell in the left column and an odd pos in the right. With
        // itemMargin 48, left cells get 48, 48, 24, 0 (left, top, right, bottom) and right cells
        // get 24, 48, 48, 0, so adjacent cells sit 48 apart.
        if (item.pos % 2 == 0) {
            itemParams.setMargins(masterKnackHolder.itemMargin, masterKnackHolder.itemMargin,
                    masterKnackHolder.itemMargin / 2, 0);
        } else {
            itemParams.setMargins(masterKnackHolder.itemMargin / 2, masterKnackHolder.itemMargin,
                    masterKnackHolder.itemMargin, 0);
        }
        masterKnackHolder.itemLayout.setLayoutParams(itemParams);

        // An exposure event is logged on every applyItemData call with a non-null item.
        StatsUtil.onEventWithParams("PARENT_XUE_MASTER_KNACK_EXPOSE", "" + item.brandVideoId, "" + LoginSessionManager.INSTANCE.getStudentId());
    }

    final static void handleItemClick(MasterKnackHolder masterKnackHolder, MasterKnackResponseBody.MasterKnackItemBody item, View v, JoinPoint joinPoint) {
        // Opens item.url with an empty third argument, using the item layout's context.
        CommonWebViewActivity.open(masterKnackHolder.itemLayout.getContext(), item.url, "");
        StatsUtil.onEventWithParams("PARENT_XUE_MASTER_KNACK_CLICK", "" + item.brandVideoId, "" + LoginSessionManager.INSTANCE.getStudentId());
    }

    // Routes the click through the tracing aspect.
    final void onItemClick(MasterKnackResponseBody.MasterKnackItemBody itemData, View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, itemData, v);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, itemData, v, joinPoint};
            aspect.logAndExecute(new MasterKnackClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the caught Throwable unchecked through an erased cast to T. The RuntimeException
     * return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
