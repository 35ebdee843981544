/*
 * Shows a PDF in the toolbar-with-share screen. start() packs the title, document path and share
 * flag into the intent, onCreate reads them back before the base setup, and onTabDisposed hands
 * the path to a CommonPdfFragment that does the loading. The right-hand share icon appears only
 * when the flag is true, and the left "done" action closes with a slide-down animation that
 * mirrors the slide-up on launch.
 */
package com.sybenor.sybenor.pdf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.activity.BaseToolBarShareActivity;
import com.sybenor.sybenor.utils.StringUtil;

public class CommonPdfActivity extends BaseToolBarShareActivity {

    public static final String SHARE_ACTION_KEY = "share_action";
    private String title;
    private String loadUrl;
    private boolean shareEnabled;

    /**
     * The context must be an Activity: the cast for the slide-up transition runs after
     * startActivity, so any other context throws after the launch has already been requested.
     */
    public static void start(Context context,
                             String title,
                             String loadPath,
                             boolean shareAction) {
        Intent intent = new Intent(context, CommonPdfActivity.class);
        intent.putExtra("load_url", loadPath);
        intent.putExtra("middle_title", title);
        intent.putExtra(SHARE_ACTION_KEY, shareAction);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_slide_in_from_bottom, R.anim.activity_slide_in_out_bottom_no);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            loadUrl = getIntent().getStringExtra("load_url");
            title = getIntent().getStringExtra("middle_title");
            shareEnabled = getIntent().getBooleanExtra(SHARE_ACTION_KEY, false);
        }
        // A missing or blank title, including the case with no intent, falls back to a fixed
        // label, so the system bar and the share dialog get a non-empty title.
        if (StringUtil.isBlank(title)) {
            title = "文档";
        }
        super.onCreate(savedInstanceState);
        if (shareEnabled) {
            setRightImage2(R.drawable.iv_course_detail_share);
        }
        setLeftTitle2("完成");
    }

    @Override
    public String getSystemBarConfig() {
        return StringUtil.isBlank(title) ? "" : title;
    }

    /**
     * The fragment gets only the path, under the same "load_url" key it reads back; a null path
     * arrives as null, and the fragment then loads nothing.
     */
    @Override
    protected Fragment onTabDisposed() {
        CommonPdfFragment commonPdfFragment = new CommonPdfFragment();
        Bundle bundle = new Bundle();
        bundle.putString("load_url", loadUrl);
        commonPdfFragment.setArguments(bundle);
        return commonPdfFragment;
    }


    @Override
    public void onLeftClick() {
        finish();
        overridePendingTransition(R.anim.activity_slide_in_out_bottom_no, R.anim.activity_slide_out_to_bottom);
    }

    @Override
    public void onRightClick() {
        String shareTitle = title;
        showShareDialog(shareTitle, loadUrl, shareTitle);
    }
}
