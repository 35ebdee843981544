/*
 * Binds one CommonCourseBean to a course card in a recycler list and opens the course page when
 * the card is tapped. bind fills the subtitle, label row, sign-up count, price, title with an
 * optional subject badge, free-course state, teacher row, upgrade style and recommend tag, then
 * stores the bean as the card's tag and reports an exposure event. That tag is the only link
 * between binding and clicking: onClick reads it back in openCourse, which opens a web page and
 * then reports a click event. The bean's resource code decides search-keyword highlighting,
 * whether the upgrade styling applies, the extra URL parameters and which tracking events fire.
 * Views are shown and hidden in both directions because one holder is rebound to many beans.
 */
package com.sybenor.sybenor.course.list.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.utils.Utils;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.course.list.adapter.CourseLabelAdapter;
import com.sybenor.sybenor.course.list.body.CommonCourseBean;
import com.sybenor.sybenor.course.list.layout.CourseLayoutUtil;
import com.sybenor.sybenor.course.list.resubmit.ClassicTeacherAdapter;
import com.sybenor.sybenor.course.utils.ListJoinUtils;
import com.sybenor.sybenor.course.widget.ExcludeItemDecoration;
import com.sybenor.sybenor.course.widget.NormalItemDecoration;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.helper.AnalyticsReporter;
import com.sybenor.sybenor.search.view.SearchActivity;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.utils.DateUtils;
import com.sybenor.sybenor.utils.FontUtil;
import com.sybenor.sybenor.utils.ViewUtils;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;
import com.sybenor.sybenor.widget.TextBadgeSpan;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Function : 列表界面 通用课程样式holder.
 */
