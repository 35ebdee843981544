/*
 * Shows one downloaded image: start passes a url and title as extras, onCreate builds the screen
 * and asks CacheResource for the file, and the GetResourcesObserver callbacks either display it
 * with ImageHelper and reveal an open-in-another-app panel, or toast a failure. Each entry point
 * (onCreate, the two click handlers and the three observer callbacks) is split in two. A wrapper
 * builds an AspectJ join point, packs its arguments into an Object[] and hands a closure to Hugo's
 * logAndExecute advice; the closure's run then calls the static or Impl method holding the real
 * body. resourceFile, set when the download completes, is the state shared by the display path and
 * the open-with-app path, and shareUri caches a Uri built for opening.
 */
package com.sybenor.sybenor.photo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.MediaUtil;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.activity.XueBaseActivity;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.common.titlebar.CustomTitleBar;
import com.sybenor.sybenor.common.toast.ToastUtils;
import com.sybenor.sybenor.widget.LoadingView;

import java.io.File;

public class PhotoViewerActivity extends XueBaseActivity implements GetResourcesObserver {
    /**
     * Static parts for the wrapped methods, filled once by the static initializer before any
     * wrapper can run; each call pairs one with its live arguments through Factory.makeJP.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart onCreateJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart onResourcesCompletedJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart onResourcesErrorJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart onProgressJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart lambdaOnCloseWarningJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart lambdaOnOpenClickJoinPoint;

    /**
     * The view fields are looked up in onCreateImpl and stay null until then.
     */
    private LoadingView loadingView;
    private ImageView imageView;
    private View openLayout;
    private View copyRightWarningLayout;

    /**
     * Cached opening Uri: only a non-null result of MediaUtil.saveFie on Android S and later is
     * stored, so FileProvider and file Uris are rebuilt on each click.
     */
    Uri shareUri = null;
    /**
     * The downloaded image is null until showCompletedResource runs, and is set to null there when
     * the completed resource is null.
     */
    private File resourceFile;

    static {
        initJoinPoints();
    }

