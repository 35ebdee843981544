/*
 * Downloads or reuses a cached PDF and shows it page by page with a short-lived page counter.
 * initViews reads the path from the arguments and registers the fragment with CacheResource, which
 * reports back through onProgress, onResourcesCompleted or onResourcesError. Progress redraws a
 * bar, completion builds the pager adapter and reveals the open-elsewhere layout, and an error
 * shows a failure toast. Each page event re-shows the "current/total" counter and restarts a
 * three-second timer on HideCountHandler, whose message calls load() to hide the counter again.
 * onDestroyView unregisters the observer and closes the adapter.
 */
package com.sybenor.sybenor.pdf;

import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.view.toast.YQZYToast;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.fragment.BaseFragment;
import com.sybenor.sybenor.utils.CommonUtils;
import com.sybenor.sybenor.utils.StringUtil;
import com.sybenor.sybenor.utils.WeakActivityHandler;

import es.voghdev.pdfviewpager.library.VPdfViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.render.PDFRenderType;

import java.io.File;

import org.aspectj.lang.JoinPoint;

public class CommonPdfFragment extends BaseFragment implements GetResourcesObserver {

    /**
     * Serves both as the message code and as the delay in milliseconds, so
     * removeMessages(HIDE_COUNT_DELAY) cancels every pending hide.
     */
    private static final int HIDE_COUNT_DELAY = 3000;

    HideCountHandler handler = new HideCountHandler(this);
    VPdfViewPager pdfView;
    PDFPagerAdapter pdfAdapter;
    TextView pageCountText;
    //进度条
    RelativeLayout progressLayout;
    TextView progressText;
    View progressBarBackground;
    View progressBar;
    TextView progressSizeText;
    private String loadUrl;
    private File completeFile;
    private LoadingState loadingState = LoadingState.NONE;
    private View openThirdPartyLayout;
    private View copyrightWarningLayout;

    @Override
    public void initViews(View view) {
        openThirdPartyLayout = view.findViewById(R.id.outer_open_layout);
        // The listener keeps the root view as the anchor whose context is used to open the file.
        View openThirdPartyBtn = openThirdPartyLayout.findViewById(R.id.open_third_party_btn);
        openThirdPartyBtn.setOnClickListener(new OpenThirdPartyClickListener(this, view));

        copyrightWarningLayout = openThirdPartyLayout.findViewById(R.id.copy_right_warning_layout);
        View closeBtn = copyrightWarningLayout.findViewById(R.id.copy_right_warning_btn_close);
        // Closing the warning only hides the warning; the outer open layout stays visible.
        closeBtn.setOnClickListener(new PdfFragmentClickListener(this));

        pdfView = (VPdfViewPager) view.findViewById(R.id.pdfView);

        pageCountText = (TextView) view.findViewById(R.id.tv_count);
        progressLayout = (RelativeLayout) view.findViewById(R.id.tv_progress);
        progressText = (TextView) view.findViewById(R.id.tv_progress_text);
        progressBarBackground = view.findViewById(R.id.tv_progress_bar_bg);
        progressBar = view.findViewById(R.id.tv_progress_bar);
        progressSizeText = (TextView) view.findViewById(R.id.tv_progress_size_text);

        if (getArguments() != null) {
            loadUrl = getArguments().getString("load_url");
        }
        // With no path the fragment stays blank: no progress bar is shown and no observer is
        // registered.
        if (StringUtil.isBlank(loadUrl)) {
            return;
        }

        File file = CacheResource.getInstance().getCacheFile(loadUrl); // 检测资源是否存在
        // A null cache file means the document is not on disk yet, so the bar is shown at 0%
        // before the first progress callback arrives; a cached file skips this step.
        if (file == null) {
            updateProgress(0);
        }

        loadingState = LoadingState.LOADING;
        // Registration happens even for a cached file, and the results come back only through the
        // observer callbacks below.
        CacheResource.getInstance().getCacheResource(this, loadUrl);
    }

