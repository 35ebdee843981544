/*
 * Process-wide singleton holding launch-time data: a lazily loaded dictionary config, splash ad
 * info and a target page index. The config getter and setter go through the Hugo aspect via
 * DicConfigGetClosure and DicConfigSetClosure, which call the static bodies lazyLoadDicConfig and
 * setDicConfigBody. showSplashAdOrMain is the hand-off from SplashActivity: it opens the cached
 * splash ad when its file is on disk and allowed, and otherwise the main screen. Other methods
 * derive a page name from targetPage and refresh the stored user type.
 */
package com.sybenor.sybenor.splashad;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.sybelio.utils.Utils;
import com.sybenor.sybenor.base.bean.Loadable;
import com.sybenor.sybenor.aspect.AppConstants;
import com.sybenor.sybenor.course.body.GradeListResponse;
import com.sybenor.sybenor.course.config.DicConfigResponse;
import com.sybenor.sybenor.course.config.UserTagResponse;
import com.sybenor.sybenor.course.positionad.AdvertData;
import com.sybenor.sybenor.course.request.CourseRequestManager;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.main.MainActivity;
import com.sybenor.sybenor.main.MainLauncher;
import com.sybenor.sybenor.request.body.RespBody;
import com.sybenor.sybenor.room.advert.AdFrequencyHelper;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.utils.NetUtils;
import com.sybenor.sybenor.utils.ActivityUtils2;
import com.sybenor.sybenor.utils.TaskRunner;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;

public class PreLoadManager {

    public interface PreLoadListener {
        void onGradeListLoaded(GradeListResponse gradeListResponse);

        void onDicConfigLoaded(DicConfigResponse dicConfigResponse);
    }

    /**
     * Receives the page name computed by getPageName when notifyPageName's conditions hold.
     */
    public interface PageNameCallback{
        void onPageName(String pageName);
    }

    private static JoinPoint.StaticPart getDicConfigStaticPart;
    private static JoinPoint.StaticPart setDicConfigStaticPart;

    static {
        initStaticParts();
    }

