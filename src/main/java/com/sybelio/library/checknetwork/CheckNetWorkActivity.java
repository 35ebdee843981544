/*
 * Runs a staged network diagnosis and shows each stage as a row in a list: connectivity, domain
 * resolution, IP checks, static page and static resources, looked up by the CheckNetUtils
 * constants. check() starts the first stage. Each completion callback posts its row update to the
 * UI thread and then, on the thread that called it, starts the next stage, sleeping five seconds
 * first when the app server type is "test". The results of every stage go into mBaseObject, which
 * is logged and uploaded base64-encoded once the last static resource reports. Subclasses supply
 * the layout through initLayout(), and initView() must run before check().
 */
package com.sybelio.library.checknetwork;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.TextView;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.network.NetConnSwitchManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CheckNetWorkActivity extends MyBaseActivity implements CheckNetUtils.CheckCompleteListener {

    /**
     * Must be non-null once initLayout() returns, because initView() adds the header and footer
     * and sets the adapter on it right after.
     */
    protected ListView mlvCheckList;
    /**
     * Rows in the order of CheckNetUtils.checkNames. Callbacks use the CheckNetUtils.CHECK_*
     * constants as positions in this list, so that name order and those constants must agree. The
     * adapter keeps its own list, so a change here shows only after refreshListData.
     */
    protected List<CheckInfo> mCheckLists = new ArrayList<CheckInfo>();
    protected CheckNetWorkAdapter mAdapter;
    /**
     * Created anew on each check() call. Callbacks use it to start the next stage and, at the end,
     * to upload the report.
     */
    protected CheckNetUtils checkNetUtils;
    protected List<String> checkIPs;//域名对应的IP列表
    /**
     * Footer row that shows mCheckTips in red when the run finishes.
     */
    private TextView mFooterView;
    /**
     * Holds the first non-empty hint from the stages. netConnectComplete overwrites it whenever it
     * gets a hint; later stages fill it only while it is still empty.
     */
    private String mCheckTips;

    /**
     * 用户获取错误传递过来的url的key
     */
    public static final String CHECK_NETWORK_ERROR_URL = "check_network_error_url";

    /**
     * 默认的检测url
     */
    private static final String DEFAULT_CHECK_URL = "http://www.netcheck.example";

    /**
     * Report built up over the run under the keys check_from, net_type, domain, ip, static_page
     * and static_res, then turned into a string and base64-encoded for upload at the end.
     */
    JSONObject mBaseObject = new JSONObject();

    private String mErrorUrl = "";

    //静态资源是否全部成功获取到IP
    private boolean mCheckResourceAllSuccess = true;
    //静态资源是否存在获取到ip的
    private boolean mCheckResourceHasSuccess = false;
    //检测静态资源结果json数组
    private JSONArray mResourceArray = new JSONArray();
    //检测静态资源结果信息列表
    List<DomainCheckResultInfo> mCheckResourceContent = new ArrayList<DomainCheckResultInfo>();

    /**
     * Counts static-resource callbacks that have allComplete set. The resource stage finishes when
     * this count reaches CheckNetUtils.staticResource.length. It changes only inside the posted
     * Runnable, so only on the UI thread.
     */
    private int mCounter = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mErrorUrl = getIntent().getStringExtra(CHECK_NETWORK_ERROR_URL);
        // A missing or empty extra falls back to DEFAULT_CHECK_URL, so check_from in the report is
        // never empty.
        mErrorUrl = Utils.isStringEmpty(mErrorUrl) ? DEFAULT_CHECK_URL : mErrorUrl;
        try {
            mBaseObject.put("check_from", mErrorUrl);
        } catch (JSONException error) {
        }
    }

    /**
     * Must run before check(). It fills mCheckLists with one row per check name and creates
     * mAdapter, and check() and the callbacks index into both directly.
     */
    protected void initView() {
        initLayout();

        if (CheckNetUtils.checkNames != null && CheckNetUtils.checkNames.length > 0) {
            for (String name : CheckNetUtils.checkNames) {
                CheckInfo info = new CheckInfo();
                info.setCheckName(name);
                mCheckLists.add(info);
            }
        }
        mAdapter = new CheckNetWorkAdapter(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The header and footer are inflated from the same layout. The header is added only when
        // NetConnSwitchManager reports a proxy in use, and it tells the user the local proxy is
        // on.
        mFooterView = (TextView) inflater.inflate(R.layout.network_check_listview_footer, null);
        TextView headerView = (TextView) inflater.inflate(R.layout.network_check_listview_footer, null);
        if (NetConnSwitchManager.getInstance().isUseProxy()) {
            headerView.setText("本地代理已开启");
            mlvCheckList.addHeaderView(headerView);
        }
        // The header and footer are added before setAdapter, which ListView requires on older
        // Android releases.
        mlvCheckList.addFooterView(mFooterView);
        mlvCheckList.setAdapter(mAdapter);
        mAdapter.refreshListData(mCheckLists);
    }

    /**
     * Starts the chain with the connectivity check and marks that row as in progress. The later
     * stages are started from the callbacks, not here.
     */
    protected void check() {
        checkNetUtils = new CheckNetUtils(this);
        checkNetUtils.setCheckCompleteListener(this);
        checkNetUtils.checkNetConnect();
        mCheckLists.get(CheckNetUtils.CHECK_NET_CONNECT).setCheckStatus(CheckInfo.CHECK_ING);
        mAdapter.refreshListData(mCheckLists);

    }

    @Override
    public void netConnectComplete(final boolean result, final String detail, final JSONObject netType, final String tips) {
        // Row and adapter changes are posted with runOnUiThread. The isFinishing() guard drops the
        // update once the activity is closing, but the next stage below still starts.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (isFinishing()) {
                    return;
                }
                CheckInfo info = mCheckLists.get(CheckNetUtils.CHECK_NET_CONNECT);
                if (result) {
                    info.setCheckStatus(CheckInfo.CHECK_SUCCESS);
                } else {
                    info.setCheckStatus(CheckInfo.CHECK_FAILED);
                }
                info.setCheckDetail(detail);
                // Marks the next stage as running in the same refresh that shows this stage's
                // result.
                mCheckLists.get(CheckNetUtils.CHECK_DOMAIN_PARSE).setCheckStatus(CheckInfo.CHECK_ING);
                mAdapter.refreshListData(mCheckLists);

                try {
                    mBaseObject.put("net_type", netType);
                } catch (JSONException error) {
                }

                if (!Utils.isStringEmpty(tips)) {
                    mCheckTips = tips;
                }
            }
        });

        // In "test" server mode the calling thread blocks five seconds between stages. The posted
        // Runnable does not wait for this, and the next stage is started on the calling thread
        // either way.
        if (Utils.isStringEquals(BaseAppInfoConfig.getAppServerType(), "test")) {//测试模式下延时
            try {
                Thread.sleep(5000);
            } catch (Exception error) {

            }
        }
        checkNetUtils.domainParseList();


    }

    @Override
    public void domainParseComplete(final boolean result, final String detail, List<String> ip, final JSONObject domain, final String tips) {
        // Stored in a field and passed to pingHostList, so the IP stage checks the addresses this
        // stage resolved.
        checkIPs = ip;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (isFinishing()) {
                    return;
                }
                CheckInfo domainParse = mCheckLists.get(CheckNetUtils.CHECK_DOMAIN_PARSE);
                if (result) {
                    domainParse.setCheckStatus(CheckInfo.CHECK_SUCCESS);
                } else {
                    domainParse.setCheckStatus(CheckInfo.CHECK_FAILED);
                }
                domainParse.setCheckDetail(detail);
                mCheckLists.get(CheckNetUtils.CHECK_IP).setCheckStatus(CheckInfo.CHECK_ING);
                mAdapter.refreshListData(mCheckLists);

                try {
                    mBaseObject.put("domain", domain);
                } catch (JSONException error) {
                }

                // Keeps the earliest hint: mCheckTips is filled only while no earlier stage has
                // set it.
                if (Utils.isStringEmpty(mCheckTips) && !Utils.isStringEmpty(tips)) {
                    mCheckTips = tips;
                }
            }
        });

        if (Utils.isStringEquals(BaseAppInfoConfig.getAppServerType(), "test")) {//测试模式下延时
            try {
                Thread.sleep(5000);
            } catch (Exception error) {

            }
        }
        checkNetUtils.pingHostList(checkIPs);
    }

    /**
     * Can be called several times. Each call replaces the IP row's detail. The status, report
     * entry, hint and the start of the static page stage happen only when allComplete is true.
     */
    @Override
    public void checkIPComplete(final boolean result, final List<IPCheckResultInfo> resultInfos, final JSONObject ipInfo, final String tips, final boolean allComplete) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                final CheckInfo checkIP = mCheckLists.get(CheckNetUtils.CHECK_IP);
                //所有信息
                StringBuffer stringBuffer = new StringBuffer();
                List<Integer> indexs = new ArrayList<>();
                List<Integer> types = new ArrayList<>();
                Integer offIndex = 0;
                indexs.add(offIndex);
                for (IPCheckResultInfo ipCheckResultInfo : resultInfos) {
                    stringBuffer.append("IP:");
                    stringBuffer.append(ipCheckResultInfo.getmIp());
                    stringBuffer.append(" ");
                    stringBuffer.append(ipCheckResultInfo.getmEtc());
                    stringBuffer.append("\n");
                    offIndex = stringBuffer.length();
                    indexs.add(offIndex);
                    types.add(ipCheckResultInfo.getmCheckResultType());
                }
                SpannableString mShowMsg = new SpannableString(stringBuffer);
                for (int i = 0; i < indexs.size() - 1; i++) {
                    int type = types.get(i);
                    // A type 1 line gets the error style, type 2 the warning style, and any other
                    // value the OK style.
                    if (type == 1) {
                        mShowMsg.setSpan(new TextAppearanceSpan(CheckNetWorkActivity.this, R.style.network_check_NetErrorTextStyle), indexs.get(i), indexs.get(i + 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (type == 2) {
                        mShowMsg.setSpan(new TextAppearanceSpan(CheckNetWorkActivity.this, R.style.network_check_NetWarnTextStyle), indexs.get(i), indexs.get(i + 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        mShowMsg.setSpan(new TextAppearanceSpan(CheckNetWorkActivity.this, R.style.network_check_NetOKTextStyle), indexs.get(i), indexs.get(i + 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                checkIP.setCheckDetail(mShowMsg);
                if (allComplete) {
                    if (result) {
                        checkIP.setCheckStatus(CheckInfo.CHECK_SUCCESS);
                    } else {
                        checkIP.setCheckStatus(CheckInfo.CHECK_FAILED);
                    }
                    mCheckLists.get(CheckNetUtils.CHECK_STATIC_PAGE).setCheckStatus(CheckInfo.CHECK_ING);
                    try {
                        mBaseObject.put("ip", ipInfo);
                    } catch (JSONException error) {
                    }

                    if (Utils.isStringEmpty(mCheckTips) && !Utils.isStringEmpty(tips)) {
                        mCheckTips = tips;
                    }
                }
                mAdapter.refreshListData(mCheckLists);

            }
        });

        // Only the final call moves on to the static page stage.
        if (!allComplete) {
            return;
        }
        if (Utils.isStringEquals(BaseAppInfoConfig.getAppServerType(), "test")) {//测试模式下延时
            try {
                Thread.sleep(5000);
            } catch (Exception error) {

            }
        }
        checkNetUtils.checkStaticPage();
    }

    /**
     * Follows the same pattern as checkIPComplete, but for a single domain. The first line is the
     * domain with its note, followed by one line per IP, and each line is styled by its own
     * result. domain is dereferenced directly, so it must not be null.
     */
    @Override
    public void staticPageComplete(final boolean result, final DomainCheckResultInfo domain, final JSONObject staticInfo, final String tips, final boolean allComplete) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (isFinishing()) {
                    return;
                }
                CheckInfo staticPage = mCheckLists.get(CheckNetUtils.CHECK_STATIC_PAGE);
                StringBuffer stringBuffer = new StringBuffer();
                List<Integer> indexs = new ArrayList<>();
                List<Boolean> results = new ArrayList<>();
                Integer offIndex = 0;
                indexs.add(offIndex);
                stringBuffer.append(domain.getmDomain());
                stringBuffer.append(":");
                stringBuffer.append(domain.getmEtc());
                stringBuffer.append("\n");
                offIndex = stringBuffer.length();
                indexs.add(offIndex);
                // results runs parallel to the lines: first the domain's own result, then one per
                // IP. So results.get(i) decides the style of the span from indexs[i] to
                // indexs[i+1].
                results.add(domain.ismCheckResult());
                for (IPCheckResultInfo ipCheckResultInfo : domain.getmIps()) {
                    stringBuffer.append(ipCheckResultInfo.getmIp());
                    stringBuffer.append(" ");
                    stringBuffer.append(ipCheckResultInfo.getmEtc());
                    stringBuffer.append("\n");
                    offIndex = stringBuffer.length();
                    indexs.add(offIndex);
                    results.add(ipCheckResultInfo.ismCheckResult());
                }
                SpannableString mShowMsg = new SpannableString(stringBuffer);
                for (int i = 0; i < indexs.size() - 1; i++) {
                    Boolean isOK = results.get(i);
                    if (isOK) {
                        mShowMsg.setSpan(new TextAppearanceSpan(CheckNetWorkActivity.this, R.style.network_check_NetOKTextStyle), indexs.get(i), indexs.get(i + 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        mShowMsg.setSpan(new TextAppearanceSpan(CheckNetWorkActivity.this, R.style.network_check_NetErrorTextStyle), indexs.get(i), indexs.get(i + 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                staticPage.setCheckDetail(mShowMsg);

                if (allComplete) {
                    if (result) {
                        staticPage.setCheckStatus(CheckInfo.CHECK_SUCCESS);
                    } else {
                        staticPage.setCheckStatus(CheckInfo.CHECK_FAILED);
                    }
                    mCheckLists.get(CheckNetUtils.CHECK_STATIC_RESOURCE).setCheckStatus(CheckInfo.CHECK_ING);

                    try {
                        mBaseObject.put("static_page", staticInfo);
                    } catch (JSONException error) {
                    }

                    if (Utils.isStringEmpty(mCheckTips) && !Utils.isStringEmpty(tips)) {
                        mCheckTips = tips;
                    }
                }
                mAdapter.refreshListData(mCheckLists);
            }
        });

        if (!allComplete) {
            return;
        }
        if (Utils.isStringEquals(BaseAppInfoConfig.getAppServerType(), "test")) {//测试模式下延时
            try {
                Thread.sleep(5000);
            } catch (Exception error) {

            }
        }
        checkNetUtils.checkStaticResource();
    }

    /**
     * Each callback may carry one domain. Domains are merged by name into mCheckResourceContent,
     * so a domain seen again has its IP list replaced rather than being added twice. The whole row
     * text is then rebuilt from all stored domains, with the same offset and style scheme as
     * staticPageComplete.
     */
    @Override
    public void staticSourceComplete(final boolean result, final DomainCheckResultInfo domain, final JSONObject resource, final boolean allComplete) {
        // The lock covers only posting the Runnable. The counter, lists and flags are changed
        // inside it, on the UI thread, where posted Runnables run one at a time.
        synchronized (this) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }

                    if (allComplete) {
                        mCounter++;
                    }
                    CheckInfo staticSource = mCheckLists.get(CheckNetUtils.CHECK_STATIC_RESOURCE);

                    if (domain != null) {
                        int index = 0;
                        // The loop ends with index equal to contentSize only when no stored entry
                        // has the same domain, and only then is the new domain appended.
                        int contentSize = mCheckResourceContent.size();
                        for (; index < contentSize; index++) {
                            DomainCheckResultInfo info = mCheckResourceContent.get(index);
                            if (Utils.isStringEquals(info.getmDomain(), domain.getmDomain())) {
                                info.setmIps(domain.getmIps());
                                break;
                            }
                        }
                        if (index == contentSize) {
                            mCheckResourceContent.add(domain);
                        }
                    }

                    StringBuffer stringBuffer = new StringBuffer();
                    List<Integer> indexs = new ArrayList<>();
                    List<Boolean> results = new ArrayList<>();
                    Integer offIndex = 0;
                    indexs.add(offIndex);
                    for (DomainCheckResultInfo info : mCheckResourceContent) {
                        stringBuffer.append(info.getmDomain());
                        stringBuffer.append(":");
                        stringBuffer.append(info.getmEtc());
                        stringBuffer.append("\n");
                        offIndex = stringBuffer.length();
                        indexs.add(offIndex);
                        results.add(info.ismCheckResult());

                        for (IPCheckResultInfo ipCheckResultInfo : info.getmIps()) {
                            stringBuffer.append(ipCheckResultInfo.getmIp());
                            stringBuffer.append(" ");
                            stringBuffer.append(ipCheckResultInfo.getmEtc());
                            stringBuffer.append("\n");
                            offIndex = stringBuffer.length();
                            indexs.add(offIndex);
                            results.add(ipCheckResultInfo.ismCheckResult());
                        }

                    }

                    SpannableString mShowMsg = new SpannableString(stringBuffer);
                    for (int i = 0; i < indexs.size() - 1; i++) {
                        Boolean isOK = results.get(i);
                        if (isOK) {
                            mShowMsg.setSpan(new TextAppearanceSpan(CheckNetWorkActivity.this, R.style.network_check_NetOKTextStyle), indexs.get(i), indexs.get(i + 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            mShowMsg.setSpan(new TextAppearanceSpan(CheckNetWorkActivity.this, R.style.network_check_NetErrorTextStyle), indexs.get(i), indexs.get(i + 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    staticSource.setCheckDetail(mShowMsg);

                    // Any failed callback, final or not, marks the whole stage as failed. Any
                    // success is remembered for choosing the hint below.
                    if (!result) {
                        mCheckResourceAllSuccess = false;
                    } else {
                        mCheckResourceHasSuccess = true;
                    }

                    // Null resources are skipped, so static_res can hold fewer entries than there
                    // were callbacks.
                    if (resource != null) {
                        mResourceArray.put(resource);
                    }

                    // Runs once per run, when the allComplete count equals the number of static
                    // resources; for example, 3 resources need 3 allComplete callbacks. The report
                    // is then logged through LogHandlerManager, the row status is set, and
                    // checkComplete uploads the report.
                    if (mCounter == CheckNetUtils.staticResource.length) {
                        try {
                            mBaseObject.put("static_res", mResourceArray);
                            LogHandlerManager.handleBaseLogData(mBaseObject);
                        } catch (JSONException error) {
                        }

                        if (mCheckResourceAllSuccess) {
                            staticSource.setCheckStatus(CheckInfo.CHECK_SUCCESS);
                        } else {
                            staticSource.setCheckStatus(CheckInfo.CHECK_FAILED);
                            // With at least one success the hint is
                            // network_check_parse_static_source_failed, and with none it is
                            // network_check_static_exception. Either one applies only if no
                            // earlier stage set a hint.
                            String tips = "";
                            if (mCheckResourceHasSuccess) {
                                tips = getString(R.string.network_check_parse_static_source_failed);
                            } else {
                                tips = getString(R.string.network_check_static_exception);
                            }
                            if (Utils.isStringEmpty(mCheckTips) && !Utils.isStringEmpty(tips)) {
                                mCheckTips = tips;
                            }
                        }

                        checkComplete(mBaseObject.toString());
                    }

                    mAdapter.refreshListData(mCheckLists);
                }
            });
        }

    }

    /**
     * Called on the UI thread after the last static resource has reported. It shows any collected
     * hint in red in the footer, then uploads the report base64-encoded.
     */
    private void checkComplete(String baseObjectStr) {
        if (!Utils.isStringEmpty(mCheckTips)) {
            mFooterView.setText(mCheckTips);
            mFooterView.setTextColor(Color.RED);
            mAdapter.refreshListData(mCheckLists);
        }

        checkNetUtils.uploadInfo(Utils.base64Encode(baseObjectStr));
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * initView() calls this first; the implementation must leave mlvCheckList pointing at the list
     * in the layout.
     */
    public abstract void initLayout();
}
