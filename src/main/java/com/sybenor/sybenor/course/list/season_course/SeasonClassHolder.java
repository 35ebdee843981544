package com.sybenor.sybenor.course.list.season_course;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.TabTitleBody;
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.course.utils.GradeUtils;
import com.sybenor.sybenor.tracking.StatsUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Row holder showing a strip of season tabs above a pager of season pages, plus a "view all"
 * button that follows the selected tab.
 */
public class SeasonClassHolder extends BaseRecyclerViewHolder<SeasonClassResponse> {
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
    SeasonClassResponse currentResponse;
    private int topOffset;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("SeasonClassHolder.java", SeasonClassHolder.class);
        // Built once per class. Every onBindViewHolder call is reported through this join point.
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
        // Swiping is off, so the page changes only through tab clicks or onResetToFirst.
        seasonViewPager.setUserInputEnabled(false);
        DisplayMetrics dm = itemView.getContext().getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;

        //通知栏高度
        int statusBarHeight = 0;
        // The status bar height is looked up by its system dimen name. It stays 0 if the lookup
        // finds nothing or throws.
        try {
            int resourceId = itemContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = itemContext.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 54dp rounded to pixels. For example, density 3.0 gives 162.5, which is stored as 162.
        int titleBarHeight = (int) (54.0f * dm.density + 0.5f);
        // Offset handed to the season pages: title bar plus status bar plus 20dp.
        topOffset = titleBarHeight + statusBarHeight + TitleBarUtils.dip2px(itemContext, 20.0f);
        seasonTabAdapter.setItemClickListener((view, pos) -> {
            // The tag holds the bound response, so clicks before the first bind are ignored.
            if (null == seasonTabRecycler.getTag() || !(seasonTabRecycler.getTag() instanceof SeasonClassResponse)) {
                return;
            }
            SeasonClassResponse responseTemp = (SeasonClassResponse) seasonTabRecycler.getTag();
            // The clicked tab is flagged first, then every tab with a different season name is
            // cleared. Tabs sharing the clicked name stay selected too.
            responseTemp.seasons.get(pos).selected = true;
            for (SeasonClassResponse.SeasonTab seasonTab : responseTemp.seasons) {
                if (!responseTemp.seasons.get(pos).season.equals(seasonTab.season)) {
                    seasonTab.selected = false;
                }
            }
            seasonTabAdapter.notifyDataSetChanged();
            // The flags must be set before the page changes, because the page callback rebinds the
            // button from the selected flag.
            if (seasonViewPager != null) {
                seasonViewPager.setCurrentItem(pos);
            }
            StatsUtil.onEventWithParams("SelectCourse_SeasonTab", responseTemp.seasons.get(pos).season);
            StatsUtil.onEventWithParams("PARENT_XUE_COURSE_SEASON_TAB_CLICK", responseTemp.seasons.get(pos).season);
        });
        seasonViewPager.registerOnPageChangeCallback(new SeasonClassHolder$1(this));

        seasonPagerAdapter.setListener(new SeasonPagerListener() {
            @Override
            public void onSeasonSelected(String season) {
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
        // Before any bind this returns early and leaves the button's earlier listener in place.
        if (currentResponse == null || currentResponse.seasons == null) return;
        // The first selected tab wins. If no tab is selected, the listener is not replaced.
        for (SeasonClassResponse.SeasonTab seasonTab : currentResponse.seasons) {
            if (seasonTab.selected) {
                viewAllButton.setOnClickListener(new SeasonClassHolder$3(this, context, seasonTab));
                break;
            }
        }
    }

    public interface SeasonPagerListener {
        // 选择了tab
        void onSeasonSelected(String season);

        // vp需要设置到第一页
        void onResetToFirst();
    }

    @Override
    public void bind(SeasonClassResponse itemData) {
        try {
            // The real work runs in dispatchBindViewHolder, reached through the aspect call below.
            JoinPoint joinPoint = Factory.makeJP(bindJoinPoint, this, this, itemData);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, itemData, joinPoint};
            aspect.logAndExecute(new SeasonClassHolderBindInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged, checked ones included, without wrapping it.
            throw rethrow$(throwable);
        }
    }

    static final void dispatchBindViewHolder(SeasonClassHolder holder, SeasonClassResponse itemData, JoinPoint joinPoint) {
        if (itemData == null) {
            return;
        }
        boolean sameResponse = holder.currentResponse == itemData;
        holder.currentResponse = itemData;
        holder.seasonTabRecycler.setTag(itemData);
        holder.titleView.setText(itemData.title);
        // Title, tag and currentResponse update on every bind, but tabs and pages are set up only
        // once per response and again when this holder switches to another response. isOld stops
        // a rebind from resetting the user's selection.
        if (itemData.seasons != null && itemData.seasons.size() > 0 && (!itemData.isOld || !sameResponse)) {
            if (!itemData.isOld) {
                itemData.seasons.get(0).selected = true;
            }
            if (holder.seasonTabAdapter != null) {
                holder.seasonTabAdapter.setItems(itemData.seasons, true);
                holder.seasonTabAdapter.notifyDataSetChanged();
            }
            if (holder.seasonPagerAdapter != null) {
                holder.seasonPagerAdapter.populate(holder.fragmentManager, itemData.seasons, itemData.subject,
                        GradeUtils.readDefaultGrade(), holder.tabTitleBody, holder.topOffset, itemData.nativeModuleType);
            }
            // Only reached with a non-empty season list. A response bound without seasons
            // therefore stays not old.
            itemData.isOld = true;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
