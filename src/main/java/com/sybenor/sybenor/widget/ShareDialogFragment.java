/*
 * Bottom sheet offering the share targets "微信朋友圈", "微信" and "QQ", limited to those an AppInstalled
 * flag object marks as installed. newInstance stores the flags in the arguments, and onAttach
 * reads them back. initViews builds the label list from the flags, sizes the grid to match, and
 * binds a ShareAdapter whose icons line up with the labels by position. Tapping a cell closes the
 * dialog and passes the listener a numeric share type chosen from the tapped label; the cancel
 * button only closes it.
 */
package com.sybenor.sybenor.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybelio.library.views.FixGridView;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.utils.ThirdAppCheckUtil;
import com.sybenor.sybenor.widget.dialogfragment.BaseBottomDialogFragment;

import java.util.ArrayList;
import java.util.List;
import hugo.weaving.DebugLog;
import org.aspectj.lang.JoinPoint;

public class ShareDialogFragment extends BaseBottomDialogFragment implements
        AdapterView.OnItemClickListener {

    /**
     * Icons in the fixed order "微信朋友圈", "微信", "QQ". The adapter indexes this array by position, so
     * shareLabels keeps the same order, and the QQ-only case reads index 2 directly.
     */
    private int[] iconResIds = new int[]{
            R.drawable.umeng_socialize_wxcircle,
            R.drawable.umeng_socialize_wechat,
            R.drawable.umeng_socialize_qq
    };

    private List<String> shareLabels;
    private ShareAdapter adapter;
    /**
     * Set only in onAttach from the arguments that newInstance writes, and read by initViews.
     */
    private ThirdAppCheckUtil.AppInstalled installed;

    private OnShareTypeSelectedListener shareListener;

    public void setShareListener(OnShareTypeSelectedListener listener) {
        this.shareListener = listener;
    }

    /**
     * 创建Dialog
     */
    public static ShareDialogFragment newInstance(ThirdAppCheckUtil.AppInstalled installed) {
        Bundle bundle = new Bundle();
        // This key has to match the one onAttach reads back.
        bundle.putSerializable("type", installed);
        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @DebugLog
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            installed = (ThirdAppCheckUtil.AppInstalled) getArguments().getSerializable("type");
        }
    }

    @Override
    public void initViews(View view) {
        initShareLabels();
        adapter = new ShareAdapter(iconResIds, shareLabels, R.layout.common_share_dialog_grid_item_view);
        FixGridView gridView = (FixGridView) view.findViewById(R.id.share_gridView);

        // Column count follows the label count: both apps give 3, only 微信 gives 2, and only QQ
        // gives 1. With neither installed, no branch runs, the grid keeps its layout's column
        // count, and the adapter is empty.
        if (installed.wechatInstalled && installed.qqInstalled) {
            gridView.setNumColumns(3);
        }
        if (installed.wechatInstalled && !installed.qqInstalled) {
            gridView.setNumColumns(2);
        }
        if (installed.qqInstalled && !installed.wechatInstalled) {
            gridView.setNumColumns(1);
        }
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        view.findViewById(R.id.share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The order here has to match iconResIds so that positions pair each label with its icon; with
     * both flags false the list stays empty.
     */
    private void initShareLabels() {
        shareLabels = new ArrayList<>();
        if (installed.qqInstalled && installed.wechatInstalled) {
            shareLabels.add("微信朋友圈");
            shareLabels.add("微信");
            shareLabels.add("QQ");
        } else if (installed.wechatInstalled) {
            shareLabels.add("微信朋友圈");
            shareLabels.add("微信");
        } else if (installed.qqInstalled) {
            shareLabels.add("QQ");
        }
    }

    @DebugLog
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismisses before checking the listener, so a tap closes the dialog even when no listener
        // is set. The state-loss variant still works after the host's state has been saved.
        dismissAllowingStateLoss();
        if (shareListener == null) {
            return;
        }

        // Matches on label text rather than position, because the QQ cell sits at position 0 when
        // QQ is the only label.
        if ("微信朋友圈".equals(adapter.getLabel(position))) {
            shareListener.onShareTypeSelected(1);
        } else if ("微信".equals(adapter.getLabel(position))) {
            shareListener.onShareTypeSelected(2);
        } else if ("QQ".equals(adapter.getLabel(position))) {
            shareListener.onShareTypeSelected(3);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_share_dialog_layout;
    }

    // The woven methods' bodies as their closures call them; each hands on to the plain method.
    static final void readInstalledArg(ShareDialogFragment fragment, Context context, JoinPoint joinPoint) {
        fragment.onAttach(context);
    }

    static final void onShareItemSelected(ShareDialogFragment fragment, AdapterView parent, View view, int position, long id, JoinPoint joinPoint) {
        fragment.onItemClick(parent, view, position, id);
    }

    public interface OnShareTypeSelectedListener {
        /**
         * @param shareType 1：微信朋友圈，2：微信，3：QQ
         */
        public void onShareTypeSelected(int shareType);
    }

    /**
     * Inner, non-static class, so getView's getContext call reaches the enclosing fragment's
     * context.
     */
    public class ShareAdapter extends BaseAdapter {

        private int[] iconResIds;
        private int layoutResId;
        private List<String> labels = new ArrayList<String>();


        ShareAdapter(int[] iconResIds, List<String> labels, int layoutResId) {
            this.iconResIds = iconResIds;
            this.labels = labels;
            this.layoutResId = layoutResId;
        }


        @Override
        public int getCount() {
            return labels.size();
        }

        @Override
        public Object getItem(int position) {
            return getLabel(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public String getLabel(int position) {
            return labels.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row and tags it with a ViewHolder only the first time; recycled rows
            // reuse the holder stored in their tag.
            if (convertView == null) {
                // With a null parent, the item layout's root layout params are not applied when
                // inflating.
                convertView = LayoutInflater.from(getContext()).inflate(layoutResId, null, false);
                ViewHolder holder = new ViewHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.share_grid_item_name);
                holder.iconView = (ImageView) convertView.findViewById(R.id.share_grid_item_icon);
                convertView.setTag(holder);
            }

            ViewHolder holder = (ViewHolder) convertView.getTag();
            // With two or three labels, label and icon positions coincide; for example, position 1
            // gives "微信" and the wechat icon.
            if (labels.size() == 2 || labels.size() == 3) {
                holder.nameView.setText(labels.get(position));
                holder.iconView.setImageResource(iconResIds[position]);
            } else if (labels.size() == 1) {
                // 只有 QQ 时使用 QQ 图标
                holder.nameView.setText(labels.get(position));
                holder.iconView.setImageResource(iconResIds[2]);
            }
            return convertView;
        }

        /**
         * Caches the two child views so recycled rows skip findViewById.
         */
        public class ViewHolder {
            ImageView iconView;
            TextView nameView;
        }
    }
}
