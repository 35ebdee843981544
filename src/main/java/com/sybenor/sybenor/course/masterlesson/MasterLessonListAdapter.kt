/*
 * Maps a mixed list to holder factories for the master lesson screen. CommonCourseBean items with
 * tag 1 become lesson rows. MainEmpty items with flag 4 become blank spacers, and those with flag
 * 6 become a data-bound title whose consumer opens its webUrl. Any other item gets a null creator,
 * and BasePageAdapter decides how that is handled.
 */
package com.sybenor.sybenor.course.masterlesson

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.adapter.BasePageAdapter
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter.ViewHolderCreator
import com.sybenor.sybenor.base.holder.BaseCommonBindHolder
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.base.mvvm.ValueConsumer
import com.sybenor.sybenor.course.list.body.CommonCourseBean
import com.sybenor.sybenor.course.viewholder.BlankItemHolder
import com.sybenor.sybenor.model.MainEmpty
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity

class MasterLessonListAdapter : BasePageAdapter<Any>() {

    override fun getCreator(position: Int): ViewHolderCreator? {
        // The when with a subject smart-casts item in each branch, so tag and flag are read
        // without explicit casts.
        return when (val item = getItem(position)) {
            is CommonCourseBean -> {
                // Only tag 1 has a holder; a bean with tag 2, for example, yields null.
                when (item.tag) {
                    1 -> {
                        MasterLessonHolderFactory
                    }
                    else -> {
                        null
                    }
                }
            }
            is MainEmpty -> {
                // Flag 4 yields the blank factory and flag 6 yields the title factory; flag 5, for
                // example, yields null.
                when(item.flag) {
                    4 -> {
                        BlankHolderFactory
                    }
                    6 -> {
                        CommonTitleHolderFactory
                    }
                    else -> {
                        null
                    }
                }
            }
            else -> {
                null
            }
        }
    }

    object MasterLessonHolderFactory : ViewHolderCreator {
        override fun create(group: ViewGroup): BaseRecyclerViewHolder<*> {
            return createHolder(group)
        }

        fun createHolder(parent: ViewGroup): MasterLessonsHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.xue_stu_item_course_master_lessons, parent, false)
            return MasterLessonsHolder(view, null)
        }
    }

    object BlankHolderFactory : ViewHolderCreator {
        override fun create(group: ViewGroup): BaseRecyclerViewHolder<*> {
            return createHolder(group)
        }

        fun createHolder(parent: ViewGroup): BlankItemHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.xue_stu_course_item_holder_blank, parent, false)
            return BlankItemHolder(view)
        }
    }

    object CommonTitleHolderFactory : ViewHolderCreator {
        override fun create(group: ViewGroup): BaseRecyclerViewHolder<*> {
            return createHolder(group)
        }

        fun createHolder(parent: ViewGroup): BaseCommonBindHolder<MainEmpty> {
            // DataBindingUtil.inflate returns the generated binding for the title layout, and
            // BaseCommonBindHolder pairs it with the consumer below.
            val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.xue_stu_course_common_title_layout, parent,false)
            val consumer = object : ValueConsumer<MainEmpty> {
                override fun accept(body: MainEmpty) {
                // TextUtils.isEmpty treats null as empty, so a title without a webUrl does nothing
                // when the consumer is called.
                if(!TextUtils.isEmpty(body.webUrl)) {
                    val flag = body.flag
                    // Uses the parent context captured when the holder was created, so the page
                    // opens from the RecyclerView's context.
                    CommonWebViewActivity.openUrl(parent.context, body.webUrl)
                }
                }
            }
            return BaseCommonBindHolder<MainEmpty>(binding, consumer)
        }
    }
}
