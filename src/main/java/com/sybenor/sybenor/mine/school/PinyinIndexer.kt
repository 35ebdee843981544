/*
 * Picks a one-letter lowercase index for a string from its first character. Empty input gives "#".
 * A Latin letter matches a–z directly, either as is or after lowercasing. Any other character is
 * looked up with pinyin4j, and the first letter of its first reading is used; if nothing matches,
 * the result is "#".
 */
package com.sybenor.sybenor.mine.school

import android.text.TextUtils
import net.sourceforge.pinyin4j.PinyinHelper

/**
 * java中汉字转拼音的第三方库pinyin4j
 **/
object PinyinIndexer {
    /**
     * Lowercase only, so every letter returned is lowercase.
     */
    private val LETTERS = charArrayOf('a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z')


    fun getIndexLetter(chs : String): String {
        if(TextUtils.isEmpty(chs) || chs.equals(""))
            return "#"
        
        if(chs.startsWith("") || chs.startsWith(""))
            return ""
        
        
        var c = chs.get(0)
        
        for(letter in LETTERS) {
            // For example, 'B' lowercases to 'b', and "b" is returned.
            if (c == letter || Character.toLowerCase(c) == letter)
                return letter.toString()
        }
        
       // pinyin4j returns null for characters that have no Hanyu Pinyin reading; a character with
       // several readings uses only the first.
       var hanyuPinyinStringArray: Array<String?>? = PinyinHelper.toHanyuPinyinStringArray(c)
        if (null != hanyuPinyinStringArray && hanyuPinyinStringArray.isNotEmpty() && null != hanyuPinyinStringArray[0])
            c = hanyuPinyinStringArray[0]!!.get(0)
        else {
            return "#"
        }

        
        
        // Default pinyin4j output is lowercase with a tone digit, such as "zhong1", which yields
        // 'z'.
        for(letter in LETTERS) {
            if (c == letter)
                return c.toString()
        }

        // 如果都不拼音开头 则直接返回
        return "#"
    }

}
