/*
 * Binds a renewal card that shows up to two course entries from itemData.pairData, each with a
 * badge-labelled title, a subtitle, a price and a horizontal teacher strip, and opens itemData.url
 * when the card root is tapped. bind and onContentClick only pack the holder, their arguments and
 * a JoinPoint into an array and hand a closure to the Hugo aspect's logAndExecute. The closures
 * then call the static bindItem and openResubmitUrl, which do the work. Views and both teacher
 * adapters are looked up once in the constructor and reused on every bind, so each bind must
 * overwrite whatever an earlier item left in them.
 */
package com.sybenor.sybenor.course.list.resubmit;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.course.list.layout.CourseLayoutUtil;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.utils.DeviceSecurityInfo;
import com.sybenor.sybenor.utils.FontUtil;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;
import com.sybenor.sybenor.widget.TextBadgeSpan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.math.BigDecimal;
import java.util.List;

public class CourseResubmitHolder extends BaseRecyclerViewHolder<CourseReSubmitItemBody> {
    /**
     * Static join-point descriptors built once by the static block; bind and onContentClick pass
     * them to Factory.makeJP so the aspect sees the signature of the method it wraps.
     */
    private static JoinPoint.StaticPart bindJoinPoint;
    private static JoinPoint.StaticPart clickJoinPoint;
    private RecyclerView teacherList1;
    private ResubmitTeacherdapter teacherAdapter1;
    private RecyclerView teacherList2;
    private ResubmitTeacherdapter teacherAdapter2;
    private TextView subtitle1;
    private TextView subtitle2;
    private TextView price1;
    private TextView price2;
    private TextView subjectTitle1;
    private TextView subjectTitle2;
    private Context context;
    private TextBadgeSpan tagSpan;
    private View rootLayout;

    static {
        initJoinPoints();
    }

    /**
     * Called from the static initializer, so both static parts are set before any instance can
     * bind or be clicked.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CourseResubmitHolder.java", CourseResubmitHolder.class);
        bindJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder", "com.sybenor.sybenor.course.list.resubmit.CourseResubmitHolder",
                "com.sybenor.sybenor.course.list.resubmit.CourseReSubmitItemBody", "itemData", "", "void"), 86);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onBindViewHolder$0", "com.sybenor.sybenor.course.list.resubmit.CourseResubmitHolder",
                "com.sybenor.sybenor.course.list.resubmit.CourseReSubmitItemBody:android.view.View", "itemData:v", "",
                "void"), 136);
    }

    public CourseResubmitHolder(View view) {
        super(view);
        context = view.getContext();
        subjectTitle1 = view.findViewById(R.id.tv_classic_course_detail1);
        subjectTitle2 = view.findViewById(R.id.tv_classic_course_detail2);
        subtitle1 = view.findViewById(R.id.resubmit_content_note1);
        subtitle2 = view.findViewById(R.id.resubmit_content_note2);
        price1 = view.findViewById(R.id.subject1_course_price_now);
        price2 = view.findViewById(R.id.subject2_course_price_now);
        teacherList1 = view.findViewById(R.id.originalDataSubjectFirstTeacherRv);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false);
        teacherList1.setLayoutManager(layoutManager1);
        teacherAdapter1 = new ResubmitTeacherdapter();
        teacherList1.setAdapter(teacherAdapter1);
        teacherList2 = view.findViewById(R.id.originalDataSubjectSecondTeacherRv);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false);
        teacherList2.setLayoutManager(layoutManager2);
        teacherAdapter2 = new ResubmitTeacherdapter();
        teacherList2.setAdapter(teacherAdapter2);
        // bindSubjectLabel gives each subject title its own badge span and sets its text just
        // before use.
        tagSpan = new TextBadgeSpan(itemView.getContext(), R.color.course_subject_span_bg);
        rootLayout = view.findViewById(R.id.resubmit_content_root_layout);

    }


    @Override
    public void bind(CourseReSubmitItemBody itemData) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindJoinPoint, this, this, itemData);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            // Order must match HolderBindClosure.run, which reads the holder from index 0, the
            // item from 1 and the join point from 2.
            Object[] args = {this, itemData, joinPoint};
            aspect.logAndExecute(new HolderBindClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static so the closure can call it with the holder passed in. A null item returns at once,
     * leaving every view, both teacher lists and the click listener as the previous bind set them.
     */
    static final void bindItem(CourseResubmitHolder holder, CourseReSubmitItemBody itemData, JoinPoint joinPoint) {
        if (itemData == null) {
            return;
        }

        // Fires on every bind with a non-null item, including rebinds after the card scrolls back
        // into view.
        holder.trackExposure("ORIGINAL_RENEWAL_DATA_EXPOSE");

        // A null or empty list fills neither slot, one entry fills only the first slot, and
        // entries past index 1 are never read.
        if (itemData.pairData != null && itemData.pairData.size() > 0) {   //第一组数据
            CourseReSubmitItemBody.CoursePairData coursePairData = itemData.pairData.get(0);
            holder.subtitle1.setText(coursePairData.productSubTitle);
            holder.bindSubjectLabel(coursePairData.subjectLabel, coursePairData.productName, holder.subjectTitle1);

            if (coursePairData.currentPrice != null) {
                // compareTo ignores scale, so 0, 0.0 and 0.00 all show the free string; equals
                // would treat 0.00 as different from 0.
                if (coursePairData.currentPrice.compareTo(BigDecimal.ZERO) == 0) {
                    holder.price1.setText(SybeNorApp.getInstance().getString(R.string.free));
                    FontUtil.setDefaultDigitFont(holder.context, holder.price1);
                } else {
                    // A non-zero price such as 99.5 becomes the string "99.5" before formatPrice;
                    // only this branch switches the view to the digit font.
                    holder.price1.setText(CourseLayoutUtil.formatPrice(String.valueOf(coursePairData.currentPrice), true));
                    FontUtil.setDigitFont(holder.context, holder.price1);
                }
            }

            holder.showIfPriced(coursePairData.currentPrice, holder.price1);

            holder.bindTeachers(coursePairData.teacherBases, holder.teacherList1, holder.teacherAdapter1);

            // With a single entry, subtitle2, subjectTitle2, price2 and teacherList2 are not
            // touched and keep what an earlier bind wrote.
            if (itemData.pairData.size() > 1) {  //第二组数据
                CourseReSubmitItemBody.CoursePairData coursePairData2 = itemData.pairData.get(1);
                holder.subtitle2.setText(coursePairData2.productSubTitle);
                holder.bindSubjectLabel(coursePairData2.subjectLabel, coursePairData2.productName, holder.subjectTitle2);

                if (coursePairData2.currentPrice != null) {
                    if (coursePairData2.currentPrice.compareTo(BigDecimal.ZERO) == 0) {
                        holder.price2.setText(SybeNorApp.getInstance().getString(R.string.free));
                        FontUtil.setDefaultDigitFont(holder.context, holder.price2);
                    } else {
                        holder.price2.setText(CourseLayoutUtil.formatPrice(String.valueOf(coursePairData2.currentPrice), true));
                        FontUtil.setDigitFont(holder.context, holder.price2);
                    }
                }

                holder.showIfPriced(coursePairData2.currentPrice, holder.price2);

                //第二个列表同样显示第一组的老师
                holder.bindTeachers(coursePairData.teacherBases, holder.teacherList2, holder.teacherAdapter2);
            }
        }
        // A new listener on every bind captures this itemData, so a recycled card opens the URL of
        // the item it now shows.
        holder.rootLayout.setOnClickListener(new ResubmitClickListener(holder, itemData));
    }

