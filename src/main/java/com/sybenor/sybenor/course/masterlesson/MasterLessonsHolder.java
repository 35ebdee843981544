/*
 * Binds one master-lesson course card in a RecyclerView. The constructor looks up the views and
 * sets up horizontal label and teacher lists, and it narrows the card when the parent adapter
 * holds more than one item. bind and handleClick do not do the work themselves: each packs its
 * arguments with a join point into a closure and hands it to the Hugo aspect's logAndExecute,
 * which runs the static bindDetails or onItemClick. bindDetails fills in the title, price,
 * enrollment count and teachers, or collapses the card for a hidden bean, and it installs an
 * ItemClickListener that opens the course URL. Exposure and click analytics are sent with all
 * exceptions swallowed.
 */
package com.sybenor.sybenor.course.masterlesson;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter;
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.course.list.adapter.CourseLabelAdapter;
import com.sybenor.sybenor.course.list.body.CommonCourseBean;
import com.sybenor.sybenor.course.list.layout.CourseLayoutUtil;
import com.sybenor.sybenor.course.list.resubmit.ClassicTeacherAdapter;
import com.sybenor.sybenor.course.utils.ListJoinUtils;
import com.sybenor.sybenor.course.widget.ExcludeItemDecoration;
import com.sybenor.sybenor.course.widget.NormalItemDecoration;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.utils.FontUtil;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;
import com.sybenor.sybenor.widget.TextBadgeSpan;

