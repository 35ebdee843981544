/*
 * Shows child student records as selectable RecyclerView rows and marks the entry matching the
 * logged-in student. Each of onBindViewHolder, onCreateViewHolder and the holder's onClick builds
 * an AspectJ join point from static metadata. It wraps its real body (bindItem, createItemHolder,
 * onItemClick) in a closure and passes that to Hugo.aspectOf().logAndExecute, which runs the body.
 * Clicks go to an optional ViewPositionListener with the row's layout position and are then
 * reported to the Sensors Data click tracker. The students list is the only data store and is
 * replaced through setStudents.
 */
package com.sybenor.sybenor.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.base.listener.ViewPositionListener;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.mine.model.RespChooseChildList;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChooseChildrenListAdapter extends RecyclerView.Adapter {

    /**
     * Set once by the static initializer when the class loads; makeJP reads them on every bind and
     * create call.
     */
    private static JoinPoint.StaticPart bindStaticPart;
    private static JoinPoint.StaticPart createStaticPart;

    /**
     * getStudents returns this same list, so callers who change it must notify the adapter
     * themselves.
     */
    private List<RespChooseChildList.StudentModel> students = new ArrayList<>();

    /**
     * Stays null until setItemClickListener is called; until then onItemClick drops clicks.
     */
    private ViewPositionListener itemClickListener;

    static {
        initStaticParts();
    }

    // Join point metadata for the methods run through the Hugo aspect
    private static void initStaticParts() {
        Factory factory = new Factory("ChooseChildrenListAdapter.java", ChooseChildrenListAdapter.class);
        // makeMethodSig takes modifiers, name, declaring type, colon-separated parameter types and
        // names, exceptions and return type, matching the method being described.
        bindStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder", "com.sybenor.sybenor.mine.adapter.ChooseChildrenListAdapter",
                "com.sybenor.sybenor.mine.adapter.ChooseChildrenListAdapter$MyViewHolder:int", "holder:position", "",
                "void"), 56);
        createStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateViewHolder", "com.sybenor.sybenor.mine.adapter.ChooseChildrenListAdapter",
                "android.view.ViewGroup:int", "parent:arg1", "",
                "com.sybenor.sybenor.mine.adapter.ChooseChildrenListAdapter$MyViewHolder"), 87);
    }

    public List<RespChooseChildList.StudentModel> getStudents() {
        return students;
    }

    public void setItemClickListener(ViewPositionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MyViewHolder.
        bindItemTraced((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed along but createItemHolder never reads it, so every row uses the same
        // layout.
        return createItemHolderTraced(parent, viewType);
    }

    /**
     * Inner (non-static) class so that outerAdapter can reach the adapter's click listener.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private static JoinPoint.StaticPart clickStaticPart;
        private ImageView avatarView;
        private ImageView flagView;
        private TextView nameView;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("ChooseChildrenListAdapter.java", MyViewHolder.class);
            clickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.mine.adapter.ChooseChildrenListAdapter$MyViewHolder",
                    "android.view.View", "v", "", "void"), 108);
        }

        MyViewHolder(View itemView) {
            super(itemView);

            avatarView = itemView.findViewById(R.id.item_choose_children_avatar);
            flagView = itemView.findViewById(R.id.item_choose_flag);
            nameView = itemView.findViewById(R.id.item_choose_children_name);

            // The holder itself is the row's click handler, so the whole row reacts to taps.
            itemView.setOnClickListener(this);
        }

        // Body of onClick, run through the aspect
        static final void onItemClick(MyViewHolder holder, View v, JoinPoint joinPoint) {
            if (holder.outerAdapter().itemClickListener != null) {
                // getLayoutPosition is the row's place in the current layout, which can differ
                // from its adapter position while updates are pending.
                holder.outerAdapter().itemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        }

        @Override
        public void onClick(View v) {
            try {
                // The holder is passed as both this and target and the view as the sole argument;
                // Hugo reads these for logging.
                JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
                Hugo hugo = Hugo.aspectOf();
                Object[] args = {this, v, joinPoint};
                hugo.logAndExecute(new ChooseChildrenClickClosure(args).linkClosureAndJoinPoint(69648));
                // Tracking runs only after logAndExecute returns; if the listener throws, the
                // click is not tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * The unchecked cast to T lets any Throwable, checked or not, leave unwrapped. The
         * RuntimeException return type only lets callers write throw rethrow(...) so that the
         * branch ends.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private ChooseChildrenListAdapter outerAdapter() {
            return ChooseChildrenListAdapter.this;
        }
    }

    // Body of onBindViewHolder, run through the aspect
    static final void bindItem(ChooseChildrenListAdapter adapter, MyViewHolder holder, int position, JoinPoint joinPoint) {
        // Relies on RecyclerView binding only positions below getItemCount; a larger one throws
        // IndexOutOfBoundsException.
        RespChooseChildList.StudentModel student = adapter.students.get(position);
        ImageHelper.INSTANCE.loadWithTransform(student.avatar, holder.avatarView, R.drawable.avatar_default_icon);
        // The row label comes from firstNonEmptyOrDecode given the name first and the mobile
        // number second.
        holder.nameView.setText(LoginSessionManager.INSTANCE.firstNonEmptyOrDecode(student.name, student.mobile));

        // Both branches set the flag image, so a recycled holder never keeps the previous row's
        // selection state.
        if (student.selected) {
            holder.flagView.setImageDrawable(SybeNorApp.getInstance().getResources().getDrawable(R.drawable.xue_stu_change_child_selected));
        } else {
            holder.flagView.setImageDrawable(SybeNorApp.getInstance().getResources().getDrawable(R.drawable.xue_stu_change_child_normal));
        }
    }

    public void bindItemTraced(MyViewHolder holder, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindStaticPart, this, this, holder, Conversions.intObject(position));
            Hugo hugo = Hugo.aspectOf();
            // The slot order (adapter, holder, boxed position, join point) must match the indices
            // ChooseChildrenBindClosure.run reads.
            Object[] args = {this, holder, Conversions.intObject(position), joinPoint};
            hugo.logAndExecute(new ChooseChildrenBindClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Body of onCreateViewHolder, run through the aspect
    static final MyViewHolder createItemHolder(ChooseChildrenListAdapter adapter, ViewGroup parent, int viewType, JoinPoint joinPoint) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent is passed only
        // so the inflated root gets its layout params.
        return adapter.new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_children2, parent, false));
    }

    public MyViewHolder createItemHolderTraced(ViewGroup parent, int viewType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createStaticPart, this, this, parent, Conversions.intObject(viewType));
            Hugo hugo = Hugo.aspectOf();
            Object[] args = {this, parent, Conversions.intObject(viewType), joinPoint};
            return (MyViewHolder) hugo.logAndExecute(new ChooseChildrenCreateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setStudents(List<RespChooseChildList.StudentModel> studentModels) {
        // Clears old rows and notifies before the new ones are added.
        if (students.size() > 0) {
            students.clear();
            notifyDataSetChanged();
        }
        // Without a logged-in session no row is marked.
        if (LoginSessionManager.INSTANCE.isLoggedIn()) {
            // Only the first child matching the current student is marked
            Iterator<RespChooseChildList.StudentModel> iterator = studentModels.iterator();
            while (iterator.hasNext()) {
                RespChooseChildList.StudentModel studentModel = iterator.next();
                // The loop stops at the first match: with ids 3, 7, 7 and current id 7, only the
                // second entry is flagged. Flags already set on incoming models are left
                // unchanged.
                if (studentModel.studentId == LoginSessionManager.INSTANCE.getStudentId()) {
                    studentModel.selected = true;
                    break;
                }
            }
        }

        // The model objects themselves are appended, so the selected flag set above is what
        // bindItem later reads.
        students.addAll(studentModels);
        notifyDataSetChanged();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
