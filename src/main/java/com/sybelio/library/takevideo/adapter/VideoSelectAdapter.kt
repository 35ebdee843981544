/*
 * Shows a list of VideoBean items in an AdapterView, with each row's image file center-cropped and
 * its duration as minutes and seconds. Items are only ever appended through addVideoList, which
 * asks the view to redraw. Rows are recycled, and each row keeps its views in a ViewHolder stored
 * in its tag.
 */
package com.sybelio.library.takevideo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.sybelio.library.imageloader.ImageLoader
import com.sybelio.library.takevideo.R
import com.sybelio.library.takevideo.bean.VideoBean

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class VideoSelectAdapter(context: Context) : BaseAdapter() {

    private val mContext = context

    private val videoList: ArrayList<VideoBean> = ArrayList()

    /**
     * The duration is read as epoch milliseconds in UTC so no local offset shifts it. For example,
     * 95000 shows as "01:35". Whole hours are dropped, so 3725000 shows as "02:05".
     */
    private val mTimeFormat: SimpleDateFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Adds to the items already there and never replaces them, so passing the same list twice
     * shows its entries twice.
     */
    fun addVideoList(videoList: List<VideoBean>) {
        this.videoList.addAll(videoList)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is reused as it is. Only new rows are inflated and given a ViewHolder, so
        // the tag cast below holds for every row this adapter builds.
        val view: View =
            convertView ?: let {
                val holder = ViewHolder()
                val view = LayoutInflater.from(mContext).inflate(R.layout.video_select_item_layout, null, false)!!
                holder.imageView = view.findViewById(R.id.videoConver)
                holder.textView = view.findViewById(R.id.videoDuration)
                view.tag = holder
                view
            }

        val holder = view.tag as ViewHolder

        val videoBean = getItem(position)
        // getItem gives null only when the list is empty, and then the row is returned without
        // being filled.
        videoBean?.let {
            ImageLoader.with(mContext)
                .file(it.image)
                .transform(CenterCrop())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.imageView)
            holder.textView!!.text = mTimeFormat.format(Date(it.duration))
        }

        return view
    }

    override fun getItem(position: Int): VideoBean? =
        if (count > 0) {
            videoList[position]
        } else {
            null
        }

    /**
     * The position doubles as the id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return videoList.size
    }

    class ViewHolder {
        var imageView: ImageView? = null
        var textView: TextView? = null
    }

}
