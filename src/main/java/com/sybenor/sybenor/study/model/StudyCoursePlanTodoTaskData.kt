package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

data class StudyCoursePlanTodoTaskData(
    var todoList: List<Todo>?
) : BaseObject() {
    class Todo : BaseObject() {
        var count: String? = null
        var type: String? = null
        var desc: String? = null
        var icon: String? = null
        var segmentLessonPairs: List<HashMap<String, String>>? = null
        var _isSelected: Boolean = false//是否选中
        /**
         * Null means no drawable resource id has been set.
         */
        var _iconRes: Int? = null
    }
}
