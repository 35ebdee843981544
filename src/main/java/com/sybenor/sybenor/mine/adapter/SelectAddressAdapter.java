/*
 * Lists AddressModel regions by name in a RecyclerView and reports row taps to an optional
 * ViewPositionListener. Binding, holder creation and clicks each build an AspectJ join point from
 * metadata made in static initializers. Each wraps its body (bindItem, createItemHolder,
 * onItemClick) in a closure that Hugo.aspectOf().logAndExecute runs. After a click is handled it
 * is passed to the Sensors Data tracker. setRegions replaces the backing list and refreshes the
 * view.
 */
package com.sybenor.sybenor.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.listener.ViewPositionListener;
import com.sybenor.sybenor.model.AddressModel;
import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressAdapter extends RecyclerView.Adapter{

    /**
     * Filled once at class load by initStaticParts; every bind and create call passes them to
     * makeJP.
     */
    private static JoinPoint.StaticPart bindStaticPart;
    private static JoinPoint.StaticPart createStaticPart;

    /**
     * getRegions hands out this live list; direct edits to it need a notify call from the caller.
     */
    private ArrayList<AddressModel.Region> regions = new ArrayList<>();

    /**
     * Null until setItemClickListener runs; clicks are ignored while it is null.
     */
    private ViewPositionListener itemClickListener;
    /**
     * Null until the first holder is created; createItemHolder overwrites it with the parent's
     * context each time.
     */
    private Context context;

    static {
        initStaticParts();
    }

    // Join point metadata for the methods run through the Hugo aspect
    private static void initStaticParts() {
        Factory factory = new Factory("SelectAddressAdapter.java", SelectAddressAdapter.class);
        bindStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder", "com.sybenor.sybenor.mine.adapter.SelectAddressAdapter",
                "com.sybenor.sybenor.mine.adapter.SelectAddressAdapter$MyViewHolder:int", "holder:position", "", "void"),
                55);
        createStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateViewHolder", "com.sybenor.sybenor.mine.adapter.SelectAddressAdapter",
                "android.view.ViewGroup:int", "parent:arg1", "",
                "com.sybenor.sybenor.mine.adapter.SelectAddressAdapter$MyViewHolder"), 72);
    }

    public ArrayList<AddressModel.Region> getRegions() {
        return regions;
    }

    public void setItemClickListener(ViewPositionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe to cast only because onCreateViewHolder always produces MyViewHolder.
        bindItemTraced((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolderTraced(parent, viewType);
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        /**
         * Metadata for onClick, made once when the holder class loads.
         */
        private static JoinPoint.StaticPart clickStaticPart;
        private TextView addressView;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("SelectAddressAdapter.java", MyViewHolder.class);
            clickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.mine.adapter.SelectAddressAdapter$MyViewHolder",
                    "android.view.View", "v", "", "void"), 91);
        }

        public MyViewHolder(View itemView) {
            super(itemView);

            addressView = itemView.findViewById(R.id.item_select_address_tv);
            // Registers the holder as the row's click handler.
            itemView.setOnClickListener(this);
        }

        // Body of onClick, run through the aspect
        static final void onItemClick(MyViewHolder holder, View v, JoinPoint joinPoint) {
            if (holder.outerAdapter().itemClickListener != null) {
                // Reports the layout position, which can lag the adapter position while changes
                // are pending.
                holder.outerAdapter().itemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
                Hugo hugo = Hugo.aspectOf();
                Object[] args = {this, v, joinPoint};
                hugo.logAndExecute(new SelectAddressClickClosure(args).linkClosureAndJoinPoint(69648));
                // Runs only if logAndExecute returns without throwing.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Lets any Throwable, even a checked one, escape onClick unwrapped; the return type exists
         * only so callers can write throw rethrow(...).
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private SelectAddressAdapter outerAdapter() {
            return SelectAddressAdapter.this;
        }
    }

    // Body of onBindViewHolder, run through the aspect
    static final void bindItem(SelectAddressAdapter adapter, MyViewHolder holder, int position, JoinPoint joinPoint) {
        // Assumes position is below getItemCount, as RecyclerView guarantees for binding.
        AddressModel.Region region = adapter.regions.get(position);
        holder.addressView.setText(region.name);
    }

    public void bindItemTraced(MyViewHolder holder, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindStaticPart, this, this, holder, Conversions.intObject(position));
            Hugo hugo = Hugo.aspectOf();
            // The slot order here must match the indices read in SelectAddressBindClosure.run.
            Object[] args = {this, holder, Conversions.intObject(position), joinPoint};
            hugo.logAndExecute(new SelectAddressBindClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Body of onCreateViewHolder, run through the aspect
    static final MyViewHolder createItemHolder(SelectAddressAdapter adapter, ViewGroup parent, int viewType, JoinPoint joinPoint) {
        // Saved on the adapter; the shown code uses it only for the inflation below.
        adapter.context = parent.getContext();
        // attachToRoot false leaves attaching to RecyclerView while still using parent's layout
        // params.
        return adapter.new MyViewHolder(LayoutInflater.from(adapter.context).inflate(R.layout.item_select_address, parent, false));
    }

    public MyViewHolder createItemHolderTraced(ViewGroup parent, int viewType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createStaticPart, this, this, parent, Conversions.intObject(viewType));
            Hugo hugo = Hugo.aspectOf();
            Object[] args = {this, parent, Conversions.intObject(viewType), joinPoint};
            // The cast matches what SelectAddressCreateClosure.run returns from createItemHolder.
            return (MyViewHolder) hugo.logAndExecute(new SelectAddressCreateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setRegions(List<AddressModel.Region> regions) {
        // Old rows are cleared and reported first, then the new ones are added and reported.
        if (this.regions.size() > 0) {
            this.regions.clear();
            notifyDataSetChanged();
        }
        this.regions.addAll(regions);
        notifyDataSetChanged();
    }

    /**
     * Static version of the holder's sneaky rethrow, used by bindItemTraced and
     * createItemHolderTraced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
