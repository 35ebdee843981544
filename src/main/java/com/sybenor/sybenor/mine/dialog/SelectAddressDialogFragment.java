/*
 * Shows a bottom-sheet dialog where the user picks a province, then a city, then a county, and
 * reports the picks through OnAddressSelectedListener. The province list comes from the fragment
 * arguments. Each tap on a province or city asks EditAddressViewModel for the child list and
 * records the wanted step in pendingLevel. observeRegions later shows that list and moves level
 * when the LiveData delivers it. level decides how a list tap is read, and the three tab labels
 * with their dot and line markers are recolored to mark the active step.
 */
package com.sybenor.sybenor.mine.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.address_manage.viewmodel.EditAddressViewModel;
import com.sybenor.sybenor.base.listener.ViewPositionListener;
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.common.toast.ToastUtils;
import com.sybenor.sybenor.mine.adapter.SelectAddressAdapter;
import com.sybenor.sybenor.model.AddressModel;
import com.sybenor.sybenor.widget.dialogfragment.BaseBottomDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;

/**
 * 地址选择弹窗
 */
public class SelectAddressDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {
    /**
     * These values serve as the level argument to fetchRegions and as the values held in level and
     * pendingLevel.
     */
    private static final int LEVEL_PROVINCE = 1;
    private static final int LEVEL_CITY = 2;
    private static final int LEVEL_COUNTY = 3;

    /**
     * Province list read from the arguments in onAttach, or null if the arguments lack it;
     * showProvinces puts it back into the adapter each time the province step is shown.
     */
    private List<AddressModel.Region> regions;
    private String title;// 弹框标题

    private TextView provinceTv,// 省
            cityTv,// 市
            countyTv,// 区
            provinceDotTip,
            provinceLineTip,
            cityDotTip,
            cityLine1Tip,
            cityLine2Tip,
            countyDotTip,
            countyLineTip,
            titleTv;

    private SelectAddressAdapter adapter;

    private int level; // 当前层级
    private int pendingLevel; // 待加载的层级（0 表示无待加载）

    private OnAddressSelectedListener listener;
    private EditAddressViewModel viewModel;
    /**
     * Current picks; choosing a province sets selectedCity back to null, and choosing a city sets
     * selectedCounty back to null.
     */
    private AddressModel.Region selectedProvince;
    private AddressModel.Region selectedCity;
    private AddressModel.Region selectedCounty;
    /**
     * Called with all three regions on a full pick, or with null city and county parts when a
     * chosen region has no child regions.
     */
    public interface OnAddressSelectedListener {
        void onAddressSelected(AddressModel.Region province, AddressModel.Region city, AddressModel.Region county);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A fragment created without arguments leaves regions and title null; a missing title
        // falls back to the empty string, so the layout's own title text stays.
        if (getArguments() != null) {
            regions = getArguments().getParcelableArrayList("list");
            title = getArguments().getString("title", "");
        }

    }


    /**
     * 创建实例
     */
    public static SelectAddressDialogFragment newInstance(List<AddressModel.Region> list) {
        Bundle args = new Bundle();
        // The cast needs the caller's list to be an ArrayList or null; any other List type throws
        // ClassCastException here.
        args.putParcelableArrayList("list", (ArrayList<AddressModel.Region>) list);
        SelectAddressDialogFragment fragment = new SelectAddressDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance, plus a title that replaces the layout's title text when it is not
     * empty.
     */
    public static SelectAddressDialogFragment newInstanceWithTitle(List<AddressModel.Region> list, String title) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", (ArrayList<AddressModel.Region>) list);
        args.putString("title", title);
        SelectAddressDialogFragment fragment = new SelectAddressDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_address;
    }

