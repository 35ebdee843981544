package com.sybenor.sybenor.base.holder

/**
 * recycler view item的点击事件监听器接口
 */
interface RecyclerItemListener<T> {
    /**
     * item内部的事件回调
     * @param holder 触发事件的item的holder
     */
    fun onItemEvent(holder: BaseRecyclerViewHolder<T>?, eventType: Int?, data: Any?, index: Int?)

    /**
     * item被点击的事件
     * @param holder 被点击的item的holder
     */
    fun onItemClick(holder: BaseRecyclerViewHolder<T>?, index: Int?)

}
