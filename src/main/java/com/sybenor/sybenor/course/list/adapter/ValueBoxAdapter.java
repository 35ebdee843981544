/*
 * Shows course bundle cards in a list: each CommonCourseBean becomes a card pairing two products
 * with their subjects, names, notes and one price, and a DiscountMoreViewBody item becomes a
 * see-all card. getCreator picks the holder by item class. Each holder's bind and each listener's
 * onClick builds an AspectJ join point and hands a closure to the Hugo aspect's logAndExecute. The
 * closure then calls back into the static bindDataImpl or onClick_aroundBody0 that does the real
 * work. The adapter's overvalueMode flag reaches the holders twice: as the holder's fixedWidth
 * layout switch and, through getOuterAdapter, as the switch between two click events.
 */
package com.sybenor.sybenor.course.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.base.adapter.BasePageAdapter;
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter;
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.course.list.body.CommonCourseBean;
import com.sybenor.sybenor.course.list.body.DiscountMoreViewBody;
import com.sybenor.sybenor.course.list.layout.CourseLayoutUtil;
import com.sybenor.sybenor.course.more_list.CourseMoreListActivity;
import com.sybenor.sybenor.course.utils.ListJoinUtils;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.utils.FontUtil;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.math.BigDecimal;

public class ValueBoxAdapter extends BasePageAdapter {

    /**
     * Read by CardClickListener through getOuterAdapter, and passed to each course holder as
     * fixedWidth. So true gives both full-width cards and the OvervalueCombination_Course_Click
     * event.
     */
    boolean overvalueMode;
    /**
     * Left false by the one-argument constructor. While false, the holder clamps both product
     * names to one ellipsized line, so new ValueBoxAdapter(true) gets single-line names.
     */
    private boolean singleLineNames;

    public ValueBoxAdapter(boolean overvalueMode) {
        this.overvalueMode = overvalueMode;
    }

    public ValueBoxAdapter(boolean overvalueMode, boolean singleLineNames) {
        this.overvalueMode = overvalueMode;
        this.singleLineNames = singleLineNames;
    }

