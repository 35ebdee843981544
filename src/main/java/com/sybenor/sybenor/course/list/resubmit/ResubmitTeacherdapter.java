/*
 * Feeds a horizontal teacher strip. getCreator returns a factory that inflates
 * item_resubmit_teacher_layout into a TeacherAdapterHolder when the looked-up item is a
 * TeacherBase, and null otherwise. TeacherAdapterHolder shows an avatar through a rounded-corner
 * transform, a role label and a name cut to four characters. Its bind hands a closure to the Hugo
 * aspect's logAndExecute, and the static bindItem fills the views.
 */
package com.sybenor.sybenor.course.list.resubmit;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.adapter.BasePageAdapter;
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter;
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.common.image.RoundedCornerTransform;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.text.MessageFormat;

public class ResubmitTeacherdapter extends BasePageAdapter {
    @Override
    public BaseRecyclerViewAdapter.ViewHolderCreator getCreator(int viewType) {
        // The viewType value is used as the index passed to getItem, so the creator follows the
        // type of that item.
        Object object = getItem(viewType);
        if (object instanceof CourseReSubmitItemBody.TeacherBase) {
            return viewGroup -> {
                // attachToRoot is false so the RecyclerView adds the view itself.
                View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_resubmit_teacher_layout, viewGroup, false);
                return new TeacherAdapterHolder(root);
            };
        }
        return null;
    }


    public static class TeacherAdapterHolder extends BaseRecyclerViewHolder<CourseReSubmitItemBody.TeacherBase> {
        private static JoinPoint.StaticPart bindJoinPoint;
        private ImageView avatarView;
        private TextView nameView;
        private TextView labelView;
        /**
         * One transform per holder, reused for every avatar it loads.
         */
        private RoundedCornerTransform roundTransform;

        static {
            initJoinPoints();
        }

        /**
         * Called from the static block, so bindJoinPoint is ready before the first bind.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("ResubmitTeacherdapter.java", TeacherAdapterHolder.class);
            bindJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                    "com.sybenor.sybenor.course.list.resubmit.ResubmitTeacherdapter$TeacherAdapterHolder",
                    "com.sybenor.sybenor.course.list.resubmit.CourseReSubmitItemBody$TeacherBase", "itemData", "", "void"),
                    60);
        }

        TeacherAdapterHolder(View view) {
            super(view);
            Context context = view.getContext();
            avatarView = view.findViewById(R.id.resubmit_teacher_avatar);
            nameView = view.findViewById(R.id.resubmit_teacher_name);
            labelView = view.findViewById(R.id.resubmit_teacher_label);
            roundTransform = new RoundedCornerTransform(context, 2, Color.parseColor("#FFFFFF"));
        }

        @Override
        public void bind(CourseReSubmitItemBody.TeacherBase teacherBean) {
            try {
                JoinPoint joinPoint = Factory.makeJP(bindJoinPoint, this, this, teacherBean);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, teacherBean, joinPoint};
                aspect.logAndExecute(new TeacherAdapterHolderBindAdvice(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * A null teacher returns at once, and the views keep the previous teacher's avatar, label
         * and name.
         */
        static final void bindItem(TeacherAdapterHolder holder, CourseReSubmitItemBody.TeacherBase teacherBean, JoinPoint joinPoint) {
            if (teacherBean == null) {
                return;
            }

            // Calling equals on the literal lets a null teacherType through without a
            // NullPointerException; null and any type other than exactly "CASTER" take the second
            // branch.
            if ("CASTER".equals(teacherBean.teacherType)) {
                ImageHelper.INSTANCE.loadWithTransformation(teacherBean.avatarUrl, holder.avatarView, DiskCacheStrategy.AUTOMATIC, holder.roundTransform, R.drawable.caster_teacher_icon);
                holder.labelView.setText("主讲");
            } else {
                ImageHelper.INSTANCE.loadWithTransformation(teacherBean.avatarUrl, holder.avatarView, DiskCacheStrategy.AUTOMATIC, holder.roundTransform, R.drawable.master_teacher_icon);
                holder.labelView.setText("辅导");
            }
            if (teacherBean.realName != null) {
                // Names over four chars are cut with an ellipsis: "Alexander" shows as "Alex...",
                // while "Anna" shows whole.
                if (teacherBean.realName.length() > 4) {
                    String name = MessageFormat.format("{0}...", teacherBean.realName.substring(0, 4));
                    holder.nameView.setText(name);
                } else {
                    holder.nameView.setText(teacherBean.realName);
                }
            } else {
                // A null name is passed to setText, which shows an empty view.
                holder.nameView.setText(teacherBean.realName);
            }
        }

        // 原样抛出切面抛出的异常
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Same unchecked-cast rethrow as the other holders: the Throwable leaves unwrapped and
            // the method never returns.
            throw (T) thrown;
        }
    }
}
