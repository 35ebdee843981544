/*
 * Renders address cards from ResponseAddress.AddressBody items and passes taps on a card, or on
 * its delete view, to listeners set on the adapter. getCreator supplies a holder factory for each
 * item, and AddressAdapterHolder binds one card and handles its clicks. bind and onClick do not
 * run their bodies directly: each builds an AspectJ join point, wraps it with its arguments in a
 * closure (BindItemClosure or ClickClosure), and hands that to Hugo's logAndExecute. The closure
 * then calls the static bindItem or handleClick. Those static bodies reach the adapter's phone
 * pattern and listeners through outerAdapter(). A left swipe on a card reports a tracking event.
 */
package com.sybenor.sybenor.address_manage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.address_manage.body.ResponseAddress;
import com.sybenor.sybenor.address_manage.widget.SwipeItemLayout;
import com.sybenor.sybenor.base.adapter.BasePageAdapter;
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter;
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.base.listener.ViewPositionListener;
import com.sybenor.sybenor.tracking.StatsUtil;

import java.text.MessageFormat;
import java.util.Objects;

import hugo.weaving.internal.Hugo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddressAdapter extends BasePageAdapter {

    /**
     * Matches a run of 11 word characters starting with 1, as groups of 3, 4 and 4. bindItem
     * rejoins each match with single spaces, e.g. 12345678901 becomes 123 4567 8901. Text with no
     * match is shown unchanged.
     */
    private String phonePattern = "(1\\w{2})(\\w{4})(\\w{4})";
    /**
     * Either listener may stay null; handleClick checks it and then drops the click.
     */
    private ViewPositionListener itemClickListener;
    private ViewPositionListener deleteListener;

    public void setItemClickListener(ViewPositionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDeleteListener(ViewPositionListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public BaseRecyclerViewAdapter.ViewHolderCreator getCreator(int index) {

        // Only AddressBody items get a creator; for any other item type this returns null.
        if (getItem(index) instanceof ResponseAddress.AddressBody) {
            return new BaseRecyclerViewAdapter.ViewHolderCreator() {
                @Override
                public BaseRecyclerViewHolder create(ViewGroup parent) {
                    // attachToRoot is false because the RecyclerView attaches the row itself.
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.address_item_list_layout, parent, false);
                    return new AddressAdapterHolder(view);
                }
            };
        }
        return null;
    }

    /**
     * The holder is the click listener for both the card body and the delete view, so one onClick
     * serves both and tells them apart by view id.
     */
    class AddressAdapterHolder extends BaseRecyclerViewHolder<ResponseAddress.AddressBody> implements View.OnClickListener {

        /**
         * These static parts are shared by every holder and are set once by ajc$preClinit during
         * class initialization. makeJP in bind and onClick reads them.
         */
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private TextView userNameView;
        private TextView phoneView;
        private TextView addressView;
        private TextView defaultTargetView;
        private ConstraintLayout itemLayout;
        private View deleteView;

        AddressAdapterHolder(View itemView) {
            super(itemView);
            userNameView = itemView.findViewById(R.id.address_list_item_name);
            phoneView = itemView.findViewById(R.id.address_list_item_phone);
            addressView = itemView.findViewById(R.id.address_list_item_address);
            defaultTargetView = itemView.findViewById(R.id.address_list_item_default_target);
            itemLayout = itemView.findViewById(R.id.address_list_item_layout);
            deleteView = itemView.findViewById(R.id.address_list_item_delete);
            // This local itemLayout shadows the field of the same name. The field keeps the
            // ConstraintLayout found above, and this SwipeItemLayout is used only to register the
            // left-swipe event.
            SwipeItemLayout itemLayout = itemView.findViewById(R.id.swipeItemLayout);
            itemLayout.setSwipeLeftChangeListener(() -> {
                // 左滑上报
                StatsUtil.onEvent("MyAddress_AddressCard_LeftSlide");
            });
        }

        @Override
        public void bind(ResponseAddress.AddressBody itemData) {
            try {
                // The state order is holder, item, join point, and it must match the indexes that
                // BindItemClosure.run casts; reordering it would cast the wrong object.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, itemData);
                Hugo aspect = Hugo.aspectOf();
                Object[] state = {this, itemData, joinPoint};
                // The card is bound only when logAndExecute runs the closure. Any Throwable,
                // checked or not, leaves through rethrow unchanged.
                aspect.logAndExecute(new BindItemClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, v);
                Hugo aspect = Hugo.aspectOf();
                Object[] state = {this, v, joinPoint};
                aspect.logAndExecute(new ClickClosure(state).linkClosureAndJoinPoint(69648));
                // This runs after the aspect returns, so a click whose handler throws is not
                // passed to the tracking helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * bindItem and handleClick are static and cannot use AddressAdapter.this, so they reach
         * the adapter's pattern and listeners through this accessor.
         */
        private AddressAdapter outerAdapter() {
            return AddressAdapter.this;
        }

        // Rethrows a checked throwable from the aspect without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // Builds the join point static parts used by the woven methods
        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("AddressAdapter.java", AddressAdapterHolder.class);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.sybenor.sybenor.address_manage.adapter.AddressAdapter$AddressAdapterHolder", "com.sybenor.sybenor.address_manage.body.ResponseAddress$AddressBody", "itemData", "", "void"), 85);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.address_manage.adapter.AddressAdapter$AddressAdapterHolder", "android.view.View", "v", "", "void"), 105);
        }

        static final void bindItem(AddressAdapterHolder holder, ResponseAddress.AddressBody itemData, JoinPoint joinPoint) {
            // Returning here leaves the views as an earlier bind set them, because RecyclerView
            // reuses holders.
            if (itemData == null) {
                return;
            } else {
                holder.userNameView.setText(itemData.userName);

                try {
                    // replaceAll throws NullPointerException when sensitivePhone is null. The
                    // catch lets the rest of the card still bind and clears the phone view.
                    holder.phoneView.setText(itemData.sensitivePhone.replaceAll(holder.outerAdapter().phonePattern, "$1 $2 $3"));
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.phoneView.setText("");
                }

                // Joins the four parts with no separator. A missing part is passed as empty text.
                holder.addressView.setText(MessageFormat.format("{0}{1}{2}{3}", Objects.toString(itemData.provinceName, ""), Objects.toString(itemData.cityName, ""), Objects.toString(itemData.countyName, ""), Objects.toString(itemData.detailAddress, "")));
                if(itemData.defaultAddress) {
                    // View.INVISIBLE still reserves the badge's space in the layout.
                    holder.defaultTargetView.setVisibility(View.VISIBLE);
                } else {
                    holder.defaultTargetView.setVisibility(View.INVISIBLE);
                }

                // Listeners are set again on every bind. Both point to the holder, so either tap
                // goes through onClick to handleClick.
                holder.itemLayout.setOnClickListener(holder);
                holder.deleteView.setOnClickListener(holder);
            }
        }

        static final void handleClick(AddressAdapterHolder holder, View view, JoinPoint joinPoint) {
            // The delete view and the card body each go to their own listener; any other view id
            // does nothing.
            switch(view.getId()) {
                case R.id.address_list_item_delete:
                    if(holder.outerAdapter().deleteListener != null) {
                        // The item index passed on is getLayoutPosition, the holder's position in
                        // the current layout.
                        holder.outerAdapter().deleteListener.onItemClick(view, holder.getLayoutPosition());
                    }
                    break;
                case R.id.address_list_item_layout:
                    if(holder.outerAdapter().itemClickListener != null) {
                        holder.outerAdapter().itemClickListener.onItemClick(view, holder.getLayoutPosition());
                    }
            }
        }
    }
}
