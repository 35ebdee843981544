/*
 * Shows the full-screen guide pager by binding its layout to a GuideActivityViewModel, which
 * supplies the pages, adapter, transformer and the final button's handler. Back presses are
 * ignored, so the guide can only be left through that handler.
 */
package com.sybenor.sybenor.guide.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.XueBaseActivity
import com.sybenor.sybenor.databinding.ActivityGuideBinding
import com.sybenor.sybenor.guide.viewmodel.GuideActivityViewModel

class GuideActivity : XueBaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context does nothing, and any Throwable from startActivity is swallowed, so a
            // failed launch fails silently.
            try {
                context?.let {
                    context.startActivity(Intent(context, GuideActivity::class.java))
                }
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * Created on first access in onCreate; ViewModelProvider returns the same instance after a
     * configuration change, so the cached page list survives rotation.
     */
    private val mViewModel: GuideActivityViewModel by lazy {
        ViewModelProvider(this).get(GuideActivityViewModel::class.java)
    }

    override fun isSystemBarTintEnabled(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 28 and above the status bar is made translucent and the window may draw into
        // short-edge display cutouts, so the guide art reaches the screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        var binding = DataBindingUtil.setContentView<ActivityGuideBinding>(this, R.layout.activity_guide)
        // data binding variable id of the view model
        binding.setVariable(9, mViewModel)
        // Lets bound observable data follow this activity's lifecycle.
        binding.lifecycleOwner = this
    }

    /**
     * Left empty, and super is not called, so back does nothing here.
     */
    override fun onBackPressed() {
    }
}