    // Builds the static join point parts used by the woven method wrappers below
    private static void initJoinPoints() {
        // Each makeSJP pairs the kind method-execution with a signature naming the wrapped method,
        // its declaring class, parameter types and names, and a void result.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PhotoViewerActivity.java", PhotoViewerActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.sybenor.sybenor.photo.PhotoViewerActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 44);
        onResourcesCompletedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResourcesCompleted", "com.sybenor.sybenor.photo.PhotoViewerActivity",
                "java.lang.String:com.sybelio.download.CompletedResource", "s:completedResource", "", "void"), 96);
        onResourcesErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResourcesError", "com.sybenor.sybenor.photo.PhotoViewerActivity",
                "java.lang.String:com.sybelio.statuscode.StatusMessage", "s:statusMessage", "", "void"), 107);
        onProgressJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onProgress", "com.sybenor.sybenor.photo.PhotoViewerActivity", "int:java.lang.String", "i:s", "",
                "void"), 114);
        lambdaOnCloseWarningJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onCreate$1", "com.sybenor.sybenor.photo.PhotoViewerActivity", "android.view.View", "v",
                "", "void"), 54);
        lambdaOnOpenClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onCreate$0", "com.sybenor.sybenor.photo.PhotoViewerActivity", "android.view.View", "v",
                "", "void"), 52);
    }

    /**
     * Stores the url and title under the keys "url" and "title", which onCreateImpl reads back
     * with getStringExtra; renaming a key on one side alone leaves that value null.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, PhotoViewerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        try {
            // The join point records this activity as both this and target, with the Bundle as its
            // only argument.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            // The element order must match PhotoViewerOnCreateClosure, which reads activity,
            // Bundle and join point by index.
            Object[] state = {this, savedInstanceState, joinPoint};
            // Hugo's advice receives the closure, and when it proceeds, the closure's run calls
            // onCreateImpl.
            aspect.logAndExecute(new PhotoViewerOnCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrowUnchecked lets a checked Throwable from the advice leave onCreate, which
            // declares none; the call always throws, and the throw keyword only marks the path as
            // ending.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * super.onCreate and setContentView must come before any findViewById, and every view is
     * looked up before getCacheResource, since the observer callbacks read loadingView, openLayout
     * and imageView.
     */
    void onCreateImpl(Bundle savedInstanceState, org.aspectj.lang.JoinPoint joinPoint) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.photo_viewer_activity);
        this.loadingView = (LoadingView)this.findViewById(R.id.loading_view);
        CustomTitleBar titleBar = (CustomTitleBar)this.findViewById(com.ddcode.student.R.id.titleBar);
        titleBar.showCloseButton();
        this.imageView = (ImageView)this.findViewById(R.id.image);
        this.openLayout = this.findViewById(R.id.outer_open_layout);
        // Each listener holds only this activity and routes the tap through the logged wrapper,
        // not straight to the body.
        this.openLayout.findViewById(R.id.open_third_party_btn).setOnClickListener(new PhotoViewerOpenClickListener(this));
        this.copyRightWarningLayout = this.openLayout.findViewById(R.id.copy_right_warning_layout);
        this.copyRightWarningLayout.findViewById(R.id.copy_right_warning_btn_close).setOnClickListener(new PhotoViewerCloseClickListener(this));
        String url = this.getIntent().getStringExtra("url");
        // The activity passed here implements GetResourcesObserver, whose callbacks below handle
        // the outcome for this url.
        CacheResource.getInstance().getCacheResource(this, url);
        titleBar.setMiddleTitle(this.getIntent().getStringExtra("title"));
    }

    /**
     * Wrapper for the open button, following the onCreate pattern with the clicked view as the
     * argument; PhotoViewerOpenClosure reads activity, view and join point.
     */
    final void onOpenThirdPartyClick(final View view) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(PhotoViewerActivity.lambdaOnOpenClickJoinPoint, this, this, view);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.logAndExecute(new PhotoViewerOpenClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Opens resourceFile with the activity as context; before a download completes, the value
     * passed is still null.
     */
    static final void openThirdPartyImpl(final PhotoViewerActivity photoViewerActivity, final View view, final org.aspectj.lang.JoinPoint joinPoint) {
        photoViewerActivity.openFileWithExternalApp(photoViewerActivity, photoViewerActivity.resourceFile);
    }

    /**
     * Wrapper for the warning's close button; PhotoViewerCloseWarningClosure reads the same
     * three-element state.
     */
    final void onCloseWarningClick(final View view) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(lambdaOnCloseWarningJoinPoint, this, this, view);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.logAndExecute(new PhotoViewerCloseWarningClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    static final void hideCopyRightWarning(final PhotoViewerActivity photoViewerActivity, final View view, final org.aspectj.lang.JoinPoint joinPoint) {
        // View.INVISIBLE hides the warning but keeps its layout space.
        photoViewerActivity.copyRightWarningLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Picks the Uri in this order: a cached shareUri; on Android S and later, MediaUtil.saveFie's
     * result, cached when non-null; from N on, a FileProvider Uri; below N, a plain file Uri. For
     * example, on S with saveFie returning null, the FileProvider Uri is used and shareUri stays
     * null.
     */
    public void openFileWithExternalApp(Context context, File fileFlag) {
        try {
            Uri uri = this.shareUri;
            if (uri == null) {
                // From Android N on, file Uris cannot be handed to other apps, so a content Uri is
                // built instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        uri = MediaUtil.saveFie(context, fileFlag, MediaUtil.TYPE_PNG);
                    }

                    if (uri == null) {
                        // The authority is the package name plus ".fileProvider"; if no
                        // FileProvider matches it, getUriForFile throws and the catch shows the
                        // toast.
                        uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", fileFlag);
                    } else {
                        this.shareUri = uri;
                    }
                } else {
                    uri = Uri.fromFile(fileFlag);
                }
            }

            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving viewer read a content Uri.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "image/*");
            // Grants read access on the Uri to this app's own package name.
            context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.startActivity(intent);
        } catch (Exception e) {
            // Any exception above ends here, including when no activity handles the VIEW intent;
            // the toast asks the user to install an app that can open image files.
            ToastUtils.showNonEmpty("请先安装支持打开图片文件的应用");
        }
    }

    @Override
    public void onResourcesCompleted(final String s, final CompletedResource completedResource) {
        try {
            // The join point records the string and the CompletedResource as arguments, and state
            // mirrors them for PhotoViewerResourcesCompletedClosure.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onResourcesCompletedJoinPoint, this, this, s, completedResource);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, s, completedResource, joinPoint};
            aspect.logAndExecute(new PhotoViewerResourcesCompletedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Hides the loading view in every case, then stores the file even when it is null; only an
     * existing file shows openLayout and is loaded into imageView through ImageHelper with
     * automatic disk caching.
     */
    static final void showCompletedResource(final PhotoViewerActivity photoViewerActivity, final String s, final CompletedResource completedResource, final org.aspectj.lang.JoinPoint joinPoint) {
        photoViewerActivity.loadingView.setVisibility(View.GONE);
        File completeFile;
        if (completedResource != null) {
            completeFile = completedResource.getCompleteFile();
        }
        else {
            completeFile = null;
        }
        photoViewerActivity.resourceFile = completeFile;
        if (photoViewerActivity.resourceFile != null) {
            if (photoViewerActivity.resourceFile.exists()) {
                if (photoViewerActivity.openLayout != null) {
                    photoViewerActivity.openLayout.setVisibility(View.VISIBLE);
                }
                ImageHelper.INSTANCE.loadFile(photoViewerActivity.resourceFile, photoViewerActivity.imageView, DiskCacheStrategy.AUTOMATIC, 0, 0);
            }
        }
    }

    @Override
    public void onResourcesError(final String s, final StatusMessage statusMessage) {
        try {
            // Same wrapper pattern; PhotoViewerResourcesErrorClosure reads activity, string,
            // StatusMessage and join point.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onResourcesErrorJoinPoint, this, this, s, statusMessage);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, s, statusMessage, joinPoint};
            aspect.logAndExecute(new PhotoViewerResourcesErrorClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Hides the loading view and shows a fixed download-failed toast whatever the status is.
     */
    static final void showResourceError(final PhotoViewerActivity photoViewerActivity, final String s, final StatusMessage statusMessage, final org.aspectj.lang.JoinPoint joinPoint) {
        photoViewerActivity.loadingView.setVisibility(View.GONE);
        ToastUtils.showNonEmpty("下载图片失败");
    }

    @Override
    public void onProgress(final int n, final String s) {
        try {
            // The int is boxed with Conversions.intObject for both the join point and state, and
            // PhotoViewerProgressClosure unboxes it again.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onProgressJoinPoint, this, this, org.aspectj.runtime.internal.Conversions.intObject(n), s);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, org.aspectj.runtime.internal.Conversions.intObject(n), s, joinPoint};
            aspect.logAndExecute(new PhotoViewerProgressClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The body is empty, so progress reaches only the logging advice and changes no view.
     */
    static final void onProgressImpl(final PhotoViewerActivity photoViewerActivity, final int n, final String s, final org.aspectj.lang.JoinPoint joinPoint) {
    }

    // Rethrows a checked throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable propagates as is; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
