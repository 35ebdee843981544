/*
 * Shows a bottom share sheet for a JSON share payload and hands the chosen channel to
 * YQShareManager. CommonShareManager.openSharePage must store the payload and listener before this
 * activity starts; onCreate reads them through initData, which picks an image, link or text share
 * and builds the channel list, and then initView binds the sheet. A payload naming exactly one
 * channel skips the sheet and shares at once. Each outcome (cancel, item click, success, failure)
 * goes back to the CommonShareListener with the raw payload, and every finish clears the manager's
 * stored payload and listener.
 */
package com.sybelio.library.share.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.share.YQShareManager;
import com.sybelio.library.share.common.adapter.ShareGridAdapter;
import com.sybelio.library.share.common.bean.ShareInfoBean;
import com.sybelio.library.share.common.bean.ShareMiniProgramItem;
import com.sybelio.library.share.common.bean.SharePlantItem;
import com.sybelio.library.views.FixGridView;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

public class CommonShareActivity extends Activity implements AdapterView.OnItemClickListener,
        YQShareManager.OnShareSuccessLinsenter {
    private FixGridView mFixGridView;

    private View mCancelView;

    private TextView mDescView;

    /**
     * Replaced in initData by the number of channel items, so the grid always lays them out in a
     * single row.
     */
    private int numColumn = 4;

    private ShareGridAdapter mAdapter;

    private YQShareManager mShareManager;

    private ShareInfoBean mShareInfo;

    /**
     * Becomes true at the first onPause, which normally happens when another app is opened to
     * share; onResume uses it to infer a finished QQ file share.
     */
    private boolean mHadCallShare = false;

    private CommonShareListener mListener;

    /**
     * Raw JSON payload as stored in the manager, passed back unchanged to every listener call.
     */
    private String mShareParams;

    /**
     * Set when a channel is chosen, either by an item click or a single-channel payload, and
     * reported in result callbacks; it stays null until then.
     */
    private String mChannelName;

    /**
     * True when the payload lists exactly one channel; that share starts from initData, the sheet
     * view is hidden, and download failures then close the activity.
     */
    private boolean isSingleShare = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_share_activity_layout);
        // Full width and content height make the dialog-style window span the screen bottom
        // instead of using the theme's default size.
        Window mWindow = getWindow();
        WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(mParams);
        mShareManager = YQShareManager.getInstance();
        // The manager holds one callback at a time, so this activity replaces any earlier one;
        // onDestroy removes it only if it is still this activity.
        mShareManager.setOnShareSuccessLinstener(this);
        initData();
        // mShareInfo stays null when initData finished early (empty payload or a parse failure),
        // so no views are bound while the activity closes.
        if (mShareInfo == null) {
            return;
        }
        initView();
    }

    /**
     * Reads the payload from the manager, decides shareType, fills the adapter and captures the
     * listener; any exception before the channel step shows a failure toast and finishes.
     */
    private void initData() {
        try {
            mShareParams = CommonShareManager.getInstance().getShareInfo();
            if (Utils.isStringEmpty(mShareParams)) {
                finish();
                return;
            }
            mShareInfo = GsonUtils.getGsson().fromJson(mShareParams, ShareInfoBean.class);
            // Without both imgStream and imgType the payload is an image share (type 1) only if
            // shareIcon and imgType are both set; otherwise it is type 2, for example a payload
            // with only url and title.
            if (Utils.isStringEmpty(mShareInfo.imgStream) || Utils.isStringEmpty(mShareInfo.imgType)) {

                if (Utils.isStringEmpty(mShareInfo.shareIcon) || Utils.isStringEmpty(mShareInfo.imgType)) {
                    mShareInfo.shareType = 2;
                } else {
                    mShareInfo.shareType = 1;
                }
            } else {
                // Writes the base64 image to a cache file; an empty result keeps the payload's own
                // shareIcon, and if that is empty too, shareType keeps whatever value the JSON
                // gave.
                String mLocalImgPath = CommonShareManager.getImgUrlByBase64Stream(mShareInfo.imgStream, mShareInfo.imgType);
                mShareInfo.shareIcon = Utils.isStringEmpty(mLocalImgPath) ? mShareInfo.shareIcon : mLocalImgPath;

                if (!Utils.isStringEmpty(mShareInfo.shareIcon)) {
                    mShareInfo.shareType = 1;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // The toast text includes the exception message.
            YQZYToast.getCustomToast("数据异常,分享失败" + e.getMessage()).show();
            finish();
            return;
        }
        ArrayList<SharePlantItem> mData = new ArrayList<SharePlantItem>();
        // Local file shares only offer the two channels that take files here; the channels field
        // is ignored.
        if (mShareInfo.shareLocalFile) {
            if (CommonShareManager.getInstance().weixinItem != null) {
                mData.add(CommonShareManager.getInstance().weixinItem);
            }

            if (CommonShareManager.getInstance().qqItem != null) {
                mData.add(CommonShareManager.getInstance().qqItem);
            }
        } else {
            // No channel list means every configured channel except the mini program, in this
            // fixed order; items the manager left null are skipped.
            if (mShareInfo.channels == null || mShareInfo.channels.length() == 0) {
                if (CommonShareManager.getInstance().weixinItem != null) {
                    mData.add(CommonShareManager.getInstance().weixinItem);
                }
                if (CommonShareManager.getInstance().weixinCircleItem != null) {
                    mData.add(CommonShareManager.getInstance().weixinCircleItem);
                }
                if (CommonShareManager.getInstance().qqItem != null) {
                    mData.add(CommonShareManager.getInstance().qqItem);
                }
                if (CommonShareManager.getInstance().qqZoneItem != null) {
                    mData.add(CommonShareManager.getInstance().qqZoneItem);
                }
                if (CommonShareManager.getInstance().dingItem != null) {
                    mData.add(CommonShareManager.getInstance().dingItem);
                }
            } else {
                try {
                    // channels is a comma list of numeric ids in display order, e.g. "3,0,9" gives
                    // QQ then WEIXIN, with 9 ignored by the default branch; 100 is not matched
                    // here and is added only by the copy-link rule below.
                    String[] mIds = mShareInfo.channels.split(",");
                    if (mIds.length > 1) {
                        for (String id : mIds) {
                            int mType = Integer.parseInt(id);
                            switch (mType) {
                                case 0:
                                    if (CommonShareManager.getInstance().weixinItem != null) {
                                        mData.add(CommonShareManager.getInstance().weixinItem);
                                    }
                                    break;
                                case 1:
                                    if (CommonShareManager.getInstance().weixinCircleItem != null) {
                                        mData.add(CommonShareManager.getInstance().weixinCircleItem);
                                    }
                                    break;
                                case 3:
                                    if (CommonShareManager.getInstance().qqItem != null) {
                                        mData.add(CommonShareManager.getInstance().qqItem);
                                    }
                                    break;
                                case 2:
                                    if (CommonShareManager.getInstance().qqZoneItem != null) {
                                        mData.add(CommonShareManager.getInstance().qqZoneItem);
                                    }
                                    break;
                                case 4:
                                    if (CommonShareManager.getInstance().dingItem != null) {
                                        mData.add(CommonShareManager.getInstance().dingItem);
                                    }
                                    break;
                                case 7:
                                    // The mini program's image becomes the share icon as soon as
                                    // it is listed, before any click.
                                    ShareMiniProgramItem mMiniProgramItem = mShareInfo.shareMiniprogram;
                                    if (mMiniProgramItem != null) {
                                        mShareManager.setShareIconUrl(mMiniProgramItem.hdImageData);
                                    }
                                    if (CommonShareManager.getInstance().miniProgramItem != null) {
                                        mData.add(CommonShareManager.getInstance().miniProgramItem);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        // A single entry, e.g. "3", opens that channel directly with no sheet.
                        isSingleShare = true;
                        int shareId = Integer.valueOf(mShareInfo.channels);
                        mChannelName = getChannelName(shareId);
                        // shareByChannel runs before initView, so the share may start while the
                        // layout is still being set up.
                        shareByChannel(shareId, ShareCommonData.SHARE_CHANNEL_MAP.get(shareId));
                    }
                } catch (Exception e) {
                    if (CommonShareManager.getInstance().weixinItem != null) {
                        mData.add(CommonShareManager.getInstance().weixinItem);
                    }

                    if (CommonShareManager.getInstance().weixinCircleItem != null) {
                        mData.add(CommonShareManager.getInstance().weixinCircleItem);
                    }

                    if (CommonShareManager.getInstance().qqZoneItem != null) {
                        mData.add(CommonShareManager.getInstance().qqZoneItem);
                    }

                    if (CommonShareManager.getInstance().qqItem != null) {
                        mData.add(CommonShareManager.getInstance().qqItem);
                    }
                }
            }
        }
        // Copy link is offered for link and text shares but never for image shares (type 1).
        if (mShareInfo.shareType != 1 && CommonShareManager.getInstance().copyLinkItem != null) {
            mData.add(CommonShareManager.getInstance().copyLinkItem);
        }

        numColumn = mData.size();

        mAdapter = new ShareGridAdapter(this);
        mAdapter.setData(mData);

        // Kept in a field because finish clears the manager's copy, while callbacks such as
        // shareResult may arrive during or after finishing.
        mListener = CommonShareManager.getInstance().getShareListener();

    }

    private void initView() {
        mFixGridView = (FixGridView) findViewById(R.id.share_gridView);
        mFixGridView.setAdapter(mAdapter);
        mFixGridView.setNumColumns(numColumn);
        mFixGridView.setOnItemClickListener(this);

        mCancelView = findViewById(R.id.share_cancel);

        // Cancel reports shareCancel before closing; a tap on the dialog background below closes
        // without any callback.
        mCancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.shareCancel(mShareParams);
                }
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.share_dialog).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mDescView = (TextView) findViewById(R.id.share_desc);
        if (Utils.isStringEmpty(mShareInfo.shareDesc)) {
            mDescView.setVisibility(View.GONE);
        } else {
            mDescView.setVisibility(View.VISIBLE);
            mDescView.setText(mShareInfo.shareDesc);
        }

        // Hides the sheet for a direct single-channel share, so only the external share screen or
        // loading dialog is seen.
        if (isSingleShare) {
            findViewById(R.id.share_dialog).setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long mStr) {
        SharePlantItem mPlantItem = mAdapter.getItem(position);

        int mPlantId = mPlantItem.mPlantTypeId;

        mChannelName = getChannelName(mPlantId);
        if (!Utils.isStringEmpty(mShareParams) && mListener != null) {
            mListener.onShareItemClick(mChannelName, mShareParams);
        }
        String mChannelEngName = mPlantItem.mEngName;

        shareByChannel(mPlantId, mChannelEngName);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Routes one share by channel id and payload type: a local file first, then copy link (100),
     * mini program (7), image (shareType 1), text when url is empty, and otherwise a URL share
     * with a rel tag.
     */
    private void shareByChannel(int channelId, String channelName) {
        // Clears the icon URL left by a previous share before applying this payload's icon.
        com.sybelio.library.share.YQShareManager.getInstance().setShareIconUrl("");
        if (!Utils.isStringEmpty(mShareInfo.icon)) {
            com.sybelio.library.share.YQShareManager.getInstance().setShareIconUrl(mShareInfo.icon);
        }
        // File shares go through downloadResource whatever the channel id is.
        if (mShareInfo.shareLocalFile) {
            downloadResource(mShareInfo.url, channelId);
            return;
        }

        if (channelId == 100) {
            mShareManager.copyClipBoard(mShareInfo.url);
        } else if (channelId == 7) {
            ShareMiniProgramItem mMiniProgramItem = mShareInfo.shareMiniprogram;
            if (mMiniProgramItem == null) {
                // A mini program share without its item reports failure, which also closes the
                // activity.
                shareResult(false, channelId);
                return;
            }
            if (!Utils.isStringEmpty(mMiniProgramItem.hdImageData)) {
                mShareManager.setShareIconUrl(mMiniProgramItem.hdImageData);
            }
            mShareManager.shareByMini(CommonShareActivity.this, 0, mMiniProgramItem.title, mMiniProgramItem.content,
                    mMiniProgramItem.webpageUrl, mMiniProgramItem.path, mMiniProgramItem.userName, getType());
        } else if (mShareInfo.shareType == 1) {
            mShareManager.shareByImageFile(CommonShareActivity.this, channelId, mShareInfo.title,
                    mShareInfo.content, mShareInfo.shareIcon);
        } else if (Utils.isStringEmpty(mShareInfo.url)) {
            if (!Utils.isStringEmpty(mShareInfo.content)) {
                mShareManager.shareByText(CommonShareActivity.this, channelId, mShareInfo.title, mShareInfo.content);
            }
        } else {
            // Uses the payload's shareIcon if present, else the icon resource id already set on
            // the manager.
            if (!Utils.isStringEmpty(mShareInfo.shareIcon)) {
                com.sybelio.library.share.YQShareManager.getInstance().setShareIconUrl(mShareInfo.shareIcon);
            } else {
                com.sybelio.library.share.YQShareManager.getInstance()
                        .setShareIconId(com.sybelio.library.share.YQShareManager.getInstance().getShareIconId());
            }

            // Tags the link with the channel, e.g. channelName QQ turns "p?x=1" into
            // "p?x=1&rel=QQ".
            String mShareUrl = buildUrlByPointParam(mShareInfo.url, "rel", channelName);

            mShareManager.shareByUrl(CommonShareActivity.this, channelId, mShareInfo.title, mShareInfo.content,
                    mShareUrl);
        }
    }

    /**
     * Appends type=params to url without encoding params; an empty url gives "". A url without "?"
     * gets "?" first, so "p" becomes "p?rel=QQ".
     */
    private String buildUrlByPointParam(String url, String type, String params) {
        if (Utils.isStringEmpty(url)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(url);
        if (url.indexOf("?") < 0) {
            sb.append("?");
        } else {
            Uri uri = Uri.parse(url);
            Set<String> queries = uri.getQueryParameterNames();
            // A url that ends in a bare "?" has no query names, so no "&" is added and "p?"
            // becomes "p?rel=QQ".
            if (queries.size() > 0) {
                sb.append("&");
            }
        }
        sb.append(type).append("=").append(params);
        return sb.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share manager.
        mShareManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_do_nothing, R.anim.anim_push_bottom_out);
        CommonShareManager.getInstance().releaseShareData();
    }

    @Override
    public void shareResult(boolean isSuccess, int i) {
        if (mShareParams != null) {
            try {
                String mTip = isSuccess ? "分享成功" : "分享失败";
                YQZYToast.getCustomToast(mTip).show();
                if (mListener != null) {
                    mListener.onShareResult(isSuccess, mChannelName, mShareParams);
                }
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        finish();
    }

    // mini program type handed to the share manager: 2 in the test environment, 0 otherwise
    private static int getType() {
        if (BaseAppInfoConfig.isTestEnv()) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    protected void onResume() {
        // The first resume after onCreate sees mHadCallShare false; after a pause, a QQ local-file
        // share is treated as successful when the user returns, with no result from the share
        // manager.
        super.onResume();
        if (mHadCallShare && Utils.isStringEquals(mChannelName, "QQ")
                && mShareInfo.shareLocalFile) {
            if (mListener != null) {
                mListener.onShareResult(true, mChannelName, mShareParams);
            }
            YQZYToast.getCustomToast("分享成功").show();
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set on any pause, including one that is not caused by a share.
        mHadCallShare = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only clears the callback if no newer activity has registered itself since.
        if (mShareManager != null && mShareManager.getOnShareSuccessLinsenter() == this) {
            mShareManager.setOnShareSuccessLinstener(null);
        }
    }

    /**
     * Shares a file by path or URL: an empty value fails with a toast, a value not starting with
     * "http" is shared as a local path, and anything else is fetched through CacheResource under a
     * loading dialog and then shared.
     */
    public void downloadResource(final String downLoadUrl, final int channelId) {

        if (Utils.isStringEmpty(downLoadUrl)) {
            YQZYToast.getCustomToast("下载链接不能为空").show();
            // In the sheet view the activity stays open so another channel can be tried.
            if (isSingleShare) {
                finish();
            }
            return;
        }
        // A value starting with "https" also starts with "http", so this test alone decides
        // between local path and download.
        if (!downLoadUrl.startsWith("http") && !downLoadUrl.startsWith("https")) {
            mShareManager.shareByFile(this, channelId, mShareInfo.title, mShareInfo.content, downLoadUrl);
            return;
        }

        showLoadingDialog();
        CacheResource.getInstance().getCacheResource(new GetResourcesObserver() {

            @Override
            public void onResourcesCompleted(String taskId, CompletedResource completedResource) {
                File mCacheFile = completedResource.getCompleteFile();
                String mFilePath = mCacheFile.getAbsolutePath();
                File mShareFile = null;
                try {
                    // Takes the extension from the URL's last path segment, e.g. "a.pdf" gives
                    // "pdf"; the segment is encoded first because the extension lookup only
                    // accepts URL-safe characters.
                    String mFileSuffix = MimeTypeMap.getFileExtensionFromUrl(Uri.encode(Uri.parse(downLoadUrl).getLastPathSegment()));
                    String mTitle;
                    if (!Utils.isStringEmpty(mShareInfo.title)) {
                        // The title is cut at its first dot, e.g. "Plan.final.v2" gives "Plan"; an
                        // empty title uses the current time in milliseconds as the file name.
                        if (mShareInfo.title.indexOf(".") != -1) {
                            mTitle = mShareInfo.title.substring(0, mShareInfo.title.indexOf("."));
                        } else {
                            mTitle = mShareInfo.title;
                        }
                    } else {
                        mTitle = System.currentTimeMillis() + "";
                    }
                    // The cached download is moved into the app's external cache directory as
                    // title.extension, so the shared file name comes from the payload's title.
                    mShareFile = new File(getExternalCacheDir().getPath(), mTitle + "." + mFileSuffix);
                    new File(mFilePath).renameTo(mShareFile);
                    mFilePath = mShareFile.getAbsolutePath();

                    mShareManager.shareByFile(CommonShareActivity.this, channelId, mShareInfo.title, mShareInfo.content, mFilePath);

                } catch (Exception e) {
                    if (mListener != null) {
                        mListener.onShareResult(false, mChannelName, mShareParams);
                    }
                    YQZYToast.getCustomToast("分享失败").show();
                    if (isSingleShare) {
                        finish();
                    }
                } finally {
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onResourcesError(String taskId, StatusMessage errorMessage) {
                dismissLoadingDialog();
                if (mListener != null) {
                    mListener.onShareResult(false, mChannelName, mShareParams);
                }
                YQZYToast.getCustomToast("分享失败").show();
                if (isSingleShare) {
                    finish();
                }
            }

            @Override
            public void onProgress(int progress, String taskId) {

            }
        }, downLoadUrl);
    }

    /**
     * Created on first use and reused for every later download.
     */
    private AlertDialog mAlertDialog;

    public void showLoadingDialog() {
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(this).create();

            // A plain ColorDrawable replaces the dialog background so only the loading layout
            // shows.
            mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            // It cannot be dismissed by back or outside taps; only dismissLoadingDialog closes it.
            mAlertDialog.setCancelable(false);

            mAlertDialog.setContentView(R.layout.common_share_loading_layout);

            mAlertDialog.setCanceledOnTouchOutside(false);

        }
        if (mAlertDialog.isShowing()) {
            return;
        }

        mAlertDialog.show();

    }

    public void dismissLoadingDialog() {

        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    /**
     * Maps channel ids to the names reported to the listener, using the same ids as
     * CommonShareManager.initShareIcon; unknown ids give "".
     */
    private String getChannelName(int channlId) {
        String mChannelName = "";
        switch (channlId) {
            case 0:
                mChannelName = "WEIXIN";
                break;
            case 1:
                mChannelName = "WEINXIN_CIRCLE";
                break;
            case 3:
                mChannelName = "QQ";
                break;
            case 2:
                mChannelName = "QZONE";
                break;
            case 4:
                mChannelName = "DINGTALK";
                break;
            case 7:
                mChannelName = "MINIPROGRAM";
                break;
            case 100:
                mChannelName = "COPYLINK";
                break;
            default:
                break;
        }
        return mChannelName;
    }

}
