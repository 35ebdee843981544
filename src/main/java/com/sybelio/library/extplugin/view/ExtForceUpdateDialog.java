/*
 * Blocking update prompt that shows the force-update layout with one button and turns off both
 * back-key and outside-touch cancelling. Closing it therefore depends on the click listener handed
 * in through setOnClickLinsenter, which must be set before the dialog is first created.
 */
package com.sybelio.library.extplugin.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.sybelio.library.extplugin.R;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

/**
 * 版本强制更新Dialog
 */
public class ExtForceUpdateDialog extends BaseDialog {


	public ExtForceUpdateDialog(Context context) {
		super(context, DialogPriority.LOW);
		this.mContext = context;
	}

	private Context mContext;
	private Button mUpdateOK;
	private View.OnClickListener listener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ext_force_update_layout);
		setCanceledOnTouchOutside(false);
		setCancelable(false);
		// The constructor's context must be an Activity, because this cast throws a
		// ClassCastException otherwise.
		setOwnerActivity((Activity) mContext);
		mUpdateOK = (Button)findViewById(R.id.ext_update_btn);
		// The listener is read only here, during creation. Setting it after onCreate has run never
		// reaches the button, and with no listener the button does nothing.
		if(listener!=null){
			mUpdateOK.setOnClickListener(listener);
		}
	}

	public void setOnClickLinsenter(View.OnClickListener listener){
		this.listener = listener;
	}


}