    static final void openResubmitUrl(CourseResubmitHolder holder, CourseReSubmitItemBody itemData, View v, JoinPoint joinPoint) {
        CommonWebViewActivity.openUrl(holder.context, itemData.url);
        holder.trackExposure("ORIGINAL_RENEWAL_DATA_BUTTON");
    }

    /**
     * Reached from ResubmitClickListener.onClick; wraps the work the same way bind does, adding
     * the clicked view as a second argument, in the order HolderClickClosure.run reads it.
     */
    final void onContentClick(CourseReSubmitItemBody itemData, View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(CourseResubmitHolder.clickJoinPoint, this, this, itemData, v);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, itemData, v, joinPoint};
            aspect.logAndExecute(new HolderClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A null or empty list hides the strip. Otherwise the strip is shown, the adapter's items are
     * replaced with true as the second setItems argument, and a full notify rebinds every row. A
     * null adapter leaves the strip visible with its old rows.
     */
    private void bindTeachers(List<CourseReSubmitItemBody.TeacherBase> pairData, RecyclerView teacherList, ResubmitTeacherdapter teacherAdpater) {
        if (pairData != null && pairData.size() > 0) {
            teacherList.setVisibility(View.VISIBLE);
            if (teacherAdpater != null) {
                teacherAdpater.setItems(pairData, true);
                teacherAdpater.notifyDataSetChanged();
            }
        } else {
            teacherList.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the view for a price and hides it for a null one, so a recycled card shows no earlier price.
     */
    private void showIfPriced(BigDecimal price, TextView tv) {
        if (price != null) {
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the named event with the platform string "android" and the Android ID from
     * DeviceSecurityInfo.
     */
    private void trackExposure(String name) {   //数据打点
        StatsUtil.onMoroBotEvent(name, "android", DeviceSecurityInfo.DeviceSecurityCompanion.fetchAndroidId());

    }

    /**
     * With an empty or null label the name is shown as plain text; otherwise the label is drawn as
     * a badge. Example: label "Math" and name "Algebra" give the text "   Algebra" with the badge
     * span on index 0.
     */
    private void bindSubjectLabel(String subjectLabel, String teacherDescAndSubject, TextView resubmitContentNote) {
        if (TextUtils.isEmpty(subjectLabel)) {
            resubmitContentNote.setText(teacherDescAndSubject);
        } else {
            //在前面加空格，在第一个字符上绘制标签
            tagSpan = new TextBadgeSpan(itemView.getContext(), R.color.course_subject_span_bg);
            tagSpan.setText(subjectLabel);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append("   ").append(teacherDescAndSubject);
            SpannableString spanText = new SpannableString(stringBuilder.toString());
            // EXCLUSIVE_EXCLUSIVE keeps the span from spreading to text inserted at either edge of
            // the range 0 to 1.
            spanText.setSpan(tagSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            resubmitContentNote.setText(spanText);
        }
    }

    // 原样抛出切面抛出的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type variable T is erased, so a checked Throwable leaves
        // without wrapping; the method never returns, and its RuntimeException return type only
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
