/*
 * Supplies share-channel cells to a grid. setData stores the list, and getCount reports its size.
 * getView inflates a cell or reuses a recycled one, keeps a ViewHolder in the view's tag, and
 * fills the cell's name and icon from the matching SharePlantItem.
 */
package com.sybelio.library.share.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybelio.library.share.common.R;
import com.sybelio.library.share.common.bean.SharePlantItem;

import java.util.ArrayList;

public class ShareGridAdapter extends BaseAdapter {

	private Context mContext; 
	private ArrayList<SharePlantItem> mItems;
	public ShareGridAdapter(Context context) {
		mContext = context;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the grid can be attached before setData is called.
		return null == mItems ? 0 : mItems.size();
	}

	@Override
	public SharePlantItem getItem(int position) {
		return mItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a newly inflated cell gets a new holder; a recycled cell already carries one in its
		// tag, so the getTag lookup below works on both paths.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.common_share_dialog_grid_item_view, null, false);
			ViewHolder holder = new ViewHolder();
			holder.mTextView = (TextView) convertView.findViewById(R.id.share_grid_item_name);
			holder.mIcon = (ImageView) convertView.findViewById(R.id.share_grid_item_icon);
			convertView.setTag(holder);
		}
		ViewHolder holder = (ViewHolder) convertView.getTag();
		if(position >= 0) {
			SharePlantItem object = mItems.get(position);
			// A null entry leaves the reused cell showing the text and icon it had before.
			if(object != null) {
				holder.mTextView.setText(object.mPlantName);
				holder.mIcon.setImageResource(object.mPlantResId);
			}
		}    
		return convertView;
	}

	public class ViewHolder {
		public TextView mTextView;
		public ImageView mIcon;
	}

	/**
	 * Stores the reference without copying and does not notify observers, so the grid shows
	 * changes only once it is refreshed.
	 */
	public void setData(ArrayList<SharePlantItem> items) {
		mItems = items;
	}


}
