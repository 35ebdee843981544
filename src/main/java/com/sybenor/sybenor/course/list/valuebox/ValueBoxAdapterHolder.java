/*
 * Binds a two-product bundle card in a course list: title, price, each product's subject, name and
 * note, a view-all button and a card click. Each entry point (bind and both clicks) builds an
 * AspectJ join point and hands Hugo's logAndExecute advice an invoker closure holding its
 * arguments. The closure then calls back into the matching static body method. Click listeners
 * capture the bean or body at bind time, so a click acts on the data of the last bind.
 */
package com.sybenor.sybenor.course.list.valuebox;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.course.list.body.CommonCourseBean;
import com.sybenor.sybenor.course.list.layout.CourseLayoutUtil;
import com.sybenor.sybenor.course.utils.ListJoinUtils;
import com.sybenor.sybenor.helper.AnalyticsReporter;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.utils.FontUtil;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.math.BigDecimal;

public class ValueBoxAdapterHolder extends BaseRecyclerViewHolder<ValueBoxCourseBody> {
  /**
   * Static join point descriptions for the three woven methods, filled once by the static
   * initializer before any instance can bind or be clicked.
   */
  private static JoinPoint.StaticPart bindJoinPoint;

  private static JoinPoint.StaticPart discountClickJoinPoint;

  private static JoinPoint.StaticPart viewAllClickJoinPoint;

  private Context context;

  private TextView name1Text;

  private TextView name2Text;

  private TextView note1Text;

  private TextView note2Text;

  private TextView priceText;

  private ConstraintLayout rootLayout;

  private TextView subject1Text;

  private TextView subject2Text;

  private TextView titleText;

  private TextView viewAllButton;

  static {
    initJoinPoints();
  }

  /**
   * Looks up each child view once; the item layout must contain all these ids, since the
   * setSingleLine calls below dereference the lookups.
   */
  public ValueBoxAdapterHolder(View view) {
    super(view);
    this.context = view.getContext();
    this.subject1Text = (TextView)view.findViewById(R.id.value_box_subject1);
    this.subject2Text = (TextView)view.findViewById(R.id.value_box_subject2);
    this.name1Text = (TextView)view.findViewById(R.id.value_box_name1);
    this.name2Text = (TextView)view.findViewById(R.id.value_box_name2);
    this.note1Text = (TextView)view.findViewById(R.id.value_box_note1);
    this.note2Text = (TextView)view.findViewById(R.id.value_box_note2);
    this.note2Text = (TextView)view.findViewById(R.id.value_box_note2);
    this.note2Text = (TextView)view.findViewById(R.id.value_box_note2);
    this.titleText = (TextView)view.findViewById(R.id.courseListTitle);
    this.viewAllButton = (TextView)view.findViewById(R.id.view_all_button);
    this.priceText = (TextView)view.findViewById(R.id.tv_course_price_now);
    this.rootLayout = (ConstraintLayout)view.findViewById(R.id.course_value_box_item_root);
    // Product names stay on one line and are cut with an ending ellipsis, so long names don't grow
    // the card.
    this.name1Text.setSingleLine();
    this.name1Text.setEllipsize(TextUtils.TruncateAt.END);
    this.name2Text.setSingleLine();
    this.name2Text.setEllipsize(TextUtils.TruncateAt.END);
  }

  /** Builds the static join point descriptions used by the woven methods. */
  private static void initJoinPoints() {
    // These descriptions only feed Hugo's logging of each call, naming onBindViewHolder and the
    // two click lambdas with their parameter types and names.
    Factory factory = new Factory("ValueBoxAdapterHolder.java", ValueBoxAdapterHolder.class);
    bindJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.sybenor.sybenor.course.list.valuebox.ValueBoxAdapterHolder", "com.sybenor.sybenor.course.list.valuebox.ValueBoxCourseBody", "data", "", "void"), 69);
    discountClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onBindViewHolder$1", "com.sybenor.sybenor.course.list.valuebox.ValueBoxAdapterHolder", "com.sybenor.sybenor.course.list.body.CommonCourseBean:android.view.View", "itemData:v", "", "void"), 112);
    viewAllClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$onBindViewHolder$0", "com.sybenor.sybenor.course.list.valuebox.ValueBoxAdapterHolder", "com.sybenor.sybenor.course.list.valuebox.ValueBoxCourseBody:android.view.View", "data:v", "", "void"), 80);
  }

