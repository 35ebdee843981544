/*
 * Supplies row holders for a paged list of progress steps. getCreator returns an inflating factory
 * only for CheckInfoProgressBody items. Each ProgressHolder sizes its box to an equal share of the
 * screen width, based on the body count held by LoginSessionManager. Binding passes through the
 * Hugo aspect: bind packs the holder, the item and a join point into a BindItemClosure, and its
 * run calls bindBody to fill in the index, the text and the selected or unselected colors.
 */
package com.sybenor.sybenor.checkfillinfo.progressview;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.adapter.BasePageAdapter;
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter;
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;

import java.text.MessageFormat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CheckInfoProgressAdapter extends BasePageAdapter {
    public static final int VIEW_TYPE_PROGRESS = 0;
    public static final int VIEW_TYPE_STEP = 1;
    public static final int VIEW_TYPE_CONTENT = 2;
    public static final int VIEW_TYPE_FOOTER = 3;

    /**
     * Chooses the holder factory from the runtime type of the item at the position, not from the
     * view type constants.
     */
    @Override
    public BaseRecyclerViewAdapter.ViewHolderCreator getCreator(int position) {
        Object item = getItem(position);
        if (item instanceof CheckInfoProgressBody) {
            return parent -> {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkinfo_progress, parent, false);
                return new ProgressHolder(view);
            };
        }

        // Items of any other type get no creator, so callers must handle a null result.
        return null;
    }

    /**
     * Holds one progress row: the number label, the text label, the row background and the box
     * whose width is set in the constructor.
     */
    static class ProgressHolder extends BaseRecyclerViewHolder<CheckInfoProgressBody> {
        /**
         * Signature of onBindViewHolder, built once when the class loads, and used by bind for
         * every join point it makes.
         */
        private static JoinPoint.StaticPart bindStaticPart;
        private TextView indexText;
        private TextView contentText;
        private View rowView;
        private LinearLayout progressLayout;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("CheckInfoProgressAdapter.java", ProgressHolder.class);
            bindStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                    "com.sybenor.sybenor.checkfillinfo.progressview.CheckInfoProgressAdapter$ProgressHolder",
                    "com.sybenor.sybenor.checkfillinfo.progressview.CheckInfoProgressBody", "itemData", "", "void"), 62);
        }

        /**
         * Looks up every child view and fixes the box width once, when the holder is created, so
         * later changes to the body list do not resize existing holders.
         */
        ProgressHolder(View itemView) {
            super(itemView);
            rowView = itemView.findViewById(R.id.checkInfoProgress);
            indexText = (TextView) itemView.findViewById(R.id.checkInfoProgressIndex);
            contentText = (TextView) itemView.findViewById(R.id.checkInfoProgressText);

            progressLayout = (LinearLayout) itemView.findViewById(R.id.itemCheckInfoProgressLayout);
            int padding = TitleBarUtils.dpToPx(itemView.getContext(), 16.0F);
            ViewGroup.LayoutParams layoutParams = progressLayout.getLayoutParams();
            // Reads the shared body list size; an empty list would make the division below throw
            // ArithmeticException, so at least one body is expected.
            int num = LoginSessionManager.INSTANCE.getProgressBodies().size();
            // Integer math, worked example: a 1080 px screen, a dpToPx scale of 3 and three bodies
            // give padding 48, (1080 - 96) / 3 = 328, minus dpToPx(8) = 24, which leaves 304 px.
            layoutParams.width = (TitleBarUtils.getScreenWidth(itemView.getContext()) - padding * 2) / num
                    - TitleBarUtils.dpToPx(itemView.getContext(), (num - 1) * 4);
            progressLayout.setLayoutParams(layoutParams);
        }

        // Runs the binding through the tracing aspect.
        @Override
        public void bind(CheckInfoProgressBody itemData) {
            try {
                JoinPoint joinPoint = Factory.makeJP(bindStaticPart, this, this, itemData);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, itemData, joinPoint};
                aspect.logAndExecute(new BindItemClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * The real binding, reached only through BindItemClosure.run; the join point argument is
         * not read here.
         */
        static final void bindBody(ProgressHolder holder, CheckInfoProgressBody itemData, JoinPoint joinPoint) {
            // A null item leaves the row showing whatever it last displayed.
            if (itemData == null) {
                return;
            }

            // Numbers rows from one by layout position, so position 0 shows "1."; MessageFormat
            // groups large numbers, so 999 shows "1,000." in an English locale.
            holder.indexText.setText(MessageFormat.format("{0}.", holder.getLayoutPosition() + 1));
            holder.contentText.setText(itemData.content);

            // The selected row gets a colored background with dark text; other rows get a light
            // gray background with gray text.
            if (itemData.selected) {
                holder.rowView.setBackgroundColor(Color.parseColor("#FF0097FF"));
                holder.indexText.setTextColor(Color.parseColor("#333333"));
                holder.contentText.setTextColor(Color.parseColor("#333333"));
            } else {
                holder.rowView.setBackgroundColor(Color.parseColor("#EEEEEE"));
                holder.indexText.setTextColor(Color.parseColor("#999999"));
                holder.contentText.setTextColor(Color.parseColor("#999999"));
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
