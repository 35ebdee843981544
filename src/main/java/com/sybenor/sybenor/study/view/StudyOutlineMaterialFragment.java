/*
 * Loads the material outline of one course segment and lists it in a RecyclerView. The onCreate
 * body reads courseSegmentId from the arguments and subscribes to event 4011. initViews attaches
 * the adapter and calls loadData, whose non-null result replaces material and triggers refresh.
 * The adapter and its holders are inner classes that read material directly, so each rebind shows
 * the latest response. Each public method that has a static counterpart of the same role is a thin
 * wrapper: it passes a closure and a join point to Hugo's logAndExecute and rethrows any failure
 * unchanged.
 */
package com.sybenor.sybenor.study.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.request.body.RespBody;
import com.sybelio.manager.EventCenterManager;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.fragment.BaseFragment;
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.request.RequestManager;
import com.sybenor.sybenor.study.model.StudyCourseMaterialV2_2_4;
import com.sybenor.sybenor.utils.RequestUtils;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * The course's material outline: one row for the whole course's materials, then a title and one
 * row per lesson. A row opens StudyMaterialListActivity; closing it (event 4011) reloads the
 * outline so the read marks follow.
 */
public class StudyOutlineMaterialFragment extends BaseFragment implements EventCenterManager.OnHandleEventListener {
    /**
     * Join point descriptions for the six traced fragment methods, set once by initJoinPoints when
     * the class loads.
     */
    private static JoinPoint.StaticPart getLayoutIdJoinPoint;
    private static JoinPoint.StaticPart onCreateJoinPoint;
    private static JoinPoint.StaticPart loadDataJoinPoint;
    private static JoinPoint.StaticPart refreshJoinPoint;
    private static JoinPoint.StaticPart reloadDataJoinPoint;
    private static JoinPoint.StaticPart onHandleEventJoinPoint;

    /**
     * Stays 0 when the arguments are absent or lack the key, and is sent as-is in the request.
     */
    private long courseSegmentId;
    /**
     * Latest non-null response. It is null until the first successful load, which keeps the list
     * empty.
     */
    private StudyCourseMaterialV2_2_4 material;
    /**
     * One adapter per fragment. As an inner class it reads material and lessons() directly.
     */
    private final MaterialOutlineAdapter adapter = new MaterialOutlineAdapter();

    static {
        initJoinPoints();
    }

