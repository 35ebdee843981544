/*
 * Data-binding adapters that turn layout attributes into TextView changes: they set an asset font,
 * paint flags and stroke weight, build a span string with a hidden leading flag, and format a
 * seconds count as a clock string. Each adapter is a static method on the companion, so binding
 * code can call it without an instance.
 */
package com.sybenor.sybenor.base.mvvm.bindingadapters

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.sybenor.sybenor.common.titlebar.px
import com.sybenor.sybenor.widget.SpanUtils

class TextViewAdapters {

    companion object {
        @JvmStatic
        @BindingAdapter("tvFont")
        fun setFont(v: TextView, fontPath: String) {
            // Any failure while loading the asset is swallowed, so a bad path leaves the current
            // typeface in place. An empty path sets the typeface to null, which means the default.
            runCatching {
                v.typeface = if (fontPath.isEmpty()) null else Typeface.createFromAsset(v.context.assets, fontPath)
            }
        }

        @JvmStatic
        @BindingAdapter("tvStrikehrough")
        fun setStrikethrough(v: TextView, isStrike: Boolean) {
            if (isStrike) v.paint.flags = v.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        @JvmStatic
        @BindingAdapter("tvIsFakeBold")
        fun setFakeBold(v: TextView, isBold: Boolean) {
            if (isBold) v.paint.isFakeBoldText = true
        }

        @JvmStatic
        @BindingAdapter("tvBoldWeight")
        fun setBoldWeight(v: TextView, weight: Float) {
            // With FILL_AND_STROKE the glyph outline is also stroked, so a larger weight thickens
            // the text beyond the font's own weight.
            v.paint.let {
                it.strokeWidth = weight
                it.style = Paint.Style.FILL_AND_STROKE
            }
        }

        @JvmStatic
        @BindingAdapter(
            value = ["tvText", "tvFlagText", "tvFlagTextSize", "tvFlagSpace"],
            requireAll = false
        )
        fun setFlagText(
            v: TextView,
            tvText: String,
            tvflagText: String?,
            flagTextSize: Int,
            flagSpace: Float
        ) = v.setText(
            SpanUtils().apply {
                // Transparent flag text followed by a gap, placed before the text
                if (!tvflagText.isNullOrEmpty()) {
                    // The flag is drawn fully transparent, so it takes up its width in the line
                    // without being seen. The text then starts after that width plus the gap.
                    this.append(tvflagText)
                        .setFontSize(flagTextSize, true)
                        .setForegroundColor(Color.parseColor("#00000000"))
                        .appendSpace(flagSpace.px())
                }
            }.append(tvText).create()
        )

        @JvmStatic
        @BindingAdapter("timeFormatHMS")
        fun setTimeFormatHms(v: TextView, time: Long) = v.setText(
            StringBuffer().apply {
                // Splits the value into whole minutes and remaining seconds. For example, 125
                // gives "02:05", and 6000 gives "100:00" because %02d only sets a minimum width.
                append(String.format("%02d", time / 60))
                append(":")
                append(String.format("%02d", time % 60 / 1))
            })
    }
}
