/*
 * RecyclerView adapter over a list of EnvBody rows, which starts as test, staging and prod with
 * types 1, 2 and 3. selectByType flags rows; bindItemHolderBody colors flagged rows base_red and
 * the rest black. Holder creation, binding and row clicks each run through an AspectJ JoinPoint
 * and the Hugo aspect, while static ...Body methods do the work. createItemHolderBody stores the
 * parent's context, which binding uses for colors, so binding relies on a holder having been
 * created first. Row taps reach the listener set by setItemClickListener, together with the
 * holder's layout position.
 */
package com.sybenor.sybenor.env;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.listener.ViewPositionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class EnvSwitchAdapter extends RecyclerView.Adapter {

    /**
     * Filled by the static block at class load, before any holder is created or bound.
     */
    private static JoinPoint.StaticPart createItemHolderPart;
    private static JoinPoint.StaticPart bindItemHolderPart;

    /**
     * While this is null, row taps are dropped.
     */
    private ViewPositionListener itemClickListener;
    /**
     * Null until the first createItemHolderBody call, which sets it from the parent.
     */
    private Context context;
    /**
     * getEnvBodies returns this same list, not a copy.
     */
    private List<EnvBody> envBodies;

    static {
        initStaticParts();
    }

    /**
     * loadDefaultEnvs assigns the field itself; this line stores the same list again.
     */
    public EnvSwitchAdapter() {
        envBodies = loadDefaultEnvs();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("EnvSwitchAdapter.java", EnvSwitchAdapter.class);
        createItemHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateViewHolder", "com.sybenor.sybenor.env.EnvSwitchAdapter",
                "android.view.ViewGroup:int", "parent:viewType", "",
                "com.sybenor.sybenor.env.EnvSwitchAdapter$EnvSwitchItemHolder"), 82);
        bindItemHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder", "com.sybenor.sybenor.env.EnvSwitchAdapter",
                "com.sybenor.sybenor.env.EnvSwitchAdapter$EnvSwitchItemHolder:int", "holder:position", "", "void"), 90);
    }

    /**
     * viewType is passed on but never used, so every row inflates item_env_switch.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemHolder(viewGroup, i);
    }

    /**
     * The cast holds because createItemHolder only returns EnvSwitchItemHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindItemHolder((EnvSwitchItemHolder) viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return envBodies.size();
    }

    public void setItemClickListener(ViewPositionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public List<EnvBody> getEnvBodies() {
        return envBodies;
    }

    /**
     * For example, selectByType(2) marks only staging. A type absent from the list leaves no row
     * selected, and repeated types would all be selected. The notify redraws every row.
     */
    public void selectByType(int type) {

        for (EnvBody body : envBodies) {
            if (type == body.type) {
                body.selected = true;
            } else {
                body.selected = false;
            }
        }

        EnvSwitchAdapter.this.notifyDataSetChanged();
    }

    /**
     * The add order fixes positions 0, 1 and 2, which click positions and getEnvName index into.
     */
    private List<EnvBody> loadDefaultEnvs() {
        envBodies = new ArrayList<>();

        EnvBody envBody11 = new EnvBody(1, "test");
        envBodies.add(envBody11);
        EnvBody envBody12 = new EnvBody(2, "staging");
        envBodies.add(envBody12);
        EnvBody envBody2 = new EnvBody(3, "prod");
        envBodies.add(envBody2);

        return envBodies;
    }

    /**
     * A position outside the list throws from List.get.
     */
    public String getEnvName(int position) {
        if (envBodies != null) {
            return envBodies.get(position).name;
        }
        return "test";
    }

    /**
     * Refills the list in place, so references obtained from getEnvBodies stay valid. The first
     * notify fires only when something was cleared.
     */
    public void replaceEnvBodies(ArrayList<EnvBody> data) {
        if (envBodies.size() > 0) {
            envBodies.clear();
            notifyDataSetChanged();
        }
        envBodies.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * adapter.new is required because the holder is an inner class bound to this adapter.
     * attachToRoot false leaves adding the row to RecyclerView.
     */
    static final EnvSwitchItemHolder createItemHolderBody(EnvSwitchAdapter adapter, ViewGroup parent, int viewType,
            JoinPoint joinPoint) {
        adapter.context = parent.getContext();
        return adapter.new EnvSwitchItemHolder(
                LayoutInflater.from(adapter.context).inflate(R.layout.item_env_switch, parent, false));
    }

    /**
     * viewType is boxed with Conversions so the closure can unpack adapter, parent, viewType and
     * joinPoint by index. The aspect's Object result is cast back to the holder type.
     */
    public EnvSwitchItemHolder createItemHolder(ViewGroup parent, int viewType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createItemHolderPart, this, this, parent,
                    Conversions.intObject(viewType));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, parent, Conversions.intObject(viewType), joinPoint};
            return (EnvSwitchItemHolder) aspect.logAndExecute(new EnvSwitchAdapterCreateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Relies on adapter.context, set during holder creation, for the color lookup.
     */
    static final void bindItemHolderBody(EnvSwitchAdapter adapter, EnvSwitchItemHolder baseViewHolder, int pos,
            JoinPoint joinPoint) {
        EnvBody envBody = adapter.envBodies.get(pos);
        baseViewHolder.nameText.setText(envBody.name);

        if (envBody.selected) {
            baseViewHolder.nameText.setTextColor(ContextCompat.getColor(adapter.context, R.color.base_red));
        } else {
            baseViewHolder.nameText.setTextColor(ContextCompat.getColor(adapter.context, R.color.black));
        }
    }

    /**
     * Same pattern as createItemHolder, with the position boxed.
     */
    public void bindItemHolder(EnvSwitchItemHolder baseViewHolder, int pos) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindItemHolderPart, this, this, baseViewHolder,
                    Conversions.intObject(pos));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, baseViewHolder, Conversions.intObject(pos), joinPoint};
            aspect.logAndExecute(new EnvSwitchAdapterBindClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }

    /**
     * Non-static inner class, so each holder can reach its adapter's private listener.
     */
    class EnvSwitchItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private static JoinPoint.StaticPart onClickPart;

        private TextView nameText;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            // Describes the holder's own onClick for its join points.
            Factory factory = new Factory("EnvSwitchAdapter.java", EnvSwitchItemHolder.class);
            onClickPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.env.EnvSwitchAdapter$EnvSwitchItemHolder",
                    "android.view.View", "v", "", "void"), 117);
        }

        public EnvSwitchItemHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.item_env_switch_tv);

            // The whole row view is the click target.
            view.setOnClickListener(this);
        }

        /**
         * getLayoutPosition is the row's position as currently laid out. The listener check guards
         * against taps that arrive before setItemClickListener.
         */
        static final void onClickBody(EnvSwitchItemHolder holder, View v, JoinPoint joinPoint) {
            if (null != holder.getAdapter().itemClickListener) {
                holder.getAdapter().itemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        }

        /**
         * Click tracking runs only after the body returns normally.
         */
        @Override
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, v, joinPoint};
                aspect.logAndExecute(new EnvSwitchHolderClosure(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows a checked throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Lets the static onClickBody reach the enclosing adapter.
         */
        private EnvSwitchAdapter getAdapter() {
            return EnvSwitchAdapter.this;
        }
    }
}