    /**
     * completeFile is set only in onResourcesCompleted, so before that callback it is null when
     * handed to CommonUtils.openPdfFile; anchorView supplies the context.
     */
    final void openThirdParty(View anchorView, View view) {
        CommonUtils.openPdfFile(anchorView.getContext(), completeFile);
    }

    /**
     * INVISIBLE rather than GONE keeps the warning's space in the layout.
     */
    final void closeWarning(View view) {
        copyrightWarningLayout.setVisibility(View.INVISIBLE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_common_pdfview;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Only hides the page counter; HideCountHandler calls it when the three-second timer fires.
     */
    protected void load() {
        pageCountText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering first stops later download callbacks from reaching views that are being
        // torn down; the adapter exists only after a successful completion, and closing it
        // releases its rendering resources.
        CacheResource.getInstance().clearResourcesObserver(this);
        PDFPagerAdapter adapter = (PDFPagerAdapter) pdfView.getAdapter();
        if (null != adapter) {
            adapter.close();
        }
    }


    @Override
    public void onResourcesCompleted(String s, CompletedResource completedResource) {
        try {
            // The state and the hidden progress bar are set before the file check, so a null or
            // missing file ends as a finished screen with nothing shown.
            loadingState = LoadingState.FINISHED;
            cancel();
            completeFile = (completedResource == null) ? null : completedResource.getCompleteFile();
            if (completeFile != null && completeFile.exists()) {
                pdfAdapter = new PDFPagerAdapter(getActivity(), completeFile, PDFRenderType.AUTO);
                pdfView.setAdapter(pdfAdapter);
                pdfView.setVerticalScrollBarEnabled(true);
                // The counter is 1-based: item 0 of a 12-page document shows "1/12", and a
                // zero-page document leaves the counter hidden.
                String pageCountStr = (pdfView.getCurrentItem() + 1) + "/" + pdfAdapter.getCount();
                pageCountText.setText(pageCountStr);
                if (pdfAdapter.getCount() > 0) {
                    pageCountText.setVisibility(View.VISIBLE);
                }
                // Schedules the hide three seconds after the document opens; the page listener
                // below cancels and reschedules it on each interaction.
                handler.sendEmptyMessageDelayed(HIDE_COUNT_DELAY, HIDE_COUNT_DELAY);
                if (openThirdPartyLayout != null) {
                    openThirdPartyLayout.setVisibility(View.VISIBLE);
                }
                // Each callback rebuilds the same counter string, shows it and restarts or holds
                // the hide timer; the null checks skip events that arrive while pdfView or
                // pdfAdapter is not set.
                pdfView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        if (pdfView != null && pdfAdapter != null) {
                            handler.removeMessages(HIDE_COUNT_DELAY);
                            String pageCountStr = (pdfView.getCurrentItem() + 1) + "/" + pdfAdapter.getCount();
                            pageCountText.setText(pageCountStr);
                            if (pdfAdapter.getCount() > 0) {
                                pageCountText.setVisibility(View.VISIBLE);
                            }
                            handler.sendEmptyMessageDelayed(HIDE_COUNT_DELAY, HIDE_COUNT_DELAY);
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (pdfView != null && pdfAdapter != null) {
                            handler.removeMessages(HIDE_COUNT_DELAY);
                            String pageCountStr = (pdfView.getCurrentItem() + 1) + "/" + pdfAdapter.getCount();
                            pageCountText.setText(pageCountStr);
                            if (pdfAdapter.getCount() > 0) {
                                pageCountText.setVisibility(View.VISIBLE);
                            }
                            handler.sendEmptyMessageDelayed(HIDE_COUNT_DELAY, HIDE_COUNT_DELAY);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        if (pdfView != null && pdfAdapter != null) {
                            // Idle schedules the hide, while dragging or settling cancels it and
                            // keeps the counter shown.
                            if (state == ViewPager.SCROLL_STATE_IDLE) {
                                handler.sendEmptyMessageDelayed(HIDE_COUNT_DELAY, HIDE_COUNT_DELAY);
                            } else {
                                handler.removeMessages(HIDE_COUNT_DELAY);
                                String pageCountStr = (pdfView.getCurrentItem() + 1) + "/" + pdfAdapter.getCount();
                                pageCountText.setText(pageCountStr);
                                if (pdfAdapter.getCount() > 0) {
                                    pageCountText.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                });
                pdfAdapter.setOnPageErrorListener(new PDFPagerAdapter.OnPageErrorListener() {
                    @Override
                    public void onPageError(int page) {
                        // render errors are ignored
                    }
                });
            }
        } catch (Exception ex) {
            // Any failure while building the viewer is printed and reported as a load failure. The
            // progress bar is already hidden by then.
            ex.printStackTrace();
            loadingState = LoadingState.INTERRUPT;
            YQZYToast.getCustomToast("加载失败").show();
        }
    }

    @Override
    public void onResourcesError(String s, StatusMessage statusMessage) {
        // Takes the same failure path as an exception while building the viewer: state INTERRUPT,
        // progress bar hidden and a failure toast.
        loadingState = LoadingState.INTERRUPT;
        cancel();
        YQZYToast.getCustomToast("加载失败").show();
    }

    @Override
    public void onProgress(int percent, String s) {
        // Out-of-range percentages, such as -1 or 101, are dropped rather than clamped.
        if (percent < 0 || percent > 100) {
            return;
        }
        updateProgress(percent);
    }

    private void updateProgress(int progress) {
        progressLayout.setVisibility(View.VISIBLE);
        progressText.setText(progress + "%");
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        // Multiplying before dividing keeps integer precision: a 300 px track at 45% gives
        // 300*45/100 = 135 px. Before layout the track width is 0, so the bar stays empty.
        params.width = progressBarBackground.getWidth() * progress / 100;
        progressBar.setLayoutParams(params);
    }

    private void cancel() {
        progressLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * HIDE_COUNT_DELAY doubles as the message code. The base class passes the fragment into
     * handleMessage, and any other code is ignored.
     */
    public static class HideCountHandler extends WeakActivityHandler<CommonPdfFragment> {

        public HideCountHandler(CommonPdfFragment acticity) {
            super(acticity);
        }

        @Override
        public void handleMessage(Message msg, CommonPdfFragment commonPdfFragment) {
            if (msg.what == HIDE_COUNT_DELAY) {
                commonPdfFragment.load();
            }
        }
    }

    // The woven methods' bodies as their closures (Pdf*Closure) call them; each hands on to the plain
    // method (the no-arg ones in source order).
    static final int computeValueImpl(CommonPdfFragment fragment, JoinPoint joinPoint) {
        return fragment.getLayoutId();
    }

    static final void firstNoArgImpl(CommonPdfFragment fragment, JoinPoint joinPoint) {
        fragment.onResume();
    }

    static final void secondNoArgImpl(CommonPdfFragment fragment, JoinPoint joinPoint) {
        fragment.onPause();
    }

    static final void thirdNoArgImpl(CommonPdfFragment fragment, JoinPoint joinPoint) {
        fragment.load();
    }

    static final void onResourcesCompletedImpl(CommonPdfFragment fragment, String s, CompletedResource completedResource, JoinPoint joinPoint) {
        fragment.onResourcesCompleted(s, completedResource);
    }

    static final void onResourcesErrorImpl(CommonPdfFragment fragment, String s, StatusMessage statusMessage, JoinPoint joinPoint) {
        fragment.onResourcesError(s, statusMessage);
    }

    static final void onProgressImpl(CommonPdfFragment fragment, int percent, String s, JoinPoint joinPoint) {
        fragment.onProgress(percent, s);
    }

    /**
     * Tracks the download lifecycle: NONE before any request, and also when the path is blank;
     * LOADING after registration; FINISHED on completion; INTERRUPT on an error callback or a
     * failed viewer build.
     */
    enum LoadingState {
        NONE,
        LOADING,
        INTERRUPT,
        FINISHED
    }


}
