/*
 * Full-screen page shown for a certificate error; its only control closes it. It extends Activity
 * directly rather than BaseActivity, so ActivityManager never tracks it.
 */
package com.sybelio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.framework.R;
import com.sybelio.utils.OrientationFix;

/**
 * 默认证书错误提示（证书无效、不受信任）
 */
public class DefaultCertErrorActivity extends Activity {
	// 跳转Activity路径：
	public static final String PATH = "CertErrorPage";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		OrientationFix.fixActivityOrientation(this);
		super.onCreate(savedInstanceState);
		// The full-screen flag is set before setContentView, so the layout is shown without the
		// status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.framework_cert_error_layout);
		findViewById(R.id.framework_cert_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

}
