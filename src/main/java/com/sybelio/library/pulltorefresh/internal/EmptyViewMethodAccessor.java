package com.sybelio.library.pulltorefresh.internal;

import android.view.View;

/**
 * This is a simple interface class to allow
 * <ul>
 * <li>You to set empty view in the {@link PullToRefreshAdapterViewBase}.</li>
 * <li>{@link PullToRefreshAdapterViewBase PullToRefreshListView} chooses the
 * proper empty view to show based on current mode.</li>
 * </ul>
 */
public interface EmptyViewMethodAccessor {

	/**
	 * The empty view passed will be set to the Adapter View. Depending on
	 * current mode, {@link PullToRefreshAdapterViewBase PullToRefreshListView}
	 * may choose proper empty view to show by caller, stock or internal
	 * strategy.
	 *
	 * @param emptyView
	 *            - The Empty View to Set
	 */
	public void setEmptyView(View emptyView);

	/**
	 * Sets the empty view internally, for the current mode.
	 *
	 * @param emptyView
	 *            - The Empty View to Set
	 */
	public void setEmptyViewInternal(View emptyView);

}
