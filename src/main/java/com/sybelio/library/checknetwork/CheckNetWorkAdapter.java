/*
 * Backs the check list with its own list of CheckInfo rows, which is redrawn after each
 * refreshListData call. getView reuses row views through a ViewHolder. It shows the plain detail
 * when set and otherwise the styled one, hiding the detail when both are empty. It maps each
 * status to a label, a progress bar and, for failures, red text.
 */
package com.sybelio.library.checknetwork;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybelio.library.views.CustomProgressBar;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CheckNetWorkAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * Holds the same CheckInfo objects as the caller, in a separate list. refreshListData replaces
	 * its contents, and a null argument keeps the old rows.
	 */
	private List<CheckInfo> lists;

	public CheckNetWorkAdapter(Context mContext) {
		super();
		lists = new ArrayList<CheckInfo>();
		this.mContext = mContext;
		inflater = LayoutInflater.from(this.mContext);
	}
	
	public void refreshListData(List<CheckInfo> mlists) {
		if (mlists != null) {
			this.lists.clear();
			this.lists.addAll(mlists);
			this.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return lists.size();
	}

	@Override
	public Object getItem(int position) {
		return lists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		CheckInfo info = lists.get(position);
		ViewHolder holder=null;
		if(convertView == null){
			holder=new ViewHolder();
			view= inflater.inflate(R.layout.network_check_network_item, null);
			holder.checkName=(TextView)view.findViewById(R.id.network_check_name);
			holder.checkDetail=(TextView)view.findViewById(R.id.network_check_detail);
			holder.checkStatus=(TextView)view.findViewById(R.id.network_check_status);
			// The layout's colours are saved once per inflated row, so each bind can reset them.
			// Without this, a reused row that once showed a failure would keep its red text.
			holder.defaultDetailColors = holder.checkDetail.getTextColors();
			holder.defaultStatusColors = holder.checkStatus.getTextColors();
			holder.progressBar = (CustomProgressBar)view.findViewById(R.id.network_check_loading_view_progressBar);
			holder.progressBar.setLoadingDuration(2000);
			view.setTag(holder);
		}else{
			view=convertView;
			holder=(ViewHolder) convertView.getTag();
		}		
		
		holder.checkName.setText(info.getCheckName());
		// Plain text detail takes precedence over the spannable one. The detail view is hidden
		// only when both are empty.
		if(Utils.isStringEmpty(info.getCheckDetail()) && Utils.isStringEmpty(info.getSpannableDetail().toString())){
			holder.checkDetail.setVisibility(View.GONE);
		}else{
			holder.checkDetail.setVisibility(View.VISIBLE);
			holder.checkDetail.setText(Utils.isStringEmpty(info.getCheckDetail())?info.getSpannableDetail():info.getCheckDetail());
		}
		holder.checkDetail.setTextColor(holder.defaultDetailColors);
		holder.checkStatus.setTextColor(holder.defaultStatusColors);
		// A status other than these four leaves the status text and progress bar as the reused
		// view last had them.
		if(info.getCheckStatus()==CheckInfo.CHECK_SUCCESS){
			holder.checkStatus.setText("成功");
			holder.progressBar.setVisibility(View.GONE);
		}else if(info.getCheckStatus()==CheckInfo.CHECK_FAILED){
			holder.checkStatus.setText("失败");
			holder.progressBar.setVisibility(View.GONE);
			int color = Color.RED;
			holder.checkDetail.setTextColor(color);
			holder.checkStatus.setTextColor(color);
		}else if(info.getCheckStatus()==CheckInfo.CHECK_ING){
			holder.checkStatus.setText("检测中");
			holder.progressBar.setVisibility(View.VISIBLE);
		}else if(info.getCheckStatus()==CheckInfo.CHECK_WAIT){
			holder.checkStatus.setText("待检测");
			holder.progressBar.setVisibility(View.GONE);
		}
		
		return view;
	}

	private static class ViewHolder{
		private TextView checkName;
		private TextView checkDetail;
		private TextView checkStatus;
		private CustomProgressBar progressBar;
		private ColorStateList defaultDetailColors;
		private ColorStateList defaultStatusColors;
	}
}
