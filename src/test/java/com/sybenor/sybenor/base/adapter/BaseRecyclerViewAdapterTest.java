/*
 * Checks which range events BaseRecyclerViewAdapter.setItemsAndNotify sends to a registered
 * observer when a second page is appended. An anonymous subclass with no real view holders is
 * enough, because no RecyclerView is attached and only the observer's calls are recorded.
 */
package com.sybenor.sybenor.base.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A page appended to a list tells the list that its rows were inserted after the old ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseRecyclerViewAdapterTest {

    @Test
    public void anAppendedPageIsReportedAsInsertedRows() {
        // The creator and holder methods return null. They are never called, since no RecyclerView
        // asks for rows.
        BaseRecyclerViewAdapter<String, RecyclerView.ViewHolder> adapter = new BaseRecyclerViewAdapter<String, RecyclerView.ViewHolder>() {
            @Override
            public ViewHolderCreator getCreator(int position) {
                return null;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return null;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }
        };
        // Each range callback is recorded as a "kind start+count" string, so the order and the
        // values can be compared in one assertion.
        List<String> told = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                told.add("changed " + start + "+" + count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                told.add("inserted " + start + "+" + count);
            }
        });
        // The first call, with true, adds nothing to the record. Only range-changed and
        // range-inserted are overridden here, so whatever it sends otherwise goes unrecorded.
        adapter.setItemsAndNotify(Arrays.asList("a", "b", "c"), true);
        // Appending "d" and "e" after three rows puts them at positions 3 and 4, which is reported
        // as inserted 3+2.
        adapter.setItemsAndNotify(Arrays.asList("d", "e"), false);

        assertEquals(Arrays.asList("inserted 3+2"), told);
    }
}
