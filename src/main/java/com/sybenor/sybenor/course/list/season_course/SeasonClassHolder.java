/*
 * Binds a season-course block in a list: a horizontal strip of season tabs, a ViewPager2 of
 * per-season pages, a title and a "view all" button. Binding stores the response in
 * currentResponse and on the tab recycler's tag. Tab clicks read that tag, mark one tab selected
 * and move the pager, and page selection then resizes the pager and ties the button to the
 * selected tab. bind, the page callbacks and the button click each hand their arguments to Hugo's
 * logAndExecute with an invoker object, while the static dispatch methods hold the matching steps.
 * The selected flags on the shared SeasonTab objects link tabs, pager and button.
 */
package com.sybenor.sybenor.course.list.season_course;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.TabTitleBody;
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.course.utils.GradeUtils;
import com.sybenor.sybenor.helper.AnalyticsReporter;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;
import com.sybenor.sybenor.widget.ViewPager2AutoHeightKt;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SeasonClassHolder extends BaseRecyclerViewHolder<SeasonClassResponse> {
    /**
     * Static descriptor for bind, built once in the static initializer and reused by every bind
     * call to make its join point.
     */
    private static JoinPoint.StaticPart bindJoinPoint;
    private Context context;
    private RecyclerView seasonTabRecycler;
    private SeasonTabAdapter seasonTabAdapter;
    ViewPager2 seasonViewPager;
    SeasonPagerAdapter seasonPagerAdapter;
    private TextView viewAllButton;
    public FragmentManager fragmentManager;
    private TextView titleView;
    private TabTitleBody tabTitleBody;
    /**
     * Last response bound. bindViewAllButton and the click listener read it, and the next bind
     * compares its argument against it.
     */
    SeasonClassResponse currentResponse;
    /**
     * Vertical offset in pixels handed to the pager adapter's populate; fixed once the constructor
     * has run.
     */
    private int topOffset;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("SeasonClassHolder.java", SeasonClassHolder.class);
        bindJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder", "com.sybenor.sybenor.course.list.season_course.SeasonClassHolder",
                        "com.sybenor.sybenor.course.list.season_course.SeasonClassResponse", "itemData", "", "void"), 147);
    }

    // Lets the page change callback and the pager listener rebind the "view all" button
    static void accessBindViewAllButton(SeasonClassHolder holder, Context context) {
        holder.bindViewAllButton(context);
    }

    public SeasonClassHolder(View itemView, Context context, FragmentManager manager, TabTitleBody tabTitleBody) {
        super(itemView);
        Context itemContext = itemView.getContext();
        this.tabTitleBody = tabTitleBody;
        seasonTabRecycler = (RecyclerView) itemView.findViewById(R.id.season_tab_recyclerview);
        seasonTabRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        seasonTabAdapter = new SeasonTabAdapter();
        seasonTabRecycler.setAdapter(seasonTabAdapter);
        viewAllButton = itemView.findViewById(R.id.view_all_button);
        seasonViewPager = itemView.findViewById(R.id.season_vp);
        titleView = itemView.findViewById(R.id.seasonTitle);
        fragmentManager = manager;
        seasonPagerAdapter = new SeasonPagerAdapter(context, seasonViewPager);
        seasonViewPager.setAdapter(seasonPagerAdapter);
        // With swiping off, the page changes only through a tab click or onResetToFirst.
        seasonViewPager.setUserInputEnabled(false);
        DisplayMetrics dm = itemView.getContext().getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;

        //通知栏高度
        int statusBarHeight = 0;
        // statusBarHeight stays 0 when the platform has no status_bar_height dimen or the lookup
        // throws.
        try {
            int resourceId = itemContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = itemContext.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 54 is scaled by display density and rounded: at density 3.0, 54 * 3.0 + 0.5 = 162.5,
        // cast to 162 px.
        int titleBarHeight = (int) (54.0f * dm.density + 0.5f);
        // Sum of title bar, status bar and a 20-unit margin from TitleBarUtils.dip2px; for example
        // 162 + 72 + 60 = 294 when the last two come to 72 and 60.
        topOffset = titleBarHeight + statusBarHeight + TitleBarUtils.dip2px(itemContext, 20.0f);
        seasonTabAdapter.setItemClickListener((view, pos) -> {
            // The tag is set only in dispatchBindViewHolder, so clicks before the first bind are
            // ignored.
            if (null == seasonTabRecycler.getTag() || !(seasonTabRecycler.getTag() instanceof SeasonClassResponse)) {
                return;
            }
            SeasonClassResponse responseTemp = (SeasonClassResponse) seasonTabRecycler.getTag();
            // pos must index seasons. The loop clears each other tab whose season name differs, so
            // tabs with the same name as the tapped one keep whatever flag they had.
            responseTemp.seasons.get(pos).selected = true;
            for (SeasonClassResponse.SeasonTab seasonTab : responseTemp.seasons) {
                if (!responseTemp.seasons.get(pos).season.equals(seasonTab.season)) {
                    seasonTab.selected = false;
                }
            }
            seasonTabAdapter.notifyDataSetChanged();
            if (seasonViewPager != null) {
                // A page change here reaches onPageSelected, which rebinds the view-all button to
                // the tab just flagged.
                seasonViewPager.setCurrentItem(pos);
            }
            StatsUtil.onEventWithParams("SelectCourse_SeasonTab", responseTemp.seasons.get(pos).season);
            StatsUtil.onEventWithParams("PARENT_XUE_COURSE_SEASON_TAB_CLICK", responseTemp.seasons.get(pos).season);
        });
        // The callback keeps this holder as its owner so its static dispatchers can reach the
        // pager, adapter and button.
        seasonViewPager.registerOnPageChangeCallback(new SeasonPageCallback(this));

        seasonPagerAdapter.setListener(new SeasonPagerListener() {
            @Override
            public void onSeasonSelected(String season) {
                // The season argument is not used; bindViewAllButton finds the tab by its selected
                // flag instead.
                bindViewAllButton(seasonViewPager.getContext());
            }

            @Override
            public void onResetToFirst() {
                if (seasonViewPager != null) {
                    seasonViewPager.setCurrentItem(0);
                }
            }
        });
    }

    private void bindViewAllButton(Context context) {
        // Takes the first tab with selected set. If no tab is selected, the button keeps its
        // previous listener, or none before any selection.
        if (currentResponse == null || currentResponse.seasons == null) return;
        for (SeasonClassResponse.SeasonTab seasonTab : currentResponse.seasons) {
            if (seasonTab.selected) {
                viewAllButton.setOnClickListener(new ViewAllClickListener(this, context, seasonTab));
                break;
            }
        }
    }

    /**
     * Callbacks from SeasonPagerAdapter back to this holder, set through setListener in the
     * constructor.
     */
    public interface SeasonPagerListener {
        // 选择了tab
        void onSeasonSelected(String season);

        // vp需要设置到第一页
        void onResetToFirst();
    }

    @Override
    public void bind(SeasonClassResponse itemData) {
        try {
            // args carries the same holder, item and join point that dispatchBindViewHolder takes;
            // the aspect runs the invoker instead of this method doing the bind steps itself.
            JoinPoint joinPoint = Factory.makeJP(bindJoinPoint, this, this, itemData);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, itemData, joinPoint};
            aspect.logAndExecute(new SeasonClassHolderBindInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect leaves unchanged, checked ones included.
            throw rethrow$(throwable);
        }
    }

    static final void dispatchBindViewHolder(SeasonClassHolder holder, SeasonClassResponse itemData, JoinPoint joinPoint) {
        if (itemData == null) {
            return;
        }
        // Compared before currentResponse is overwritten.
        boolean sameResponse = holder.currentResponse == itemData;
        holder.currentResponse = itemData;
        holder.seasonTabRecycler.setTag(itemData);
        holder.titleView.setText(itemData.title);
        // Title, tag and currentResponse update on every bind, but tabs and pages are set up only
        // once per response and again when this holder switches to another response. isOld stops
        // a rebind from resetting the user's selection.
        if (itemData.seasons != null && itemData.seasons.size() > 0 && (!itemData.isOld || !sameResponse)) {
            // Fresh response: isOld is false, so tab 0 is selected and both adapters are filled.
            // Same object bound again: isOld and sameResponse are both true, so this block is
            // skipped. Holder moved to an already-old response: sameResponse is false, so the
            // adapters refill but tab 0 is not forced and the stored flags stay.
            if (!itemData.isOld) {
                itemData.seasons.get(0).selected = true;
            }
            if (holder.seasonTabAdapter != null) {
                holder.seasonTabAdapter.setItems(itemData.seasons, true);
                holder.seasonTabAdapter.notifyDataSetChanged();
            }
            if (holder.seasonPagerAdapter != null) {
                // populate gets the fragment manager given to the constructor, the default grade
                // and topOffset.
                holder.seasonPagerAdapter.populate(holder.fragmentManager, itemData.seasons, itemData.subject,
                        GradeUtils.readDefaultGrade(), holder.tabTitleBody, holder.topOffset, itemData.nativeModuleType);
            }
            // Set only after the adapters are filled and only when seasons is non-empty; a null or
            // empty list leaves isOld as it was.
            itemData.isOld = true;
        }
    }

    /**
     * Throws the given throwable as is. The unchecked cast lets checked exceptions leave methods
     * that declare none, and the RuntimeException return type only lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Page change callback registered in the constructor. Each override passes through the Hugo
     * aspect, and the scroll and state dispatchers only call the ViewPager2 defaults.
     */
    static class SeasonPageCallback extends ViewPager2.OnPageChangeCallback {
        private static JoinPoint.StaticPart scrollJoinPoint;
        private static JoinPoint.StaticPart selectJoinPoint;
        private static JoinPoint.StaticPart stateJoinPoint;

        final SeasonClassHolder owner;

        static {
            // Builds the three callback descriptors once per class load.
            initJoinPoint();
        }

        private static void initJoinPoint() {
            Factory factory = new Factory("SeasonClassHolder.java", SeasonPageCallback.class);
            scrollJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrolled", "com.sybenor.sybenor.course.list.season_course.SeasonClassHolder$1", "int:float:int", "position:positionOffset:positionOffsetPixels", "", "void"), 115);
            selectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageSelected", "com.sybenor.sybenor.course.list.season_course.SeasonClassHolder$1", "int", "position", "", "void"), 121);
            stateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrollStateChanged", "com.sybenor.sybenor.course.list.season_course.SeasonClassHolder$1", "int", "state", "", "void"), 128);
        }

        SeasonPageCallback(SeasonClassHolder owner) {
            this.owner = owner;
        }

        static final void dispatchPageScrolled(SeasonPageCallback callback, int position, float positionOffset,
                                               int positionOffsetPixels, JoinPoint joinPoint) {
            callback.super$onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            try {
                JoinPoint joinPoint = Factory.makeJP(scrollJoinPoint, this, this,
                        new Object[]{Conversions.intObject(position), Conversions.floatObject(positionOffset),
                                Conversions.intObject(positionOffsetPixels)});
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, Conversions.intObject(position), Conversions.floatObject(positionOffset),
                        Conversions.intObject(positionOffsetPixels), joinPoint};
                aspect.logAndExecute(new SeasonClassHolderUpdateInvoker(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        /**
         * getFragment(position) must return a fragment for this position. Tab clicks set the
         * selected flags before calling setCurrentItem, so by the time this runs the flag already
         * points at the new tab.
         */
        static final void dispatchPageSelected(SeasonPageCallback callback, int position, JoinPoint joinPoint) {
            //调整高度自适应
            ViewPager2AutoHeightKt.applyAutoHeightToView(callback.owner.seasonViewPager,
                    callback.owner.seasonPagerAdapter.getFragment(position).getPageView());
            SeasonClassHolder holder = callback.owner;
            SeasonClassHolder.accessBindViewAllButton(holder, holder.seasonViewPager.getContext());
        }

        @Override
        public void onPageSelected(int position) {
            try {
                JoinPoint joinPoint = Factory.makeJP(selectJoinPoint, this, this, Conversions.intObject(position));
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, Conversions.intObject(position), joinPoint};
                aspect.logAndExecute(new SeasonClassHolderSelectInvoker(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final void dispatchPageScrollStateChanged(SeasonPageCallback callback, int state, JoinPoint joinPoint) {
            callback.super$onPageScrollStateChanged(state);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            try {
                JoinPoint joinPoint = Factory.makeJP(stateJoinPoint, this, this, Conversions.intObject(state));
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, Conversions.intObject(state), joinPoint};
                aspect.logAndExecute(new SeasonClassHolderRemoveInvoker(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * These let the static dispatchers, which cannot call super, reach the superclass
         * versions.
         */
        private void super$onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        private void super$onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    }

    /**
     * Holds the tab that was selected when bindViewAllButton ran, so a click opens that tab's
     * moreUrl even if the flags change later without a rebind.
     */
    static class ViewAllClickListener implements View.OnClickListener{
        private static JoinPoint.StaticPart clickJoinPoint;
        final SeasonClassHolder owner;
        final Context context;
        final SeasonClassResponse.SeasonTab tab;

        static {
            initJoinPoint();
        }

        private static void initJoinPoint() {
            Factory factory = new Factory("SeasonClassHolder.java", ViewAllClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.course.list.season_course.SeasonClassHolder$3", "android.view.View", "v", "", "void"), 183);
        }

        ViewAllClickListener(SeasonClassHolder owner, Context context,
                            SeasonClassResponse.SeasonTab tab) {
            this.owner = owner;
            this.context = context;
            this.tab = tab;
        }

        static final void dispatchClick(ViewAllClickListener listener, View view, JoinPoint joinPoint) {
            CommonWebViewActivity.openUrl(listener.context, listener.tab.moreUrl);
            // nativeModuleType comes from the holder's current response at click time, not from
            // the one bound when this listener was made.
            if (listener.owner.currentResponse.nativeModuleType == 2) {
                StatsUtil.onEventWithParams("PARENT_XUE_SEASON_CITY_MORE_CLICK");
            } else {
                // Other module types report through AnalyticsReporter with the signed-in student
                // id turned into a string.
                AnalyticsReporter.INSTANCE.reportEvent(
                        "m_y3KlIibran",
                        "o_61Y5rEXzWc",
                        true, "", "" + LoginSessionManager.INSTANCE.getStudentId());
            }
        }

        @Override
        public void onClick(View view) {
            try {
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, view, joinPoint};
                aspect.logAndExecute(new SeasonClassHolderViewAllClickInvoker(args).linkClosureAndJoinPoint(69648));
                // Runs only if the aspect call returns without throwing.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
