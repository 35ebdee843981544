/*
 * Hosts the about screen inside the toolbar base activity, with its title from a string resource
 * and AboutUsFragment.load() as the content.
 */
package com.sybenor.sybenor.mine.about;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.activity.BaseToolBarActivity;

public class AboutUsActivity extends BaseToolBarActivity {

    /**
     * Launches the screen from any Context; any exception thrown by startActivity is caught and
     * ignored, so a failed launch does nothing.
     */
    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, AboutUsActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.about_toolbar_title);
    }

    @Override
    protected Fragment createFragment() {
        return AboutUsFragment.load();
    }
}
