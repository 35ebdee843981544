package com.sybelio.library.checknetwork;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.library.checknetwork.check.CheckNetworkManager;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.utils.Utils;
import com.yqnet.LDNetDiagnoService.NetDiagnoListener;
import com.yqnet.LDNetDiagnoService.NetDiagnoService;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 网络诊断主页面
 * 
 */
public class CheckNetWorkDiagnoActivity extends MyBaseActivity implements View.OnClickListener, OnItemClickListener, NetDiagnoListener {
	/**
	 * Keys for the launching intent's extras: TAG_TITLE holds the header text, TAG_HOST holds a
	 * list of CheckNetInfo parcelables that replaces every built-in line, and TAG_ADD_HOST holds a
	 * list that is appended after the three fixed lines.
	 */
	public static final String TAG_TITLE = "title";
	public static final String TAG_HOST = "host";
	public static final String TAG_ADD_HOST = "addHost";
	/**
	 * Holds at most one diagnosis at a time: startDiagno cancels a running one before replacing
	 * it, and onDestroy cancels whatever is still held.
	 */
	protected NetDiagnoService _netDiagnoService;

	protected TextView mLeftView;
	protected TextView mTitleView;
	protected TextView mRightView;
	protected TextView mShareView;
	protected TextView mResultView;
	protected FragmentManager fm;

	/**
	 * Single API host; it is also used to keep CheckNetworkManager domains from duplicating the
	 * API line.
	 */
	protected String mLine3 = "api.homework.example";

	/**
	 * Resource domains grouped as one line; each run of that line picks one of them at random
	 * through LineData.getHost.
	 */
	protected String[] mLineArray2 = CheckNetUtils.staticResourceDomain;
	/**
	 * True from startDiagno until OnNetDiagnoFinished; while it is true the line picker is refused
	 * with a toast.
	 */
	protected boolean isStartDiagno = false;

	/**
	 * Lines offered in the picker, in display order; the dialog shares this same list, so a
	 * clicked position indexes straight into it.
	 */
	protected List<LineData> items = new ArrayList<>();
	public static String DEFAULT_HOST = "www.homework.example";

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
    protected void onDestroy() {
		if (_netDiagnoService != null) {
			_netDiagnoService.cancel(true);
		}
		super.onDestroy();
	}

	protected void initView() {
		setContentView(R.layout.network_check_network_diagno_activity);
		mLeftView = (TextView) findViewById(R.id.network_check_common_header_left_button);
		mRightView = (TextView) findViewById(R.id.network_check_common_header_right_button);
		mShareView = (TextView) findViewById(R.id.network_check_common_header_share_button);
		mTitleView = (TextView) findViewById(R.id.network_check_common_header_center_title);
		mResultView = (TextView) findViewById(R.id.network_check_start_result);

		mRightView.setText("线路");
		mRightView.setVisibility(View.VISIBLE);
		mRightView.setTextColor(Color.BLACK);
		mShareView.setText("分享");
		mShareView.setVisibility(View.GONE);
		mShareView.setTextColor(Color.BLACK);
		// Falls back to the built-in title when the extra is missing or empty.
		String title = getIntent().getStringExtra(TAG_TITLE);
		if (TextUtils.isEmpty(title)) {
			title = "网络诊断";
		}
		mTitleView.setText(title);

		mLeftView.setOnClickListener(this);
		mRightView.setOnClickListener(this);
		mShareView.setOnClickListener(this);

		fm = getFragmentManager();

		ArrayList<CheckNetInfo> hosts = getIntent().getParcelableArrayListExtra(TAG_HOST);
		ArrayList<CheckNetInfo> addHosts = getIntent().getParcelableArrayListExtra(TAG_ADD_HOST);
		// A non-empty host list replaces the defaults: its first entry is diagnosed at once and
		// every entry becomes a line.
		if (hosts != null && hosts.size() != 0) {
			for (int i = 0; i < hosts.size(); i++) {
				CheckNetInfo entity = hosts.get(i);
				if (i == 0) {
					startDiagno(entity.getHost());
				}
				items.add(new LineData(entity.getTitle(), entity.getHost()));
			}
		} else {
			// With no host list, the default host is diagnosed and three fixed lines (www,
			// resource group, API) are listed first.
			startDiagno(DEFAULT_HOST);
			items.add(new LineData("线路-" + "WWW", DEFAULT_HOST));
			items.add(new LineData("线路-" + "RESOURCE", mLineArray2));
			items.add(new LineData("线路-" + "API", mLine3));
			// The first added host's diagnosis replaces the default one just started, because
			// startDiagno cancels a running service. An empty but non-null list adds nothing, and
			// it also keeps the CheckNetworkManager domains below from being listed.
			if (addHosts != null) {
				for (int i = 0; i < addHosts.size(); i++) {
					CheckNetInfo entity = addHosts.get(i);
					if (i == 0) {
						startDiagno(entity.getHost());
					}
					items.add(new LineData(entity.getTitle(), entity.getHost()));
				}
			} else {
				// Each domain not already covered by the three fixed lines becomes its own line,
				// named by its host. For example, a domain equal to an entry of mLineArray2 is
				// skipped. Repeats within getDomains() itself are not filtered.
				for (int i = 0; i < CheckNetworkManager.getDomains().size(); i++) {
					String host = CheckNetworkManager.getDomains().get(i);
					if (!host.equals(DEFAULT_HOST) && !host.equals(mLine3)) {
						boolean found = false;
						for (String s : mLineArray2) {
							if (host.equals(s)) {
								found = true;
								break;
							}
						}
						if (!found) {
							items.add(new LineData(host, host));
						}
					}
				}
			}
		}
	}

