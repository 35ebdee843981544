/*
 * Paged adapter that shows a course's teachers as avatars with optional names. getCreator supplies
 * a holder only when getItem(viewType) is a TeacherBean; bind runs through the Hugo trace aspect
 * into the static bindTeacherItem, which hides rows past the third, picks an avatar placeholder by
 * teacher type, shortens long names, hides names at three or more items and highlights the keyword
 * from setKeyword.
 */
package com.sybenor.sybenor.course.list.resubmit;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.adapter.BasePageAdapter;
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter;
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.common.image.RoundedCornerTransform;
import com.sybenor.sybenor.course.list.body.CommonCourseBean;
import com.sybenor.sybenor.room.search.KeywordHighlighter;

import java.text.MessageFormat;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClassicTeacherAdapter extends BasePageAdapter {

	/**
	 * Highlight keyword; null or empty turns highlighting off. It is read at bind time, so a
	 * change shows only on rows bound afterwards.
	 */
	private String keyword;

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Override
    public BaseRecyclerViewAdapter.ViewHolderCreator getCreator(int viewType) {
        Object dataItem = getItem(viewType);
        if (dataItem instanceof CommonCourseBean.TeacherBean) {
            return new BaseRecyclerViewAdapter.ViewHolderCreator() {
                @Override
                public BaseRecyclerViewHolder create(ViewGroup parent) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classic_teacher_layout, parent, false);
                    return new TeacherAdapterHolder(view, ClassicTeacherAdapter.this);
                }
            };
        }
        return null;
    }

	public class TeacherAdapterHolder extends BaseRecyclerViewHolder<CommonCourseBean.TeacherBean> {
		/**
		 * Built once by the static initializer and shared by every holder; bind needs it set
		 * before any join point is made.
		 */
		private static JoinPoint.StaticPart onBindStaticPart;
		private BasePageAdapter adapter;
		private ImageView avatarView;
		private TextView nameView;
		private LinearLayout itemLayout;

		private RoundedCornerTransform avatarTransform;
		private LinearLayout.LayoutParams itemLayoutParams;

		static {
			initJoinPoints();
		}

		// Describes onBindViewHolder for the woven trace join point
		private static void initJoinPoints() {
			Factory factory = new Factory("ClassicTeacherAdapter.java", TeacherAdapterHolder.class);
			onBindStaticPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "onBindViewHolder",
							"com.sybenor.sybenor.course.list.resubmit.ClassicTeacherAdapter$TeacherAdapterHolder",
							"com.sybenor.sybenor.course.list.body.CommonCourseBean$TeacherBean", "itemData", "", "void"), 81);
		}

		TeacherAdapterHolder(View itemView, BasePageAdapter adapter) {
			super(itemView);
			Context context = itemView.getContext();
			this.adapter = adapter;
			avatarView = itemView.findViewById(R.id.classic_teacher_avatar);
			nameView = itemView.findViewById(R.id.classic_teacher_name);
			itemLayout = itemView.findViewById(R.id.classic_teacher_item_layout);

			avatarTransform = new RoundedCornerTransform(context, 2, Color.parseColor("#FFFFFF"));
			// The cast holds only when the item layout's parent is a LinearLayout; this one params
			// object is mutated on every bind and reapplied afterwards.
			itemLayoutParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
		}

        @Override
        public void bind(CommonCourseBean.TeacherBean itemData) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onBindStaticPart, this, this, itemData);
                Hugo hugo = Hugo.aspectOf();
                Object[] state = {this, itemData, joinPoint};
                // the bind body runs through the Hugo trace aspect
                hugo.logAndExecute(new TeacherBindClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // sneakyThrow rethrows whatever the aspect or bind body threw, checked exceptions
                // included, without wrapping it.
                throw sneakyThrow(throwable);
            }
        }

        /**
         * All state comes through the holder argument. A null item returns at once, leaving
         * visibility and layout params as the previous bind left them.
         */
        static final void bindTeacherItem(final TeacherAdapterHolder holder, final CommonCourseBean.TeacherBean itemData, JoinPoint joinPoint) {
            if(itemData == null){
                return;
            }
            //超过3个老师，取消布局参数，不再显示
            if(holder.getLayoutPosition() > 2 ){
                // Layout positions are zero-based, so positions 0 to 2 show; a fifth teacher at
                // position 4 collapses to 0 by 0 and GONE.
                holder.itemLayoutParams.height = 0;
                holder.itemLayoutParams.width = 0;
                holder.itemLayout.setVisibility(View.GONE);
            }else{
                // Needed because holders are recycled: one collapsed at position 3 and later bound
                // at position 1 would otherwise stay hidden.
                holder.itemLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.itemLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.itemLayout.setVisibility(View.VISIBLE);

                // Only the exact string CASTER picks the caster placeholder; any other type, null
                // included, gets the master one.
                if ("CASTER".equals(itemData.teacherType)) {
                    ImageHelper.INSTANCE.loadWithTransformation(itemData.teacherImage, holder.avatarView, DiskCacheStrategy.AUTOMATIC, holder.avatarTransform, R.drawable.caster_teacher_icon);
                } else {
                    ImageHelper.INSTANCE.loadWithTransformation(itemData.teacherImage, holder.avatarView, DiskCacheStrategy.AUTOMATIC, holder.avatarTransform, R.drawable.master_teacher_icon);
                }

                if(itemData.teacherName != null) {
                    // Names over four characters keep the first four plus "...": a six-character
                    // name becomes seven characters on screen, while a four-character name shows
                    // as is.
                    if (itemData.teacherName.length() > 4) {
                        String realName = MessageFormat.format("{0}...", itemData.teacherName.substring(0, 4));
                        holder.nameView.setText(realName);
                    } else {
                        holder.nameView.setText(itemData.teacherName);
                    }
                }else{
                    holder.nameView.setText(itemData.teacherName);
                }

		//3个及以上只展示头像
		if(holder.adapter.getItems().size() >= 3 ) {
		    // Counts every adapter item, not only shown ones, so with five teachers the three
		    // visible avatars all lose their names, while two teachers show both.
		    holder.nameView.setVisibility(View.GONE);
		}else{
		    holder.nameView.setVisibility(View.VISIBLE);
		}
		
		//处理老师名称关键字高亮
		if(!TextUtils.isEmpty(holder.getOuter().keyword)){
		    // Reads back the shown text, so the keyword is matched against the shortened, trimmed
		    // name with its "..." suffix.
		    String teacherName = holder.nameView.getText().toString().trim();
		    holder.nameView.setText(KeywordHighlighter.Companion.highlight(holder.getOuter().keyword,teacherName));
		}
             }
            // Runs for every non-null item so the mutated params take effect on both the collapse
            // and the reset path.
            holder.itemLayout.setLayoutParams(holder.itemLayoutParams);
	}

	@SuppressWarnings("unchecked")
	private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private ClassicTeacherAdapter getOuter(){
		return ClassicTeacherAdapter.this;
	}
    }
}
