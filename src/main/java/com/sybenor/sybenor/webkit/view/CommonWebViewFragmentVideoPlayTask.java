/*
 * Runnable that starts inline playback in the fragment's videoPlayerView from a parameter object
 * sent by the page. It takes the first urlList entry, applies optional header info, and configures
 * size, style, title handling and progress saving. It then prepares playback, warns on non-wifi
 * networks and reports an analytics event. It writes the fragment's videoPlayerView directly, so
 * that view must exist before this runs.
 */
package com.sybenor.sybenor.webkit.view;

import android.view.View;

import com.sybelio.network.NetworkUtils;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;
import com.sybenor.sybenor.common.toast.ToastUtils;
import com.sybenor.sybenor.helper.AnalyticsReporter;
import com.sybenor.sybenor.media.VideoPlayerActionListener;
import com.sybenor.sybenor.media.audiohead.AudioHeadInfoManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.aspectj.lang.JoinPoint;

class CommonWebViewFragmentVideoPlayTask implements Runnable {
    final JSONObject params;
    final CommonWebViewFragment fragment;

    CommonWebViewFragmentVideoPlayTask(final CommonWebViewFragment fragment,final  JSONObject params) {
        this.fragment = fragment;
        this.params = params;
    }

    /**
     * Plays the first video of "urlList" in the embedded player, configured from the page's parameters.
     */
    @Override
    public void run() {
        JSONArray urls = this.params.optJSONArray("urlList");
        String videoUrl = "";
        // A missing or empty urlList leaves videoUrl empty, which the check below turns into a
        // toast and an early return, with the player untouched.
        if (urls != null && urls.length() > 0) {
            videoUrl = urls.optString(0);
        }
        if (Utils.isStringEmpty(videoUrl)) {
            YQZYToast.getCustomToast("视频地址为空").show();
            return;
        }
        String header = this.params.optString("header");
        if (!Utils.isStringEmpty(header)) {
            AudioHeadInfoManager.applyHeadInfo(header);
        }
        String title = this.params.optString("title");
        this.fragment.videoPlayerView.setVisibility(View.VISIBLE);
        this.fragment.videoPlayerView.setInnerPlayer(true);
        // Absent keys fall back to defaults: height 0, empty style, progress saving on, start
        // offset 0.
        this.fragment.videoPlayerView.setMaxHeight(this.params.optInt("videoHeight", 0));
        this.fragment.videoPlayerView.setStyle(this.params.optString("style", ""));
        // The last argument is true exactly when the page sent no title.
        this.fragment.videoPlayerView.setUp(videoUrl, 0, Utils.isStringEmpty(title));
        this.fragment.videoPlayerView.setSaveProgress(this.params.optBoolean("isSavePlayProgress", true));
        int seekStartTime = this.params.optInt("seekStartTime", 0);

        if (seekStartTime != 0) {
            // The page sends whole seconds; for example, 90 becomes 90000 ms. Zero or an absent
            // key leaves any earlier seek value in place.
            this.fragment.videoPlayerView.seekToInAdvance = seekStartTime * 1000; // s --> ms
        }
        this.fragment.videoPlayerView.setJcUserAction(new VideoPlayerActionListener(this.fragment.videoPlayerView, this.fragment.getActivity(), "" + System.currentTimeMillis(), "", videoUrl));
        this.fragment.videoPlayerView.prepareMediaPlayer();
        String currentNetType = NetworkUtils.getCurrentNetType(ContextProvider.getApplicationContext());
        // An empty network type is treated like wifi and shows no warning.
        if (!(Utils.isStringEmpty(currentNetType) || currentNetType.equals("wifi"))) {
            ToastUtils.showNonEmpty("当前正处于移动网络播放");
        }
        AnalyticsReporter.INSTANCE.reportEvent("m_65zlpO9I", "o_CiZY5CRH", false, title);
    }

    // The woven method's body as its closure calls it; it hands on to the plain method.
    static final void playVideo(CommonWebViewFragmentVideoPlayTask runnable, JoinPoint joinPoint) {
        runnable.run();
    }
}
