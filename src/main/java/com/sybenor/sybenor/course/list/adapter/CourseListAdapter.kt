/*
 * Maps each item of a paged course list to the factory that builds its row view, and keeps a few
 * created holders so outside code can reach them later. `getCreator` checks the item's runtime
 * type, and for some types a flag, tag or stored number, to pick a creator. Most creators are
 * stateless singletons that inflate a layout and wrap it in a holder. The banner, new-user title
 * and resubmit-title creators also store the holder they build in adapter fields. `getHolderView`,
 * `dispatchBannerVisibility` and `stopAutoPlayAndTimers` then act on whichever of those holders
 * exist, so they do nothing until the matching rows have been created.
 */
package com.sybenor.sybenor.course.list.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.sybelio.utils.GsonUtils
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.TabTitleBody
import com.sybenor.sybenor.base.adapter.BasePageAdapter
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter
import com.sybenor.sybenor.base.holder.BaseCommonBindHolder
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.base.mvvm.ValueConsumer
import com.sybenor.sybenor.common.image.ImageHelper
import com.sybenor.sybenor.course.allstudy.AllStudyHolder
import com.sybenor.sybenor.course.allstudy.CourseAllStudyBody
import com.sybenor.sybenor.course.body.CourseLiteracyBannerData
import com.sybenor.sybenor.course.body.CourseLiteracyListData
import com.sybenor.sybenor.course.jingang.CourseKnowOfBody
import com.sybenor.sybenor.course.jingang.KnowOfHolder
import com.sybenor.sybenor.course.list.body.ClassicCourseMarginBody
import com.sybenor.sybenor.course.list.body.ClassicEmptyBean
import com.sybenor.sybenor.course.list.body.CommonCourseBean
import com.sybenor.sybenor.course.list.body.CourseTopicResponse
import com.sybenor.sybenor.course.list.body.DiscountResponseBody
import com.sybenor.sybenor.course.list.body.ValueBoxResponse
import com.sybenor.sybenor.course.list.drainage_skill_course.DrainageSkillCourseHolder
import com.sybenor.sybenor.course.list.drainage_skill_course.DrainageSkillResponse
import com.sybenor.sybenor.course.list.holder.ClassicEmptyHolder
import com.sybenor.sybenor.course.list.holder.ClassicMarginHolder
import com.sybenor.sybenor.course.list.holder.CommonCourseHolder
import com.sybenor.sybenor.course.list.holder.CourseNewUserOrHotTitleHolder
import com.sybenor.sybenor.course.list.holder.DiscountCourseHolder
import com.sybenor.sybenor.course.list.holder.TopicsHolder
import com.sybenor.sybenor.course.list.holder.ValueBoxHolder
import com.sybenor.sybenor.course.list.resubmit.CourseReSubmitItemBody
import com.sybenor.sybenor.course.list.resubmit.CourseReSubmitTitleBody
import com.sybenor.sybenor.course.list.resubmit.CourseResubmitHolder
import com.sybenor.sybenor.course.list.resubmit.CourseResubmitTitleHolder
import com.sybenor.sybenor.course.list.season_course.EmptyAspectMarker
import com.sybenor.sybenor.course.list.season_course.SeasonClassHolder
import com.sybenor.sybenor.course.list.season_course.SeasonClassResponse
import com.sybenor.sybenor.course.list.valuebox.ValueBoxAdapterHolder
import com.sybenor.sybenor.course.list.valuebox.ValueBoxCourseBody
import com.sybenor.sybenor.course.masterknack.MasterKnackResponseBody
import com.sybenor.sybenor.course.masterknack.NewMasterKnackkHolder
import com.sybenor.sybenor.course.masterlesson.MasterLessonTotalBody
import com.sybenor.sybenor.course.masterlesson.MasterLessonTotalHolder
import com.sybenor.sybenor.course.newuserpreferential.NewUserPreferentialHolder
import com.sybenor.sybenor.course.newuserpreferential.NewUserPreferentialNewHolder
import com.sybenor.sybenor.course.newuserpreferential.NewUserPreferentialResponse
import com.sybenor.sybenor.course.positionad.AdvertData
import com.sybenor.sybenor.course.positionad.PositionAdHolder
import com.sybenor.sybenor.course.special.SpecialCourseHolder
import com.sybenor.sybenor.course.special.SpecialCourseResponse
import com.sybenor.sybenor.course.viewholder.BlankItemHolder
import com.sybenor.sybenor.course.viewholder.CourseBannerHolder
import com.sybenor.sybenor.course.viewholder.CourseLiteracyBannerHolder
import com.sybenor.sybenor.course.viewholder.CourseLiteracyListHolder
import com.sybenor.sybenor.course.viewholder.RecycleHeaderHolder
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.model.MainEmpty
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import org.json.JSONObject

