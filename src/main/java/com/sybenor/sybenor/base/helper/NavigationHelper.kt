/*
 * Wraps NavController calls for animated navigation, popping back, going back and installing a
 * graph at runtime. The four mutable animation fields at the end supply the default arguments of
 * navigateWithAnim, and these are read on each call, so setting them before navigating changes the
 * animations of every later call that does not pass its own.
 */
package com.sybenor.sybenor.base.helper

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.navOptions

/**
 * Navigation 导航帮助类
 * 提供便捷的导航操作方法
 */
object NavigationHelper {

    /**
     * 跳转到指定页面（带过渡动画）
     */
    fun navigateWithAnim(
        navController: NavController,
        path: Int,
        bundle: Bundle? = null,
        enterAnimRes: Int = enterAnim,
        exitAnimRes: Int = exitAnim,
        popEnterAnimRes: Int = popEnterAnim,
        popExitAnimRes: Int = popExitAnim
    ) {
        // Any exception thrown by navigate is discarded, so a failed navigation does nothing and
        // the caller is not told.
        runCatching {
            navController.navigate(
                path,
                bundle,
                navOptions {
                    anim {
                        this.enter = enterAnimRes
                        this.exit = exitAnimRes
                        this.popEnter = popEnterAnimRes
                        this.popExit = popExitAnimRes
                    }
                }
            )
        }
    }

    /**
     * 返回到指定页面
     */
    fun popBackTo(navController: NavController, destinationId: Int) {
        // With inclusive set to false, every entry above destinationId is popped and destinationId
        // stays on top; the Boolean saying whether anything was popped is not used.
        navController.popBackStack(destinationId, false)
    }

    /**
     * 返回上一页
     */
    fun goBack(activity: FragmentActivity) {
        // Goes through the activity's own back handling, so registered back callbacks and the
        // fragment back stack get the event first.
        activity.onBackPressed()
    }

    /**
     * 动态设置导航图
     * @param navController Navigation Controller
     * @param graphId 导航图资源ID
     * @param startDestination 起始页面ID（可选）
     * @param bundle 传递给起始页面的参数（可选）
     */
    fun setNavGraph(
        navController: NavController,
        graphId: Int,
        startDestination: Int? = null,
        bundle: Bundle? = null
    ) {
        // Both branches inflate the graph the same way and differ only in whether bundle is handed
        // to setGraph as the start destination's arguments.
        bundle?.let {
            val graph = navController.navInflater.inflate(graphId).apply {
                // A given startDestination replaces the start destination declared in the graph
                // resource; null keeps the declared one.
                startDestination?.let { setStartDestination(it) }
            }
            navController.setGraph(graph, bundle)
        } ?: run {
            val graph = navController.navInflater.inflate(graphId).apply {
                startDestination?.let { setStartDestination(it) }
            }
            navController.setGraph(graph)
        }
    }

    // 默认过渡动画
    var enterAnim = 0
    var exitAnim = 0
    var popEnterAnim = 0
    var popExitAnim = 0
}
