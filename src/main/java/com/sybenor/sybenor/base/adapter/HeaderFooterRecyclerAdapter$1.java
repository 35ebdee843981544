package com.sybenor.sybenor.base.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

// Items of view type 1000 span the whole row
class HeaderFooterRecyclerAdapter$1 extends GridLayoutManager.SpanSizeLookup {
  @Override
  public int getSpanSize(int position) {
    // Such items take the full span count, so they fill a row by themselves. Every other item
    // takes one column.
    if (adapter.getItemViewType(position) == 1000) {
      return layoutManager.getSpanCount();
    }
    return 1;
  }

  /**
   * The adapter and layout manager are kept so each position can be checked against the current
   * view type and span count.
   */
  HeaderFooterRecyclerAdapter$1(HeaderFooterRecyclerAdapter paramHeaderFooterRecyclerAdapter, GridLayoutManager paramGridLayoutManager) {
    super();
    adapter = paramHeaderFooterRecyclerAdapter;
    layoutManager = paramGridLayoutManager;
  }

  final HeaderFooterRecyclerAdapter adapter;
  final GridLayoutManager layoutManager;
}
