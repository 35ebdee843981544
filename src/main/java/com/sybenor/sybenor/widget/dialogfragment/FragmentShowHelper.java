/*
 * Shows a fragment through a FragmentManager, adding it under a tag only when it is not already
 * attached.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * 避免同一个Fragment被重复添加：未添加时添加，否则直接显示
 */
public class FragmentShowHelper {

    public static void show(Fragment fragment, FragmentManager manager, String tag){
        // Null or empty input makes the call do nothing.
        if(fragment == null || manager == null || TextUtils.isEmpty(tag)){
            return ;
        }

        // Adds only when the fragment is neither added nor visible and no fragment holds the tag.
        // Otherwise the fragment is shown rather than added a second time.
        if(!fragment.isAdded() && !fragment.isVisible() && manager.findFragmentByTag(tag) == null){
            manager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
            // Runs the add at once, so a second call straight after already finds the tag and
            // shows instead of adding again.
            manager.executePendingTransactions();
        } else {
            manager.beginTransaction().show(fragment).commitAllowingStateLoss();
        }
    }
}