import java.math.BigDecimal;
import java.text.MessageFormat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MasterLessonsHolder extends BaseRecyclerViewHolder<CommonCourseBean> {

    /**
     * Static descriptions of the two method executions, built once by the static initializer; each
     * bind or click pairs one with its live arguments in Factory.makeJP.
     */
    private static JoinPoint.StaticPart onBindJoinPoint;
    private static JoinPoint.StaticPart itemClickJoinPoint;

    private Context context;
    private ConstraintLayout vipItemLayout;
    private TextView vipName;
    /**
     * One span instance per holder, re-labelled on every setTitle call, so every title this holder
     * shows uses this same span object.
     */
    private TextBadgeSpan subjectSpan;
    private LinearLayout teacherInfo;

    private RecyclerView classicTeacherRecycler;
    private TextView teacherNote;
    private ClassicTeacherAdapter classicTeacherAdapter;
    /**
     * Layout params of vipHolderText, fetched once in the constructor; bindDetails edits their
     * width and height in place and reapplies them on each bind.
     */
    private ConstraintLayout.LayoutParams layoutParams;

    /**normal item 的间隔*/
    private NormalItemDecoration normalDecoration = new NormalItemDecoration();
    /**只显示XX位老师时的间隔*/
    private ExcludeItemDecoration excludeDecoration = new ExcludeItemDecoration(3);
    /**课程标签*/
    private CourseLabelAdapter labelAdapter;

    private TextView vipNameNote;
    /**课程售价*/
    private TextView priceNow;
    /**课程访客*/
    private TextView visitorCount;
    private TextView vipHolderText;

    static {
        // Runs once when the class loads, so both static join-point parts exist before any bind or
        // click.
        initJoinPoints();
    }

    /** Creates the AspectJ join point descriptions for the woven methods. */
    private static void initJoinPoints() {
        Factory factory = new Factory("MasterLessonsHolder.java", MasterLessonsHolder.class);
        // makeMethodSig takes modifiers, name, declaring type, parameter types, parameter names,
        // exceptions and return type, in that order.
        onBindJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder", "com.sybenor.sybenor.course.masterlesson.MasterLessonsHolder",
                "com.sybenor.sybenor.course.list.body.CommonCourseBean", "itemData", "", "void"), 119);
        // Parameter types and names are colon-separated, matching the bean and view that
        // handleClick passes to makeJP.
        itemClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onBindViewHolder$0", "com.sybenor.sybenor.course.masterlesson.MasterLessonsHolder",
                "com.sybenor.sybenor.course.list.body.CommonCourseBean:android.view.View", "itemData:v", "", "void"), 188);
    }

    public MasterLessonsHolder(View itemView, final BaseRecyclerViewAdapter parentAdapter) {
        super(itemView);
        context = itemView.getContext();
        subjectSpan = new TextBadgeSpan(itemView.getContext(), R.color.course_subject_span_bg);
        vipItemLayout = (ConstraintLayout)itemView.findViewById(R.id.new_user_vip_item_layout);
        FrameLayout itemFrameLayout = (FrameLayout)itemView.findViewById(R.id.new_user_vip_item_framelayout);
        vipName = (TextView)itemView.findViewById(R.id.new_user_vip_name);
        visitorCount = (TextView)itemView.findViewById(R.id.tv_course_visitor_count);

        RecyclerView labelRecycler = (RecyclerView)itemView.findViewById(R.id.new_user_vip_label);
        labelRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        labelAdapter = new CourseLabelAdapter();
        labelRecycler.setAdapter(labelAdapter);

        vipNameNote = (TextView)itemView.findViewById(R.id.new_user_vip_name_note);
        teacherInfo = (LinearLayout)itemView.findViewById(R.id.ll_teacher_info);
        teacherNote = (TextView)itemView.findViewById(R.id.course_classic_teacher_note);
        classicTeacherRecycler = (RecyclerView)itemView.findViewById(R.id.course_classic_teacher_rcy);
        classicTeacherRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        classicTeacherAdapter = new ClassicTeacherAdapter();
        classicTeacherRecycler.setAdapter(classicTeacherAdapter);
        priceNow = (TextView)itemView.findViewById(R.id.tv_course_price_now);
        vipHolderText = (TextView)itemView.findViewById(R.id.new_user_vip_holder_tv);
        // The cast requires vipHolderText to sit in a ConstraintLayout, and this params object is
        // later edited in place rather than replaced.
        layoutParams = (ConstraintLayout.LayoutParams) vipHolderText.getLayoutParams();

        // The frame width is replaced only when the adapter holds two or more items. For example,
        // on a 1080 px screen where 92 dp converts to 276 px, the width is (1080 - 276) / 1.5 =
        // 536 px, and the height wraps content. A null adapter or a single item keeps the width
        // from the layout file.
        if (parentAdapter != null && parentAdapter.getItems().size() > 1) {
            itemFrameLayout.setLayoutParams(new ViewGroup.LayoutParams((int)((TitleBarUtils.getScreenWidth
                    (context) - TitleBarUtils.dip2px(context, 92.0F)) / 1.5), ViewGroup.LayoutParams.WRAP_CONTENT));
        }

    }

    @Override
    public void bind(final CommonCourseBean itemData) {
        try {
            // The join point records this as both caller and target, plus the bean, for the aspect
            // to log.
            JoinPoint joinPoint = Factory.makeJP(onBindJoinPoint, this, this, itemData);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, itemData, joinPoint};
            // logAndExecute proceeds into BindDetailsClosure.run, which calls bindDetails with the
            // state entries in exactly this order.
            aspect.logAndExecute(new BindDetailsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow itself throws the original throwable unwrapped, whether checked or not; the
            // surrounding throw only satisfies Java's flow rules and is never reached.
            throw rethrow(throwable);
        }
    }

    private void setTitle(CommonCourseBean courseBean, TextView tv) {
        // A null bean leaves tv untouched.
        if (courseBean == null) {
            return;
        }
        if (TextUtils.isEmpty(courseBean.subjectLabel)) {
            tv.setText(courseBean.productName);
        } else {
            subjectSpan.setText(courseBean.subjectLabel);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // Three spaces pad the front of the product name, and the span covers only index 0 to
            // 1, the first of them, so subjectSpan applies ahead of the name.
            ssb.append("   ");
            ssb.append(courseBean.productName);
            SpannableString ss = new SpannableString(ssb.toString());
            ss.setSpan(subjectSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(ss);
        }
    }

    /**
     * Sends two exposure events; any exception from building or sending them is swallowed so
     * binding continues.
     */
    private void trackExpose(CommonCourseBean itemBean) {
        try {
            StatsUtil.onEventWithParams(
                    "COURSE_FAMOUS_CLASSICAL_COURSE_EXPOSE",
                    new String[]{String.valueOf(itemBean.productId), itemBean.courseType,
                    ListJoinUtils.joinList(itemBean.subject)});
            StatsUtil.onEventWithParams(USER_EVENT_MASTER_LESSONS_EXPOSE, itemBean.productId + "", LoginSessionManager.INSTANCE.getStudentId() + "");
        } catch (Exception e) {
        }
    }

    static final void bindDetails(MasterLessonsHolder holder, CommonCourseBean itemData, JoinPoint joinPoint) {
        // Runs before the hidden check, so hidden items are still reported as exposed on every
        // bind.
        holder.trackExpose(itemData);
        // A hidden bean shrinks vipHolderText to 0 by 0 and removes the card from layout, with no
        // listener or content update.
        if (itemData.hiddenItem) {
            holder.layoutParams.height = 0;
            holder.layoutParams.width = 0;
            holder.vipItemLayout.setVisibility(View.GONE);
        } else {
            // Both dimensions are restored every time because a recycled holder may have been
            // collapsed by an earlier hidden bean.
            holder.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.vipItemLayout.setVisibility(View.VISIBLE);

            holder.labelAdapter.setItems(itemData.localLabelList, true);
            holder.labelAdapter.notifyDataSetChanged();

            holder.setTitle(itemData, holder.vipName);
            holder.vipNameNote.setText(itemData.productSubTitle);
            if (itemData.currentPrice != null) {
                // compareTo ignores scale, so a price of 0.00 counts as free, which equals against
                // ZERO would not treat as equal.
                if (itemData.currentPrice.compareTo(BigDecimal.ZERO) == 0) {
                    holder.priceNow.setText(SybeNorApp.getInstance().getString(R.string.free));
                    FontUtil.setDefaultDigitFont(holder.context, holder.priceNow);
                } else {
                    holder.priceNow.setText(CourseLayoutUtil.formatPrice(String.valueOf(itemData.currentPrice), true));
                    FontUtil.setDigitFont(holder.context, holder.priceNow);
                }
            }
            // A null price clears the old text as well as hiding the view, so a recycled holder
            // shows no stale price.
            if (itemData.currentPrice != null) {
                holder.priceNow.setVisibility(View.VISIBLE);
            } else {
                holder.priceNow.setText(null);
                holder.priceNow.setVisibility(View.GONE);
            }
            // For example, 25 gives "25人报名". Zero or a negative count uses INVISIBLE, which keeps
            // the view's space; the old text is not cleared.
            if (itemData.orderedCount > 0) {
                holder.visitorCount.setText(itemData.orderedCount + "人报名");
                holder.visitorCount.setVisibility(View.VISIBLE);
            } else {
                holder.visitorCount.setVisibility(View.INVISIBLE);
            }

            // A null or empty teacher list hides the whole teacher block.
            if (null == itemData.teachers || itemData.teachers.size() == 0) {
                holder.teacherInfo.setVisibility(View.GONE);
            } else {
                holder.teacherInfo.setVisibility(View.VISIBLE);
                holder.classicTeacherAdapter.setItems(itemData.teachers, true);
                // With three or more teachers, the exclude decoration is used and the note shows
                // the total count.
                if (itemData.teachers.size() >= 3) {
                    // The decoration from a previous bind is removed before a new one is added, so
                    // the recycler keeps at most one decoration instead of stacking one per
                    // rebind.
                    if (holder.classicTeacherRecycler.getItemDecorationCount() > 0 && holder.classicTeacherRecycler.getItemDecorationAt(0) != null) {
                        holder.classicTeacherRecycler.removeItemDecorationAt(0);
                    }
                    holder.classicTeacherRecycler.addItemDecoration(holder.excludeDecoration);
                    holder.teacherNote.setVisibility(View.VISIBLE);
                    // MessageFormat puts the teacher count in the pattern's first placeholder, for
                    // example 5, and counts of 1000 or more get locale grouping such as 1,000.
                    holder.teacherNote.setText(MessageFormat.format(
                            holder.context.getResources().getString(R.string.course_teacher_more_text),
                            itemData.teachers.size()));
                } else {
                    if (holder.classicTeacherRecycler.getItemDecorationCount() > 0 && holder.classicTeacherRecycler.getItemDecorationAt(0) != null) {
                        holder.classicTeacherRecycler.removeItemDecorationAt(0);
                    }
                    // Fewer than three teachers use the normal spacing and hide the note.
                    holder.classicTeacherRecycler.addItemDecoration(holder.normalDecoration);
                    holder.teacherNote.setVisibility(View.GONE);
                }
            }
            // A new listener is made on each bind so that a click acts on the bean currently
            // shown, not one from an earlier bind.
            holder.vipItemLayout.setOnClickListener(new ItemClickListener(holder, itemData));
        }
        // Applied in both branches, so the width and height chosen above take effect on
        // vipHolderText.
        holder.vipHolderText.setLayoutParams(holder.layoutParams);
    }

    /**
     * Event names for the second exposure event and the second click event.
     */
    private static final String USER_EVENT_MASTER_LESSONS_EXPOSE = "PARENT_XUE_COURSE_MASTER_LESSONS_EXPOSE";
    private static final String USER_EVENT_MASTER_LESSONS_EXPOSE_CLICK = "PARENT_XUE_COURSE_MASTER_LESSONS_CLICK";

    /**
     * Reached through ClickClosure.run; it opens the bean's url with the card's context, then
     * sends the click events.
     */
    static final void onItemClick(MasterLessonsHolder holder, CommonCourseBean itemData, View v, JoinPoint joinPoint) {
        CommonWebViewActivity.openUrl(holder.vipItemLayout.getContext(), itemData.url);
        holder.trackClick(itemData);
    }

    /**
     * Sends two click events keyed by product id; any exception is swallowed so the click handling
     * is not interrupted.
     */
    private void trackClick(CommonCourseBean itemBean) {
        try {
            StatsUtil.onEventWithParams(
                    "SelectCourse_NewUserEnjoyment_Course_Click",
                    new String[]{String.valueOf(itemBean.productId), itemBean.courseType,
                    ListJoinUtils.joinList(itemBean.subject)});
            StatsUtil.onEventWithParams(USER_EVENT_MASTER_LESSONS_EXPOSE_CLICK, itemBean.productId + "", LoginSessionManager.INSTANCE.getStudentId() + "");
        } catch (Exception e) {
        }
    }

    /**
     * Called from ItemClickListener.onClick; it follows the same closure pattern as bind, but with
     * the clicked view added.
     */
    final void handleClick(final CommonCourseBean itemData, View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(itemClickJoinPoint, this, this, itemData, view);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, itemData, view, joinPoint};
            // logAndExecute proceeds into ClickClosure.run, which calls onItemClick with these
            // four entries in this order.
            aspect.logAndExecute(new ClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
