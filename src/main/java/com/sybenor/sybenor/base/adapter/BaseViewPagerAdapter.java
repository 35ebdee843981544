/*
 * ViewPager adapter that keeps page data and maps each live page view to an ItemBean holding its
 * bound item and position. instantiateItem asks the subclass for a view, records it, adds it to
 * the container and attaches the click listener if one is set. destroyItem removes both the map
 * entry and the view. getItemPosition returns POSITION_NONE, so each notifyDataSetChanged rebuilds
 * every page. setItemsChecked lets a ListUpdateChecker decide whether the map is cleared before
 * the list is replaced.
 */
package com.sybenor.sybenor.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import hugo.weaving.DebugLog;

public abstract class BaseViewPagerAdapter<T> extends PagerAdapter {
	private List<T> items = new ArrayList<>();
	private Map<View, ItemBean<T>> viewBeans = new HashMap<>();
	ItemClickListener<T> itemClickListener;

	public BaseViewPagerAdapter() {
	}

	public List<T> getItems() {
		// Returns the live list, so direct edits bypass notifyDataSetChanged.
		return items;
	}

	@SuppressWarnings("unchecked")
	public void setOnItemClickListener(ItemClickListener listener) {
		// Stored as a raw type, hence the unchecked suppression.
		this.itemClickListener = listener;
	}

	public void setItems(List<T> target) {
		setItemsChecked(target, null);
	}

	/**
	 * checker判定需要重置时清除已记录的条目信息
	 */
	public void setItemsChecked(List<T> newItems, ListUpdateChecker<T> listUpdateChecker) {
		if (listUpdateChecker != null && listUpdateChecker.shouldReset(newItems, this.items)) {
			viewBeans.clear();
		}
		// The list is replaced before notifying, so getCount already reports the new size when the
		// pager re-queries.
		replaceItems(newItems);
		notifyDataSetChanged();
	}

	public void replaceItems(List<T> target) {
		items.clear();
		if (target != null && !target.isEmpty()) {
			items.addAll(target);
		}
	}

	public T getItem(int index) {
		return index >= 0 && index < items.size() ? items.get(index) : null;
	}

	//空安全版本 null安全版本
	private boolean equalItems(T item1, T item2) {
		return (item1 == null && item2 == null) || (item1 != null && item1.equals(item2));
	}

	@Override
	@DebugLog
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager destroy and re-instantiate every page on each
		// notifyDataSetChanged.
		return POSITION_NONE;
	}

	private void bindView(View view, int position) {
		if (view == null) {
			return;
		}
		ItemBean<T> itemBean = viewBeans.get(view);
		// A view already in the map keeps its bean and gets the new item and position. Otherwise a
		// new bean is stored.
		if (itemBean != null) {
			itemBean.setT(getItem(position));
			itemBean.setPosition(position);
		} else {
			viewBeans.put(view, new ItemBean<T>(getItem(position), position));
		}
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View itemView = createItemView(container, position);
		// A null view from the subclass is neither bound nor added, and null is returned.
		if (itemView != null) {
			bindView(itemView, position);
			container.addView(itemView);
			if (itemClickListener != null) {
				itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					@DebugLog
					public void onClick(View v) {
						// The position is captured at creation and the item is looked up at click
						// time. Pages are rebuilt on every change, so this pairing stays current.
						itemClickListener.onItemClick(position, getItem(position));
					}
				});
			}
		}
		return itemView;
	}

	protected abstract View createItemView(ViewGroup container, int position);

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The object is the view returned by instantiateItem, which is also the key in viewBeans.
		viewBeans.remove(object);
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as its key object, so identity comparison
		// suffices.
		return view == object;
	}

	public interface ItemClickListener<T> {
		void onItemClick(int index, T t);
	}

	class ItemBean<T> implements Serializable {
		private T t;
		/**
		 * Defaults to -1 but is always overwritten by the constructor.
		 */
		private int position = -1;

		public ItemBean(T t, int position) {
			this.t = t;
			this.position = position;
		}

		public void setT(T t) {
			this.t = t;
		}

		public T getT() {
			return t;
		}

		@DebugLog
		public void setPosition(int position) {
			this.position = position;
		}

		@DebugLog
		public int getPosition() {
			return position;
		}
	}

	public interface ListUpdateChecker<T> {
		/**
		 * Returning true makes setItemsChecked clear viewBeans before the list is replaced.
		 */
		boolean shouldReset(List<T> newTs, List<T> oldTs);
	}
}