public class CommonCourseHolder extends BaseRecyclerViewHolder<CommonCourseBean>
    implements View.OnClickListener {

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    private Context context;
    private ConstraintLayout cardLayout;
    private TextView classicCourseDetailView;
    private TextView visitorCountView;
    private TextView noteView;
    private TextView priceView;
    /**
     * Created once per holder and reused on every bind; setTitle replaces its text and attaches it
     * to the first character of the title, so only the latest label is drawn.
     */
    private TextBadgeSpan subjectSpanStyle;

    /**
     * The two spacing decorations for the teacher row are built once per holder; bind removes
     * whatever sits at index 0 before adding one of them, so rebinding swaps the decoration rather
     * than stacking another.
     */
    private NormalItemDecoration normalItemDecoration = new NormalItemDecoration();
    private ExcludeItemDecoration excludeItemDecoration =
        new ExcludeItemDecoration(3);

    private RecyclerView labelRecyclerView;
    private CourseLabelAdapter labelAdapter;

    private RecyclerView teacherRecyclerView;
    private ClassicTeacherAdapter teacherAdapter;

    private ImageView publicTagView;
    private TextView publicStartTimeView;
    private TextView publicLivingStateView;
    private LinearLayout teacherInfoLayout;
    private TextView teacherNoteView;
    private TextView upgradeTypeView;
    private ImageView recommendTagView;

    public CommonCourseHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        cardLayout = itemView.findViewById(R.id.rl_card);
        classicCourseDetailView = (TextView) itemView.findViewById(R.id.tv_classic_course_detail);
        visitorCountView = (TextView) itemView.findViewById(R.id.tv_course_visitor_count);
        noteView = (TextView) itemView.findViewById(R.id.tv_course_note);
        priceView = (TextView) itemView.findViewById(R.id.tv_course_price_now);
        subjectSpanStyle =
            new TextBadgeSpan(itemView.getContext(), R.color.course_subject_span_bg);
        labelRecyclerView = itemView.findViewById(R.id.course_label_rcy);
        // Both inner lists scroll horizontally and keep their own adapters, which bind refills for
        // each bean.
        labelRecyclerView.setLayoutManager(new LinearLayoutManager(
            itemView.getContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        ));
        labelAdapter = new CourseLabelAdapter();
        labelRecyclerView.setAdapter(labelAdapter);
        teacherRecyclerView = itemView.findViewById(R.id.course_classic_teacher_rcy);
        teacherRecyclerView.setLayoutManager(new LinearLayoutManager(
            itemView.getContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        ));
        teacherAdapter = new ClassicTeacherAdapter();
        teacherRecyclerView.setAdapter(teacherAdapter);
        publicTagView = itemView.findViewById(R.id.iv_classic_course_public_tag);
        publicStartTimeView = itemView.findViewById(R.id.tv_classic_course_public_start_time);
        publicLivingStateView = itemView.findViewById(R.id.tv_classic_course_public_living_state);
        teacherInfoLayout = itemView.findViewById(R.id.ll_teacher_info);
        teacherNoteView = itemView.findViewById(R.id.course_classic_teacher_note);
        upgradeTypeView = itemView.findViewById(R.id.commonCourseUpgradeType);
        recommendTagView = itemView.findViewById(R.id.iv_classic_course_public_recommend_tag);

        // Only the card gets this listener; the bean reaches the click through the card's tag,
        // which is set at the end of bind.
        cardLayout.setOnClickListener(this);
    }

    @Override
    public void bind(final CommonCourseBean itemData) {
        // A null bean returns at once and leaves the views showing whatever the previous bean
        // bound.
        if (itemData == null) {
            return;
        }

        noteView.setText(itemData.productSubTitle);

        // The label row is hidden for a null or empty list, but that list is still passed to the
        // adapter below.
        if (itemData.localLabelList != null && !itemData.localLabelList.isEmpty()) {
            labelRecyclerView.setVisibility(View.VISIBLE);
        } else {
            labelRecyclerView.setVisibility(View.GONE);
        }

        labelAdapter.setItemsAndNotify(itemData.localLabelList, true);
        labelAdapter.notifyDataSetChanged();


        // MessageFormat formats the count as a number with grouping, so 1234 becomes "1,234人报名".
        // With no sign-ups the view is INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        if (itemData.orderedCount > 0) {
            visitorCountView.setText(MessageFormat.format("{0}人报名", itemData.orderedCount));
            visitorCountView.setVisibility(View.VISIBLE);
        } else {
            visitorCountView.setVisibility(View.INVISIBLE);
            visitorCountView.setText("");
        }

        // compareTo is used because BigDecimal.equals also compares scale: 0.00 equals ZERO under
        // compareTo but not under equals. A null price leaves the text as it was; visibility is
        // set later by the free-course branch or by showPrice.
        if (itemData.currentPrice != null) {
            if (itemData.currentPrice.compareTo(BigDecimal.ZERO) == 0) {
                priceView.setText(SybeNorApp.getInstance().getString(R.string.free));
            } else {
                priceView.setText(CourseLayoutUtil.formatPrice(String.valueOf(itemData.currentPrice), true));
                FontUtil.setDigitFont(context, priceView);
            }
        }
        setTitle(itemData,classicCourseDetailView);
        // Free courses hide the price and pick one of five layouts from publicCourseLabel; an
        // unmatched label hides the tag, start time and living state but leaves the visitor count
        // as set above.
        if(itemData.freeCourse) {
            priceView.setVisibility(View.GONE);
            if("NOT_APPOINTMENT_NOT_LIVE".equals(itemData.publicCourseLabel)) {
                publicLivingStateView.setVisibility(View.VISIBLE);
                publicLivingStateView.setText("免费学");
                visitorCountView.setVisibility(View.VISIBLE);
                publicTagView.setVisibility(View.GONE);
                publicStartTimeView.setVisibility(View.GONE);
            }else if("NOT_APPOINTMENT_LIVEING".equals(itemData.publicCourseLabel)) {
                publicLivingStateView.setVisibility(View.VISIBLE);
                publicLivingStateView.setText("·正在上课");
                visitorCountView.setVisibility(View.VISIBLE);
                publicTagView.setVisibility(View.GONE);
                publicStartTimeView.setVisibility(View.GONE);
            }else if("APPOINTMENT_NOT_LIVE".equals(itemData.publicCourseLabel)) {
                //预约，未开课
                publicTagView.setVisibility(View.VISIBLE);
                publicTagView.setImageResource(R.drawable.public_appoint);
                publicLivingStateView.setVisibility(View.GONE);
                visitorCountView.setVisibility(View.GONE);
                publicStartTimeView.setVisibility(View.VISIBLE);
                // A start time of zero or less blanks the text so an earlier card's date is not
                // kept.
                if(itemData.nextOpenCourseTime > 0) {
                    publicStartTimeView.setText(MessageFormat.format("{0}开课", DateUtils.formatMonthDayTimeMillis(itemData.nextOpenCourseTime)));
                }else {
                    publicStartTimeView.setText("");
                }
            }else if("APPOINTMENT_LIVEING".equals(itemData.publicCourseLabel)) {
                //正在上课
                publicTagView.setVisibility(View.VISIBLE);
                publicTagView.setImageResource(R.drawable.public_appoint);
                publicLivingStateView.setVisibility(View.VISIBLE);
                publicLivingStateView.setText("·正在上课");
                publicStartTimeView.setVisibility(View.GONE);
                visitorCountView.setVisibility(View.GONE);
            }else if("NOTHING".equals(itemData.publicCourseLabel)) {
                publicTagView.setVisibility(View.VISIBLE);
                publicTagView.setImageResource(R.drawable.public_nothing);
                publicStartTimeView.setVisibility(View.GONE);
                publicLivingStateView.setVisibility(View.GONE);
                visitorCountView.setVisibility(View.GONE);
            }else {
                publicStartTimeView.setVisibility(View.GONE);
                publicTagView.setVisibility(View.GONE);
                publicLivingStateView.setVisibility(View.GONE);
            }
        }else {
            publicStartTimeView.setVisibility(View.GONE);
            publicTagView.setVisibility(View.GONE);
            publicLivingStateView.setVisibility(View.GONE);
            showPrice(itemData);
        }
        // The whole teacher block is hidden when the list is null or empty; the adapter and
        // decoration are then left as the previous bind set them.
        if(itemData.teachers == null || itemData.teachers.size() == 0) {
            teacherInfoLayout.setVisibility(View.GONE);
        } else {
            teacherInfoLayout.setVisibility(View.VISIBLE);
            // Only resource 1 highlights the keyword, read from the static
            // SearchActivity.searchKeyword at bind time; other sources set it to null so a keyword
            // from an earlier bind is replaced.
            if(itemData.resource == 1) {
                //搜索关键字高亮
                teacherAdapter.setKeyword(SearchActivity.searchKeyword);
            }else {
                teacherAdapter.setKeyword((String) null);
            }
            teacherAdapter.setItemsAndNotify(itemData.teachers, true);
            // With three or more teachers the note is built from the string resource with the
            // count as {0}, so 4 teachers fills 4 into that text, and the exclude decoration takes
            // the place of the normal one.
            if(itemData.teachers.size() >= 3) {
                //三个及以上
                if(teacherRecyclerView.getItemDecorationCount() > 0 && teacherRecyclerView.getItemDecorationAt(0) != null) {
                    teacherRecyclerView.removeItemDecorationAt(0);
                }
                teacherRecyclerView.addItemDecoration(excludeItemDecoration);
                teacherNoteView.setVisibility(View.VISIBLE);
                teacherNoteView.setText(MessageFormat.format(context.getResources().getString(R.string.course_teacher_more_text), itemData.teachers.size()));
            }else {
                if(teacherRecyclerView.getItemDecorationCount() > 0 && teacherRecyclerView.getItemDecorationAt(0) != null) {
                    teacherRecyclerView.removeItemDecorationAt(0);
                }
                teacherRecyclerView.addItemDecoration(normalItemDecoration);
                teacherNoteView.setText("");
                teacherNoteView.setVisibility(View.GONE);
            }
        }

        //升级款显示
        if (itemData.resource != 1) {
            upgradeTypeView.setVisibility(itemData.localizationCourse ? View.VISIBLE : View.GONE);
            cardLayout.setBackground(itemData.localizationCourse ? context.getResources().getDrawable
                (R.drawable.xue_stu_common_course_upgrade_bg) : context.getResources().getDrawable(R.drawable
                .item_course_classic_bg));
        }

        // 推荐标签显示
        if (Utils.isStringEmpty(itemData.personalRecImageUrl)) {
            recommendTagView.setVisibility(View.GONE);
        } else {
            recommendTagView.setVisibility(View.VISIBLE);
            ImageHelper.INSTANCE.loadUrl(itemData.personalRecImageUrl, recommendTagView);
        }

        // openCourse does nothing when this tag is null, so it must be set for the click to work.
        // Exposure is reported on every bind, including when a card scrolls back into view and is
        // rebound.
        cardLayout.setTag(itemData);
        trackExpose(itemData);
    }

    /**
     * Shows the price when there is one and hides it otherwise, so a recycled card shows no earlier price.
     */
    private void showPrice(CommonCourseBean bean) {
        if(bean.currentPrice != null) {
            priceView.setVisibility(View.VISIBLE);
        } else {
            priceView.setVisibility(View.GONE);
        }
    }

    /**
     * Without a subject label the plain product name is shown and no keyword highlight is applied.
     * With one, three spaces go before the name and the badge span covers only the first; for
     * label "Math" and name "Algebra" the text is "   Algebra" with the badge span on index 0 to
     * 1.
     */
    private void setTitle(CommonCourseBean bean, TextView view) {
        if (bean == null) {
            return;
        }
        if (TextUtils.isEmpty(bean.subjectLabel)) {
            view.setText(bean.productName);
        } else {
            subjectSpanStyle.setText(bean.subjectLabel);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append("   ");
            ssb.append(bean.productName);
            SpannableString spannableString = new SpannableString(ssb.toString());
            spannableString.setSpan(subjectSpanStyle, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            highlightKeyword(bean, spannableString);

            view.setText(spannableString);
        }
    }

    /**
     * Colours the first occurrence of the search keyword in the product name, for resource 1 only.
     * Backslashes are stripped from the keyword and Pattern.quote makes split treat it literally,
     * so characters such as '.' or '+' match themselves. For name "Intro Algebra" and keyword
     * "Alg", split gives "Intro " and "ebra", start is 6 + 3 = 9, and the span covers 9 to 12,
     * which is "Alg" in "   Intro Algebra". Fewer than two parts means no highlight.
     */
    private void highlightKeyword(CommonCourseBean bean, SpannableString spannableString) {
        if (bean.resource != 1) {
            return;
        }
        String keyword = SearchActivity.searchKeyword;
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        keyword = keyword.replaceAll("\\\\", "");
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        String[] productNameParts = bean.productName.split(Pattern.quote(keyword));
        if (productNameParts.length <= 1) {
            return;
        }

        // 3 = length of the leading placeholder taken by the subject badge
        int start = productNameParts[0].length() + 3;
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF483B")), start,
            start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_card) {
            openCourse(v);
        }
    }

    // CommonCourseClickAction reaches onClick under this name.
    static void handleCardClick(CommonCourseHolder receiver, View v, org.aspectj.lang.JoinPoint joinPoint) { receiver.onClick(v); }

    /**
     * The bean comes from the tag set in bind; when ViewUtils.isClickTooFrequent reports a tap
     * within 1500 ms on this view, the click is dropped.
     */
    private void openCourse(View v) {
        CommonCourseBean bean = (CommonCourseBean) v.getTag();
        if (bean == null) {
            return;
        }
        if (ViewUtils.isClickTooFrequent(v, 1500L)) {
            return;
        }
        // For resource 4 the ab_name and ab_group pairs are appended to the URL, starting with '?'
        // when it has no query and '&' when it has one, and are also passed as a JSON string. Any
        // exception is printed, the page is not opened, and the click is still tracked below.
        if (bean.resource == 4) {
            try {
                //手动把ab参数拼到url后面
            	StringBuilder openUrl = new StringBuilder(bean.url);
                JSONObject jsonObject = new JSONObject();
            	jsonObject.put("ab_name","home_freshman");
            	jsonObject.put("ab_group","standard");
            	if (!bean.url.contains("?")) {
            		openUrl.append("?");
            		openUrl.append("ab_name=");
            		openUrl.append("home_freshman");
            		openUrl.append("&ab_group=");
            		openUrl.append("standard");
				} else {
					openUrl.append("&ab_name=");
					openUrl.append("home_freshman");
					openUrl.append("&ab_group=");
					openUrl.append("standard");
				}
                CommonWebViewActivity.openWithParams(context, openUrl.toString(), jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            CommonWebViewActivity.openUrl(context, bean.url);
        }

        trackClick(bean);
    }

    /**
     * Exposure events depend on resource: 2 sends two events, 0, 4, 5 and 6 send one each, and 1,
     * 3 or any other code sends none. Any exception is caught here so a tracking failure does not
     * escape bind.
     */
    private void trackExpose(CommonCourseBean bean) {
        try {
            if (bean.resource == 2) {
                StatsUtil.onEventWithParams("COURSE_SEASON_COURSE_EXPOSE", String.valueOf(bean.productId),
                    bean.courseType, ListJoinUtils.joinList(bean.subject));
                StatsUtil.onEventWithParams("PARENT_XUE_SEASON_CLASS_EXPOSE", bean.productId + "", LoginSessionManager.INSTANCE.getStudentId() + "");
            }  else if (bean.resource == 0) {
                StatsUtil.onEventWithParams("PARENT_XUE_SUBJECT_PAGE_EXPOSE", bean.productId + "", LoginSessionManager.INSTANCE.getStudentId() + "");
            }else if (bean.resource == 4) {
            	AnalyticsReporter.INSTANCE.reportEvent("m_y3KlIibran", "o_TZAs9VN3cN", true, "", bean.productId + "", "home_freshman", "standard");
			}else if (bean.resource == 5) {
            	AnalyticsReporter.INSTANCE.reportEvent("m_y3KlIibran", "o_2jLkSvLQJj", true, "", bean.productId + "");
			} else if (bean.resource == 6) {
                StatsUtil.onEventWithParams("PARENT_XUE_SEASON_CITY_SHOW");
            }
        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * Click events cover the same codes as exposure plus 1 and 3; the event for 3 sends the season
     * rather than the product id. There is no try block here, so an exception from these calls
     * reaches onClick.
     */
    private void trackClick(CommonCourseBean bean) {
        if (bean.resource == 1) {
            AnalyticsReporter.INSTANCE.reportEvent("m_q6c1lTFDMp", "o_ZZZ7PukNei", false,
                "Search_Course_Click",
                String.valueOf(bean.productId), bean.courseType, ListJoinUtils.joinList(bean.subject),
                bean.productName);
        } else if (bean.resource == 2) {
            StatsUtil.onEventWithParams("SelectCourse_SeasonTab_Course_Click", String.valueOf(bean.productId),
                bean.courseType, ListJoinUtils.joinList(bean.subject));
            AnalyticsReporter.INSTANCE.reportEvent("m_y3KlIibran", "o_Sy9OUU8th0", true,"", bean.productId
                + "", LoginSessionManager.INSTANCE.getStudentId() + "");
        } else if (bean.resource == 0) {
            StatsUtil.onEventWithParams("SelectCourse_SubjectTab_Course_Click", String.valueOf(bean.productId),
                bean.courseType, ListJoinUtils.joinList(bean.subject));
            StatsUtil.onEventWithParams("PARENT_XUE_SUBJECT_PAGE_CLICK", bean.productId + "", LoginSessionManager.INSTANCE.getStudentId() + "");
        } else if (bean.resource == 3) {
            StatsUtil.onEventWithParams("mshk_Course_Click", String.valueOf(bean.season),
                bean.courseType);
        } else if (bean.resource == 4) {
        	AnalyticsReporter.INSTANCE.reportEvent("m_y3KlIibran", "o_gO3HziqNVs", true, "", bean.productId + "", "home_freshman", "standard");
		}else if (bean.resource == 5) {
        	AnalyticsReporter.INSTANCE.reportEvent("m_y3KlIibran", "o_7qIF5qjGkq", true, "", bean.productId + "");
		} else if (bean.resource == 6) {
            StatsUtil.onEventWithParams("PARENT_XUE_SEASON_CITY_CLICK");
        }
    }
}
