/*
 * Shows one free-video course section: a title and a list of video cards, and each card holds its
 * own nested list of teacher avatars. bind stores the response object. The outer adapter and
 * bindVideo read that object to get item counts, view types, margins and card widths. Each
 * CourseFreeVideoItem keeps its video in the lateinit mData, which its teacher adapter and
 * openTopicDetails read, so bindVideo must run before either of them is used. The init block
 * attaches the outer adapter when the holder is built, so the list is wired up before the first
 * bind.
 */
package com.sybenor.sybenor.course.freevideo

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.databinding.XueStuItemFreeVideoFooterItemLayoutBinding
import com.sybenor.sybenor.databinding.XueStuItemFreeVideoItemLayoutBinding
import com.sybenor.sybenor.databinding.XueStuItemFreeVideoItemTeacherItemLayoutBinding
import com.sybenor.sybenor.databinding.XueStuItemFreeVideoItemTeacherMoreItemLayoutBinding
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity

class FreeVideoHolder(v: View) : BaseRecyclerViewHolder<FreeVideoCourseResponse>(v) {
    private val titleView: TextView = v.findViewById(R.id.freeVideoTitleView)
    private val recyclerView: RecyclerView = v.findViewById(R.id.freeVideoRecyclerView)
    private var response: FreeVideoCourseResponse? = null
    /**
     * Built on first access, which is the init block, so it exists from construction on. Every
     * callback reads response again, so counts and types follow whatever response was bound last.
     */
    val mAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // With more than one video a footer item is appended
            override fun getItemCount(): Int {
                // For example, 3 videos give 4 items, the last being the footer; 1 video gives 1
                // item with no footer; a null response or null list gives 0.
                val size = response?.videos?.size ?: 0
                return if (size > 1) {
                    size + 1
                } else {
                    size
                }
            }

            /**
             * Layout resource ids serve as view types, so onCreateViewHolder can pass viewType
             * straight to DataBindingUtil.inflate. With 3 videos, positions 0 to 2 map to the
             * video layout and position 3 maps to the footer.
             */
            override fun getItemViewType(position: Int): Int {
                val size = response?.videos?.size ?: 0
                if (size > 1) {
                    // Reached only when size > 1, so videos is non-null here.
                    val endSize = response?.videos?.size!!
                    if (position < endSize) {
                        val item = response?.videos?.get(position)
                        if (item is FreeVideoCourseResponse.Video) {
                            return R.layout.xue_stu_item_free_video_item_layout
                        }
                        return 0
                    }
                    return R.layout.xue_stu_item_free_video_footer_item_layout
                } else {
                    val item = response?.videos?.get(position)
                    if (item is FreeVideoCourseResponse.Video) {
                        return R.layout.xue_stu_item_free_video_item_layout
                    }
                    return 0
                }
            }

