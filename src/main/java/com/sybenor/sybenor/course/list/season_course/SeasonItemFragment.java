/*
 * Loads one season's or topic's course list page by page and reports the height the enclosing
 * ViewPager2 should take for this page. Paging enters through the overrides loadFirstPage and
 * loadData, and loadData lands in fetchSeasonList. That method drops requests whose grade no
 * longer matches the current default grade, picks the request by module type, copies the more-link
 * and has-more flag onto the shared SeasonTab, and then notifies the data-change listener on the
 * UI thread. After each response, handleListResponse posts a measurement from initAdapter to the
 * pager. The arguments set by newInstance are read back in onAttach, so the fields stay unset
 * until the fragment is attached.
 */
package com.sybenor.sybenor.course.list.season_course;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.sybelio.utils.Utils;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.TabTitleBody;
import com.sybenor.sybenor.base.adapter.BasePageAdapter;
import com.sybenor.sybenor.course.list.widget.CourseClassicalItemDecoration;
import com.sybenor.sybenor.course.request.CourseRequestManager;
import com.sybenor.sybenor.course.utils.GradeUtils;
import com.sybenor.sybenor.ext.CommonExtKtKt;
import com.sybenor.sybenor.request.body.ListRespBody;
import com.sybenor.sybenor.signin.utils.SignInLocationHelper;
import com.sybenor.sybenor.widget.LoadingView;
import com.sybenor.sybenor.widget.ViewPager2AutoHeightKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public class SeasonItemFragment extends BaseSeasonRequestListFragment {

    /**
     * Module type that requests courses by season with province, city and a page size; any other
     * value takes the small-class list request.
     */
    public static final int MODULE_TYPE_SEASON = 1;
    public static final int MODULE_TYPE_TOPIC = 2;


    private String seasonId;

    /**
     * The grade captured when the fragment was built; fetchSeasonList compares it with the current
     * default grade to spot stale pages.
     */
    private String grade;
    /**
     * Tab object shared with the pager adapter; fetchSeasonList writes moreUrl and hasMore into it
     * on every response.
     */
    private SeasonClassResponse.SeasonTab seasonTab;

    /**
     * Kept from createAdapter so initAdapter and updateNoMoreState can reach the typed adapter.
     */
    private CourseSeasonListAdapter adapter;
    private TabTitleBody tabTitleBody;
    private int recyclerMaxHeight;
    private int moduleType;
    ViewPager2 viewPager;
    private int position;
    SeasonItemFragment.DataChangedListener dataChangedListener;

    @Override
    public Object loadFirstPage(Continuation continuation) {
        return loadFirstListPage(continuation);
    }

    @Override
    public Object loadData(@Nullable String cursorId, @NotNull Continuation continuation) {
        // The cursor is the page number as text, so paging state is just an integer string.
        return fetchSeasonList(cursorId, continuation);
    }

    public void setSeasonTab(SeasonClassResponse.SeasonTab tab) {
        this.seasonTab = tab;
    }

    // SeasonTabInvoker reaches setSeasonTab under this name.
    static void applySeasonTab(SeasonItemFragment receiver, SeasonClassResponse.SeasonTab tab, org.aspectj.lang.JoinPoint joinPoint) { receiver.setSeasonTab(tab); }

    public static SeasonItemFragment newInstance(int position, String seasonId, String subject, String grade,
                                                 TabTitleBody body,
                                                 int recyclerMaxHeight, int moduleType) {
        Bundle args = new Bundle();

        args.putInt("position", position);
        args.putString("seasonId", seasonId);
        args.putString("subject", subject);
        args.putInt("moduleType", moduleType);
        args.putString("grade", grade);
        args.putInt("rcyMaxHeight", recyclerMaxHeight);
        args.putSerializable("tabTitleBody", body);

        SeasonItemFragment fragment = new SeasonItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setViewPager(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    public void setDataChangedListener(DataChangedListener dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }

    public SeasonListBody fetchSeasonList(@Nullable String cursorId, @NotNull Continuation<? super ListRespBody> continuation) {
        final String curGrade = GradeUtils.readDefaultGrade();
        //判断请求是否有效
        if (!curGrade.equals(this.grade)) {
            return new SeasonListBody();
        }
        int pageNo;
        if (cursorId == null) {
            pageNo = 0;
        } else {
            // A null cursor means page 0; "2" becomes page 2, and a non-numeric cursor throws
            // NumberFormatException.
            pageNo = Integer.valueOf(cursorId);
        }
        SeasonListBody resp;
        if (moduleType == MODULE_TYPE_SEASON) {
            // The season request asks for 4 items per page and sends both province and city codes;
            // the other request sends only the city code.
            resp = CourseRequestManager.getCourseBySeason(seasonId, curGrade,
                    SignInLocationHelper.INSTANCE.getProvinceCode(),
                    SignInLocationHelper.INSTANCE.getCityCode(),
                    pageNo,
                    4);
        } else {
            resp = CourseRequestManager.getSmallSeasonClassList(curGrade, seasonId, SignInLocationHelper.INSTANCE.getCityCode(), pageNo);
        }
        if (this.seasonTab != null) {
            this.seasonTab.moreUrl = resp.url;
            this.seasonTab.hasMore = resp.hasMore;
        }
        // A detached fragment returns the data without the callback, since requireActivity would
        // throw without an activity.
        if (!isAdded()) {
            return resp;
        }
        // The listener is routed to the UI thread because it can touch views, such as the pager's
        // "more" state.
        requireActivity().runOnUiThread(() -> {
            if (dataChangedListener != null) {
                dataChangedListener.onDataChanged();
            }
        });
        return resp;
    }

    @Override
    public void handleListResponse(ListRespBody body) {
        super.handleListResponse(body);
        // Posting waits until the list has laid out the new items, so the measurement in
        // initAdapter sees them.
        recyclerView.post(() -> {
            ViewPager2AutoHeightKt.applyFixedHeight(viewPager, initAdapter());

        });
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        LoadingView loadingView = view.findViewById(R.id.loading_view);
        // Fixes the loading view at 400 raw pixels tall inside a FrameLayout, unlike the dp-based
        // 400 in initAdapter.
        loadingView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 400));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEmptyHint(CommonExtKtKt.getAppString(R.string.list_empty_course_hint));
        setEmptyImage(Integer.valueOf(R.drawable.empty_no_course));
    }

    // SeasonBundleInvoker reaches onCreate under this name.
    static void applyOnCreate(SeasonItemFragment receiver, Bundle savedInstanceState, org.aspectj.lang.JoinPoint joinPoint) { receiver.onCreate(savedInstanceState); }

    /** The page's own view, whose height the pager follows. */
    public View getPageView() {
        return getView();
    }

    /**
     * Height this page needs inside the pager: the measured list when it has content,
     * otherwise the visible empty view, otherwise 400dp.
     */
    public int initAdapter() {
        if (adapter == null || adapter.isEmpty()) {
            if (getEmptyView() != null && getEmptyView().getVisibility() == View.VISIBLE) {
                return getEmptyView().getHeight();
            } else {
                return Utils.dip2px(400.0F);
            }
        } else {
            // Exact width with an UNSPECIFIED height makes the list report the full height of all
            // its items, not its current bounds. For example, three rows of 300 px measure 900 px
            // even if the view is shorter.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            recyclerView.measure(widthSpec, heightSpec);
            return recyclerView.getMeasuredHeight();
        }
    }

    @Override
    protected BasePageAdapter createAdapter() {
        // Both tabTitleBody and moduleType come from onAttach, so this has to run after attachment
        // to get real values.
        adapter = new CourseSeasonListAdapter(tabTitleBody, moduleType);
        return adapter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getRecyclerView().setBackground(null);
        getRecyclerView().setNestedScrollingEnabled(true);
        // The max height applies only when the layout supplies InnerNestedRecyclerView; other list
        // types skip it.
        if (getRecyclerView() instanceof InnerNestedRecyclerView) {
            ((InnerNestedRecyclerView) getRecyclerView()).setMaxY(recyclerMaxHeight);
        }
        getRecyclerView().addItemDecoration(new CourseClassicalItemDecoration(8));
    }

    // SeasonBundleTabInvoker reaches onActivityCreated under this name.
    static void applyOnActivityCreated(SeasonItemFragment receiver, Bundle savedInstanceState, org.aspectj.lang.JoinPoint joinPoint) { receiver.onActivityCreated(savedInstanceState); }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // SeasonFragmentInvoker reaches onDestroy under this name.
    static void applyOnDestroy(SeasonItemFragment receiver, org.aspectj.lang.JoinPoint joinPoint) { receiver.onDestroy(); }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments every field keeps its default: a null seasonId and grade, and
        // moduleType 0, which takes the non-season request.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            tabTitleBody = (TabTitleBody) getArguments().getSerializable("tabTitleBody");
            recyclerMaxHeight = getArguments().getInt("rcyMaxHeight");
            seasonId = getArguments().getString("seasonId");
            grade = getArguments().getString("grade");
            moduleType = getArguments().getInt("moduleType");
        }
    }

    // SeasonContextInvoker reaches onAttach under this name.
    static void applyOnAttach(SeasonItemFragment receiver, Context context, org.aspectj.lang.JoinPoint joinPoint) { receiver.onAttach(context); }

    @Override
    public void updateNoMoreState() {
        super.updateNoMoreState();
        // Needs createAdapter to have run first, because adapter is null until then.
        adapter.showNoMore();
    }

    interface DataChangedListener {
        void onDataChanged();
    }
}
