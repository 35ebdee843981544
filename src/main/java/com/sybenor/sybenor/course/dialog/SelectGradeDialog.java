/*
 * Lets the user pick a grade from a grade list and reports it to a listener as a
 * GradeListResponse.GradeBody. newInstance packs the origin page, a coupon code and the list into
 * arguments; onAttach unpacks them, and initViews binds the list to the grade view, preselects the
 * grade GradeUtils.readGradeSetting returns for the coupon code, and picks title, tips and
 * close-button visibility. Picking a named grade and pressing close both go through
 * submitSelection, which reports the checked item and dismisses. Lifecycle, selection and click
 * entry points are routed through the Hugo aspect by closures that call the static bodies.
 */
package com.sybenor.sybenor.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.toast.ToastUtils;
import com.sybenor.sybenor.course.body.GradeListResponse;
import com.sybenor.sybenor.course.utils.GradeUtils;
import com.sybenor.sybenor.grade.GradeItem;
import com.sybenor.sybenor.grade.XueGradeView;
import com.sybenor.sybenor.utils.StringUtil;
import com.sybenor.sybenor.widget.dialogfragment.BaseBottomDialogFragment;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 选择年级弹窗
 * 内部使用年级控件
 */
public class SelectGradeDialog extends BaseBottomDialogFragment
        implements View.OnClickListener, XueGradeView.OnGradeSelectedListener {
    public static final String GRADE_LIST_KEY = "gradeList";
    /**
     * Join-point descriptions used by onAttach, onActivityCreated, onGradeSelected and onClick,
     * set once by ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private GradeListResponse gradeList;
    private String couponCode;

    private OnGradeSelectedListener gradeSelectedListener;
    /**
     * Origin page from the arguments; 2 switches initViews to a fixed title with tips hidden and
     * the close button shown.
     */
    private int fromPage;
    /**
     * submitSelection reads the checked item from this view, so initViews must have set it before
     * any submission.
     */
    protected XueGradeView gradeView;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectGradeDialog.java", SelectGradeDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAttach", "com.sybenor.sybenor.course.dialog.SelectGradeDialog", "android.content.Context",
                        "context", "", "void"), 35);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityCreated", "com.sybenor.sybenor.course.dialog.SelectGradeDialog", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 55);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onChecked", "com.sybenor.sybenor.course.dialog.SelectGradeDialog",
                        "com.sybenor.sybenor.grade.GradeItem", "item", "", "void"), 106);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.course.dialog.SelectGradeDialog", "android.view.View", "v", "",
                        "void"), 133);
    }

    public void setOnGradeSelectedListener(OnGradeSelectedListener listener) {
        gradeSelectedListener = listener;
    }

    /**
     * Body of onAttach: superclass attach first, then the three arguments; a missing page reads as
     * 0, a missing coupon code or list as null.
     */
    static final void attachBody(SelectGradeDialog dialog, Context context, JoinPoint joinPoint) {
        dialog.super$onAttach(context);
        if (dialog.getArguments() != null) {
            dialog.couponCode = dialog.getArguments().getString("couponCode");
            dialog.gradeList = (GradeListResponse) dialog.getArguments().getSerializable(
                    GRADE_LIST_KEY);
            dialog.fromPage = dialog.getArguments().getInt("SELECT_GRADE_FROM_PAGE");
        }
    }

    @Override
    public void onAttach(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, context);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, context, joinPoint};
            hugo.logAndExecute(new SelectGradeAttachClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * couponCode may be null; the list goes into the Bundle as a Serializable under
     * GRADE_LIST_KEY.
     */
    public static SelectGradeDialog newInstance(int fromPage, String couponCode, GradeListResponse response) {

        Bundle args = new Bundle();
        args.putString("couponCode", couponCode);
        args.putInt("SELECT_GRADE_FROM_PAGE", fromPage);
        args.putSerializable(GRADE_LIST_KEY, response);
        SelectGradeDialog fragment = new SelectGradeDialog();

        fragment.setArguments(args);
        return fragment;
    }

    static final void activityCreatedBody(SelectGradeDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        dialog.super$onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, savedInstanceState);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            hugo.logAndExecute(new SelectGradeActivityCreatedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void initViews(View contentView) {
        TextView tvTitle = contentView.findViewById(R.id.alert_title_text);
        contentView.findViewById(R.id.select_grade_closeBtn)
                .setOnClickListener(this);

        TextView tvTips = contentView.findViewById(R.id.alertSelectGradeTips);
        String preGrade = GradeUtils.readGradeSetting(couponCode);
        // With no stored grade ("0" or blank) the close button is hidden and the completion title
        // and tips are shown; otherwise close is shown, tips hidden and the select title used.
        if ("0".equals(preGrade) || StringUtil.isBlank(preGrade)) {
            tvTitle.setText(requireActivity().getString(R.string.login_reg_complete_grade_title));
            tvTips.setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.select_grade_closeBtn)
                    .setVisibility(View.GONE);
        } else {
            contentView.findViewById(R.id.select_grade_closeBtn)
                    .setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.GONE);
            tvTitle.setText(requireActivity().getString(R.string.login_reg_select_grade_title));
        }
        // fromPage 2 overrides both branches above: fixed title, no tips, close shown.
        if (fromPage == 2) {
            tvTitle.setText("选择年级");
            tvTips.setVisibility(View.GONE);
            contentView.findViewById(R.id.select_grade_closeBtn)
                    .setVisibility(View.VISIBLE);
        }
        gradeView = contentView.findViewById(R.id.xue_grade_view);
        // Chained calls on XueGradeView: set this as listener, bind the list, then preselect
        // preGrade.
        gradeView.setOnGradeSelectedListener(this)
                .bindResponse(getGradeList())
                .selectGrade(preGrade);
        // The upgrade title wins over every earlier title, the fromPage 2 one included; a null
        // list skips this check.
        if (getGradeList() != null && getGradeList().upgrading) {
            tvTitle.setText(requireActivity().getString(R.string.course_dialog_check_up_grade));
        }
    }

    /**
     * Body of onGradeSelected: a null item or one with an empty gradeName is ignored; otherwise
     * the choice is submitted at once.
     */
    static final void checkedBody(SelectGradeDialog dialog, GradeItem item, JoinPoint joinPoint) {
        if (item != null && !TextUtils.isEmpty(item.gradeName)) {
            dialog.submitSelection();
        }
    }

    @Override
    public void onGradeSelected(GradeItem item) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, item);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, item, joinPoint};
            hugo.logAndExecute(new SelectGradeCheckedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * With a listener, reports the checked item, if any, notifies the dismiss listener, and
     * dismisses in both cases, so nothing checked means the dialog closes with no report. Without
     * a listener the dialog stays open and a toast asks for a grade.
     */
    protected void submitSelection() {
        if (gradeSelectedListener != null) {
            if (gradeView.getCheckedItem() != null) {
                gradeSelectedListener.onGradeSelected(createGradeBody(
                        (gradeView.getCheckedItem().gradeName),
                        gradeView.getCheckedItem().gradeDesc));
                notifyDismissListener();
            }
            dismissAllowingStateLoss();
        } else {
            ToastUtils.showNonEmpty(requireActivity().getString(R.string.course_tab_select_grade));
        }
    }

    /**
     * Overridable hook. submitSelection passes the grade name and its description.
     */
    public GradeListResponse.GradeBody createGradeBody(String gradeName, String description) {
        return new GradeListResponse.GradeBody(gradeName, description);
    }


    /**
     * Body of onClick: only the close button acts, and it submits the current selection rather
     * than just closing.
     */
    static final void clickBody(SelectGradeDialog dialog, View v, JoinPoint joinPoint) {
        int id = v.getId();
        if (id == R.id.select_grade_closeBtn) {
            dialog.submitSelection();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, v);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, v, joinPoint};
            // Sensors Data click tracking runs after the wrapped body returns; if the body throws,
            // rethrow$ passes the throwable on and no click is tracked.
            hugo.logAndExecute(new SelectGradeClickClosure(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable undeclared$) {
            // rethrow$ never returns; the throw keyword only satisfies the Java compiler while the
            // original Throwable propagates unchanged.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_select_grade_dialog;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the grade built by createGradeBody from the checked item's name and description.
     */
    public interface OnGradeSelectedListener {
        void onGradeSelected(GradeListResponse.GradeBody item);
    }

    private GradeListResponse getGradeList() {
        return gradeList;
    }

    /**
     * Bridges that let the static attachBody and activityCreatedBody reach the Fragment superclass
     * methods they cannot call through super.
     */
    private void super$onAttach(Context context) {
        super.onAttach(context);
    }

    private void super$onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