            /**
             * Any view type other than the video layout takes the footer branch.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                if (viewType == R.layout.xue_stu_item_free_video_item_layout) {
                    val binding: XueStuItemFreeVideoItemLayoutBinding =
                            DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent,
                                    false)
                    return CourseFreeVideoItem(binding)
                }
                val binding: XueStuItemFreeVideoFooterItemLayoutBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent,
                                false)
                return CourseFreeVideoFooterItem(binding)
            }

            /**
             * Footer holders get no data. Video holders are filled by bindVideo and then handed to
             * the binding as variable id 6. executePendingBindings applies that at once instead of
             * at the next frame, so a recycled card doesn't briefly show its old video.
             */
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder is CourseFreeVideoItem) {
                    val video = response?.videos?.get(position)
                    if (video != null) {
                        holder.bindVideo(video)
                        holder.binding.setVariable(6, holder)
                        holder.binding.executePendingBindings()
                    }
                }
            }
        }
    }

    override fun bind(data: FreeVideoCourseResponse?) {
        if (data == null) {
            return
        }
        // Reference identity, not equals, so a distinct object with the same contents still counts
        // as changed.
        val changed = response !== data
        response = data

        titleView.text = data.title

        // The list refreshes whenever a different response object is bound, and isOld makes it
        // refresh once for a new response. Binding the same object again keeps the existing items.
        if (changed || !data.isOld) {
            mAdapter?.notifyDataSetChanged()
            data.isOld = true
        }
    }

    /**
     * Inner class, so it can read the outer response and the outer recyclerView when sizing cards.
     */
    inner class CourseFreeVideoItem(mBinding: XueStuItemFreeVideoItemLayoutBinding) : RecyclerView.ViewHolder(mBinding.root) {
        lateinit var mData: FreeVideoCourseResponse.Video
        val binding: XueStuItemFreeVideoItemLayoutBinding = mBinding

        /**
         * One decoration per card holder; the check in bindVideo makes sure it is added only once.
         */
        var teacherDecoration = CourseFreeVideoTeacherItemDecoration()

        // Shows at most three teachers followed by a "more" item
        val mTeacherAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy {
            object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                /**
                 * For example, 5 teachers give 4 items (three avatars, then "more" at position 3);
                 * 2 teachers give 2 items.
                 */
                override fun getItemCount(): Int {
                    val size = mData.teacherInfos?.size ?: 0
                    return if (size > 3) {
                        3 + 1
                    } else {
                        size
                    }
                }

                /**
                 * In the three-or-fewer branch every position lies inside the list, so each item
                 * maps to the teacher layout.
                 */
                override fun getItemViewType(position: Int): Int {
                    val size = mData.teacherInfos?.size ?: 0
                    return if (size > 3) {
                        if (position < 3) {
                            val item = mData.teacherInfos?.get(position)
                            if (item is FreeVideoCourseResponse.Video.TeacherInfo) {
                                R.layout.xue_stu_item_free_video_item_teacher_item_layout
                            } else {
                                0
                            }
                        } else {
                            R.layout.xue_stu_item_free_video_item_teacher_more_item_layout
                        }
                    } else {
                        val item = mData.teacherInfos?.get(position)
                        if (item is FreeVideoCourseResponse.Video.TeacherInfo) {
                            R.layout.xue_stu_item_free_video_item_teacher_item_layout
                        } else {
                            R.layout.xue_stu_item_free_video_item_teacher_more_item_layout
                        }
                    }
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    return if (viewType == R.layout.xue_stu_item_free_video_item_teacher_item_layout) {
                        val binding: XueStuItemFreeVideoItemTeacherItemLayoutBinding =
                                DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent,
                                        false)
                        CourseFreeVideoItemTeacherItem(binding)
                    } else {
                        val binding: XueStuItemFreeVideoItemTeacherMoreItemLayoutBinding =
                                DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent,
                                        false)
                        CourseFreeVideoItemTeacherMoreItem(binding)
                    }
                }

                /**
                 * The "more" holder gets no data. A teacher holder stores its TeacherInfo and is
                 * handed to its binding as variable id 7, applied at once for the same reason as
                 * in the outer adapter.
                 */
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    if (holder is CourseFreeVideoItemTeacherItem) {
                        val teacherInfo = mData.teacherInfos?.get(position)
                        if (teacherInfo != null) {
                            holder.bindTeacherInfo(teacherInfo)
                            holder.binding.setVariable(7, holder)
                            holder.binding.executePendingBindings()
                        }
                    }
                }
            }
        }

        /**
         * Reads mData, so it works only after bindVideo has run for this holder. It passes the
         * video's topic details URL, with an empty string as the third argument.
         */
        fun openTopicDetails(v: View) {
            CommonWebViewActivity.open(v.context, mData.videoTopicDetailsPageUrl, "")
        }

        /**
         * Runs on every bind, including for recycled holders, so every view property it touches is
         * set again in every branch.
         */
        fun bindVideo(data: FreeVideoCourseResponse.Video) {
            val videoCount = this@FreeVideoHolder.response?.videos?.size ?: 0
            if (videoCount > 1) {
                // When there are several cards, the first gets a 16f start margin and the rest 8f,
                // with 8f at the end of each; a lone card gets 16f on both sides.
                ViewAdapters.setMarginStart(binding.itemLayout, if (adapterPosition == 0) 16f else 8f)
                ViewAdapters.setMarginEnd(binding.itemLayout, 8f)
            } else {
                ViewAdapters.setMarginStart(binding.itemLayout, 16f)
                ViewAdapters.setMarginEnd(binding.itemLayout, 16f)
            }

            val vCount = this@FreeVideoHolder.response?.videos?.size ?: 0
            if (vCount == 1) {
                // Posted so the outer list has been measured before its width is read. If it still
                // reports 0, the screen width minus 30 is used instead.
                recyclerView.post {
                    var marginWidth = recyclerView.measuredWidth
                    if (marginWidth == 0) {
                        marginWidth = TitleBarUtils.getScreenWidth(binding.root.context) - 30
                    }
                    if (TitleBarUtils.isTablet(binding.root.context)) {
                        val layoutParams = binding.itemLayout.layoutParams
                        // For example, a measured width of 1000 gives a lone tablet card of 472;
                        // with several cards a tablet card is 632 and a phone card is 780. A lone
                        // phone card fills the parent.
                        layoutParams.width = (marginWidth * 0.472f).toInt()
                        binding.itemLayout.layoutParams = layoutParams
                    } else {
                        val layoutParams = binding.itemLayout.layoutParams
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        binding.itemLayout.layoutParams = layoutParams
                    }
                }
            } else {
                recyclerView.post {
                    var marginWidth = recyclerView.measuredWidth
                    if (marginWidth == 0) {
                        marginWidth = TitleBarUtils.getScreenWidth(binding.root.context) - 30
                    }
                    if (TitleBarUtils.isTablet(binding.root.context)) {
                        val layoutParams = binding.itemLayout.layoutParams
                        layoutParams.width = (marginWidth * 0.632f).toInt()
                        binding.itemLayout.layoutParams = layoutParams
                    } else {
                        val layoutParams = binding.itemLayout.layoutParams
                        layoutParams.width = (marginWidth * 0.780f).toInt()
                        binding.itemLayout.layoutParams = layoutParams
                    }
                }
            }

            // Holders are recycled and bindVideo repeats, so without this guard decorations would
            // pile up and the avatar overlap would grow on each bind.
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(teacherDecoration)
            }
            // The posted width code above never reads mData, so setting it after the posts is
            // fine. The display strings are written onto the Video object itself.
            mData = data
            // For example, videoCount 12 gives "共12讲".
            mData._videoCountStr = "共" + mData.videoCount + "讲"
            mData._watchCountStr = mData.watchCount ?: ""

            // Teacher label by count: 0 gives empty, 1 gives that teacher's realName, 2 or 3 give
            // empty, and 4 or more give the total, e.g. 5 gives "共5位老师". The 4-or-more case
            // matches the case where the teacher list shows its "more" item.
            if ((mData.teacherInfos?.size ?: 0) == 0) {
                mData._teacherCountStr = ""
            } else if ((mData.teacherInfos?.size ?: 0) == 1) {
                mData._teacherCountStr = mData.teacherInfos?.get(0)?.realName ?: ""
            } else if ((mData.teacherInfos?.size ?: 0) > 1 && (mData.teacherInfos?.size
                            ?: 0) < 4) {
                mData._teacherCountStr = ""
            } else {
                mData._teacherCountStr = "共" + (mData.teacherInfos?.size ?: 0) + "位老师"
            }
        }
    }

    /**
     * Keeps the TeacherInfo set by bindTeacherInfo, which the teacher adapter calls before passing
     * this holder to the binding.
     */
    inner class CourseFreeVideoItemTeacherItem(mBinding: XueStuItemFreeVideoItemTeacherItemLayoutBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val binding: XueStuItemFreeVideoItemTeacherItemLayoutBinding = mBinding

        lateinit var mData: FreeVideoCourseResponse.Video.TeacherInfo
        fun bindTeacherInfo(data: FreeVideoCourseResponse.Video.TeacherInfo) {
            mData = data
        }

    }

    /**
     * Holds only the binding; the teacher adapter gives it no data.
     */
    inner class CourseFreeVideoItemTeacherMoreItem(mBinding: XueStuItemFreeVideoItemTeacherMoreItemLayoutBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val binding: XueStuItemFreeVideoItemTeacherMoreItemLayoutBinding = mBinding

    }

    /**
     * Holds only the binding; the outer adapter gives it no data.
     */
    inner class CourseFreeVideoFooterItem(mBinding: XueStuItemFreeVideoFooterItemLayoutBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val binding: XueStuItemFreeVideoFooterItemLayoutBinding = mBinding
    }

    /**
     * Init blocks run in declaration order after the property initializers above, so titleView,
     * recyclerView and the lazy delegate are ready. Reading mAdapter here builds it.
     */
    init {
        recyclerView.adapter = mAdapter
    }

    // Overlaps every teacher avatar after the first one
    inner class CourseFreeVideoTeacherItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // A negative left offset, converted by dp2px from -8f, pulls each avatar after the
            // first back over the one before it. The first avatar keeps no offset.
            if (parent.getChildLayoutPosition(view) > 0) {
                outRect.left = TitleBarUtils.dp2px(view.context, -8f)
            } else {
                outRect.left = 0
            }

        }
    }

}
