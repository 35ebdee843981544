/*
 * Backs the personal-centre tab. It keeps a header data object and a list of menu rows, feeds them
 * to a RecyclerView adapter it owns, and routes row clicks to screens, web pages, a dial dialog or
 * other tabs. populateItems seeds the list with default rows. loadData runs when the tab becomes
 * visible or on pull-to-refresh: it sends two requests in parallel, stores their results on the
 * main thread, and then rebuildItems regenerates the rows and notifies the adapter. mItems is the
 * adapter's backing list and mItemModels holds the menu rows copied into it, so both are changed
 * on the main thread in the load path. The layout choice, whether there is a header, and where the
 * customer-service row goes all depend on whether TitleBarUtils reports a tablet.
 */
package com.sybenor.sybenor.mine.viewmodel

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.ObjectRegistry
import com.sybenor.sybenor.R
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.course.utils.GradeUtils
import com.sybenor.sybenor.databinding.MineFragmentInfoItemBinding
import com.sybenor.sybenor.databinding.MineFragmentModelsItemBinding
import com.sybenor.sybenor.databinding.MineFragmentModelsItemLandBinding
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.flutter.boost.FlutterRouter
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.main.MainActivity
import com.sybenor.sybenor.mine.model.MineInfoData
import com.sybenor.sybenor.mine.model.MineInfoItemModel
import com.sybenor.sybenor.mine.model.personalcenter.PersonalCenterRepository
import com.sybenor.sybenor.model.StorageProfile
import com.sybenor.sybenor.model.UserInfo
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.setting.SettingRouter
import com.sybenor.sybenor.signin.SignInComponentActivity
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.study.view.StudyConfirmDialogFragment
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.utils.StringUtil
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class MineViewModel : BaseViewModel(){

    /**
     * Set to true by onRefresh and set back to false on the main thread once loadData has applied
     * both responses. A load started from onTabVisible only ever sets it to false.
     */
    var refreshing = MutableLiveData<Boolean>()

    /**
     * Header data, replaced by applyPersonalInfo when the personal-centre request returns a
     * result. Its functions and serviceTel drive the rows built in rebuildItems. On phones this
     * same object sits at position 0 of mItems, so reassigning it reaches the list only on the
     * next rebuild.
     */
    var mineInfo: MineInfoData = MineInfoData()

    /**
     * Starts from the cached session profile, or an empty StorageProfile when none is cached, and
     * is reset the same way at the end of each loadData.
     */
    var profile: MutableLiveData<StorageProfile> = MutableLiveData(LoginSessionManager.getProfile() ?: StorageProfile())
    // 年级、手机号文本
    var gradeText: MutableLiveData<String> = MutableLiveData()
    /**
     * Both texts are written with postValue from refreshHeaderTexts, so they may be updated from
     * any thread. The mobile number is masked before it is posted.
     */
    var mobileText: MutableLiveData<String> = MutableLiveData()




    /**
     * Adapter's backing list. On phones it holds a MineInfoData header followed by
     * MineInfoItemModel rows; on tablets it holds rows only.
     */
    val mItems by lazy {
        ArrayList<Any>()
    }

    /**
     * Menu rows only. populateItems appends to this list without clearing it, while rebuildItems
     * clears it first and rebuilds it from mineInfo.
     */
    val mItemModels by lazy {
        ArrayList<MineInfoItemModel>()
    }

    /**
     * Created on first access and backed by mItems. View types are layout resource ids, so
     * onCreateViewHolder can pass the type it receives straight to the inflater.
     */
    val mAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
            override fun getItemCount(): Int {
                return mItems.size
            }

            override fun getItemViewType(position: Int): Int {
                // On tablets every model row uses the landscape layout, and any other object, a
                // MineInfoData included, maps to 0. On phones the header gets the info layout.
                // Example: the phone list [MineInfoData, row, row] yields info, models, models.
                if (TitleBarUtils.isTablet()){
                    return when(mItems[position]){
                        is MineInfoItemModel -> R.layout.mine_fragment_models_item_land
                        else -> 0
                    }
                }else{
                    return when(mItems[position]){
                        is MineInfoData -> R.layout.mine_fragment_info_item
                        is MineInfoItemModel -> R.layout.mine_fragment_models_item
                        else -> 0
                    }
                }

            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                // Any type not matched above, 0 included, takes the else branch, which builds a
                // MineLandModelsItem and uses the view type as the layout id.
                return when (viewType) {
                    R.layout.mine_fragment_info_item -> MineInfoItem(DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context), viewType, parent,
                            false))
                    R.layout.mine_fragment_models_item -> MineModelsItem(DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context), viewType, parent,
                            false))
                    R.layout.mine_fragment_models_item_land -> MineLandModelsItem(DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), viewType, parent,
                        false))
                    else -> MineLandModelsItem(DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), viewType, parent,
                        false))
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Each holder first gets its model and is then set as a binding variable, so the
                // layout's expressions can reach the holder's fields and click methods.
                // executePendingBindings applies them at once instead of on the next frame, so a
                // recycled row does not show its old values. A model of the wrong type for its
                // holder is skipped, and the view keeps its previous contents.
                if (holder is MineInfoItem) {
                    (mItems[position] as? MineInfoData)?.let {
                        holder.bindInfo(it)
                        holder.binding.setVariable(23, holder)
                        holder.binding.executePendingBindings()
                    }
                } else if (holder is MineModelsItem) {
                    (mItems[position] as? MineInfoItemModel)?.let {
                        holder.bindItem(it)
                        holder.binding.setVariable(24, holder)
                        holder.binding.executePendingBindings()
                    }
                }else if(holder is MineLandModelsItem){
                    (mItems[position] as? MineInfoItemModel)?.let {
                        holder.bindItem(it)
                        holder.binding.setVariable(24, holder)
                        holder.binding.executePendingBindings()
                    }
                }
            }
        }
    }


    fun onSendEventClick(v : View){
        // Posts a fixed-id event through EventCenterManager asynchronously and returns without
        // waiting for it to be handled.
        EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(4009))
    }

    /**
     * 转签到
     */
    fun onSignInClick(v: View) {
        // These click handlers act only when the view has a context. They start navigation first
        // and report the analytics event afterwards.
        val context: Context? = v.context
        if (context != null) {
            SignInComponentActivity.start(context);
            AnalyticsReporter.reportEvent("m_z2We9szA7B", "o_GondyArtnL", true);
        }
    }

    /**
     * 个人信息点击
     */
    fun onPersonalInfoClick(v : View){
        val context: Context? = v.context
        if (context != null) {
            SettingRouter.openProfile(context)
            AnalyticsReporter.reportEvent(" dundun_code", "mypage_personal_information_ck", true);
        }
    }

    /**
     * 设置点击
     */
    fun onSettingClick(v : View){
        val context: Context? = v.context
        if (context != null) {
            // Settings open as a Flutter page chosen by route name, not as a native screen.
            FlutterRouter.openFlutterPage(context, "setting")
            AnalyticsReporter.reportEvent("m_z2We9szA7B", "o_Fg31ThbNIU", true);
        }
    }

    //构造
    fun populateItems(){
        // Seeds default rows before any network data arrives. Phones get only the customer-service
        // row. Tablets get a coin row showing the cached seaStarCount ("0" when no profile is
        // cached), followed by the service row.
        if (!TitleBarUtils.isTablet()){
            MineInfoItemModel().also {
                it.localRes = R.drawable.mine_item_service_img
                it.name = "客服电话"
                it.urlType = "App"
                it.url = "tel"
                it.info = "000-12345678"
                mItemModels.add(it)
            }
        }else{
            MineInfoItemModel().also {
                it.localRes = R.drawable.mine_info_item_star_icon
                it.name = "金币"
                it.urlType = "APP"
                it.infoStyle = "bold"
                it.url = "#"
                it.info = LoginSessionManager.getProfile()?.seaStarCount?.toString() ?: "0"
                mItemModels.add(it)
            }
            MineInfoItemModel().also {
                it.localRes = R.drawable.mine_item_service_img
                it.name = "客服电话"
                it.urlType = "App"
                it.url = "tel"
                it.info = "000-12345678"
                mItemModels.add(it)
            }
        }
        // Phones keep mineInfo as the header at index 0. Tablets have no header, so getItemCount
        // equals the row count.
        if (TitleBarUtils.isTablet()){
            mItems.clear()
            mItems.addAll(mItemModels)
        }else{
            mItems.clear()
            mItems.add(mineInfo)
            mItems.addAll(mItemModels)
        }
        // The adapter is not notified here; only the header texts are refreshed.
        refreshHeaderTexts()
    }

    //tab显示后回调
    fun onTabVisible(){
        println("TabVisible MineNewViewModel onVisible")
        // A full reload runs every time the tab becomes visible; hiding the tab only logs.
        loadData()
    }

    //tab不显示后回调
    fun onTabInvisible(){
        println("TabVisible MineNewViewModel onInVisible")
    }

    fun onRefresh(v : RefreshLayout){
        // Raises the refresh flag before loading so loadData can clear it when done. The
        // RefreshLayout argument is not read.
        refreshing.value = true
        loadData()
    }

    fun loadData(){
        launchInViewModel {
            var asyncGetInfoData: Deferred<Unit>? = null
            var asyncGetUserInfoData: Deferred<Unit>? = null
            withContext(Dispatchers.IO){
                // both requests run concurrently, then both are awaited
                asyncGetInfoData = async {
                    getInfoData()
                }

                asyncGetUserInfoData = async {
                    getUserInfoData()
                }
                // These awaits sit inside withContext, so the Main block below runs only after
                // both fetches have finished, including their own main-thread apply steps. Both
                // deferreds are assigned by this point.
                asyncGetInfoData?.await()
                asyncGetUserInfoData?.await()
            }

            withContext(Dispatchers.Main){
                rebuildItems()
                // The profile is re-read after applyUserInfo may have updated the session cache,
                // so observers see the fetched values.
                profile.value =
                    LoginSessionManager.getProfile() ?: StorageProfile()
                refreshing.value = false
            }
        }
    }

    /**
     * The request runs on IO and only the handoff of the result switches to Main, so mineInfo is
     * reassigned on the main thread, where the adapter reads it.
     */
    private suspend fun getInfoData() {
        withContext(Dispatchers.IO) { PersonalCenterRepository.fetchPersonalInfo() }
            .let { response ->
                withContext(Dispatchers.Main) {
                    applyPersonalInfo(response, this@MineViewModel)
                }
            }
    }

    private suspend fun getUserInfoData() {
        withContext(Dispatchers.IO) {
            // Fetches the user record for the session's student id. applyUserInfo then updates the
            // cached profile, which later calls to LoginSessionManager.getProfile() read.
            RequestManager.getInstance().getPersonalInfo(LoginSessionManager.getStudentId())
        }
            .let { response ->
                withContext(Dispatchers.Main) {
                    applyUserInfo(response)
                }
            }
    }

    /**
     * Runs on Main after both fetches and regenerates every row. On tablets the coin row comes
     * first, then one row per function entry, then the customer-service row. Example on a tablet
     * with three functions: [coin, f1, f2, f3] has size 4, so the service row goes in at index 1,
     * giving [coin, service, f1, f2, f3]. On a phone with the same functions the result is [f1,
     * f2, f3, service].
     */
    private fun rebuildItems() {
        mItemModels.clear()
        if (TitleBarUtils.isTablet()) {
            MineInfoItemModel().also {
                it.localRes = R.drawable.mine_info_item_star_icon
                it.name = "金币"
                it.urlType = "APP"
                it.infoStyle = "bold"
                it.url = "#"
                it.info = LoginSessionManager.getProfile()?.seaStarCount?.toString() ?: "0"
                mItemModels.add(it)
            }
        }
        // Each element of functions is iterated as key/value pairs and the key is ignored. Every
        // item in each value becomes one row with hasNext set, with its icon, name, urlType and
        // url copied and no info text.
        mineInfo.functions.forEach {
            it.forEach { (_, function) ->
                function.forEach {
                    MineInfoItemModel().also {function ->
                        function.icon = it.icon
                        function.name = it.name
                        function.urlType = it.urlType
                        function.hasNext = true
                        function.url = it.url
                        mItemModels.add(function)
                    }
                }
            }
        }
        // On tablets the coin row is always first, so a size of 2 or more means at least one
        // function row exists, and the service row is placed right after the coin row. With no
        // functions, and always on phones, it is appended at the end. A blank serviceTel falls
        // back to the built-in number.
        if (mItemModels.size >= 2 && TitleBarUtils.isTablet()){
            MineInfoItemModel().also {
                it.localRes = R.drawable.mine_item_service_img
                it.name = "客服电话"
                it.urlType = "App"
                it.url = "tel"
                if (StringUtil.isBlank(mineInfo.serviceTel)) {
                    it.info = "000-12345678"
                }else{
                    it.info = mineInfo.serviceTel
                }
                mItemModels.add(1, it)
            }
        }else{
            MineInfoItemModel().also {
                it.localRes = R.drawable.mine_item_service_img
                it.name = "客服电话"
                it.urlType = "App"
                it.url = "tel"
                if (StringUtil.isBlank(mineInfo.serviceTel)) {
                    it.info = "000-12345678"
                }else{
                    it.info = mineInfo.serviceTel
                }
                mItemModels.add(it)
            }
        }

        // The old size is taken before the swap so that a change in count can select a full
        // refresh.
        val oldCount = mItems.size
        if (TitleBarUtils.isTablet()){
            mItems.clear()
            mItems.addAll(mItemModels)
        }else{
            mItems.clear()
            mItems.add(mineInfo)
            mItems.addAll(mItemModels)
        }

        mAdapter.run {
            try {
                // If the count is unchanged, every position is reported as changed and bound
                // holders re-bind in place. If it changed, notifyDataSetChanged is used, because
                // no per-item inserts or removals are computed. Any exception thrown while
                // notifying is printed, and a full refresh is then tried.
                if (oldCount != this.itemCount) {
                    this.notifyDataSetChanged()
                } else {
                    this.notifyItemRangeChanged(
                            0,
                            this.itemCount
                    )
                }
            } catch (t: Throwable) {
                t.printStackTrace()
                this.notifyDataSetChanged()
            }
        }
        refreshHeaderTexts()
    }

    private fun refreshHeaderTexts() {
        // Returns without posting anything when no profile is cached, so the previous texts stay.
        // The grade text is the matching grade's desc only when the session reports a grade and
        // GradeUtils finds a match; otherwise an empty string is posted.
        val profile = LoginSessionManager.getProfile() ?: return
        val hasGrade = LoginSessionManager.hasGrade()
        val maskedMobile: String = StringUtil.maskPhoneNumber(profile.mobile)
        mobileText.postValue(maskedMobile)

        if (hasGrade) {
            val gradeBody = GradeUtils.findGradeBody(profile.grade)
            if (gradeBody != null) {
                gradeText.postValue(gradeBody.desc)
            } else {
                gradeText.postValue("")
            }
        } else {
            gradeText.postValue("")
        }
    }

    /**
     * The personal-centre data (a fallback built from the cached profile when the request
     * failed) becomes the header row's data.
     */
    private fun applyPersonalInfo(response: RespBody<XueError, MineInfoData>?, viewModel: MineViewModel) {
        // Only a non-null result replaces mineInfo; a null response or a null result keeps the
        // previous data. The rows stay as they are until rebuildItems runs.
        response?.result?.let { viewModel.mineInfo = it }
    }

    /**
     * A fetched profile overwrites the cached one; a failed request keeps the cache.
     */
    private fun applyUserInfo(response: RespBody<XueError, UserInfo>?) {
        val profile = response?.result?.profile ?: return
        LoginSessionManager.updateFromProfile(profile)
    }

    private fun showCallDialog(view : View, item: MineInfoItemModel) {
        // Phones only: on a tablet this returns before anything is reported or shown. The dialog
        // text and the dial URI both use item.info, so the number shown is the number dialed.
        if (TitleBarUtils.isTablet()) {
            return
        }
        AnalyticsReporter
                .reportEvent(" dundun_code", "mypage_customer_service_ck", true);
        val dialog = StudyConfirmDialogFragment.newInstance("提示", "是否拨打客服电话：${item.info}")
        dialog.okTextColor = Color.parseColor("#FF6B61")
        dialog.setConfirmListener(object : StudyConfirmDialogFragment.ConfirmListener {
            override fun onConfirm() {
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:${item.info}")
                (ActivityUtils3.find(view) as? FragmentActivity)?.startActivity(callIntent)
            }
        })

        dialog.setDismissListener(object : StudyConfirmDialogFragment.CancelListener{
            override fun onCancel() {
            }
        })

        (ActivityUtils3.find(view) as? FragmentActivity)!!.also {
            // The activity is looked up from the view. The non-null assertion above throws when
            // the view is not inside a FragmentActivity.
            dialog.show(it.supportFragmentManager, "unsubscribe")
        }
    }

    override fun onCleared() {
        super.onCleared()

    }

    /**
     * Header holder used on phones. bindInfo refreshes profile and gradeDesc from the session
     * cache and does not read its MineInfoData argument. The layout reaches its click methods
     * through the binding variable set in onBindViewHolder.
     */
    inner class MineInfoItem(val binding : MineFragmentInfoItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener{
        /**
         * lateinit: reading it before a bind that found a cached profile throws
         * UninitializedPropertyAccessException.
         */
        lateinit var profile : StorageProfile

        private val info1Text = itemView.findViewById<TextView>(R.id.info1_text)

        /**
         * Empty when the session has no grade or GradeUtils finds no match. When no profile is
         * cached, bindInfo leaves it at its previous value.
         */
        var gradeDesc: String = ""


        /**
         * 个人信息点击
         */
        fun onProfileClick(v : View){
            val context: Context? = v.context
            if (context != null) {
                SettingRouter.openProfile(context)
                // Same route as onPersonalInfoClick, but it reports a different analytics event
                // pair.
                AnalyticsReporter.reportEvent("m_z2We9szA7B", "o_GondyArtnL", true);
            }
        }

        /**
         * 设置点击
         */
        fun onSettingItemClick(v : View){
            val context: Context? = v.context
            if (context != null) {
                FlutterRouter.openFlutterPage(context, "setting")
                AnalyticsReporter.reportEvent("m_z2We9szA7B", "o_Fg31ThbNIU", true);
            }
        }

        override fun onClick(v: View) {
            // Only forwards the click to the analytics auto-track helper; no navigation happens
            // here.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        fun bindInfo(item : MineInfoData){
            LoginSessionManager.getProfile()?.let {
                profile = it
                if (LoginSessionManager.hasGrade()) {
                    val gradeBody = GradeUtils.findGradeBody(profile.grade)
                    gradeDesc = if (gradeBody != null) gradeBody.desc else ""
                } else {
                    gradeDesc = ""
                }
            }
        }

        fun onEmptyClick(v: View) {
        }
    }

    /**
     * Phone row holder. isTablet is read once, at construction, from the application instance.
     * Clicks branch on urlType compared case-insensitively, so "App" and "APP" both take the
     * in-app branch.
     */
    inner class MineModelsItem(mBinding : MineFragmentModelsItemBinding) : RecyclerView.ViewHolder(mBinding.root){
        val binding = mBinding
        val isTablet = TitleBarUtils.isTablet(SybeNorApp.getInstance())

        var item: MineInfoItemModel = MineInfoItemModel()

        fun bindItem(item : MineInfoItemModel){
            this.item = item;
        }

        /**
         * Item点击
         */
        fun onItemClick(v: View) {
            val context = v.context ?: return;
            // URL rows report the click with the row's name and url, then open the url in the web
            // view. A urlType that is neither URL nor APP does nothing.
            if ("URL".equals(item.urlType, true)) {
                AnalyticsReporter.reportEvent(" dundun_code", "mypage_configuration_item_ck", true, "",
                        item.name, item.url);
                CommonWebViewActivity.openUrl(v.context, item.url)
            } else if ("APP".equals(item.urlType, true)) {
                // In-app routes. "mineCourse" and "mineTimetable"/"study" all switch to tab 1 and
                // differ only in the study_index value, 1 or 0, that is stored in ObjectRegistry
                // before the tab switch starts. Any unknown route, such as the coin row's "#", is
                // ignored.
                when (item.url) {
                    "selectCourse" -> {
                        MainActivity.startWithTabIndex(context, 0)
                    }
                    "coupon" -> {
                        SettingRouter.openPrivacy(context)
                    }
                    "noInterruptionsInClass" -> {
                        SettingRouter.openNoDisturb(context)
                    }
                    "tel" -> {
                        // This is the only route that needs the clicked view, which the dialog
                        // uses to find its activity.
                        showCallDialog(v, item)
                    }
                    "eyeProtectionMode" -> {
                        SettingRouter.openEyeHealth(context)
                    }
                    "mineCourse" -> {
                        ObjectRegistry.put(
                            "study_index",
                            1
                        )
                        MainActivity.startWithTabIndex(
                            context,
                            1
                        )
                    }
                    "mineTimetable", "study" -> {
                        ObjectRegistry.put(
                            "study_index",
                            0
                        )
                        MainActivity.startWithTabIndex(
                            context,
                            1
                        )
                    }
                    "evaluationTeacher" -> {
                        SettingRouter.openFeedback(context)
                    }
                    "profile" ->{
                        SettingRouter.openProfile(context)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Tablet row holder with the same routing as MineModelsItem, except that URL clicks are not
     * reported to analytics. A "seaStar" route is matched and does nothing.
     */
    inner class MineLandModelsItem(mBinding : MineFragmentModelsItemLandBinding) : RecyclerView.ViewHolder(mBinding.root){
        val binding = mBinding
        val isTablet = TitleBarUtils.isTablet(SybeNorApp.getInstance())

        var item: MineInfoItemModel = MineInfoItemModel()

        fun bindItem(item : MineInfoItemModel){
            this.item = item;
        }

        fun onItemClick(v: View) {
            val context = v.context ?: return;
            if ("URL".equals(item.urlType, true)) {
                CommonWebViewActivity.openUrl(v.context, item.url)
            }else if ("APP".equals(item.urlType, true)) {
                when(item.url){
                    "selectCourse" ->{
                        MainActivity.startWithTabIndex(context, 0)
                    }
                    "coupon" ->{
                        SettingRouter.openPrivacy(context)
                    }
                    "noInterruptionsInClass" ->{
                        SettingRouter.openNoDisturb(context)
                    }
                    "tel"->{
                        showCallDialog(v, item)
                    }
                    "eyeProtectionMode" ->{
                        SettingRouter.openEyeHealth(context)
                    }
                    "mineCourse" ->{
                        ObjectRegistry.put("study_index", 1)
                        MainActivity.startWithTabIndex(context, 1)
                    }
                    "mineTimetable" , "study"->{
                        ObjectRegistry.put("study_index", 0)
                        MainActivity.startWithTabIndex(context, 1)
                    }
                    "evaluationTeacher" ->{
                        SettingRouter.openFeedback(context)
                    }
                    "profile" ->{
                        SettingRouter.openProfile(context)
                    }
                    "seaStar" ->{
                    }
                    else ->{

                    }
                }
            }
        }
    }

    companion object {
        /**
         * A null style leaves the typeface unchanged, and any unrecognised value resets it to
         * NORMAL. Passing null as the typeface keeps the default font family and applies only the
         * style. Example: the coin row's infoStyle "bold" makes its text bold.
         */
        @BindingAdapter("mineItemTextStyle")
        @JvmStatic
        fun setTextStyle(textView: TextView, style : String?) {
            if (style == null) {
                return
            }
            when(style) {
                "bold" ->{
                    textView.setTypeface(null, Typeface.BOLD)
                }
                "italic" ->{
                    textView.setTypeface(null, Typeface.ITALIC)
                }
                "bold|italic" ->{
                    textView.setTypeface(null, Typeface.BOLD_ITALIC)
                }
                else ->{
                    textView.setTypeface(null, Typeface.NORMAL)
                }
            }
        }

        @BindingAdapter("heightPercentByScreen")
        @JvmStatic
        fun setHeightPercent(view: View , percent : Float) {
            // The height is a fraction of the shorter screen side, so it is the same in portrait
            // and landscape. Example: on a 1080x1920 screen with percent 0.25, the shorter side is
            // 1080 and the height is 270 px. The view must already have layoutParams, and
            // assigning them back requests a new layout.
            val screenWitch = TitleBarUtils.getScreenWidth(view.context)
            val screenHeight = TitleBarUtils.getScreenHeight(view.context)
            val heightMin = if (screenWitch > screenHeight){
                screenHeight
            }else{
                screenWitch
            }
            view.layoutParams.let {
                it.height = (heightMin * percent).toInt()
                view.layoutParams = it
            }
        }

        @BindingAdapter("mineItemTextColor")
        @JvmStatic
        fun setTextColor(textView: TextView, style : String?) {
            if (style == null) {
                return
            }
            when(style) {
                "bold" ->{
                    textView.setTextColor(Color.parseColor("#FF505050"))
                }
                "bold|italic" ->{
                    textView.setTextColor(Color.parseColor("#FF505050"))
                }
                else ->{
                    textView.setTextColor(Color.parseColor("#FF7E7E7E"))
                }
            }
        }
    }
}
