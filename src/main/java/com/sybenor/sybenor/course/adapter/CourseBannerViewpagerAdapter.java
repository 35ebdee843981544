/*
 * Backs a ViewPager banner of ad images that loops without end: with two or more ads every pager
 * position is folded onto the ad list by modulo. Each page inflates a layout and loads a rounded
 * image whose listener calls onAdClick. onAdClick opens the ad's jump URL and then, for type 1
 * banners, records click statistics. getPosition returns the position last instantiated, with its
 * body run through an AspectJ around-closure.
 */
package com.sybenor.sybenor.course.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.sybelio.activity.ActivityManager;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.aspect.AppConstants;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.course.positionad.AdvertData;
import com.sybenor.sybenor.router.RouterManager;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.utils.H5UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

public class CourseBannerViewpagerAdapter extends PagerAdapter {
    /**
     * Static descriptor of getPosition's execution, set once in the static initializer before any
     * instance exists.
     */
    private static JoinPoint.StaticPart adJoinPoint;
    private int adType = 1;
    private List<AdvertData.BeList.AdInfo> ads = new ArrayList<>();
    private int currentPosition = 1;

    public CourseBannerViewpagerAdapter(int type) {
        this.adType = type;
    }

    /**
     * Replaces the list contents rather than the list reference, so the field stays non-null; a
     * null argument makes addAll throw after the old ads are cleared.
     */
    public void setAds(List<AdvertData.BeList.AdInfo> ads) {
        if (this.ads.size() > 0) {
            this.ads.clear();
            notifyDataSetChanged();
        }
        this.ads.addAll(ads);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (ads == null || ads.size() < 1) {
            return 0;
        }
        if (ads.size() == 1) {
            return 1;
        }
        // With several ads the pager reports an effectively unbounded count, so swiping never
        // reaches an end; positions are reduced modulo the list size where they are used.
        return Integer.MAX_VALUE;
    }

    /**
     * Real body of getPosition, reached only through GetCurrentPositionClosure so the logging
     * aspect can wrap it.
     */
    static final int getPositionBody(CourseBannerViewpagerAdapter adapter, JoinPoint joinPoint) {
        return adapter.currentPosition;
    }

    // The body runs through the woven debug-logging aspect.
    public int getPosition() {
        try {
            JoinPoint joinPoint = Factory.makeJP(adJoinPoint, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            // Packs this and the join point in the order GetCurrentPositionClosure reads them; the
            // aspect's boxed result is converted back to int.
            return org.aspectj.runtime.internal.Conversions.intValue(aspect.logAndExecute(new GetCurrentPositionClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = View.inflate(container.getContext(), R.layout.course_fragment_viewpager_item, null);
        ImageView iv = itemView.findViewById(R.id.pad_banner_iv);
        // Position 7 with 3 ads loads index 7 % 3 = 1, the second ad.
        ImageHelper.INSTANCE.loadRoundedImage(iv, ads.get(position % ads.size()).getMaterialUrl(),
                R.drawable.ad_holder_icon);
        // Holds the latest instantiated position; the pager may also instantiate neighbouring
        // pages, so this need not be the page on screen.
        currentPosition = position;
        // The listener keeps the raw pager position, and onAdClick and trackAdClick reduce it
        // again.
        iv.setOnClickListener(new CourseBannerClickListener(CourseBannerViewpagerAdapter.this, position));
        container.addView(itemView);
        return itemView;
    }

    /**
     * Navigation errors are swallowed; a null buried-point object still navigates. Tracking still runs
     * afterwards either way.
     */
    final void onAdClick(int position, View view) {
        try {
            AdvertData.BeList.AdInfo advertData = ads.get(position % ads.size());
            if (advertData != null && !Utils.isStringEmpty(advertData.getJumpUrl())) {
                String url = advertData.getJumpUrl();
                String yqdna = advertData.getBuriedPointData() != null
                        ? advertData.getBuriedPointData().getYqdna() : null;
                RouterManager.getInstance().openUrlWithParams(ActivityManager.getInstance().getTopActivity(), url,
                        H5UrlUtils.buildWebViewParams(yqdna), "");
            }
        } catch (Exception ignored) {
        }
        trackAdClick(position);
    }

    private void trackAdClick(int position) {
        if (adType == 1) {
            try {
                // The reported position is 1-based within the list: raw position 7 with 3 ads
                // gives index 1 and reports 2.
                position = position % ads.size();
                AdvertData.BeList.AdInfo advertData = ads.get(position);
                if (advertData != null) {
                    if (!Utils.isStringEmpty(advertData.getJumpUrl())) {
                        if (advertData.getBuriedPointData() != null) {
                            advertData.getBuriedPointData().getYqdna();
                        }
                        StatsUtil.onEventWithParams("SelectCourse_Banner_Click",
                                String.valueOf(AppConstants.TITLE_BAR_CENTER_CODE), advertData.getId());
                        StatsUtil.onLubBanClickEvent(advertData.getBuriedPointData(), position + 1);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        final ImageView iv = view.findViewById(R.id.pad_banner_iv);
        // Releases the image's cached memory once its page leaves the pager.
        ImageHelper.INSTANCE.clearMemoryCache(iv);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * The unchecked cast lets a checked throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        Factory factory = new Factory("CourseBannerViewpagerAdapter.java", CourseBannerViewpagerAdapter.class);
        adJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPosition",
                "com.sybenor.sybenor.course.adapter.CourseBannerViewpagerAdapter", "", "", "", "int"), 60);
    }
}
