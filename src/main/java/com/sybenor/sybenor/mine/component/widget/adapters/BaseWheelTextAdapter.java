/*
 * Supplies the row views of a WheelView from a subclass's getItemText. getItem(index, convertView,
 * parent) reuses the given view or builds one, fills its text and size, and records its text view
 * in itemViews. getEmptyItem blanks a view and drops it from that list. getItem(index) and
 * getMaximumLength read the same texts without building views. Observers registered here, such as
 * the wheel's, hear of changes only when a subclass calls the notify methods.
 */
package com.sybenor.sybenor.mine.component.widget.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybenor.sybenor.mine.component.widget.views.WheelViewAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Text items for a WheelView. Each item is inflated from itemResource (a plain TextView when 0)
 * and its text goes into the view itemTextResource names (the root when 0); the item at
 * currentIndex gets maxTextSize, the others minTextSize.
 */
public abstract class BaseWheelTextAdapter implements WheelViewAdapter {
    protected final Context context;
    private final LayoutInflater inflater;
    private final int itemResource;
    /**
     * Not final: setItemTextResource changes which child later calls fill, since textViewOf reads
     * this field on each call.
     */
    private int itemTextResource;
    private final int currentIndex;
    private final int maxTextSize;
    private final int minTextSize;
    /**
     * Each text view appears at most once. getItemViews hands out this list itself, so callers see
     * later additions and removals.
     */
    private final ArrayList<View> itemViews = new ArrayList<>();
    private List<DataSetObserver> observers;

    protected BaseWheelTextAdapter(Context context, int itemResource, int itemTextResource, int currentIndex, int maxTextSize, int minTextSize) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
        this.currentIndex = currentIndex;
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    protected abstract CharSequence getItemText(int index);

    /**
     * The text views of every item built so far.
     */
    public ArrayList<View> getItemViews() {
        return itemViews;
    }

    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = convertView != null ? convertView : newView(parent);
        TextView textView = textViewOf(view);
        // With no text view (id not found, or not a TextView) the view is returned as it came, its
        // text unchanged.
        if (textView != null) {
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
            // currentIndex is set once in the constructor. For example, with currentIndex 2 and
            // sizes 18 and 14, index 2 is drawn at 18 and every other index at 14.
            textView.setTextSize(index == currentIndex ? maxTextSize : minTextSize);
            if (!itemViews.contains(textView)) {
                itemViews.add(textView);
            }
        }
        return view;
    }

    /**
     * A blank item that fills the rows before the first and after the last item.
     */
    public View getEmptyItem(View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(parent);
        TextView textView = textViewOf(view);
        if (textView != null) {
            textView.setText("");
            // A view turned blank leaves itemViews, so the list holds only rows showing real
            // items.
            itemViews.remove(textView);
        }
        return view;
    }

    private View newView(ViewGroup parent) {
        if (itemResource == 0) {
            return new TextView(context);
        }
        return inflater.inflate(itemResource, parent, false);
    }

    private TextView textViewOf(View view) {
        // With itemTextResource 0 the root is used if it is a TextView, and nothing otherwise.
        // With a non-zero id the view is looked up with findViewById, which also checks the root
        // itself.
        if (itemTextResource == 0 && view instanceof TextView) {
            return (TextView) view;
        }
        View found = itemTextResource == 0 ? null : view.findViewById(itemTextResource);
        return found instanceof TextView ? (TextView) found : null;
    }

    @Override
    public String getItem(int index) {
        CharSequence text = index >= 0 && index < getItemsCount() ? getItemText(index) : null;
        return text == null ? null : text.toString();
    }

    @Override
    public int getMaximumLength() {
        // Longest text in characters over every item, with null counting as 0; an empty adapter
        // gives 0.
        int max = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            CharSequence text = getItemText(i);
            max = Math.max(max, text == null ? 0 : text.length());
        }
        return max;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        // Created on first registration; until then, unregister and the notify methods do nothing.
        if (observers == null) {
            observers = new LinkedList<>();
        }
        observers.add(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (observers != null) {
            observers.remove(observer);
        }
    }

    protected void notifyDataChangedEvent() {
        if (observers != null) {
            for (DataSetObserver observer : observers) {
                observer.onChanged();
            }
        }
    }

    protected void notifyDataInvalidatedEvent() {
        if (observers != null) {
            for (DataSetObserver observer : observers) {
                observer.onInvalidated();
            }
        }
    }
}
