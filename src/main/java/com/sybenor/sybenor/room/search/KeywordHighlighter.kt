/*
 * Builds a coloured Spanned for a search result: grey text with the first match of the keyword
 * shown in red, or the whole text in red when there are no split pieces or the text equals the
 * keyword.
 */
package com.sybenor.sybenor.room.search

import android.text.Html
import android.text.SpannableString
import android.text.Spanned

class KeywordHighlighter {
    companion object {
        @JvmStatic
        fun highlight(keyWord: String, oldContent: String): Spanned {
            if (keyWord.isEmpty() || oldContent.isEmpty()) {
                return SpannableString(oldContent)
            }

            // Backslashes are removed before matching, and this cleaned keyword is the text shown
            // in red.
            val keyWord1 = keyWord.replace("\\", "")
            // The content is split on the literal keyword, trailing empty pieces are dropped, and
            // only the first two pieces are used. Keyword ab in xabyabz gives x, red ab, y,
            // leaving out z. In xab the split is just [x], so the whole text stays grey.
            val strSplits = oldContent.split(Regex.fromLiteral(keyWord1),
                0
            ).dropLastWhile { it.isEmpty() }.toTypedArray()
            var remark: Spanned
            // Content made only of repeats of the keyword, for example abab, splits into empty
            // pieces that are all dropped, so it lands in the all-red branch.
            if (keyWord != oldContent && strSplits.isNotEmpty()) {
                val preStr = strSplits[0]
                remark = if (strSplits.size > 1) {
                    Html.fromHtml("""
                        <font color='#666666'>$preStr</font><font color='#FF483B'>$keyWord1</font><font color='#666666'>${strSplits[1]}</font>
                        """)
                } else {
                    Html.fromHtml("""
                    <font color='#666666'>$oldContent</font>
                    """)
                }
            } else {
                remark = Html.fromHtml("""
                    <font color='#FF483B'>$oldContent</font>
                    """)
            }
            return remark
        }
    }
}
