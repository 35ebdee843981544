/*
 * Stateless static helpers for the course list. They format price text, build the fixed subject
 * tab list, serialize ad parameters for one course, and compute grid column widths. Each method is
 * independent of the others.
 */
package com.sybenor.sybenor.course.list.layout;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import com.sybelio.utils.GsonUtils;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.TabTitleBody;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.splashad.body.AdParams;
import com.sybenor.sybenor.utils.ActivityUtils2;
import com.sybenor.sybenor.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public final class CourseLayoutUtil {
    private static final String TAG = "CourseLayoutUtil";

    private CourseLayoutUtil() {

    }

    /**
     * A non-empty price is returned as a plain string with only a zero fraction removed: "12.00"
     * and "12.0" become "12", while "12.50" and "12" stay unchanged. A null or empty price returns
     * "¥".
     */
    public static CharSequence formatPrice(String price, boolean bShowCNY) {
        if (!TextUtils.isEmpty(price)) {
            if (!price.contains(".")) {
                return price;
            }
            // Drops a zero fraction such as ".0" or ".00"
            try {
                // split drops trailing empty strings, so for "12." the array has one element.
                // parts[1] then throws, and the catch returns the input unchanged.
                String[] parts = price.split("\\.");
                String fraction = parts[1];
                // The test is true for the fractions "0" and "00", so "5.00" becomes "5". A
                // fraction such as "000" fails both tests and is kept.
                if ("00".endsWith(fraction) || "0".endsWith(fraction)) {
                    price = parts[0];
                }
            } catch (Exception e) {
            }
            return price;
        }
        if (TextUtils.isEmpty(price)) {
            return "¥";
        }

        SpannableStringBuilder spannablePrice;
        if (bShowCNY) {
            spannablePrice = new SpannableStringBuilder("¥ ");
        } else {
            spannablePrice = new SpannableStringBuilder();
        }

        if (price.contains(".")) {
            spannablePrice.setSpan(new RelativeSizeSpan(0.7F), 0, spannablePrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder spannableInt = new SpannableStringBuilder(StringUtil.getSplitFloatFrontNumber(price));
            spannableInt.setSpan(new RelativeSizeSpan(1.0F), 0, spannableInt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder spannableFloat = new SpannableStringBuilder(StringUtil.getSplitFloatBackNumber(price));
            spannableFloat.setSpan(new RelativeSizeSpan(0.7F), 0, spannableFloat.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannablePrice.append(spannableInt).append(spannableFloat);
        } else {
            spannablePrice.setSpan(new RelativeSizeSpan(0.7F), 0, spannablePrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder spannableInt = new SpannableStringBuilder(price);
            spannableInt.setSpan(new RelativeSizeSpan(1.0F), 0, spannableInt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder spannableFloat = new SpannableStringBuilder(".00");
            spannableFloat.setSpan(new RelativeSizeSpan(0.7F), 0, spannableFloat.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannablePrice.append(spannableInt).append(spannableFloat);
        }

    }

    /**
     * Builds eight subject tabs in a fixed order with positions 0 to 7. Only the first tab, keyed
     * "0", starts selected, and the last tab is keyed "99". Labels come from the given context's
     * string resources.
     */
    public static List<TabTitleBody> getSubjectTabs(Context context) {
        List<TabTitleBody> list = new ArrayList<>();
        TabTitleBody item0 = new TabTitleBody("0", context.getString(R.string.course_subject_wonderful), 0);
        item0.selected = true;
        list.add(item0);
        // 1  数学
        TabTitleBody item1 = new TabTitleBody("MATH", context.getString(R.string.course_subject_math), 1);
        list.add(item1);
        // 2   语文
        TabTitleBody item2 = new TabTitleBody("CHINESE", context.getString(R.string.course_subject_chinese), 2);
        list.add(item2);
        // 3  英语
        TabTitleBody item3 = new TabTitleBody("ENGLISH", context.getString(R.string.course_subject_english), 3);
        list.add(item3);
        // 4  物理
        TabTitleBody item4 = new TabTitleBody("PHYSICS", context.getString(R.string.course_subject_physical), 4);
        list.add(item4);
        // 5  化学
        TabTitleBody item5 = new TabTitleBody("CHEMISTRY", context.getString(R.string.course_subject_chemistry), 5);
        list.add(item5);
        // 6  生物
        TabTitleBody item6 = new TabTitleBody("BIOLOGY", context.getString(R.string.course_subject_biological), 6);
        list.add(item6);
        TabTitleBody item7 = new TabTitleBody("99", context.getString(R.string.course_subject_public), 7);
        list.add(item7);
        return list;
    }

    /**
     * Wraps one ADInfo built from the course id in a new AdParams list and serializes it with the
     * Gson returned by GsonUtils.getGsson.
     */
    public static String buildAdParamsJson(long courseId) {
        AdParams adParams = new AdParams();
        adParams.ads = new ArrayList<>();
        AdParams.ADInfo adInfo = new AdParams.ADInfo(courseId);
        adParams.ads.add(adInfo);

        return GsonUtils.getGsson().toJson(adParams);
    }

    /**
     * Returns 0 for a null context, a non-Activity context or a finished activity, and -1 when
     * fewer than two columns are requested.
     */
    public static int getColumnWidth(Context context, int columnNum) {
        if (context == null) {
            return 0;
        }
        if (!(context instanceof Activity) || ActivityUtils2.isActivityFinished(context)) {
            return 0;
        }

        if (columnNum == 2) {
            // Two columns: on a 1080px screen where 147dp is 441px, each column is (1080 - 441) /
            // 2 = 319px.
            return (TitleBarUtils.getScreenWidth(context) - TitleBarUtils.dip2px(context, 147.0F)) / 2;
        } else if (columnNum > 2) {
            // Any count above two divides by 2.5, so 3 and 4 columns give the same width. For
            // example, with 207dp as 621px, (1080 - 621) / 2.5 = 183.6, which truncates to 183px.
            return (int) ((TitleBarUtils.getScreenWidth(context) - TitleBarUtils.dip2px(context, 207.0F)) / 2.5);
        } else {
            return -1;
        }
    }
}
