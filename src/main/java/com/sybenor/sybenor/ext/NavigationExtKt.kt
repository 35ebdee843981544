/*
 * Fragment and Activity helpers for Jetpack Navigation. They navigate forward with a fixed set of
 * slide animations, and go back with finishing the activity as the fallback. They also install a
 * graph into the navigationHostFragment host, with an optional start destination. Both fragment
 * helpers drop any exception, so a failed navigation does nothing.
 */
package com.sybenor.sybenor.ext

import android.app.Activity
import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.sybenor.sybenor.R

fun Fragment.navigateTo(resId: Int, navigateData: Bundle? = null) {
    try {
        // Enter and exit are used when going forward, and popEnter and popExit when going back, so
        // returning slides the other way.
        val navOptions = NavOptions.Builder().setEnterAnim(R.anim.activity_slide_in_from_right)
            .setExitAnim(R.anim.activity_slide_out_from_left)
            .setPopEnterAnim(R.anim.activity_slide_in_from_left)
            .setPopExitAnim(R.anim.activity_slide_out_to_right)
            .build()
        this.findNavController().navigate(resId, navigateData, navOptions)
    } catch (e: Exception) {
        // 导航失败时忽略
    }
}

fun Fragment.navigateBack() {
    try {
        // navigateUp returns false when there is nothing to go up to, and then the hosting
        // activity is finished.
        if (!this.findNavController().navigateUp()) {
            this.activity?.finish()
        }
    } catch (e: Exception) {
        // 导航失败时忽略
    }
}

fun Activity.loadNavGraph(@NavigationRes navGraphRes: Int, startDestination: Int? = 0, navigateData: Bundle? = Bundle()) {
    val navController = Navigation.findNavController(this, R.id.navigationHostFragment)
    val navOptions = navController.navInflater.inflate(navGraphRes)

    // set start destination: startDestination > 0 use startDestination(startDestination页面启动页面) others use(navGraphRes xml 配置文件启动页面)
    startDestination?.takeIf { it > 0 }?.let {
        navOptions.setStartDestination(it)
    }
    // navigateData is passed as the arguments of the start destination.
    navController.setGraph(navOptions, navigateData)
}
