/*
 * Centered dialog that shows a coupon's price and name over a background image. newInstance stores
 * the coupon in the arguments Bundle under "couponDialog", onAttach reads it back, and initViews
 * fills the texts from it and sizes the views. The width fraction, 0.3 on tablets and 0.8
 * otherwise, is used both for the window margins in onActivityCreated and for the image size in
 * initViews. A click on the button dismisses the dialog, notifies the dismiss listener and reports
 * an analytics event.
 */
package com.sybenor.sybenor.course;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.course.list.body.CouponDialogShowResponse;
import com.sybenor.sybenor.helper.AnalyticsReporter;
import com.sybenor.sybenor.utils.FontUtil;
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment;

public class NewVipDialogFragment extends BaseCenterDialogFragment implements View.OnClickListener {

    private CouponDialogShowResponse coupon;

    public static NewVipDialogFragment newInstance(CouponDialogShowResponse coupon) {
        Bundle args = new Bundle();
        args.putSerializable("couponDialog",coupon);
        NewVipDialogFragment newVipDialogFragment = new NewVipDialogFragment();
        newVipDialogFragment.setArguments(args);
        return newVipDialogFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_vip_coupon;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(getArguments() != null) {
            // coupon stays null when no arguments were set, and initViews then leaves the layout's
            // own texts in place.
            coupon = (CouponDialogShowResponse)getArguments().getSerializable("couponDialog");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setMarginProportion(getDialog().getWindow(),TitleBarUtils.isTablet(requireActivity()) ? 0.3f : 0.8f);
    }

    @Override
    public void initViews(View view) {
        TextView mCouponButton = (TextView) view.findViewById(R.id.dialog_new_vip_coupon_button);
        TextView mCouponPrice = (TextView) view.findViewById(R.id.dialog_new_vip_coupon_price);
        TextView mCouponNote = (TextView) view.findViewById(R.id.dialog_new_vip_coupon_note);
        FontUtil.setDigitFont(requireActivity(),mCouponPrice);
        ImageView mCouponBg = (ImageView) view.findViewById(R.id.dialog_new_vip_coupon_bg);
        com.sybenor.sybenor.common.image.ImageHelper.INSTANCE.loadWithErrorPlaceholder("", mCouponBg, R.drawable.new_vip_coupon_bg);
        FrameLayout relativeLayout = (FrameLayout) view.findViewById(R.id.dialog_new_vip_coupon_root_view);
        mCouponButton.setOnClickListener(this);
        if(coupon != null) {
            mCouponPrice.setText(coupon.price);
            mCouponNote.setText(coupon.name);
        }
        //手机端图片宽度80%，平板30%
        int screenWidth = TitleBarUtils.getScreenWidth((Context) requireActivity());
        // Example: a 1080 px phone screen gives width 864 and height (int) (864 * 1.21) = 1045.
        float scaledWidth = screenWidth * (TitleBarUtils.isTablet(requireActivity()) ? 0.3f : 0.8f);
        int width = (int) scaledWidth;
        //手机端高宽比1.21
        int height = (int) (scaledWidth * 1.21);
        // One LayoutParams instance is set on both the background and the root, so both get the
        // same size.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width,height);
        mCouponBg.setLayoutParams(layoutParams);
        relativeLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {
        // dismissAllowingStateLoss does not throw when the fragment's state is already saved, as
        // dismiss would.
        dismissAllowingStateLoss();
        notifyDismissListener();
        AnalyticsReporter.INSTANCE.reportEvent("m_SJJVfGEOtN", "o_Q62Km3qMOz", false, "SelectCourse_CouponPopup_Click");
    }
}
