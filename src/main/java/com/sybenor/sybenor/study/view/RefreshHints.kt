/*
 * Holds three fixed hint strings as compile-time constants, one each for loading, pulling and
 * releasing.
 */
package com.sybenor.sybenor.study.view

object RefreshHints {
    const val LOADING_HINT = "数据加载中..."

    const val PULL_HINT = "下拉即可刷新..."

    const val RELEASE_HINT = "松开立即刷新..."

}