/**
 * `mTabBody` and `mFragmentManager` are only passed to season-class holders. `resource` is written
 * onto every `CommonCourseBean` that `getCreator` inspects.
 */
class CourseListAdapter(private val mTabBody: TabTitleBody, private val mFragmentManager: FragmentManager, private val resource: Int) :
        BasePageAdapter<Any>() {

    /**
     * Set only by the creator returned for a `MainEmpty` with flag 11, and read by
     * `getHolderView("NEW_USER")`. It stays null until such a row has been created.
     */
    private var newUserHolder: CourseNewUserOrHotTitleHolder? = null
    /**
     * Written each time a resubmit title row is created. It is read by
     * `getHolderView("LOW_PRICE_USER")` and `stopAutoPlayAndTimers`.
     */
    private var resubmitTitleHolder: CourseResubmitTitleHolder? = null
    /**
     * Holds the banner holder from the most recent `AdvertData.BeList` creation. All banner play
     * and pause calls go through this field.
     */
    private var bannerHolder: CourseBannerHolder? = null

    /**
     * Returns a view inside a stored holder, chosen by a tag string. A null tag, any tag other
     * than the two handled ones, or a holder that has not been created yet all give null.
     */
    fun getHolderView(tag: String?): View? {
        if (tag == null) {
            return null
        }
        if ("NEW_USER" == tag) {
            return newUserHolder?.imageView
        } else if ("LOW_PRICE_USER" == tag) {
            return resubmitTitleHolder?.iconView
        }
        return null
    }

    /**
     * Passing true resumes the stored banner and false pauses it. If no banner holder exists, the
     * safe calls make this a no-op.
     */
    fun dispatchBannerVisibility(isNeedAutoPlay: Boolean) {
        if (isNeedAutoPlay) {
            bannerHolder?.resume()
        } else {
            bannerHolder?.pause()
        }
    }

    companion object {
        const val VIEW_TYPE_BLANK = 0
        const val VIEW_TYPE_COMMON = 1
        const val VIEW_TYPE_EMPTY = 2
        const val VIEW_TYPE_NO_FOOTER = 3
        const val VIEW_TYPE_MARGIN = 4
        const val VIEW_TYPE_RESUBMIT = 5
        const val VIEW_TYPE_TITLE = 6
    }

    /**
     * Picks a row creator by testing the item's type in a fixed order. `CommonCourseBean`,
     * `MainEmpty` and `AdvertData.BeList` sit in one if/else chain, and every later type has its
     * own independent check. When nothing matches, the result is null.
     */
    override fun getCreator(position: Int): BaseRecyclerViewAdapter.ViewHolderCreator? {
        val model = getItem2(position)
        // `resource` is stamped on the bean before the tag test, so beans with other tags get it
        // too. Only tag 0 returns a creator. Other tags fall through the type checks below, match
        // none of them, and end at the final null.
        if (model is CommonCourseBean) {
            model.resource = resource
            if (model.tag == 0) {
                return CommonCourseFactory
            }
        } else if (model is MainEmpty) {
            // A `MainEmpty` is routed by its flag. A flag outside 2, 4, 6, 7, 8, 9, 10 and 11 gets
            // no creator and ends at null, since this branch blocks the later type checks.
            if (model.flag == 2) {
                return RecycleHeaderFactory
            }
            if (model.flag == 4) {
                return BlankItemFactory
            }
            if (model.flag == 10) {
                // Unlike the flag 11 path, this holder is not stored anywhere, so `getHolderView`
                // cannot reach it even though it is the same holder class.
                return HotTitleFactory(model)
            }
            // Flags 7, 8 and 9 share one data-bound title with no click handling. Flag 6 uses the
            // same layout but adds a web-link action.
            if (model.flag == 7 || model.flag == 9|| model.flag == 8) {
                return CommonTitleBindFactory
            }
            if (model.flag == 6) {
                return WebLinkTitleFactory
            }
            if (model.flag == 11) {
                // The factory is wrapped so the created holder can be captured in `newUserHolder`
                // before it is returned. The cast holds because `NewUserTitleFactory` always
                // builds a `CourseNewUserOrHotTitleHolder`.
                val factory = NewUserTitleFactory(model)
                return object : BaseRecyclerViewAdapter.ViewHolderCreator {
                    override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
                        newUserHolder = factory.create(parent) as CourseNewUserOrHotTitleHolder
                        return newUserHolder!!
                    }
                }
            }
        } else if (model is AdvertData.BeList) {
            // A new creator is made per lookup, and each create() overwrites bannerHolder.
            // dispatchBannerVisibility and stopAutoPlayAndTimers therefore reach only the most recently
            // created banner holder.
            return object : BaseRecyclerViewAdapter.ViewHolderCreator {
                /**
                 * The second constructor argument is a fixed 1 for every banner this adapter
                 * builds.
                 */
                override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.course_holer_banner_layout, parent, false)
                    bannerHolder = CourseBannerHolder(view, 1)
                    return bannerHolder!!
                }
            }
        }

        if (model is AdvertData.BeList.AdInfo) {
            return PositionAdFactory
        }

        if (model is ClassicEmptyBean) {
            return ClassicEmptyFactory
        }

        if (model is EmptyAspectMarker) {
            return ClassicEmptyNoFooterFactory
        }

        if (model is ClassicCourseMarginBody) {
            return ClassicMarginFactory
        }

        if (model is CourseReSubmitTitleBody) {
            // Like the banner, the latest created title holder is kept so
            // getHolderView("LOW_PRICE_USER") and stopAutoPlayAndTimers can reach it. Any earlier
            // instance is dropped from the field.
            return object : BaseRecyclerViewAdapter.ViewHolderCreator {
                override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_course_resubmit_title, parent, false)
                    resubmitTitleHolder = CourseResubmitTitleHolder(view)
                    return resubmitTitleHolder!!
                }
            }
        }

        // Item rows under the resubmit title use a shared singleton factory, and none of them are
        // stored.
        if (model is CourseReSubmitItemBody) {
            return ResubmitItemFactory
        }

        if (model is ValueBoxResponse) {
            return ValueBoxFactory
        }

        if (model is ValueBoxCourseBody) {
            return ValueBoxCourseFactory
        }

        if (model is CourseTopicResponse) {
            return TopicsFactory
        }

        if (model is DiscountResponseBody) {
            return DiscountCourseFactory
        }

        if (model is CourseAllStudyBody) {
            return AllStudyFactory
        }

        if (model is DrainageSkillResponse) {
            return DrainageSkillFactory
        }

        if (model is SeasonClassResponse) {
            // This creator is an anonymous object rather than a private singleton because it reads
            // the adapter's `mFragmentManager` and `mTabBody`. A nested `object` has no outer
            // instance to reach them.
            return object : BaseRecyclerViewAdapter.ViewHolderCreator {
                override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
                    return SeasonClassHolder(
                            LayoutInflater.from(parent.context).inflate(R.layout.item_season_holder_layout, parent, false),
                            parent.context, mFragmentManager,mTabBody
                    )
                }
            }
        }

        if (model is CourseKnowOfBody) {
            return KnowOfFactory
        }

        // The layout is chosen by comparing a stored number with the item's
        // `experimentProportion`, where null counts as 0. If the proportion is 0, the default
        // holder is used. Otherwise a stored value in 1..proportion picks the new holder, and
        // anything outside that range picks the fallback. For example, with proportion 30, a
        // stored 25 gives the new holder, while 40 or 0 gives the fallback.
        if (model is NewUserPreferentialResponse) {
            val randomNum = ConfigSharePreference.getUserPreferentialRandom()
            val randomNumMax = model.info.experimentProportion ?: 0
            return if(randomNumMax ==0) {
                NewUserPreferentialFactory
            } else if (randomNum < 1 || randomNumMax < randomNum) {
                // The fallback factory builds the same holder class and layout as
                // `NewUserPreferentialFactory`, so the two branches look the same on screen.
                NewUserPreferentialFallbackFactory
            } else {
                NewUserPreferentialNewFactory
            }
        }
        if (model is SpecialCourseResponse) {
            return SpecialCourseFactory
        }

        if (model is MasterLessonTotalBody) {
            return MasterLessonTotalFactory
        }

        if (model is MasterKnackResponseBody) {
            return MasterKnackFactory
        }

        if (model is CourseLiteracyBannerData) {
            return LiteracyBannerFactory
        }

        if (model is CourseLiteracyListData) {
            return LiteracyListFactory
        }


        return null
    }

    /**
     * Acts only on the most recently created banner and resubmit-title holders. Either call is
     * skipped when that holder was never created.
     */
    fun stopAutoPlayAndTimers() {
        bannerHolder?.stopAutoPlay()
        resubmitTitleHolder?.cancelTimers()
    }

    /**
     * Each singleton factory below inflates its layout without attaching it to `parent`, which is
     * what a recycler row needs. It keeps no state between calls, so one instance can serve every
     * row of its type.
     */
    private object LiteracyBannerFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.xue_stu_course_holder_literacy_banner, parent, false)
            return CourseLiteracyBannerHolder(view)

        }
    }

    private object BlankItemFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.course_item_holder_blank, parent, false)
            return BlankItemHolder(view)
        }
    }

    private object LiteracyListFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.xue_stu_course_holder_literacy_list, parent, false)
            return CourseLiteracyListHolder(view)
        }
    }

    private object AllStudyFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            return AllStudyHolder(LayoutInflater.from(parent.context).inflate(R.layout.xue_stu_course_holer_all_study_layout, parent, false))
        }
    }

    private object DrainageSkillFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            return DrainageSkillCourseHolder(LayoutInflater.from(parent.context).inflate(R.layout.xue_stu_course_holer_drainageskill_layout, parent, false))
        }
    }

    private object RecycleHeaderFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.course_item_holder_common_title, parent, false)
            return RecycleHeaderHolder(view)
        }
    }

    private object TopicsFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_course_topic_layout, parent, false)
            return TopicsHolder(view)
        }
    }

    private object DiscountCourseFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_course_discount_layout, parent, false)
            return DiscountCourseHolder(view)
        }
    }

    /**
     * Reached only for `CommonCourseBean` items whose tag is 0.
     */
    private object CommonCourseFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.course_classic_course_item, parent, false)
            return CommonCourseHolder(view)
        }
    }

    /**
     * The holder is built from a data-binding layout. It receives a click consumer that opens the
     * ad's `jumpUrl` and then sends a click stats event.
     */
    private object PositionAdFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            val view: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.xue_stu_item_course_type_ad, parent, false)

            val adBindViewHolder = PositionAdHolder(view, object : ValueConsumer<AdvertData.BeList.AdInfo> {
                override fun accept(body: AdvertData.BeList.AdInfo) {
                    // Navigation runs before the stats step, so a failure while building the stats
                    // payload cannot stop the page from opening.
                    CommonWebViewActivity.openUrl(parent.context, body.jumpUrl)
                    // Serializing `buriedPointData` with Gson and re-parsing it as a `JSONObject`
                    // can throw. `runCatching` catches any such error and only prints the stack
                    // trace, so the click handler does not crash.
                    kotlin.runCatching {
                        val map = HashMap<String, Any>()
                        val buryPointData = JSONObject(GsonUtils.getGsson().toJson(body.buriedPointData))
                        // The parsed object goes under `extra_ad_1`, next to the fixed `s1` and
                        // `s2` values, in one map handed to `StatsUtil`.
                        map["extra_ad_1"] =  buryPointData
                        map["s1"] = 1
                        map["s2"] = "CLICK"
                        StatsUtil.onLubBanClickMapEvent(map)
                    }.exceptionOrNull()?.printStackTrace()
                }
            })
            return adBindViewHolder
        }
    }

    /**
     * The empty-state image is loaded once, when the holder is created, rather than on each bind.
     * This works because every row of this type shows the same drawable.
     */
    private object ClassicEmptyFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_classic_course_empty, parent, false)
            // The cast assumes `item_classic_course_empty` has an `ImageView` with id
            // `image_content`. If it does not, inflation succeeds but this line throws.
            ImageHelper.loadResource(R.drawable.empty_no_course, view.findViewById<View>(R.id.image_content) as ImageView)
            return ClassicEmptyHolder(view)
        }
    }

    /**
     * Uses the same holder class as the plain empty row, with a different layout. It serves
     * `EmptyAspectMarker` items.
     */
    private object ClassicEmptyNoFooterFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            return ClassicEmptyHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_classic_no_footer, parent, false))
        }
    }

    private object ClassicMarginFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            return ClassicMarginHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_classic_margin_layout, parent, false))
        }
    }

    private object ResubmitItemFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            return CourseResubmitHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_course_resubmit_item_layout, parent, false))
        }
    }

    /**
     * Inflates `item_course_topic_layout`, the same layout `TopicsFactory` uses, but wraps it in
     * `ValueBoxHolder`.
     */
    private object ValueBoxFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            return ValueBoxHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_course_topic_layout, parent, false))
        }
    }

    private object ValueBoxCourseFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            return ValueBoxAdapterHolder(LayoutInflater.from(parent.context).inflate(R.layout.xue_stu_item_course_value_box, parent, false))
        }
    }
    /**
     * Serves `MainEmpty` flags 7, 8 and 9. The holder is built without a click consumer.
     */
    private object CommonTitleBindFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            val view: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.xue_stu_course_common_title_layout, parent, false)
            return BaseCommonBindHolder<MainEmpty>(view)
        }
    }

    /**
     * Serves flag 6. The click opens `webUrl` only when `TextUtils.isEmpty` reports it as non-null
     * and non-empty. Otherwise the click does nothing.
     */
    private object WebLinkTitleFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            val view: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.xue_stu_course_common_title_layout, parent, false)
            return BaseCommonBindHolder<MainEmpty>(view, object : ValueConsumer<MainEmpty> {
                override fun accept(body: MainEmpty) {
                    if (!TextUtils.isEmpty(body.webUrl)) {
                        CommonWebViewActivity.openUrl(parent.context, body.webUrl)
                    }
                }
            })
        }
    }

    /**
     * Keeps the item so `showRight` can be read when the holder is built. The cast is only reached
     * with `MainEmpty`, since `getCreator` constructs this class only from a `MainEmpty` branch.
     */
    private class HotTitleFactory(private val item: Any) : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.course_common_title_layout, parent, false)
            return CourseNewUserOrHotTitleHolder(view, (item as MainEmpty).showRight)
        }
    }

    /**
     * Builds exactly what `HotTitleFactory` builds. It is kept separate so `getCreator` can wrap
     * it and record the result in `newUserHolder`.
     */
    private class NewUserTitleFactory(private val item: Any) : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.course_common_title_layout, parent, false)
            return CourseNewUserOrHotTitleHolder(view, (item as MainEmpty).showRight)
        }
    }

    private object MasterLessonTotalFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            return MasterLessonTotalHolder(LayoutInflater.from(parent.context).inflate(R.layout.xue_stu_holder_masterlesson_total, parent, false))
        }
    }

    private object MasterKnackFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            return NewMasterKnackkHolder(LayoutInflater.from(parent.context).inflate(R.layout.xue_stu_holder_master_kanack, parent, false))
        }
    }

    private object SpecialCourseFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            return SpecialCourseHolder(LayoutInflater.from(parent.context).inflate(R.layout.xue_stu_holder_new_special, parent, false))
        }
    }


    /**
     * The default new-user preferential holder, used when `experimentProportion` is 0 or null.
     */
    private object NewUserPreferentialFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            return NewUserPreferentialHolder(LayoutInflater.from(parent.context).inflate(R.layout.xue_stu_holder_new_user_preferential, parent, false))
        }
    }

    private object NewUserPreferentialFallbackFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            return NewUserPreferentialHolder(LayoutInflater.from(parent.context).inflate(R.layout.xue_stu_holder_new_user_preferential, parent, false))
        }
    }

    /**
     * Uses the same layout as the other two new-user factories but a different holder class. It is
     * chosen only when the stored number falls within 1..proportion.
     */
    private object NewUserPreferentialNewFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            return NewUserPreferentialNewHolder(LayoutInflater.from(parent.context).inflate(R.layout.xue_stu_holder_new_user_preferential, parent, false))
        }
    }

    /**
     * Serves `CourseKnowOfBody` items.
     */
    private object KnowOfFactory : BaseRecyclerViewAdapter.ViewHolderCreator {
        override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*> {
            return KnowOfHolder(LayoutInflater.from(parent.context).inflate(R.layout.xue_stu_item_course_knowof, parent, false))
        }
    }
}