  @Override
  public void bind(ValueBoxCourseBody data) {
    try {
      // The state array order (holder, data, join point) must match the casts in
      // BindContentInvoker.run.
      JoinPoint joinPoint = Factory.makeJP(bindJoinPoint, this, this, data);
      Hugo hugo = Hugo.aspectOf();
      Object[] state = new Object[3];
      state[0] = this;
      state[1] = data;
      state[2] = joinPoint;
      // logAndExecute proceeds through the closure, so the binding itself happens inside this
      // call.
      hugo.logAndExecute(new BindContentInvoker(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // Any Throwable, checked or not, leaves bind unchanged through rethrow.
      throw rethrow(thrown);
    }
  }

  /**
   * A null body or null bean returns before any view is touched, so a recycled holder keeps
   * showing its previous row.
   */
  static final void bindContent(ValueBoxAdapterHolder holder, ValueBoxCourseBody data, JoinPoint joinPoint) {
    if (data == null)
      return;
    CommonCourseBean bean = data.getBean();
    if (bean == null)
      return;
    holder.titleText.setText(data.getTitle());
    // The last section gets no view-all button; otherwise a new listener capturing this body
    // replaces the previous one on every bind.
    if (data.getLast()) {
      holder.viewAllButton.setVisibility(View.GONE);
    } else {
      holder.viewAllButton.setVisibility(View.VISIBLE);
      holder.viewAllButton.setOnClickListener(new ViewAllClickListener(data));
    }
    // compareTo ignores scale, so a price of 0.00 shows the free label with the default digit
    // font, where equals would treat 0.00 and 0 as different.
    if (bean.currentPrice != null)
      if (bean.currentPrice.compareTo(BigDecimal.ZERO) == 0) {
        holder.priceText.setText(SybeNorApp.getInstance().getString(R.string.free));
        FontUtil.setDefaultDigitFont(holder.context, holder.priceText);
      } else {
        holder.priceText.setText(CourseLayoutUtil.formatPrice(String.valueOf(bean.currentPrice), true));
        FontUtil.setDigitFont(holder.context, holder.priceText);
      }
    // The price is shown (VISIBLE) when one exists and hidden (GONE) otherwise.
    if (bean.currentPrice != null)
      holder.priceText.setVisibility(View.VISIBLE);
    else
      holder.priceText.setVisibility(View.GONE);
    // Both product rows are filled only with exactly two pairs; with zero, one or three, the six
    // texts keep their previous values.
    if (bean.pairData != null && bean.pairData.size() == 2) {
      holder.subject1Text.setText(bean.pairData.get(0).subjectLabel);
      holder.name1Text.setText(bean.pairData.get(0).productName);
      holder.note1Text.setText(bean.pairData.get(0).productSubTitle);
      holder.subject2Text.setText(bean.pairData.get(1).subjectLabel);
      holder.name2Text.setText(bean.pairData.get(1).productName);
      holder.note2Text.setText(bean.pairData.get(1).productSubTitle);
    }
    holder.rootLayout.setOnClickListener(new DiscountClickListener(holder, bean));
    try {
      // Exposure event sent on every bind, with product id and student id turned into strings by
      // concatenation.
      StatsUtil.onEventWithParams("PARENT_XUE_JOIN_COURSE_EXPOSE", bean.productId + "", LoginSessionManager.INSTANCE.getStudentId() + "");
    } catch (Exception exception) {}
  }

  /**
   * Static because the view-all body needs no holder, so the join point gets null for this and
   * target; the state order (body, view, join point) matches ViewAllClickInvoker.run.
   */
  static final void dispatchViewAllClick(ValueBoxCourseBody data, View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(viewAllClickJoinPoint, null, null, data, view);
      Hugo hugo = Hugo.aspectOf();
      Object[] state = new Object[3];
      state[0] = data;
      state[1] = view;
      state[2] = joinPoint;
      hugo.logAndExecute(new ViewAllClickInvoker(state).linkClosureAndJoinPoint(65536));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Opens the body's more URL with the clicked view's context, then records the click through both
   * StatsUtil and AnalyticsReporter.
   */
  static final void openViewAll(ValueBoxCourseBody data, View view, JoinPoint joinPoint) {
    CommonWebViewActivity.openUrl(view.getContext(), data.getMoreUrl());
    StatsUtil.onEvent("SelectCourse_OvervalueCombination_ViewAll_Click");
    AnalyticsReporter.INSTANCE.reportEvent("m_y3KlIibran", "o_9d4pELIJg8", true, "", LoginSessionManager.INSTANCE.getStudentId() + "");
  }

  static final void openDiscount(ValueBoxAdapterHolder holder, CommonCourseBean bean, View view, JoinPoint joinPoint) {
    CommonWebViewActivity.openUrl(holder.context, bean.jointOrderUrl);
    // A null pair list counts as zero pairs and leaves the subject string empty; with two pairs
    // whose subject lists join to A and B, it becomes A,B.
    int pairCount = bean.pairData == null ? 0 : bean.pairData.size();
    String subjects = "";
    if (pairCount == 2)
      subjects = "" + ListJoinUtils.joinList(bean.pairData.get(0).subject) + "," + ListJoinUtils.joinList(bean.pairData.get(1).subject);
    StatsUtil.onEventWithParams("SelectCourse_OvervalueCombination_ViewDiscount_Click", new String[] { String.valueOf(bean.productId), String.valueOf(bean.courseType), subjects });
    try {
      StatsUtil.onEventWithParams("PARENT_XUE_JOIN_COURSE_CLICK", bean.productId + "", LoginSessionManager.INSTANCE.getStudentId() + "");
    } catch (Exception exception) {}
  }

  /**
   * Called from DiscountClickListener; state holds holder, bean, view and join point in the order
   * DiscountClickInvoker.run casts them.
   */
  final void dispatchDiscountClick(CommonCourseBean bean, View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(discountClickJoinPoint, this, this, bean, view);
      Hugo hugo = Hugo.aspectOf();
      Object[] state = new Object[4];
      state[0] = this;
      state[1] = bean;
      state[2] = view;
      state[3] = joinPoint;
      hugo.logAndExecute(new DiscountClickInvoker(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /** Rethrows a checked throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked throwable escape without a throws clause; this method
    // never returns normally, and the throw at each call site only satisfies the compiler.
    throw (T) thrown;
  }
}