    @Override
    public BaseRecyclerViewAdapter.ViewHolderCreator getCreator(int type) {
        Object item = getItem2(type);
        if (item instanceof CommonCourseBean) {
            return new BaseRecyclerViewAdapter.ViewHolderCreator() {
                @Override
                public BaseRecyclerViewHolder create(ViewGroup parent) {
                    View itemView =
                            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_value_box_layout, parent, false);
                    // overvalueMode and singleLineNames are read when create runs. A later change
                    // to overvalueMode therefore alters the layout only of holders made
                    // afterwards, though clicks read it again each time.
                    return new ValueBoxAdapterHolder(itemView, ValueBoxAdapter.this, overvalueMode, singleLineNames);
                }
            };
        } else if (item instanceof DiscountMoreViewBody) {
            return new BaseRecyclerViewAdapter.ViewHolderCreator() {
                @Override
                public BaseRecyclerViewHolder create(ViewGroup parent) {
                    View itemView =
                            LayoutInflater.from(parent.getContext()).inflate(R.layout.course_discount_more_layout, parent, false);
                    // The see-all holder takes no adapter state; its click listener is set once in
                    // its constructor.
                    return new ValueBoxAdapterMoreHolder(itemView);
                }
            };
        } else {
            return null;
        }
    }

    /**
     * Binds a CommonCourseBean to a two-product card. Its width choice is fixed at construction,
     * while text, price, margins and click target are redone on every bind.
     */
    public class ValueBoxAdapterHolder extends BaseRecyclerViewHolder<CommonCourseBean> {
        /**
         * Static part for the bind join point, filled by ajc$preClinit from the static block
         * before any bind can run.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        Context context;
        private TextView subjectView1;
        private TextView subjectView2;
        private TextView nameView1;
        private TextView nameView2;
        private TextView noteView1;
        private TextView noteView2;
        private TextView priceView;

        private ConstraintLayout rootLayout;
        /**
         * Only built in fixed-width mode. It is reused by every bind of this holder, which changes
         * its margins and sets it on rootLayout again.
         */
        private ConstraintLayout.LayoutParams itemLayoutParams;
        private boolean fixedWidth;

        static {
            ajc$preClinit();
        }

        /**
         * Builds, once per class, the static part describing the bound method; each bind pairs it
         * with the holder and item in a fresh join point.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("ValueBoxAdapter.java", ValueBoxAdapterHolder.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                            "com.sybenor.sybenor.course.list.adapter.ValueBoxAdapter$ValueBoxAdapterHolder",
                            "com.sybenor.sybenor.course.list.body.CommonCourseBean", "itemData", "", "void"),
                    135);
        }

        ValueBoxAdapterHolder(View itemView, final BaseRecyclerViewAdapter adapter,
                              boolean fixedWidth, boolean singleLineNames) {
            super(itemView);
            context = itemView.getContext();
            this.fixedWidth = fixedWidth;
            subjectView1 = itemView.findViewById(R.id.value_box_subject1);
            subjectView2 = itemView.findViewById(R.id.value_box_subject2);
            nameView1 = itemView.findViewById(R.id.value_box_name1);
            nameView2 = itemView.findViewById(R.id.value_box_name2);
            noteView1 = itemView.findViewById(R.id.value_box_note1);
            noteView2 = itemView.findViewById(R.id.value_box_note2);
            noteView2 = itemView.findViewById(R.id.value_box_note2);
            noteView2 = itemView.findViewById(R.id.value_box_note2);
            priceView = (TextView) itemView.findViewById(R.id.tv_course_price_now);

            rootLayout = itemView.findViewById(R.id.course_value_box_item_root);
            // When singleLineNames is false, both names are kept to one line ending in an
            // ellipsis; when true, the views keep their layout settings.
            if (!singleLineNames) {
                nameView1.setSingleLine();
                nameView1.setEllipsize(TextUtils.TruncateAt.END);
                nameView2.setSingleLine();
                nameView2.setEllipsize(TextUtils.TruncateAt.END);
            }
            if (fixedWidth) {
                // Width is getScreenWidth minus 32 dp, and the 16 dp side margins set in bind fill
                // that back out. With a 1080 screen and 3 px per dp, the card is 1080 - 96 = 984
                // wide, plus 48 + 48 of margin.
                itemLayoutParams = new ConstraintLayout.LayoutParams(
                        TitleBarUtils.getScreenWidth(context) - TitleBarUtils.dpToPx(context, 32.0F),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                // Outside fixed-width mode, the width is set once here and never in bind; on a
                // tablet it is getColumnWidth(context, 3).
                if (TitleBarUtils.isTablet(context)) {
                    if (adapter != null) {
                        rootLayout.setLayoutParams(
                                new ViewGroup.LayoutParams(
                                        CourseLayoutUtil.getColumnWidth(context, 3),
                                        ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                } else {
                    // On a phone, the card is narrowed only if the adapter holds more than one
                    // item when this holder is created; with one item the layout's own width
                    // stays. At 1080 and 3 px per dp, 62 dp leaves 1080 - 186 = 894.
                    if (adapter != null && adapter.getItems().size() > 1) {
                        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(
                                TitleBarUtils.getScreenWidth(context) - TitleBarUtils.dpToPx(context, 62.0F),
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
            }
        }

        // Gives the click listener access to the enclosing adapter
        ValueBoxAdapter getOuterAdapter() {
            return ValueBoxAdapter.this;
        }

        @Override
        public void bind(CommonCourseBean itemData) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, itemData);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, itemData, joinPoint};
                aspect.logAndExecute(new ValueBoxBindClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Rethrows whatever the aspect throws, checked exceptions included, without
                // wrapping them.
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Does the real binding; it is static and takes the holder explicitly so the closure can
         * call it. A null item leaves the view as it was.
         */
        static final void bindDataImpl(ValueBoxAdapterHolder holder, CommonCourseBean itemData, JoinPoint joinPoint) {

            if (itemData == null) return;
            if (itemData.currentPrice != null) {
                // compareTo ignores scale, so 0.00 counts as free here where BigDecimal.equals
                // would not. Free uses the default digit font; any other price gets the formatted
                // text and the digit font.
                if (itemData.currentPrice.compareTo(BigDecimal.ZERO) == 0) {
                    holder.priceView.setText(SybeNorApp.getInstance().getString(R.string.free));
                    FontUtil.setDefaultDigitFont(holder.context, holder.priceView);
                } else {
                    holder.priceView.setText(CourseLayoutUtil.formatPrice(String.valueOf(itemData.currentPrice), true));
                    FontUtil.setDigitFont(holder.context, holder.priceView);
                }
            }
            // A null price hides the view, so a recycled holder does not show the price text
            // left from an earlier bind.
            if (itemData.currentPrice != null) {
                holder.priceView.setVisibility(View.VISIBLE);
            } else {
                holder.priceView.setVisibility(View.GONE);
            }

            // Only exactly two products fill the card; any other size, or null pairData, leaves
            // all six text views as they were.
            if (itemData.pairData != null && itemData.pairData.size() == 2) {
                holder.subjectView1.setText(itemData.pairData.get(0).subjectLabel);
                holder.nameView1.setText(itemData.pairData.get(0).productName);
                holder.noteView1.setText(itemData.pairData.get(0).productSubTitle);

                holder.subjectView2.setText(itemData.pairData.get(1).subjectLabel);
                holder.nameView2.setText(itemData.pairData.get(1).productName);
                holder.noteView2.setText(itemData.pairData.get(1).productSubTitle);
            }

            if (holder.fixedWidth) {
                // The first position gets a 16 dp top margin and the rest none, so only the top
                // card is spaced at the top. Every card gets 16 dp on both sides and 8 dp below.
                if (holder.getLayoutPosition() == 0) {
                    holder.itemLayoutParams.setMargins(TitleBarUtils.dpToPx(holder.context, 16.0F),
                            TitleBarUtils.dpToPx(holder.context, 16.0F),
                            TitleBarUtils.dpToPx(holder.context, 16.0F),
                            TitleBarUtils.dpToPx(holder.context, 8.0F));
                } else {
                    holder.itemLayoutParams.setMargins(TitleBarUtils.dpToPx(holder.context, 16.0F),
                            TitleBarUtils.dpToPx(holder.context, 0.0F),
                            TitleBarUtils.dpToPx(holder.context, 16.0F),
                            TitleBarUtils.dpToPx(holder.context, 8.0F));
                }
                // Set again after changing the margins so that the new margins take effect for
                // this bind.
                holder.rootLayout.setLayoutParams(holder.itemLayoutParams);
            }
            // A new listener per bind captures this item, so a recycled holder opens the item it
            // now shows.
            holder.rootLayout.setOnClickListener(new CardClickListener(holder, itemData));

            // Reports an exposure on every bind, with the product and student id. Any exception
            // from the report or the id lookup is swallowed, so binding still completes.
            try {
                StatsUtil.onEventWithParams("PARENT_XUE_JOIN_COURSE_EXPOSE",
                        itemData.productId + "",
                        LoginSessionManager.INSTANCE.getStudentId() + "");
            } catch (Exception ignored) {

            }
        }

        /**
         * The cast to T is unchecked, so the original throwable is thrown as is. The
         * RuntimeException return type only lets callers write throw.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Holder for the see-all card; its behavior comes from the button listener set at
     * construction.
     */
    public static class ValueBoxAdapterMoreHolder extends BaseRecyclerViewHolder<DiscountMoreViewBody> {
        private static JoinPoint.StaticPart ajc$tjp_0;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("ValueBoxAdapter.java", ValueBoxAdapterMoreHolder.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                            "com.sybenor.sybenor.course.list.adapter.ValueBoxAdapter$ValueBoxAdapterMoreHolder",
                            "com.sybenor.sybenor.course.list.body.DiscountMoreViewBody", "itemData", "", "void"),
                    225);
        }

        ValueBoxAdapterMoreHolder(View itemView) {
            super(itemView);
            TextView seeOtherButton = itemView.findViewById(R.id.discount_more_button);
            // Wired once per holder rather than per bind, since the target screen does not depend
            // on the item.
            seeOtherButton.setOnClickListener(new SeeAllClickListener(this));

        }

        @Override
        public void bind(DiscountMoreViewBody itemData) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, itemData);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, itemData, joinPoint};
                aspect.logAndExecute(new ValueBoxMoreBindClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final void bindDataImpl(ValueBoxAdapterMoreHolder holder, DiscountMoreViewBody itemData,
                                       JoinPoint joinPoint) {

        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Handles a tap on a course card. It holds the holder, for its context and outer adapter, and
     * the item bound when the listener was made.
     */
    static class CardClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0;
        final ValueBoxAdapter.ValueBoxAdapterHolder holder;

        final CommonCourseBean itemData;

        CardClickListener(ValueBoxAdapter.ValueBoxAdapterHolder holder, CommonCourseBean itemData) {
            this.holder = holder;
            this.itemData = itemData;
        }

        /**
         * Real click work, static with the listener passed in. It opens the item's jointOrderUrl
         * in the web view, then reports a click event chosen by the adapter's overvalueMode.
         */
        static final void onClick_aroundBody0(CardClickListener ajc$this,
                View v, JoinPoint joinPoint) {
            CommonWebViewActivity.openUrl(ajc$this.holder.context, ajc$this.itemData.jointOrderUrl);

            String subjects = "";
            // With two products, subjects becomes both joined subject lists separated by a comma;
            // otherwise it stays empty and the second event gets an empty value.
            if (ajc$this.itemData.pairData != null && ajc$this.itemData.pairData.size() == 2) {
                subjects = ListJoinUtils.joinList(ajc$this.itemData.pairData.get(0).subject) + "," +
                        ListJoinUtils.joinList(ajc$this.itemData.pairData.get(1).subject);
            }

            // overvalueMode is read at click time, so it reflects the adapter's current value
            // rather than the one at holder creation.
            if (ajc$this.holder.getOuterAdapter().overvalueMode) {
                StatsUtil.onEventWithParams("OvervalueCombination_Course_Click",
                        String.valueOf(ajc$this.itemData.productId), String.valueOf(ajc$this.itemData.courseType));
            } else {
                StatsUtil.onEventWithParams("SelectCourse_OvervalueCombination_ViewDiscount_Click",
                        String.valueOf(ajc$this.itemData.productId), String.valueOf(ajc$this.itemData.courseType),
                        subjects);
            }

            // Exceptions from this report or the student id lookup are swallowed, so a failure
            // here does not escape the click after the page has opened.
            try {
                StatsUtil.onEventWithParams("PARENT_XUE_JOIN_COURSE_CLICK", ajc$this.itemData.productId + "",
                        LoginSessionManager.INSTANCE.getStudentId() + "");
            } catch (Exception ignored) {

            }
        }

        private static void ajc$preClinit() {
            Factory factory =
                    new Factory("ValueBoxAdapter.java", CardClickListener.class);
            ajc$tjp_0 = factory.makeSJP(
                    "method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.course.list.adapter.ValueBoxAdapter$ValueBoxAdapterHolder$1",
                            "android.view.View", "v", "", "void"),
                    173);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, v, joinPoint};
                aspect.logAndExecute(new ValueBoxClickClosure(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            // Fills ajc$tjp_0. Though written last, it runs at class initialization, before the
            // first onClick can build a join point.
            ajc$preClinit();
        }
    }

    /**
     * Handles the see-all button tap on the more card.
     */
    static class SeeAllClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0;
        final ValueBoxAdapter.ValueBoxAdapterMoreHolder holder;

        SeeAllClickListener(ValueBoxAdapter.ValueBoxAdapterMoreHolder holder) {
            this.holder = holder;
        }

        static final void onClick_aroundBody0(SeeAllClickListener ajc$this, View v,
                JoinPoint joinPoint) {
            // Opens the more-list screen with argument 1 from the clicked view's context, then
            // reports the view-all event.
            CourseMoreListActivity.start(v.getContext(), 1);
            StatsUtil.onEvent("SelectCourse_OvervalueCombination_ViewAll_Click");
        }

        private static void ajc$preClinit() {
            Factory factory =
                    new Factory("ValueBoxAdapter.java", SeeAllClickListener.class);
            ajc$tjp_0 = factory.makeSJP(
                    "method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.course.list.adapter.ValueBoxAdapter$ValueBoxAdapterMoreHolder$1",
                            "android.view.View", "v", "", "void"),
                    216);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, v, joinPoint};
                aspect.logAndExecute(new ValueBoxMoreClickClosure(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            ajc$preClinit();
        }
    }
}
