/*
 * Backs a list view of captured log entries, holding them in a CatchLoggerFilterList so that the
 * rows shown follow the selected level. addItem appends entries and trims the oldest, setLevel
 * switches the filter, and both refresh the view. getView inflates or recycles a row through a
 * ViewHolder and tints its four text fields by comparing the entry's level string with each
 * LogLevel tag.
 */
package com.sybelio.catchlogger;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybelio.framework.R;
import com.sybelio.logger.internal.LogLevel;

public class CatchLoggerAdapter extends BaseAdapter {
    private CatchLoggerFilterList mItems = new CatchLoggerFilterList();
    private LayoutInflater mInflater = null;
    private Context mContext = null;

    /**
     * With the verbose filter selected, the check size() > 200 lets the list hold 201 entries: at
     * 201, the next add removes one entry and appends one.
     */
    private static final int MAX_ITEM = 200;
    private static final String COLOR_VERBOSE = "#333333";
    private static final String COLOR_DEBUG = "#0000FF";
    private static final String COLOR_INFO = "#008000";
    private static final String COLOR_WARN = "#FF6600";
    private static final String COLOR_ERROR = "#FF0000";
    private static final String COLOR_SPECIAL = "#CC0000";

    public CatchLoggerAdapter(Context aContext) {
        super();

        mContext = aContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public synchronized void addItem(CatchLoggerItem item) {
        if (item != null) {
            // size() counts the selected level's list, while deleteItem(0) removes the oldest
            // entry overall from the verbose list.
            if (mItems.size() > MAX_ITEM) {
                mItems.deleteItem(0);
            }
            mItems.addItem(item);
            notifyDataSetChanged();
        }
    }

    public void setLevel(LogLevel level) {
        mItems.setLevel(level);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy, so changes made through it do not call
     * notifyDataSetChanged.
     */
    public CatchLoggerFilterList getLogFilterList() {
        return mItems;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so ids shift when the oldest entry is trimmed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        CatchLoggerItem item = mItems.get(position);
        String color = COLOR_VERBOSE;

        // Rows are inflated once and then reused; the holder kept in the view's tag avoids
        // repeated findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.framework_log_item, null);
            holder.commonLevel = (TextView) convertView.findViewById(R.id.framework_log_level);
            holder.commonTime = (TextView) convertView.findViewById(R.id.framework_log_time);
            holder.commonTag = (TextView) convertView.findViewById(R.id.framework_log_tag);
            holder.commonMessage = (TextView) convertView.findViewById(R.id.framework_log_message);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.commonLevel.setText(item.getLevel());
        holder.commonTime.setText(item.getTime());
        holder.commonTag.setText(item.getTag());
        holder.commonMessage.setText(item.getMessage());

        // Verbose and any unrecognised level string keep the default dark gray.
        if (item.getLevel().equals(LogLevel.debug.getTag())) {
            color = COLOR_DEBUG;
        } else if (item.getLevel().equals(LogLevel.info.getTag())) {
            color = COLOR_INFO;
        } else if (item.getLevel().equals(LogLevel.warn.getTag())) {
            color = COLOR_WARN;
        } else if (item.getLevel().equals(LogLevel.error.getTag())) {
            color = COLOR_ERROR;
        } else if (item.getLevel().equals(LogLevel.special.getTag())) {
            color = COLOR_SPECIAL;
        }

        holder.commonLevel.setTextColor(Color.parseColor(color));
        holder.commonTime.setTextColor(Color.parseColor(color));
        holder.commonTag.setTextColor(Color.parseColor(color));
        holder.commonMessage.setTextColor(Color.parseColor(color));

        return convertView;
    }

    /**
     * Caches the four TextViews of one row layout.
     */
    private final class ViewHolder {
        public TextView commonLevel = null;
        public TextView commonTime = null;
        public TextView commonTag = null;
        public TextView commonMessage = null;
    }
}
