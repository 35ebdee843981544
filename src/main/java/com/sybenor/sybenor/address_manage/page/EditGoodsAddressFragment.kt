/*
 * Lets the user add a delivery address, or edit one passed in the arguments, then checks the
 * inputs and submits them through an activity-scoped AddressViewModel. onAttach picks the mode,
 * initViews wires the inputs and watchers, and onViewCreated prefills the fields and subscribes to
 * the view model's loading, region, error and update-result streams. The chosen regions live in
 * provinceRegion, cityRegion and countyRegion, and the default flag lives only in the gravity of
 * the switch ball, so buildAddressBody reads both to rebuild an AddressBody from the screen. That
 * rebuilt body is compared with the original to detect unsaved edits, and it is mapped onto
 * UpdateAddressReqBody when saving.
 */
package com.sybenor.sybenor.address_manage.page

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.address_manage.filter.DetailAddressInputFilter
import com.sybenor.sybenor.address_manage.filter.LengthInputFilter
import com.sybenor.sybenor.address_manage.filter.NameInputFilter
import com.sybenor.sybenor.address_manage.body.ResponseAddress
import com.sybenor.sybenor.address_manage.body.UpdateAddressReqBody
import com.sybenor.sybenor.address_manage.viewmodel.AddressViewModel
import com.sybenor.sybenor.base.fragment.BaseTitleBarFragment
import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.base.mvvm.EventObserver
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.navigateBack
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.mine.dialog.SelectAddressDialogFragment
import com.sybenor.sybenor.model.AddressModel
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.StringUtil
import com.sybenor.sybenor.utils.ValidateUtils
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment

/**
 * Acts as its own View.OnClickListener; onClick dispatches by view id to the address row, the
 * default switch and the save button.
 */
class EditGoodsAddressFragment : BaseTitleBarFragment(), View.OnClickListener {

    private var addressView: TextView? = null
    private var mobileInput: EditText? = null
    private var backupMobileInput: EditText? = null
    private var detailAddressInput: EditText? = null
    private var nameInput: EditText? = null
    private var addressBody: ResponseAddress.AddressBody? = null//地址数据
    private var defaultSwitchView: TextView? = null
    private var defaultLayout: LinearLayout? = null
    /**
     * True only when the arguments carried an "address" parcelable. It selects the titles, the
     * analytics event names, whether delete is offered and how unsaved input is detected.
     */
    private var isEditMode = false
    /**
     * Assigned in onViewCreated from the activity's ViewModelProvider, so other fragments of the
     * same activity share it. It is null before that, which is why every use goes through a safe
     * call.
     */
    private var viewModel: AddressViewModel? = null
    /**
     * Length of the mobile field's text as last seen by mobileWatcher. Comparing the new length
     * with it tells typing apart from deleting.
     */
    var nameMaxLength = 0
    /**
     * Same role as nameMaxLength, but for backupMobileWatcher and the backup phone field.
     */
    var detailMaxLength = 0

    override fun load(): String {
        return ""
    }

