/*
 * Fans JPush notice, click and message events out to every registered listener. The listener set
 * is static, so all callers share one set through the lazily created singleton. getInstance is
 * synchronized, but the set itself is not. Listeners run on the caller's thread in HashSet order,
 * which is unspecified.
 */
package com.sybelio.library.jpush;

import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class JpushDispatchManager {

    private static JpushDispatchManager sInstance;
    /**
     * A HashSet keeps one entry per equal listener, so adding the same listener twice still
     * delivers each event once. Listeners must not add or clear while a dispatch loop runs,
     * because changing a HashSet during iteration throws ConcurrentModificationException.
     */
    private static Set<OnJpushDispatchLintener> mDisPatchLintenerSet=new HashSet<>();

    public interface OnJpushDispatchLintener{
        void onReceiveNotice(Context context, String notice);
        void onReceiveMessage(Context context, Bundle message);
        void onOpenNotice(Context context, String notice);
    }

    private JpushDispatchManager(){

    }

    public synchronized static JpushDispatchManager getInstance(){
        if (sInstance==null){
            sInstance = new JpushDispatchManager();
        }
        return sInstance;
    }

    public void processReceiveNotice(Context context, String notice){
        if (mDisPatchLintenerSet!=null){
            for (OnJpushDispatchLintener lintener:mDisPatchLintenerSet){
                lintener.onReceiveNotice(context,notice);
            }
        }
    }

    public void processClickNotices(Context context, String notice){
        if (mDisPatchLintenerSet!=null){
            for (OnJpushDispatchLintener lintener:mDisPatchLintenerSet){
                lintener.onOpenNotice(context,notice);
            }
        }
    }

    public void processReceiveMessage(Context context, Bundle message){
        if (mDisPatchLintenerSet!=null){
            for (OnJpushDispatchLintener lintener:mDisPatchLintenerSet){
                lintener.onReceiveMessage(context,message);
            }
        }
    }

    public void addJpushDispatcLintener(OnJpushDispatchLintener dispatchLintener) {
        if (dispatchLintener!=null) {
            this.mDisPatchLintenerSet.add(dispatchLintener);
        }
    }

    /**
     * Removes listeners for every caller, since the set is shared.
     */
    public void clearAllLintener() {
        this.mDisPatchLintenerSet.clear();
    }
}