	@Override
    public void onClick(View v) {
		if (v.getId() == R.id.network_check_common_header_right_button) {
			// 处理线路选择
			if (!isStartDiagno) {
				BottomDialogFragment fragment = new BottomDialogFragment();
				fragment.setItems(items);
				fragment.show(fm, BottomDialogFragment.class.getName());
				fragment.setOnClickListener(this);
			} else {
				Toast.makeText(this, "正在检测中,请稍后...", Toast.LENGTH_LONG).show();
			}
		} else if (v.getId() == R.id.network_check_common_header_left_button) {
			finish();
		} else if (v.getId() == R.id.network_check_common_header_share_button) {
			// 处理分享
			captureScreenshot();
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	private void captureScreenshot() {
		Bitmap bitmap = null;
		try {
			View view = getWindow().getDecorView().getRootView();
			// The bitmap takes the root view's current size; a zero width or height makes
			// createBitmap throw, and the catch below absorbs it.
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.draw(canvas);
			shareAction(bitmap);
		} catch (Throwable e) {
		} finally {
			// The bitmap is recycled as soon as shareAction returns, so shareAction must finish
			// using it before returning.
			if (bitmap != null) {
				try {
					bitmap.recycle();
				} catch (Throwable e) {
				}
			}
		}
	}

	public void shareAction(Bitmap view) {
	}

	private void startDiagno(String host) {
		// Ensures only one diagnosis runs; the old service is cancelled before the field is
		// overwritten.
		if (_netDiagnoService != null && _netDiagnoService.isRunning()) {
			_netDiagnoService.cancel(true);
		}
		// Hides the line button for the length of the run; OnNetDiagnoFinished shows it again.
		mRightView.setVisibility(View.GONE);
		isStartDiagno = true;
		String apiKey = "";
		String uid = "";
		String appVersion = Utils.getVersionName(this);
		String deviceId = DeviceInfoManager.getDeviceInfo().getDeviceId();
		String carrierName = "";
		String ISOCountryCode = "";
		String mobileCountryCode = "";
		String mobileNetCode = "";
		// Clears the previous run's log, since updates from the new run are appended.
		mResultView.setText("");
		_netDiagnoService = new NetDiagnoService(getApplicationContext(), apiKey, appVersion, deviceId, host, uid, carrierName, ISOCountryCode, mobileCountryCode, mobileNetCode, this);
		_netDiagnoService.execute(true);
		_netDiagnoService.setServers(new String[] {});
	}

	@Override
    public void OnNetDiagnoFinished(String log) {
		// Ends the running state so the line button and picker work again.
		isStartDiagno = false;
		mRightView.setVisibility(View.VISIBLE);
	}

	@Override
    public void OnNetDiagnoUpdated(CharSequence log) {
		// Posting queues the append on the view's UI thread, so this callback can update the text
		// whatever thread calls it.
		mResultView.post(new updateResultRunnable(log));
	}

	public class updateResultRunnable implements Runnable {
		CharSequence resultString;

		public updateResultRunnable(CharSequence log) {
			resultString = log;
		}

		@Override
		public void run() {
			// Runs later than the post, so it checks the view before appending.
			if (mResultView != null) {
				mResultView.append(resultString);
				mResultView.requestFocus();
			}
		}

	}

	/**
	 * A selectable line: a display name plus one or more hosts to diagnose.
	 */
	class LineData {
		String name;
		String host[];

		public LineData(String name, String host) {
			this.name = name;
			this.host = new String[] {
					host
			};
		}

		public LineData(String name, String[] host) {
			this.name = name;
			this.host = host;
		}

		public String getHost() {
			// Math.random() lies in [0, 1), so the index stays within bounds; for example, with 3
			// hosts, 0.9 * 3 = 2.7 truncates to 2. An empty array makes this throw.
			int index = (int) (Math.random() * host.length);
			return host[index];
		}

	}

	private static class CustomAdapter extends ArrayAdapter<LineData> {
		public CustomAdapter(Context context, List<LineData> users) {
			super(context, 0, users);
		}

		@Override
        public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses a recycled row view when given one, inflating only when none exists.
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.network_diagno_host_item, parent, false);
			}
			LineData lineData = getItem(position);
			((TextView) convertView.findViewById(R.id.network_diagno_line)).setText(lineData.name);
			return convertView;
		}
	}

	@Override
    public void onItemClick(int which) {
		// which is the clicked list position; for a multi-host line, each pick may diagnose a
		// different host.
		startDiagno(items.get(which).getHost());
	}

	public static class BottomDialogFragment extends DialogFragment {
		private OnItemClickListener listener;
		private List<LineData> items;

		public void setItems(List<LineData> items) {
			this.items = items;
		}

		@Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
			final Dialog dialog = new Dialog(getActivity(), R.style.BottomFragmentDialog);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			View view = getActivity().getLayoutInflater().inflate(R.layout.network_diagno_host_dialog, null);
			ListView listView = (ListView) view.findViewById(R.id.network_diagno_list);
			// After the framework recreates this fragment, setItems has not been called, so the
			// list is taken from the hosting activity instead.
			if (items == null && getActivity() instanceof CheckNetWorkDiagnoActivity) {
				items = ((CheckNetWorkDiagnoActivity) getActivity()).items;
			}
			CustomAdapter adapter = new CustomAdapter(getActivity(), items);
			listView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Without a listener, for example after recreation, a tap only dismisses the
					// dialog.
					if (listener != null) {
						listener.onItemClick(position);
					}
					dismiss();
					SensorsDataAutoTrackHelper.trackListView(parent, view, position);
				}
			});
			dialog.setContentView(view);

			// 设置可以取消
			dialog.setCancelable(true);
			// 设置点击外围解散
			dialog.setCanceledOnTouchOutside(true);

			Window window = dialog.getWindow();
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.gravity = Gravity.BOTTOM;
			lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
			// Height grows with the line count: for 4 lines, 4 * 55 + 10 = 230 is passed to
			// Utils.dip2px. items must be non-null by now, or this throws.
			lp.height = Utils.dip2px(items.size() * 55 + 10);
			window.setAttributes(lp);
			return dialog;
		}

		public void setOnClickListener(OnItemClickListener listener) {
			this.listener = listener;
		}

		@Override 
        public void onHiddenChanged(boolean hidden) {
			super.onHiddenChanged(hidden);
			SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
		}

		@Override 
        public void onResume() {
			super.onResume();
			SensorsDataAutoTrackHelper.trackFragmentResume(this);
		}

		@Override 
        public void onViewCreated(View view, Bundle savedInstanceState) {
			super.onViewCreated(view, savedInstanceState);
			SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
		}

		@Override 
        public void setUserVisibleHint(boolean isVisibleToUser) {
			super.setUserVisibleHint(isVisibleToUser);
			SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
		}

	}
}
