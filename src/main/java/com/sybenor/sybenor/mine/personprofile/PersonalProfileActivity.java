/*
 * Toolbar activity that hosts the personal profile fragment and is opened through a static entry
 * point routed through the Hugo aspect. openPersonProfilePage builds a join point from the static
 * part set in the class initializer. It wraps the context and join point in a
 * PersonalProfileStartClosure and hands that to the aspect. The closure then calls
 * launchPersonProfile, which starts the activity.
 */
package com.sybenor.sybenor.mine.personprofile;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.activity.BaseToolBarActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class PersonalProfileActivity extends BaseToolBarActivity {

    private static JoinPoint.StaticPart openPersonProfilePageJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PersonalProfileActivity.java", PersonalProfileActivity.class);
        openPersonProfilePageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "openPersonProfilePage", "com.sybenor.sybenor.mine.personprofile.PersonalProfileActivity", "android.content.Context", "context", "", "void"), 19);
    }

    public static void openPersonProfilePage(Context context){
        try {
            JoinPoint joinPoint = Factory.makeJP(openPersonProfilePageJoinPoint, null, null, context);
            Hugo hugo = Hugo.aspectOf();
            Object[] args = {context, joinPoint};
            // The context must sit at index 0 and the join point at index 1, because
            // PersonalProfileStartClosure reads its state from those positions.
            hugo.logAndExecute(new PersonalProfileStartClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable escape unchanged, checked ones included, because its
            // generic cast is unchecked.
            throw rethrow$(undeclared$);
        }
    }

    final static void launchPersonProfile(Context context, JoinPoint joinPoint){
        // A null context ends the launch silently.
        if(context == null){
            return;
        }
        Intent intent = new Intent(context,PersonalProfileActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.person_profile_toolbar_title);
    }

    @Override
    protected Fragment createFragment() {
        return PersonalProfileFragment.Companion.newInstance();
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