    /**
     * Stores the id in the arguments so that the onCreate body can read it.
     */
    public static StudyOutlineMaterialFragment newInstance(long courseSegmentId) {
        StudyOutlineMaterialFragment fragment = new StudyOutlineMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("courseSegmentId", courseSegmentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Body of getLayoutId. The wrapper unboxes the aspect's Object result with
     * Conversions.intValue.
     */
    static final int getLayoutId(StudyOutlineMaterialFragment fragment, JoinPoint joinPoint) {
        return R.layout.study_outline_material_fragment;
    }

    @Override
    public int getLayoutId() {
        try {
            return Conversions.intValue(Hugo.aspectOf().logAndExecute(new OutlineFragmentGetAction(new Object[]{this, Factory.makeJP(getLayoutIdJoinPoint, this, this)}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lets the static onCreate body reach the superclass onCreate, since a static method cannot
     * call super.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Subscribes after the superclass onCreate and unsubscribes in onDestroy, so the fragment
     * hears event 4011 from creation to destruction, even while it has no view.
     */
    static final void restoreState(StudyOutlineMaterialFragment fragment, Bundle savedInstanceState, JoinPoint joinPoint) {
        fragment.superOnCreate(savedInstanceState);
        if (fragment.getArguments() != null) {
            fragment.courseSegmentId = fragment.getArguments().getLong("courseSegmentId", 0L);
        }
        EventCenterManager.addEventListener(4011, fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            Hugo.aspectOf().logAndExecute(new OutlineFragmentRestoreAction(new Object[]{this, savedInstanceState, Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void initViews(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);
        // The first load starts here, after the adapter is attached, so the refresh that follows
        // reaches a bound list.
        loadData();
    }

    static final void loadData(final StudyOutlineMaterialFragment fragment, JoinPoint joinPoint) {
        // The task is tied to the activity. Its result field carries the response from execute to
        // onFinish.
        RequestUtils.runWithLifecycle(fragment.getActivity(), new RequestUtils.LifecycleTask() {
            StudyCourseMaterialV2_2_4 result;

            @Override
            public void execute() {
                // A null response or a null result leaves result null.
                RespBody<?, StudyCourseMaterialV2_2_4> resp = RequestManager.getInstance().getAllCourseMaterialList(fragment.courseSegmentId);
                if (resp != null) {
                    result = resp.result;
                }
            }

            @Override
            public void onFinish() {
                // A failed or empty answer keeps the previous material, so a reload error does not
                // blank an outline already shown.
                if (result != null) {
                    fragment.material = result;
                    fragment.refresh();
                }
            }
        });
    }

    public void loadData() {
        try {
            Hugo.aspectOf().logAndExecute(new OutlineFragmentLoadAction(new Object[]{this, Factory.makeJP(loadDataJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void refresh(StudyOutlineMaterialFragment fragment, JoinPoint joinPoint) {
        // Rebinds every row. Counts and read marks are worked out again from material in
        // getItemCount and bindData.
        fragment.adapter.notifyDataSetChanged();
    }

    public void refresh() {
        try {
            Hugo.aspectOf().logAndExecute(new OutlineFragmentRefreshAction(new Object[]{this, Factory.makeJP(refreshJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void reloadData(StudyOutlineMaterialFragment fragment, JoinPoint joinPoint) {
        // An event that arrives while the fragment is not added starts no request.
        if (fragment.isAdded()) {
            fragment.loadData();
        }
    }

    public void reloadData() {
        try {
            Hugo.aspectOf().logAndExecute(new OutlineFragmentReloadAction(new Object[]{this, Factory.makeJP(reloadDataJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onHandleEvent(StudyOutlineMaterialFragment fragment, EventCenterManager.EventMessage<?> eventMessage, JoinPoint joinPoint) {
        // Other event ids and a null message are ignored.
        if (eventMessage != null && eventMessage.mEvent == 4011) {
            fragment.reloadData();
        }
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
        try {
            // The raw EventMessage is passed on, and the body takes it as EventMessage<?>.
            Hugo.aspectOf().logAndExecute(new OutlineFragmentEventAction(new Object[]{this, eventMessage, Factory.makeJP(onHandleEventJoinPoint, this, this, eventMessage)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        // Unsubscribes before the superclass teardown, so a later 4011 event finds no listener for
        // this fragment.
        EventCenterManager.deleteEventListener(4011, this);
        super.onDestroy();
    }

    private List<StudyCourseMaterialV2_2_4.LessonMaterial> lessons() {
        // Returns the lesson list, or null when material or its detail is missing. The adapter and
        // the holders share it.
        return (material == null || material.detail == null) ? null : material.detail.lessonMaterials;
    }

    /** Row 0: the course outline; row 1: the lessons' title; then one row per lesson. */
    public class MaterialOutlineAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
        /**
         * Join point descriptions for the adapter's create and bind methods, built for each
         * adapter instance.
         */
        private JoinPoint.StaticPart createJoinPoint;
        private JoinPoint.StaticPart bindJoinPoint;

        MaterialOutlineAdapter() {
            Factory factory = new Factory("StudyOutlineMaterialFragment.java", MaterialOutlineAdapter.class);
            createJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.sybenor.sybenor.study.view.StudyOutlineMaterialFragment$MaterialOutlineAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder"), 180);
            bindJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.sybenor.sybenor.study.view.StudyOutlineMaterialFragment$MaterialOutlineAdapter", "com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder:int", "holder:position", "", "void"), 190);
        }

        @Override
        public int getItemCount() {
            // The list has no rows while material or its detail is missing.
            if (material == null || material.detail == null) {
                return 0;
            }
            List<StudyCourseMaterialV2_2_4.LessonMaterial> lessons = lessons();
            // For example, no lessons gives 1 row, the course row alone. Three lessons give 5
            // rows: the course row, the title, then the lessons at positions 2 to 4.
            return (lessons == null || lessons.isEmpty()) ? 1 : lessons.size() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            // The returned layout id is also the view type, and createViewHolder passes it
            // unchanged as the holder's layoutId.
            if (position == 0) {
                return R.layout.study_outline_material_outline_item;
            }
            return position == 1 ? R.layout.study_outline_material_lesson_title_item : R.layout.study_outline_material_lesson_item;
        }

        static final BaseRecyclerViewHolder createViewHolder(MaterialOutlineAdapter adapter, ViewGroup parent, int viewType, JoinPoint joinPoint) {
            return adapter.newHolder(parent, viewType);
        }

        private BaseRecyclerViewHolder newHolder(ViewGroup parent, int viewType) {
            return new MaterialOutlineViewHolder(parent, viewType);
        }

        @NonNull
        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            try {
                // viewType is boxed with Conversions.intObject so the closure and the join point
                // can carry it. The aspect's result is cast back to the holder.
                return (BaseRecyclerViewHolder) Hugo.aspectOf().logAndExecute(new OutlineAdapterCreateAction(new Object[]{this, parent, Conversions.intObject(viewType), Factory.makeJP(createJoinPoint, this, this, parent, Conversions.intObject(viewType))}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void bindViewHolder(MaterialOutlineAdapter adapter, BaseRecyclerViewHolder holder, int position, JoinPoint joinPoint) {
            // The position is stored before binding because bindData and lesson() choose the row
            // kind from getItemPosition.
            holder.setItemPosition(position);
            ((MaterialOutlineViewHolder) holder).bindData(adapter.material());
        }

        /**
         * Gives the static bind body access to the fragment's material.
         */
        private StudyCourseMaterialV2_2_4 material() {
            return material;
        }

        @Override
        public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
            try {
                Hugo.aspectOf().logAndExecute(new OutlineAdapterBindAction(new Object[]{this, holder, Conversions.intObject(position), Factory.makeJP(bindJoinPoint, this, this, holder, Conversions.intObject(position))}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    }

    /** One outline row; itemPosition picks the course row, the title or a lesson. */
    public class MaterialOutlineViewHolder extends BaseRecyclerViewHolder<StudyCourseMaterialV2_2_4> {
        /**
         * Join point descriptions for bindData and onClick, built for each holder.
         */
        private JoinPoint.StaticPart bindJoinPoint;
        private JoinPoint.StaticPart clickJoinPoint;

        MaterialOutlineViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            Factory factory = new Factory("StudyOutlineMaterialFragment.java", MaterialOutlineViewHolder.class);
            bindJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "bindData", "com.sybenor.sybenor.study.view.StudyOutlineMaterialFragment$MaterialOutlineViewHolder", "com.sybenor.sybenor.study.model.StudyCourseMaterialV2_2_4", "data", "", "void"), 240);
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.study.view.StudyOutlineMaterialFragment$MaterialOutlineViewHolder", "android.view.View", "v", "", "void"), 260);
            // The whole row is clickable, and onClick acts on the stored item position.
            itemView.setOnClickListener(this::onClick);
        }

        private StudyCourseMaterialV2_2_4.LessonMaterial lesson() {
            List<StudyCourseMaterialV2_2_4.LessonMaterial> lessons = lessons();
            // Lessons start at position 2, so position 4 maps to index 2. The course row and the
            // title give negative indexes, which return null.
            int index = getItemPosition() - 2;
            return (lessons == null || index < 0 || index >= lessons.size()) ? null : lessons.get(index);
        }

        static final void bindData(MaterialOutlineViewHolder holder, StudyCourseMaterialV2_2_4 data, JoinPoint joinPoint) {
            // bind(data) runs before any early return, so every bound row passes its data to the
            // base holder, even without detail.
            holder.bind(data);
            if (data == null || data.detail == null) {
                return;
            }
            View view = holder.itemView;
            // Position 0 shows the course's material count, and shows the unread mark only while
            // readStatus is false.
            if (holder.getItemPosition() == 0) {
                ((TextView) view.findViewById(R.id.outline_material_num)).setText(String.valueOf(data.detail.materialNum));
                view.findViewById(R.id.outline_material_unread).setVisibility(data.detail.readStatus ? View.GONE : View.VISIBLE);
                return;
            }
            StudyCourseMaterialV2_2_4.LessonMaterial lesson = holder.lesson();
            // The title row at position 1 has no lesson and gets no text here. An index past the
            // list end is skipped the same way.
            if (lesson == null) {
                return;
            }
            ((TextView) view.findViewById(R.id.lesson_material_name)).setText(lesson.name);
            ((TextView) view.findViewById(R.id.lesson_material_num)).setText(String.valueOf(lesson.lessonMaterialNum));
            // Each lesson row shows its own lessonMaterialNum and an unread mark while its
            // readStatus is false.
            view.findViewById(R.id.lesson_material_unread).setVisibility(lesson.readStatus ? View.GONE : View.VISIBLE);
        }

        public void bindData(StudyCourseMaterialV2_2_4 data) {
            try {
                Hugo.aspectOf().logAndExecute(new OutlineHolderMaterialBinder(new Object[]{this, data, Factory.makeJP(bindJoinPoint, this, this, data)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void onViewClick(MaterialOutlineViewHolder holder, View v, JoinPoint joinPoint) {
            StudyCourseMaterialV2_2_4 data = holder.getItem();
            // A row whose item has no detail opens nothing.
            if (data == null || data.detail == null) {
                return;
            }
            if (holder.getItemPosition() == 0) {
                // The course row opens the course-wide list only when hasMaterial is set, titled
                // with the study_course_detail_material string.
                if (data.detail.hasMaterial) {
                    StudyMaterialListActivity.Companion.startForCourse(v.getContext(), data.detail.courseId, v.getContext().getString(R.string.study_course_detail_material));
                }
                return;
            }
            StudyCourseMaterialV2_2_4.LessonMaterial lesson = holder.lesson();
            // The title row yields no lesson, so only lesson rows with hasLessonMaterial open the
            // per-schedule list.
            if (lesson != null && lesson.hasLessonMaterial) {
                StudyMaterialListActivity.Companion.startForSchedule(v.getContext(), lesson.scheduleId, lesson.name, lesson.lessonSegmentId);
            }
        }

        public void onClick(View v) {
            try {
                Hugo.aspectOf().logAndExecute(new OutlineHolderViewClickBinder(new Object[]{this, v, Factory.makeJP(clickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    }

    /**
     * Throws any Throwable without wrapping it, because the cast to T is erased. The return type
     * lets callers write throw rethrow(...) to end the branch.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Runs once from the static initializer, before any traced method builds a join point.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StudyOutlineMaterialFragment.java", StudyOutlineMaterialFragment.class);
        getLayoutIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLayoutId", "com.sybenor.sybenor.study.view.StudyOutlineMaterialFragment", "", "", "", "int"), 60);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.sybenor.sybenor.study.view.StudyOutlineMaterialFragment", "android.os.Bundle", "savedInstanceState", "", "void"), 70);
        loadDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadData", "com.sybenor.sybenor.study.view.StudyOutlineMaterialFragment", "", "", "", "void"), 100);
        refreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refresh", "com.sybenor.sybenor.study.view.StudyOutlineMaterialFragment", "", "", "", "void"), 125);
        reloadDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "reloadData", "com.sybenor.sybenor.study.view.StudyOutlineMaterialFragment", "", "", "", "void"), 135);
        onHandleEventJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onHandleEvent", "com.sybenor.sybenor.study.view.StudyOutlineMaterialFragment", "com.sybelio.manager.EventCenterManager$EventMessage", "eventMessage", "", "void"), 150);
    }
}
