/*
 * Hosts the message centre and picks its layout once per creation from TitleBarUtils.isLandscape.
 * The two-pane layout gets the type list and the message list side by side. The single-pane layout
 * gets only the type list, and switchFragment shows other fragments over a container. Both layouts
 * bind to the same MessageActivityViewModel, whose title is set on start and again after each
 * back-stack pop. MessageTypeListFragment reads isTwoPane and messageListFragment from here to
 * load the selected type's messages beside the list.
 */
package com.sybenor.sybenor.message.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.XueBaseActivity
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.databinding.ActivityMessageBinding
import com.sybenor.sybenor.databinding.ActivityMessageLandBinding
import com.sybenor.sybenor.message.viewmodel.MessageActivityViewModel

/**
 * Message centre: the list of message types, and the messages of the chosen type. On a phone the
 * message list replaces the type list (back returns to it); in landscape both show side by side.
 */
class MessageActivity : XueBaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MessageActivity::class.java))
        }
    }

    /**
     * Scoped to this activity through ViewModelProvider, so every access gets the same instance
     * the layouts are bound to.
     */
    val viewModel: MessageActivityViewModel by lazy {
        ViewModelProvider(this).get(MessageActivityViewModel::class.java)
    }

    val typeListFragment: MessageTypeListFragment by lazy { MessageTypeListFragment.newInstance() }

    var messageListFragment: MessageListFragment = MessageListFragment.newInstance()

    var isTwoPane = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isTwoPane = TitleBarUtils.isLandscape(this)
        // After recreation the FragmentManager brings back its old fragments. The back stack is
        // popped, and every restored fragment sitting in a container (id not 0) is removed
        // synchronously, so the fresh instances added below are not stacked on top of the restored
        // ones.
        if (savedInstanceState != null) {
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val restored = supportFragmentManager.beginTransaction()
            supportFragmentManager.fragments.filter { it.id != 0 }.forEach { restored.remove(it) }
            restored.commitNowAllowingStateLoss()
        }
        if (isTwoPane) {
            DataBindingUtil.setContentView<ActivityMessageLandBinding>(this, R.layout.activity_message_land).apply {
                setViewModel(this@MessageActivity.viewModel)
                // The lifecycle owner lets the bound LiveData values reach the views.
                lifecycleOwner = this@MessageActivity
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_messagetype_container, typeListFragment)
                .add(R.id.fragment_messagelist_container, messageListFragment)
                .commitAllowingStateLoss()
        } else {
            DataBindingUtil.setContentView<ActivityMessageBinding>(this, R.layout.activity_message).apply {
                setViewModel(this@MessageActivity.viewModel)
                lifecycleOwner = this@MessageActivity
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_message_container, typeListFragment)
                .commitAllowingStateLoss()
        }
        viewModel.title.value = getString(R.string.message_center_title)
    }

    /**
     * Shows [to] over [from]; back brings [from] again.
     */
    public override fun switchFragment(containerId: Int, from: BaseFragment?, to: BaseFragment?) {
        if (containerId == 0 || to == null) {
            return
        }
        val trans = supportFragmentManager.beginTransaction()
        from?.let { trans.hide(it) }
        // from is hidden rather than removed and the transaction goes on the back stack, so
        // popping it removes to and shows from again with its state.
        trans.add(containerId, to).addToBackStack(null).commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            // Any popped entry resets the title; with an empty stack the default back handling
            // runs instead.
            viewModel.title.value = getString(R.string.message_center_title)
            return
        }
        super.onBackPressed()
    }
}