    // Join point descriptors for the woven accessors
    private static void initStaticParts() {
        Factory factory = new Factory("PreLoadManager.java", PreLoadManager.class);
        getDicConfigStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDicConfigResponse", "com.sybenor.sybenor.splashad.PreLoadManager", "", "", "",
                        "com.sybenor.sybenor.course.config.DicConfigResponse"), 44);
        setDicConfigStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDicConfigResponse", "com.sybenor.sybenor.splashad.PreLoadManager",
                        "com.sybenor.sybenor.course.config.DicConfigResponse", "dicConfigResponse", "", "void"), 51);
    }

    private DicConfigResponse dicConfigResponse;

    /**
     * Loads from local preferences on first use and caches the result. If getLocalConfig returns
     * null, the field stays null and the next call tries again.
     */
    static final DicConfigResponse lazyLoadDicConfig(PreLoadManager manager, JoinPoint joinPoint) {
        if (manager.dicConfigResponse == null) {
            manager.dicConfigResponse = ConfigSharePreference.getLocalConfig();
        }
        return manager.dicConfigResponse;
    }

    public DicConfigResponse getDicConfigResponse(){
        try {
            JoinPoint joinPoint = Factory.makeJP(getDicConfigStaticPart, this, this);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            return (DicConfigResponse) hugo.logAndExecute(new DicConfigGetClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the cache directly; storing null makes the next get reload from local config.
     */
    static final void setDicConfigBody(PreLoadManager manager, DicConfigResponse dicConfigResponse, JoinPoint joinPoint) {
        manager.dicConfigResponse = dicConfigResponse;
    }

    public void setDicConfigResponse(DicConfigResponse dicConfigResponse){
        try {
            // The state order {manager, response, join point} must match the casts in
            // DicConfigSetClosure.
            JoinPoint joinPoint = Factory.makeJP(setDicConfigStaticPart, this, this, dicConfigResponse);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, dicConfigResponse, joinPoint};
            hugo.logAndExecute(new DicConfigSetClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Volatile, so a thread that skips the lock in getInstance sees a fully built instance.
     */
    private static volatile PreLoadManager instance = null;

    private PreLoadManager() {
        // do nothing
    }

    /**
     * Double-checked locking: the lock is taken only while instance is null. The second check
     * stops two threads that both passed the first check from each creating one.
     */
    public static PreLoadManager getInstance() {
        if (instance == null) {
            synchronized (PreLoadManager.class) {
                if (instance == null) {
                    instance = new PreLoadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Read by getPageName: -1 after reset means no page. The default before any reset is 0, which
     * reads as "home".
     */
    public int targetPage;
    public AdvertData.BeList.AdInfo adInfo;

    /**
     * 展示启动页广告或主页
     */
    public void showSplashAdOrMain(final Activity activity) {
        if (activity == null) {
            return;
        }
        // Offline, the ad is skipped: MainActivity starts and the caller is finished.
        if (!NetUtils.netIsConnected()) {
            MainActivity.start(activity);
            activity.finish();
            return;
        }
        // Falls back to the last ad info saved in preferences. Because reset nulls the field, the
        // next call reloads it.
        if (adInfo == null){
            adInfo = ConfigSharePreference.getLastSplashAdInfo();
        }
        TaskRunner.INSTANCE.runWithCleanup(new Loadable() {
            private boolean ready;

            @Override
            public void load() {
                // All four must hold: ad info present, a non-empty local path, that file existing
                // on disk, and the frequency helper permitting TITLE_BAR_BACK_CODE.
                // Short-circuiting keeps File from being built from a null or empty path.
                ready = adInfo != null && !Utils.isStringEmpty(adInfo.getLocalPath()) && new File(adInfo.getLocalPath()).exists() && (AdFrequencyHelper.Companion.isAdPermitted(AppConstants.TITLE_BAR_BACK_CODE));
            }

            @Override
            public void cancel() {
                // cancel acts on the flag that load sets; if load has not run, ready is false and
                // the main screen opens.
                if (ready) {
                    // clear is false, so the ad activity joins the current task, and the caller is
                    // finished explicitly.
                    SplashADActivity.launch(activity, false);
                    activity.finish();
                    return;
                }
                // Unlike the ad and offline branches, this branch does not finish the caller.
                MainLauncher.start(activity);
            }
        });
    }

    public void  notifyPageName(FragmentActivity activity, PageNameCallback callback){
        // Returns silently for a missing or destroyed activity or a signed-out user. The callback
        // fires only when a stored user type is non-empty and a callback was given.
        if (activity == null||ActivityUtils2.isDestroyed(activity)){
            return;
        }
        if (!LoginSessionManager.INSTANCE.isLoggedIn()) {
                return;
        }
        String userType=ConfigSharePreference.getIndexConfigUsertype();
        if(!TextUtils.isEmpty(userType)) {
            if (callback!=null){
                callback.onPageName(getPageName());
            }
        }
    }


    /**
     * Fetches the user tag through CourseRequestManager and stores its userType. Signed-out users,
     * and responses with no body or result, change nothing.
     */
    public void updateUserType(){
        if (!LoginSessionManager.INSTANCE.isLoggedIn()) {
            return;
        }
        RespBody body= CourseRequestManager.getUserTag();
        if(body!=null&&body.result!=null) {
            ConfigSharePreference.getConfig();
            ConfigSharePreference.setIndexConfigUsertype(((UserTagResponse)body.result).userType);
        }
    }

    /**
     * targetPage becomes -1, so getPageName returns "". adInfo becomes null, so showSplashAdOrMain
     * reloads it from preferences.
     */
    public void reset(){
        targetPage=-1;
        adInfo=null;

    }

    /**
     * Maps targetPage to a name: 1 gives "study", 0 or 2 give "home", and -1 gives "".
     */
    public String getPageName(){
        if(targetPage>-1){
            if(targetPage==1){
                return "study";
            }
            return "home";
        }
        return "";

    }


    /**
     * May be null until showSplashAdOrMain fills it, and again after reset.
     */
    public AdvertData.BeList.AdInfo getAdInfo(){
        return adInfo;
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same as SplashActivity.rethrow: the erased cast passes the throwable out unchanged, so
        // it never returns normally.
        throw (T) thrown;
    }

}
