/*
 * Fixed hint texts for the pull, release and loading states of a refresh.
 */
package com.sybenor.sybenor.widget

object RefreshHints {
    const val releaseHint = "松开立即刷新..."
    const val pullHint = "下拉即可刷新..."
    const val loadingHint = "数据加载中..."
}