    override fun getContentLayout(): Int {
        return R.layout.mine_receive_goods_address_fragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reads the address before the view exists, so initViews can already choose the title and
        // the right button by mode.
        addressBody = arguments?.getParcelable<ResponseAddress.AddressBody>("address")
        isEditMode = addressBody != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands forbidBackToLastPage a lambda that runs onLeftClick, so that path also gets the
        // analytics event and the unsaved-input confirmation.
        forbidBackToLastPage {
            onLeftClick()
        }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        nameInput = view.findViewById(R.id.et_name)
        addressView = view.findViewById(R.id.tv_address)
        addressView?.setOnClickListener(this)
        detailAddressInput = view.findViewById(R.id.et_detailAddress)
        mobileInput = view.findViewById(R.id.et_mobile)
        backupMobileInput = view.findViewById(R.id.et_bak_mobile)
        defaultSwitchView = view.findViewById(R.id.mine_personal_receive_save_ball)
        defaultLayout = view.findViewById(R.id.mine_personal_receive_save_default)
        defaultLayout?.setOnClickListener(this)
        view.findViewById<View>(R.id.save_address).setOnClickListener(this)
        // Checks the number only when the field loses focus, and only if it is non-empty.
        // getTrimmedText strips the grouping spaces first, so "138 1234 5678" is validated as
        // "13812345678". The toast does not stop the user from leaving the field.
        mobileInput?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (getTrimmedText(mobileInput).isNotEmpty()) {
                    if (!ValidateUtils.isValidPhone(getTrimmedText(mobileInput))) {
                        showToast("请输入正确的手机号")
                    }
                }
            }
        }
        // Same focus-loss check for the optional backup number, with its own message.
        backupMobileInput?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (getTrimmedText(backupMobileInput).isNotEmpty()) {
                    if (!ValidateUtils.isValidPhone(getTrimmedText(backupMobileInput))) {
                        showToast("请输入正确的备用手机号")
                    }
                }
            }
        }
        // Filters run in array order on each edit: character filtering first, then
        // LengthInputFilter(20).
        nameInput?.filters = arrayOf(
            NameInputFilter(), LengthInputFilter(20)
        )
        detailAddressInput?.filters = arrayOf(
            DetailAddressInputFilter(), LengthInputFilter(50)
        )
        // Shows the separate hint view only while the detail field is empty. The hint is looked up
        // by id on each change rather than kept in a field.
        detailAddressInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    return
                }
                if (s.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.et_deatilAddress_hint).visibility =
                        View.GONE
                } else {
                    this@EditGoodsAddressFragment.view?.findViewById<TextView>(R.id.et_deatilAddress_hint)?.visibility =
                        View.VISIBLE
                }
            }

        })
        // mobileWatcher and backupMobileWatcher are property initializers declared further down.
        // They run at construction, so both are non-null by the time initViews adds them.
        mobileInput?.addTextChangedListener(mobileWatcher)
        backupMobileInput?.addTextChangedListener(backupMobileWatcher)
        setTitle(if (!isEditMode) getAppString(R.string.address_add_title) else getAppString(R.string.address_edit_title))
        // In add mode the right button text is empty, matching onRightClick, which does nothing
        // unless isEditMode is set.
        setRightButtonText(if (!isEditMode) "" else getAppString(R.string.address_remove_right_title))
    }

    override fun onLeftClick() {
        if (isEditMode) {
            StatsUtil.onEvent("EditAddress_Return_Click")
        } else {
            StatsUtil.onEvent("AddAddress_Return_Click")
        }
        // In edit mode this compares the rebuilt body with the original; in add mode any non-empty
        // field counts (see hasUnsavedInput).
        if (hasUnsavedInput()) {
            //未保存的输入
            val dialog =
                CommonConfirmDialogFragment.newInstance(getAppString(R.string.receive_goods_tip_no_save_confirm))
            dialog.show(requireActivity().supportFragmentManager, "confirmAddressInput")
            dialog.setConfirmListener(object : CommonConfirmDialogFragment.ConfirmListener {
                override fun onConfirm() {
                    // The confirm path reports the same "editAddress" result with finish = 1 as
                    // the direct-exit branch, so the listener sees one outcome however the page is
                    // left.
                    navigateBack()
                    val bundle = Bundle()
                    bundle.putInt("finish", 1)
                    setFragmentResult("editAddress", bundle)
                    if (isEditMode) {
                        StatsUtil.onEvent("EditAddress_ReturnPopup_Confirm_Click")
                    } else {
                        StatsUtil.onEvent("AddAddress_ReturnPopup_Confirm_Click")
                    }
                }
            })
            dialog.setDismissListener(object : CommonConfirmDialogFragment.CancelListener {
                override fun onCancel() {
                    if (isEditMode) {
                        StatsUtil.onEvent("EditAddress_ReturnPopup_Cancel_Click")
                    } else {
                        StatsUtil.onEvent("AddAddress_ReturnPopup_Cancel_Click")
                    }
                }

            })
        } else {
            // With nothing to lose, the page closes without a dialog after publishing finish = 1
            // under "editAddress".
            val bundle = Bundle()
            bundle.putInt("finish", 1)
            setFragmentResult("editAddress", bundle)
            navigateBack()
        }
    }

    override fun onRightClick() {
        if (isEditMode) {
            StatsUtil.onEvent("EditAddress_DeleteAddress_Click")
            val dialog =
                CommonConfirmDialogFragment.newInstance(getAppString(R.string.receive_goods_tip_del_address))
            dialog.show(requireActivity().supportFragmentManager, "confirmAddressInput")
            dialog.setConfirmListener(object : CommonConfirmDialogFragment.ConfirmListener {
                override fun onConfirm() {
                    // The delete is not performed here. An Event(1) is posted on the shared view
                    // model for observers of editPageRemoveItemLiveData, and the page closes at
                    // once without waiting for any result.
                    viewModel?.editPageRemoveItemLiveData?.postValue(Event(1))
                    navigateBack()
                }
            })
        }
    }

    /**
     * Inserts grouping spaces while the user types so the number reads 3-4-4. When typing reaches
     * "1381" (length 4, longer than the last length 3), a space goes in at index 3, giving "138
     * 1"; at "138 12345" (length 9) a space goes in at index 8, giving "138 1234 5". If a deletion
     * leaves a trailing space at length 4 or 9, as "138 " does after removing "1", that space is
     * removed too. Only lengths of exactly 4 or 9 trigger a change, so text inserted in bigger
     * chunks is left as it is.
     */
    private val mobileWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // sb copies the current text so it can be edited and written back without touching s.
            val sb = StringBuffer(s)
            // A length equal to or shorter than the last seen length is treated as a deletion;
            // this includes a same-length replacement.
            val isBack = s.length <= nameMaxLength
            if (!isBack) {
                if (s.length == 4 || s.length == 9) {
                    if (s.length == 4) {
                        sb.insert(3, " ")
                    } else {
                        sb.insert(8, " ")
                    }
                    // setText re-enters this watcher with the spaced text. That nested pass sees a
                    // length other than 4 or 9, records it and returns, and this outer pass then
                    // records the same length again.
                    setMobileTextFormatted(sb)
                }
            }
            if (isBack) {
                if ((s.length == 4 || s.length == 9) && sb[sb.length - 1] == ' ') {
                    sb.deleteCharAt(sb.length - 1)
                    setMobileTextFormatted(sb)
                }
            }
            // Must run on every pass, formatted or not, so the next call compares against the
            // current length.
            nameMaxLength = sb.length
        }

        override fun afterTextChanged(s: Editable) {}
    }


    /**
     * Copy of mobileWatcher for the backup field. It keeps its own previous length in
     * detailMaxLength, so the two fields do not affect each other.
     */
    private val backupMobileWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            val sb = StringBuffer(s)
            val isBack = s.length <= detailMaxLength
            if (!isBack) {
                if (s.length == 4 || s.length == 9) {
                    if (s.length == 4) {
                        sb.insert(3, " ")
                    } else {
                        sb.insert(8, " ")
                    }
                    setBackupMobileTextFormatted(sb)
                }
            }
            if (isBack) {
                if ((s.length == 4 || s.length == 9) && sb[sb.length - 1] == ' ') {
                    sb.deleteCharAt(sb.length - 1)
                    setBackupMobileTextFormatted(sb)
                }
            }
            detailMaxLength = sb.length
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Places the cursor after the last character, so typing continues at the end of the
     * reformatted text.
     */
    private fun setMobileTextFormatted(sb: StringBuffer) {
        mobileInput?.setText(sb.toString())
        mobileInput?.setSelection(sb.length)
    }

    private fun setBackupMobileTextFormatted(sb: StringBuffer) {
        backupMobileInput?.setText(sb.toString())
        backupMobileInput?.setSelection(sb.length)
    }

    /**
     * Groups an 11-character number starting with 1 into 3-4-4, so "13812345678" becomes "138 1234
     * 5678". Text the pattern does not match comes back unchanged. Input for which
     * StringUtil.anyBlank is true, or any exception, yields an empty string.
     */
    private fun formatPhone(mobile: String): String {
        return try {
            if (StringUtil.anyBlank(mobile)) {
                ""
            } else mobile.replace("(1\\w{2})(\\w{4})(\\w{4})".toRegex(), "$1 $2 $3")
        } catch (e: Exception) {
            ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment shares the instance and its LiveData with other
        // fragments of that activity.
        viewModel = ViewModelProvider(requireActivity()).get(AddressViewModel::class.java)
        // A null status is ignored; true shows the shared loading dialog and false dismisses it.
        viewModel?.mLoadStatus?.observe(viewLifecycleOwner) { isLoading: Boolean? ->
            if (isLoading == null) {
                return@observe
            }
            if (isLoading) {
                LoadingDialogHelper.show(requireActivity())
            } else {
                LoadingDialogHelper.dismiss()
            }
        }
        // Edit mode: prefill every field from the passed address. Phones are shown spaced but read
        // back through getTrimmedText, so the rebuilt body carries unspaced numbers again.
        if (addressBody != null) {
            nameInput?.setText(addressBody!!.userName)
            detailAddressInput?.setText(addressBody!!.detailAddress)
            // Falls back to the logged-in profile's mobile when the address has no phone. If both
            // are missing, the field ends up blank.
            if (!TextUtils.isEmpty(addressBody!!.sensitivePhone)) {
                mobileInput?.setText(formatPhone(addressBody?.sensitivePhone ?: ""))
            } else {
                mobileInput?.setText(formatPhone(LoginSessionManager.getProfile()?.mobile ?: ""))
            }
            backupMobileInput?.setText(formatPhone(addressBody?.backupPhone ?: ""))

            val addressBuilder = StringBuilder()
            if (!TextUtils.isEmpty(addressBody!!.provinceName)) {
                addressBuilder.append(addressBody!!.provinceName)
            }
            // City and county are skipped when empty or equal to the literal text "null"; the
            // province is only checked for emptiness.
            if (!TextUtils.isEmpty(addressBody!!.cityName) && "null" != addressBody!!.cityName) {
                addressBuilder.append(addressBody!!.cityName)
            }
            if (!TextUtils.isEmpty(addressBody!!.countyName) && "null" != addressBody!!.countyName) {
                addressBuilder.append(addressBody!!.countyName)
            }
            // trim removes any leading or trailing characters at or below ' ', which covers spaces
            // and control characters.
            if (addressView != null) addressView!!.text = "$addressBuilder".trim { it <= ' ' }
            // Copies the stored codes and names into the region fields, so buildAddressBody sends
            // them back unchanged if the user never reopens the picker.
            provinceRegion.code = addressBody!!.provinceCode
            provinceRegion.name = addressBody!!.provinceName
            cityRegion?.code = addressBody?.cityCode
            cityRegion?.name = addressBody?.cityName
            countyRegion?.code = addressBody?.countyCode
            countyRegion?.name = addressBody?.countyName
            addressBody?.let { updateDefaultSwitch(it.defaultAddress) }
        } else {
            // Add mode: suggest the profile mobile and start with the switch off.
            // updateDefaultSwitch runs in both branches because isDefaultAddress reads the
            // switch's layout gravity.
            mobileInput?.setText(formatPhone(LoginSessionManager.getProfile()?.mobile ?: ""))
            updateDefaultSwitch(false)
        }
        // Loaded regions are appended to the cached list and the picker opens. onClick only
        // requests regions while that list is empty, so later clicks reuse the cache.
        viewModel?.regionData?.observe(viewLifecycleOwner, EventObserver { addressModel ->
            addressModel?.regions ?: return@EventObserver
            regions.addAll(addressModel.regions)
            showRegionPicker(regions)
        })
        viewModel?.editErrorPageData?.observe(viewLifecycleOwner, EventObserver<String> { errorMsg ->
            showToast(errorMsg)
        })
        // On success this shows a toast, posts Event(1) on reLoadAddressListLiveData for observers
        // of the shared view model, then closes the page; a null value is ignored.
        viewModel?.updateAddressResultData?.observe(viewLifecycleOwner, EventObserver<Boolean> { successful ->
            if (successful == null) {
                return@EventObserver
            }
            // On failure the page stays open. The error text arrives separately through
            // editErrorPageData.
            LoadingDialogHelper.dismiss()
            if (successful) {
                showToast("保存成功")
                viewModel?.reLoadAddressListLiveData?.postValue(Event<Int>(1))
                navigateBack()
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_address -> {
                if (regions.size == 0) {
                    loadProvinces()
                } else {
                    showRegionPicker(regions)
                }
            }
            R.id.mine_personal_receive_save_default -> {
                // The new state is the inverse of what the switch gravity currently shows.
                val isDefault = !isDefaultAddress()
                updateDefaultSwitch(isDefault)
                if (isEditMode) {
                    StatsUtil.onEvent("EditAddress_SetToDefaultAddress_Click")
                } else {
                    StatsUtil.onEvent("AddAddress_SetToDefaultAddress_Click")
                }
            }
            R.id.save_address -> {
                // The save analytics event fires after validation whether or not any check failed.
                validateAndConfirm()
                if (isEditMode) {
                    StatsUtil.onEvent("EditAddress_SaveAddress_Click")
                } else {
                    StatsUtil.onEvent("AddAddress_SaveAddress_Click")
                }
            }
        }
        // Reports every click handled here to the analytics SDK, after the id-specific work is
        // done.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The switch has no boolean field. Its state is encoded as the ball's gravity, END for default
     * and START for not, together with the matching track background. Reassigning layoutParams
     * makes the view pick up the changed gravity. The !! requires initViews to have run first.
     */
    private fun updateDefaultSwitch(isDefault: Boolean) {
        val layoutParams = defaultSwitchView!!.layoutParams as LinearLayout.LayoutParams
        if (isDefault) {
            layoutParams.gravity = Gravity.END
            defaultLayout?.background =
                resources.getDrawable(R.drawable.address_switch_default_bg)
        } else {
            layoutParams.gravity = Gravity.START
            defaultLayout?.background =
                resources.getDrawable(R.drawable.address_switch_default_no_check_bg)
        }
        defaultSwitchView?.layoutParams = layoutParams
    }

    /**
     * Reads the state back from the gravity set by updateDefaultSwitch; it throws if called before
     * initViews has found the view.
     */
    private fun isDefaultAddress(): Boolean {
        val layoutParams = defaultSwitchView!!.layoutParams as LinearLayout.LayoutParams
        return layoutParams.gravity == Gravity.END
    }

    /**
     * 地址数据
     */
    private val regions: MutableList<AddressModel.Region> = ArrayList()

    /**
     * Province chosen in the picker or copied from the edited address. It is non-null, unlike city
     * and county, which the picker may return as null.
     */
    private var provinceRegion = AddressModel.Region()

    private var cityRegion: AddressModel.Region? = AddressModel.Region()

    private var countyRegion: AddressModel.Region? = AddressModel.Region()

    /**
     * Requests the province list. The answer arrives through regionData, observed in
     * onViewCreated, not as a return value.
     */
    private fun loadProvinces() {
        viewModel?.fetchRegions(0, 1)
    }

    /**
     * Opens the picker as a child dialog. Its callback replaces all three region fields, setting
     * city or county to null when they are absent. It then rebuilds the label with the same empty
     * and "null" rules used by the prefill.
     */
    private fun showRegionPicker(regions: List<AddressModel.Region>) {
        val fragment = SelectAddressDialogFragment.newInstance(regions)
        fragment.setOnAddressSelectedListener(object : SelectAddressDialogFragment.OnAddressSelectedListener {
            override fun onAddressSelected(
                p: AddressModel.Region,
                c: AddressModel.Region?,
                co: AddressModel.Region?
            ) {
                val address = StringBuilder()
                provinceRegion = p
                cityRegion = c
                countyRegion = co
                address.append(provinceRegion.name)
                if (cityRegion != null && !TextUtils.isEmpty(cityRegion!!.name) && "null" != cityRegion!!.name) {
                    address.append(cityRegion!!.name)
                }
                if (countyRegion != null && !TextUtils.isEmpty(countyRegion!!.name) && "null" != countyRegion!!.name) {
                    address.append(countyRegion!!.name)
                }
                addressView!!.text = address.toString()
            }
        })
        fragment.show(childFragmentManager, "SelectAddressDialogFragment")
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: name, mobile
     * present, mobile valid, backup valid and different from the mobile if given, area, detail
     * present, detail at least 4 characters, then at least 4 non-space characters. Only when every
     * check passes does the phone confirmation dialog appear; its confirm button calls
     * saveAddress.
     */
    private fun validateAndConfirm() {
        if (TextUtils.isEmpty(getTrimmedTextView(nameInput))) {
            showToast(getAppString(R.string.receive_goods_tip_name_error))
            return
        }
        if (TextUtils.isEmpty(getTrimmedText(mobileInput))) {
            showToast(getAppString(R.string.receive_goods_tip_phone_cannot_null))
            return
        }
        if (!ValidateUtils.isValidPhone(getTrimmedText(mobileInput))) {
            showToast(getAppString(R.string.receive_goods_tip_phone_format_error))
            return
        }
        if (!TextUtils.isEmpty(getTrimmedText(backupMobileInput))) {
            if (!ValidateUtils.isValidPhone(getTrimmedText(backupMobileInput))) {
                showToast(getAppString(R.string.receive_goods_tip_phone_bak_cannot_null))
                return
            } else if (getTrimmedText(backupMobileInput) == (getTrimmedText(mobileInput))) {
                showToast(getAppString(R.string.receive_goods_tip_phone_bak_same_phone))
                return
            }
        }
        if (TextUtils.isEmpty(getTrimmedTextView(addressView))) {
            showToast(getAppString(R.string.receive_goods_tip_area_null))
            return
        }
        if (TextUtils.isEmpty(getTrimmedTextView(detailAddressInput))) {
            showToast(getAppString(R.string.receive_goods_tip_detail_area_null))
            return
        }
        if (getTrimmedTextView(detailAddressInput).length < 4) {
            showToast(getAppString(R.string.receive_goods_tip_detail_area_limit))
            return
        }
        // Example: "a b c" trims to 5 characters and passes the previous check, but without spaces
        // it is "abc", only 3 characters, so it is rejected here.
        if (getTrimmedTextView(detailAddressInput).replace(" ".toRegex(), "").length < 4) {
            showToast("详细地址还不够清楚哦")
            return
        }
        // Showing the dialog on childFragmentManager needs the fragment attached; a detached
        // fragment skips it without a message.
        if (!isAdded) {
            return
        }
        // After trimIndent the raw string becomes two lines: the prompt, then the mobile number
        // with its grouping spaces removed.
        val dialog =
            CommonConfirmDialogFragment.newInstance("""
                    请确认收货手机号
                    ${getTrimmedText(mobileInput)}
                    """.trimIndent())
        dialog.setConfirmListener(object : CommonConfirmDialogFragment.ConfirmListener {
            override fun onConfirm() {
                saveAddress()
            }
        })
        dialog.show(childFragmentManager, "confirmReceiveGoodsPhone")
    }

    /**
     * 去空格
     */
    private fun getTrimmedText(editText: EditText?): String {
        return try {
            // Trims both ends, then removes every inner space. A null field throws on !!, which is
            // caught and yields an empty string.
            val `val` = editText!!.text
                .toString()
                .trim { it <= ' ' }
                .replace(" ".toRegex(), "")
            `val`
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Rebuilds the body from the screen. In edit mode, a body equal to the original (per
     * AddressBody's equals) is not sent, and the page closes with finish = 1 as it does on back.
     * Otherwise the fields are copied into UpdateAddressReqBody and fetchUpdateAddress is called;
     * the outcome arrives through updateAddressResultData and editErrorPageData.
     */
    private fun saveAddress() {
        val address = buildAddressBody()
        if (addressBody != null && addressBody == address) {
            //没有修改，直接返回
            val bundle = Bundle()
            bundle.putInt("finish", 1)
            setFragmentResult("editAddress", bundle)
            navigateBack()
            return
        }
        if (!isAdded) {
            return
        }
        val body = UpdateAddressReqBody()
        body.id = address.id
        body.receiptName = address.userName
        body.backupPhone = address.backupPhone
        body.receiptMobile = address.sensitivePhone
        body.defaultAddress = address.defaultAddress
        val receiptAddress = UpdateAddressReqBody.ReceiptAddress()
        // Concatenating with "" turns each code into text, and a null code would become the string
        // "null".
        receiptAddress.provinceCode = "" + address.provinceCode
        receiptAddress.provinceName = address.provinceName
        receiptAddress.cityCode = "" + address.cityCode
        receiptAddress.cityName = address.cityName
        // The address's county fields map onto the request's countryCode and countryName.
        receiptAddress.countryCode = "" + address.countyCode
        receiptAddress.countryName = address.countyName
        receiptAddress.detailAddress = address.detailAddress
        body.receiptAddress = receiptAddress
        viewModel?.fetchUpdateAddress(body)
    }

    /**
     * 去空格
     */
    private fun getTrimmedTextView(editText: TextView?): String {
        // Unlike getTrimmedText, inner spaces are kept. Only characters at or below ' ' at the
        // ends are removed, and a null view gives an empty string.
        return editText?.text?.toString()?.trim { it <= ' ' } ?: ""
    }

    /**
     * 是否有未保存的输入
     */
    private fun hasUnsavedInput(): Boolean {
        // In edit mode any difference between the original and the rebuilt body counts, including
        // the default switch and the region fields.
        if (isEditMode) {
            return addressBody != buildAddressBody()
        }
        // Add mode: a non-empty name, mobile, backup, area or detail each counts as unsaved input.
        if (!TextUtils.isEmpty(getTrimmedTextView(nameInput))) {
            return true
        }
        if (!TextUtils.isEmpty(getTrimmedText(mobileInput))) {
            return true
        }
        if (!TextUtils.isEmpty(getTrimmedText(backupMobileInput))) {
            return true
        }
        return !(TextUtils.isEmpty(getTrimmedTextView(addressView))
                && TextUtils.isEmpty(getTrimmedTextView(detailAddressInput)))
    }

    /**
     * Builds a fresh AddressBody from the current inputs and region fields. Phones go through
     * getTrimmedText and lose all spaces, while name and detail keep their inner spaces.
     */
    private fun buildAddressBody(): ResponseAddress.AddressBody {
        val ele = ResponseAddress.AddressBody()
        if (addressBody != null) {
            // Only edit mode has an id to carry over; in add mode the id keeps AddressBody's
            // default.
            ele.id = addressBody!!.id
        }
        ele.userName = getTrimmedTextView(nameInput)
        ele.sensitivePhone = getTrimmedText(mobileInput)
        ele.backupPhone = getTrimmedText(backupMobileInput)
        ele.detailAddress = getTrimmedTextView(detailAddressInput)
        ele.provinceCode = provinceRegion.code
        ele.provinceName = provinceRegion.name
        ele.defaultAddress = isDefaultAddress()
        // A null city or county from the picker leaves those fields at AddressBody's defaults.
        if (cityRegion != null) {
            ele.cityCode = cityRegion!!.code
            ele.cityName = cityRegion!!.name
        }
        if (countyRegion != null) {
            ele.countyCode = countyRegion!!.code
            ele.countyName = countyRegion!!.name
        }
        return ele
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