    @Override
    public void initViews(View view) {
        view.findViewById(R.id.select_address_close_btn).setOnClickListener(this);
        titleTv = view.findViewById(R.id.select_address_title);
        provinceTv = view.findViewById(R.id.select_address_pro_tv);
        provinceDotTip = view.findViewById(R.id.select_address_pro_tv_dot_tip);
        provinceLineTip = view.findViewById(R.id.select_address_pro_tv_line_tip);
        cityDotTip = view.findViewById(R.id.select_address_city_tv_dot_tip);
        cityLine1Tip = view.findViewById(R.id.select_address_city_tv_line1_tip);
        cityLine2Tip = view.findViewById(R.id.select_address_city_tv_line2_tip);
        cityTv = view.findViewById(R.id.select_address_city_tv);
        countyTv = view.findViewById(R.id.select_address_county_tv);
        countyDotTip = view.findViewById(R.id.select_address_county_tv_dot_tip);
        countyLineTip = view.findViewById(R.id.select_address_county_tv_line_tip);

        RecyclerView recyclerView = view.findViewById(R.id.select_address_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        provinceTv.setOnClickListener(this);
        cityTv.setOnClickListener(this);
        countyTv.setOnClickListener(this);

        adapter = new SelectAddressAdapter();
        recyclerView.setAdapter(adapter);


        // Taps are read against level, which still holds the old step until the next list arrives,
        // so a second tap before the fetch returns is treated as the same step and starts another
        // fetch.
        adapter.setItemClickListener(new ViewPositionListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores positions past the end of the list now in the adapter: with 3 regions,
                // position 3 or more returns.
                if (position > adapter.getRegions().size() - 1) return;
                if (level == LEVEL_PROVINCE) {
                    selectedProvince = adapter.getRegions().get(position);
                    // Starts the city fetch; the province list stays on screen until
                    // observeRegions receives the result.
                    loadCities(selectedProvince.code);
                    selectedCity = null;
                    // The literal tested is not empty, so this shows the chosen province's name.
                    provinceTv.setText("请选择市".isEmpty() ? "" : selectedProvince.name);
                    cityTv.setText("请选择市");
                    countyTv.setText("请选择区/县");
                    // The province step is shown as done and the city step becomes the one
                    // highlighted in #FF0097FF, while the county line and dot go back to the
                    // inactive look.
                    provinceTv.setTextColor(Color.parseColor("#444444"));
                    countyTv.setTextColor(Color.parseColor("#444444"));
                    provinceDotTip.setBackgroundResource(R.drawable.address_dot_red_bg);
                    provinceLineTip.setBackgroundColor(Color.parseColor("#FF0097FF"));
                    cityLine1Tip.setBackgroundColor(Color.parseColor("#FF0097FF"));
                    cityDotTip.setBackgroundResource(R.drawable.address_dot_red_bg);
                    cityTv.setTextColor(Color.parseColor("#FF0097FF"));
                    cityLine2Tip.setBackgroundColor(Color.parseColor("#CCD1E0"));
                    countyLineTip.setBackgroundColor(Color.parseColor("#CCD1E0"));
                    countyDotTip.setBackgroundResource(R.drawable.address_dot_black_bg);

                } else if (level == LEVEL_CITY) {
                    // selectedProvince is kept; only the county pick is cleared.
                    selectedCity = adapter.getRegions().get(position);
                    loadCounties(selectedCity.code);
                    selectedCounty = null;
                    cityTv.setText(selectedCity.name);
                    countyTv.setText("请选择区/县");
                    // The city step is shown as done, and the county label, lines and dot switch
                    // to the active color.
                    provinceTv.setTextColor(Color.parseColor("#444444"));
                    provinceDotTip.setBackgroundResource(R.drawable.address_dot_red_bg);
                    provinceLineTip.setBackgroundColor(Color.parseColor("#FF0097FF"));
                    cityLine1Tip.setBackgroundColor(Color.parseColor("#FF0097FF"));
                    cityDotTip.setBackgroundResource(R.drawable.address_dot_red_bg);
                    cityTv.setTextColor(Color.parseColor("#444444"));
                    countyTv.setTextColor(Color.parseColor("#FF0097FF"));
                    cityLine2Tip.setBackgroundColor(Color.parseColor("#FF0097FF"));
                    countyLineTip.setBackgroundColor(Color.parseColor("#FF0097FF"));
                    countyDotTip.setBackgroundResource(R.drawable.address_dot_red_bg);
                } else if (level == LEVEL_COUNTY) {
                    // Reports and closes only when all three picks exist and a listener is set;
                    // otherwise the county name is shown and the dialog stays open.
                    selectedCounty = adapter.getRegions().get(position);
                    countyTv.setText(selectedCounty.name);
                    if (listener != null && selectedProvince != null && selectedCity != null && selectedCounty != null) {
                        listener.onAddressSelected(selectedProvince, selectedCity, selectedCounty);
                        dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_address_close_btn:
                dismiss();
                break;
            // 点击省
            case R.id.select_address_pro_tv:
                // Returns to the province list and resets the labels; selectedProvince and
                // selectedCity keep their old values until a new tap replaces them.
                showProvinces();
                break;
            // 点击市
            case R.id.select_address_city_tv:
                // With no province picked yet, the city tab does nothing; otherwise the city list
                // is fetched again and shown when it arrives.
                if (selectedProvince == null) break;
                loadCities(selectedProvince.code);
                break;
            // 点击区
            case R.id.select_address_county_tv:
                // With no city picked yet, the county tab does nothing.
                if (selectedCity == null) break;
                loadCounties(selectedCity.code);
                break;
        }
        // Every click reaches this tracking call after the switch, the close button included.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Docks the dialog window at the bottom at full width, with its height set to a share of the
     * screen height: a 2000-pixel screen and 0.5 give 1000, and the int cast drops any fraction,
     * so 1999 × 0.5 gives 999. Returns early when the dialog or its window does not exist yet.
     */
    protected void setMarginProportion(float phoneMarginProportion, float padProportion) {
        if (getDialog() == null || getDialog().getWindow() == null) return;
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);

        int screenHeight;

        if (!TitleBarUtils.isPad()) {
            screenHeight = (int) (TitleBarUtils.getScreenHeight(requireActivity()) * phoneMarginProportion);
        } else {
            screenHeight = (int) (TitleBarUtils.getScreenHeight(requireActivity()) * padProportion);
        }
        params.height = screenHeight;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.bottom_animation;
        params.dimAmount = 0.7f;
        // The OR keeps the window's other flags while adding the dimming behind it, at 0.7.
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setMarginProportion(0.5f, 0.5f);

        // The ViewModel is created here, so loadCities and loadCounties must not run before this
        // method. The observers are bound to the view's lifecycle.
        viewModel = new ViewModelProvider(this).get(EditAddressViewModel.class);
        viewModel.getRegionData().observe(getViewLifecycleOwner(), this::observeRegions);
        viewModel.getErrorPageData().observe(getViewLifecycleOwner(), this::showMessage);
        viewModel.getMLoadStatus().observe(getViewLifecycleOwner(), this::observeLoading);

        // This call also sets pendingLevel to 0, so a region result that reaches observeRegions
        // before any tap is ignored.
        showProvinces();
    }

    /**
     * Resets the dialog to the province step: puts the argument list back in the adapter, sets
     * level to province, drops any awaited fetch, and restores all three labels and markers to
     * their start state.
     */
    private void showProvinces() {
        adapter.setRegions(regions);
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        level = LEVEL_PROVINCE;
        pendingLevel = 0;
        provinceTv.setText("请选择省");
        cityTv.setText("请选择市");
        countyTv.setText("请选择区/县");
        provinceTv.setTextColor(Color.parseColor("#FF0097FF"));
        provinceDotTip.setBackgroundResource(R.drawable.address_dot_red_bg);
        provinceLineTip.setBackgroundColor(Color.parseColor("#CCD1E0"));
        cityLine1Tip.setBackgroundColor(Color.parseColor("#CCD1E0"));
        cityDotTip.setBackgroundResource(R.drawable.address_dot_black_bg);
        cityTv.setTextColor(Color.parseColor("#444444"));
        countyTv.setTextColor(Color.parseColor("#444444"));
        cityLine2Tip.setBackgroundColor(Color.parseColor("#CCD1E0"));
        countyLineTip.setBackgroundColor(Color.parseColor("#CCD1E0"));
        countyDotTip.setBackgroundResource(R.drawable.address_dot_black_bg);
    }

    /**
     * Fetch results are routed by pendingLevel, not by level, because level changes only once a
     * list arrives. While pendingLevel is 0, before any fetch or after the province list is shown
     * again, results are ignored. An empty
     * or missing child list means the chosen region has no lower level, so the shorter selection
     * is reported with null for the missing parts and the dialog closes. This happens only when a
     * listener is set; otherwise the dialog stays open.
     */
    private void observeRegions(AddressModel data) {
        if (pendingLevel == LEVEL_CITY) {
            if (data != null && data.regions != null && data.regions.size() > 0) {
                // pendingLevel is not reset after the list is shown, so a later result for the
                // same step also replaces the list.
                showRegions(data.regions, LEVEL_CITY);
            } else {
                if (listener != null) {
                    listener.onAddressSelected(selectedProvince, null, null);
                    dismiss();
                }
            }
        } else if (pendingLevel == LEVEL_COUNTY) {
            if (data != null && data.regions != null && data.regions.size() > 0) {
                showRegions(data.regions, LEVEL_COUNTY);
            } else {
                if (listener != null) {
                    listener.onAddressSelected(selectedProvince, selectedCity, null);
                    dismiss();
                }
            }
        }
    }

    private void showMessage(String s) {
        ToastUtils.showNonEmpty(s);
    }

    private void observeLoading(Boolean status) {
        // A null value is skipped; true shows the shared loading dialog over the host activity and
        // false hides it.
        if (status == null) return;
        if (status) {
            LoadingDialogHelper.show(requireActivity());
        } else {
            LoadingDialogHelper.dismiss();
        }
    }

    /**
     * 展示下一级地区列表
     */
    private synchronized void showRegions(List<AddressModel.Region> regions, int level) {
        // Swaps in the fetched list and only then moves level, so the next tap is read at the new
        // step. The level parameter hides the field, hence this.level.
        adapter.setRegions(regions);
        this.level = level;
    }

    /**
     * 加载城市
     *
     * @param provincesId 省Id
     */
    private void loadCities(int provincesId) {
        // pendingLevel is set before the fetch, so the result is routed to the city step whenever
        // it arrives.
        pendingLevel = LEVEL_CITY;
        viewModel.fetchRegions(provincesId, LEVEL_CITY);
    }

    /**
     * 加载区/县
     *
     * @param cityId 市Id
     */
    private void loadCounties(int cityId) {
        // Blanks the county label while its list loads.
        countyTv.setText("");
        pendingLevel = LEVEL_COUNTY;
        viewModel.fetchRegions(cityId, LEVEL_COUNTY);
    }

    // The woven methods' bodies as their closures (SelectAddress*Closure) call them; each hands on to
    // the plain method.
    static final void readArguments(SelectAddressDialogFragment fragment, Context context, JoinPoint joinPoint) {
        fragment.onAttach(context);
    }

    static final void handleClick(SelectAddressDialogFragment fragment, View v, JoinPoint joinPoint) {
        fragment.onClick(v);
    }

    static final void applyWindowLayout(SelectAddressDialogFragment fragment, float phoneMarginProportion, float padProportion, JoinPoint joinPoint) {
        // Same sizing as setMarginProportion; onActivityCreated calls it with 0.5 for both phone
        // and tablet.
        fragment.setMarginProportion(phoneMarginProportion, padProportion);
    }

    static final void setupAfterActivityCreated(SelectAddressDialogFragment fragment, Bundle savedInstanceState, JoinPoint joinPoint) {
        fragment.onActivityCreated(savedInstanceState);
    }

    static final void onRegionsLoaded(SelectAddressDialogFragment fragment, AddressModel data, JoinPoint joinPoint) {
        // Routes a region result the same way the LiveData observer does, through the pendingLevel
        // check in observeRegions.
        fragment.observeRegions(data);
    }

    static final void toggleLoading(SelectAddressDialogFragment fragment, Boolean status, JoinPoint joinPoint) {
        // Passes status through unchanged, so a null is still skipped in observeLoading.
        fragment.observeLoading(status);
    }
}
