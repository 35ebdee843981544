/*
 * Keeps the item list for a RecyclerView adapter and turns each positional bind into a call
 * carrying the item at that position. Holder creation and binding are left to subclasses.
 */
package com.sybenor.sybenor.widget.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items; subclasses create the holders and bind one item each.
 */
abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final Context context;
    final LayoutInflater inflater;
    /**
     * Grows only through addAll; nothing here removes items.
     */
    private final List<T> items = new ArrayList<>();

    BaseRecyclerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Appends rather than replaces, then rebinds all rows; a null list throws NullPointerException
     * from ArrayList.addAll.
     */
    void addAll(List<T> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateDefaultViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // position indexes items directly, so it must be below getItemCount.
        onBindViewHolder(holder, items.get(position), position);
    }

    abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type);

    abstract void onBindViewHolder(RecyclerView.ViewHolder holder, T item, int position);
}
