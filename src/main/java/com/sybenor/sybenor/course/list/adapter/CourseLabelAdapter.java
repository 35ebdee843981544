/*
 * Supplies RecyclerView holders for a list of plain text labels. getCreator builds a LabelHolder
 * only when the item looked up by the view type is a String. The holder styles each label by its
 * on-screen position before setting its text.
 */
package com.sybenor.sybenor.course.list.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.adapter.BasePageAdapter;
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter;
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import hugo.weaving.DebugLog;

public class CourseLabelAdapter extends BasePageAdapter {
    @Override
    public BaseRecyclerViewAdapter.ViewHolderCreator getCreator(int viewType) {
        // The view type is passed to getItem as an index, so the type of the item at that index
        // picks the creator; any non-String item gets no creator and null is returned.
        if(getItem(viewType) instanceof String){
            return new BaseRecyclerViewAdapter.ViewHolderCreator() {
                @Override
                public BaseRecyclerViewHolder create(ViewGroup parent) {
                    View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_label,parent,false);
                return new LabelHolder(rootView);
            }
        };
        }else{
            return null;
        }
    }

    public static class LabelHolder extends BaseRecyclerViewHolder<String> {

        private TextView labelView;

        LabelHolder(View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.item_course_label_tv);
        }

        @DebugLog
        @Override
        public void bind(String itemData) {
            // Layout position 0 gets its own text colour and background, and every other position
            // gets the second pair. Both branches set both colour and background, so a recycled
            // view never keeps the first label's style.
            if(getLayoutPosition() == 0){
                labelView.setTextColor(Color.parseColor("#FF0097FF"));
                labelView.setBackground(labelView.getContext().getResources().getDrawable(R.drawable.course_new_user_vip_1st_label_bg));
            }else{
                labelView.setBackground(labelView.getContext().getResources().getDrawable(R.drawable.course_new_user_vip_stop_sale_label_bg));
                labelView.setTextColor(Color.parseColor("#666666"));
            }
            labelView.setText(itemData);
        }

        // LabelHolderBindClosure reaches bind under this name.
        static void bindLabel(LabelHolder receiver, String itemData, org.aspectj.lang.JoinPoint joinPoint) { receiver.bind(itemData); }

    }
}
