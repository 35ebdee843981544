/*
 * Bottom dialog that lets the user choose Alipay or WeChat to pay one order. newInstance packs the
 * order and two installed flags into the arguments, and onAttach reads them back. initViews wires
 * the clicks and renders the price, then onActivityCreated hides the rows of apps that are not
 * installed and preselects WeChat when it is present. Row clicks switch payType and the check
 * icons. Confirm hands payType to the listener and dismisses, or shows a toast while nothing is
 * chosen.
 */
package com.sybenor.sybenor.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.toast.ToastUtils;
import com.sybenor.sybenor.model.MyOrderInfo;
import com.sybenor.sybenor.utils.FontUtil;
import com.sybenor.sybenor.utils.StringUtil;
import com.sybenor.sybenor.widget.dialogfragment.BaseBottomDialogFragment;

public class OrderPayDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {

    /**
     * Bundle keys for the two installed flags; they only need to differ from each other and from
     * KEY_PAY_INFO.
     */
    private static final String KEY_WECHAT_INSTALLED = "0";
    private static final String KEY_ALIPAY_INSTALLED = "1";
    private static final String KEY_PAY_INFO = "payInfo";

    private RelativeLayout alipayLayout, wechatLayout;
    private ImageView alipayCheckIv, wechatCheckIv;

    // 0: 未选择, 1: 支付宝, 2: 微信
    private int payType;
    private MyOrderInfo.Order payOrder;
    private boolean wechatInstalled, alipayInstalled;
    private PayTypeListener payTypeListener;

    /**
     * Stores the callback that confirm calls with the chosen type; closing the dialog never calls
     * it.
     */
    public void setDismissListener( PayTypeListener dismissListener) {
        this.payTypeListener = dismissListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments payOrder stays null and initViews fails on payOrder.price, so the
        // fragment must be created through newInstance.
        if (getArguments() != null) {
            wechatInstalled = getArguments().getBoolean(KEY_WECHAT_INSTALLED);
            alipayInstalled = getArguments().getBoolean(KEY_ALIPAY_INSTALLED);
            payOrder = getArguments().getParcelable(KEY_PAY_INFO);
        }
    }

    public static OrderPayDialogFragment newInstance(MyOrderInfo.Order order, boolean wechatInstalled,boolean alipayInstalled) {
        Bundle args = new Bundle();
        OrderPayDialogFragment fragment = new OrderPayDialogFragment();
        args.putParcelable(KEY_PAY_INFO, order);
        args.putBoolean(KEY_WECHAT_INSTALLED, wechatInstalled);
        args.putBoolean(KEY_ALIPAY_INSTALLED, alipayInstalled);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View content) {
        TextView payConfirmBtn = (TextView) content.findViewById(R.id.pay_dialog_confirm_btn);
        alipayLayout = (RelativeLayout) content.findViewById(R.id.pay_dialog_alipay_layout);
        wechatLayout = (RelativeLayout) content.findViewById(R.id.pay_dialog_wechatpay_layout);
        alipayCheckIv = (ImageView) content.findViewById(R.id.alipay_check_iv);
        wechatCheckIv = (ImageView) content.findViewById(R.id.wechat_check_iv);
        payConfirmBtn.setOnClickListener(this);
        alipayLayout.setOnClickListener(this);
        wechatLayout.setOnClickListener(this);

        TextView amountTv = (TextView) content.findViewById(R.id.pay_dialog_amount);
        // The price is built from three segments: the currency tag and the back part of the split
        // price at 70% size, and the front part at full size. EXCLUSIVE_EXCLUSIVE keeps each size
        // span from stretching over text appended after it.
        SpannableStringBuilder moneyTag = new SpannableStringBuilder("¥ ");

        moneyTag.setSpan(new RelativeSizeSpan(0.7f), 0, moneyTag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder moneyInteger = new SpannableStringBuilder(StringUtil.getSplitFloatFrontNumber(payOrder.price));
        moneyInteger.setSpan(new RelativeSizeSpan(1f), 0, moneyInteger.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder moneyDecimal = new SpannableStringBuilder(StringUtil.getSplitFloatBackNumber(payOrder.price));
        moneyDecimal.setSpan(new RelativeSizeSpan(0.7f), 0, moneyDecimal.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // append copies each segment's spans onto moneyTag, so the joined text keeps the three
        // sizes.
        amountTv.setText(moneyTag.append(moneyInteger).append(moneyDecimal));
        FontUtil.setDigitFont(getContext(), amountTv);

        content.findViewById(R.id.pay_dialog_close).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the view fields set in initViews, so initViews must already have run or these
        // references are null.
        wechatLayout.setVisibility(wechatInstalled ? View.VISIBLE : View.GONE);
        alipayLayout.setVisibility(alipayInstalled ? View.VISIBLE : View.GONE);
        // With both apps installed WeChat starts checked; with only Alipay installed nothing is
        // checked.
        if (wechatInstalled) {
            payType = 2;
            wechatCheckIv.setImageResource(R.drawable.pay_checked_icon);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_dialog_close:
                dismiss();
                break;
            case R.id.pay_dialog_alipay_layout:
                alipayCheckIv.setImageResource(R.drawable.pay_checked_icon);
                wechatCheckIv.setImageResource(R.drawable.unchecked_icon);
                payType = 1;
                break;
            case R.id.pay_dialog_wechatpay_layout:
                alipayCheckIv.setImageResource(R.drawable.unchecked_icon);
                wechatCheckIv.setImageResource(R.drawable.pay_checked_icon);
                payType = 2;
                break;
            case R.id.pay_dialog_confirm_btn:
                // A type of 0 blocks confirm: the dialog stays open and the listener is not
                // called.
                if (payType == 0) {
                    ToastUtils.showNonEmpty("请选择一个支付类型");
                    break;
                }
                if (payTypeListener != null) {
                    payTypeListener.onPayTypeSelected(payType);
                }
                dismiss();
                break;
        }
        // Runs after every branch, including close and the blocked confirm, so every click in the
        // dialog is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /** Shows the dialog unless the activity is already finishing or gone. */
    public void showIfAlive(FragmentActivity activity, String tag) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        show(activity.getSupportFragmentManager(), tag);
    }

    /**
     * onPayTypeSelected receives only 1 for Alipay or 2 for WeChat, because confirm returns early
     * on 0.
     */
    public interface PayTypeListener {
        void onPayTypeSelected(int payType);
    }
}
