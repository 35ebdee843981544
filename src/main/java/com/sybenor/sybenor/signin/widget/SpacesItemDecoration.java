package com.sybenor.sybenor.signin.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even grid spacing for spanCount columns. spanCount must not be 0, since every offset divides by
 * it.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
	private int spacing;
	private int spanCount;
	private boolean includeEdge;

	public SpacesItemDecoration(int spanCount, int spacing, boolean includeEdge) {
		this.spanCount = spanCount;
		this.spacing = spacing;
		this.includeEdge = includeEdge;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view); // item position
		int column = position % spanCount; // item column
		if (includeEdge) {
			// Uses integer math. For example, spanCount 3 and spacing 30 give left/right of 30/10,
			// 20/20 and 10/30 across the columns, so adjacent gaps always total 30.
			outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
			outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

			if (position < spanCount) { // top edge
				outRect.top = spacing;
			}
			outRect.bottom = spacing; // item bottom
		} else {
			// The same example without edges gives 0/20, 10/10 and 20/0, and the first row gets no
			// top offset.
			outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
			outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
			if (position >= spanCount) {
				outRect.top = spacing; // item top
			}
		}
	}
}
