/*
 * Spaces the items of a settings list. Every item gets a left inset of the given spacing and a
 * bottom inset of half of it. Items at even layout positions have their left inset replaced by
 * 16dp and also get a 16dp right inset.
 */
package com.sybenor.sybenor.setting.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.common.titlebar.TitleBarUtils;

public class SettingListDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SettingListDecoration(int spanSpacing){

        this.spacing=spanSpacing;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //表示当前view的左偏移量
        outRect.left = spacing;

        // Integer division, e.g. a spacing of 25 gives a bottom inset of 12 px.
        outRect.bottom=spacing/2;

            // Uses the layout position, so positions 0, 2, 4 and so on get the 16dp insets
            // converted to pixels by TitleBarUtils.dpToPx.
            int position = parent.getChildLayoutPosition(view); //判断是哪个item
            //偶数位置的Item左右各留16dp
            if (position % 2 == 0) {
                outRect.left = TitleBarUtils.dpToPx(view.getContext(),16.0F);
                outRect.right = TitleBarUtils.dpToPx(view.getContext(),16.0F);
            }

    }
}
