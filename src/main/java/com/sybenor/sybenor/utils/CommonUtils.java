/*
 * Static helpers for an Android app: blank-string checks, screen width and full-screen window
 * flags, VIEW intents for URLs, URIs, images and PDFs, scheme checks, a process command-line
 * reader, and a one-shot AMap location request. getCoarseLocationByMap and getDetailLocation each
 * pack their arguments and a join point into an AspectJ closure and hand it to Hugo's
 * logAndExecute. The closure's run method calls the matching *Body method, and both bodies go on
 * to getLocationByMap, which takes the same path to getLocationByMapBody. That body starts an
 * AMapLocationClient whose LocationChangedListener reports to the coarse or detail listener, as
 * chosen by needDetail. The static join-point parts are built once in the static initializer,
 * before any wrapped method can run, and getDetailLocationAsync turns the detail callback into a
 * blocking call.
 */
package com.sybenor.sybenor.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.sybenor.sybenor.common.toast.ToastUtils;
import com.sybenor.sybenor.model.LocationDetailData;

import hugo.weaving.internal.Hugo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class CommonUtils {
    /**
     * Static parts describing the three wrapped methods. Each wrapper passes its part to
     * Factory.makeJP, so they must exist before any wrapper runs; the static block below
     * guarantees this.
     */
    private static JoinPoint.StaticPart coarseLocationJoinPoint;
    private static JoinPoint.StaticPart detailLocationJoinPoint;
    private static JoinPoint.StaticPart locationByMapJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Each makeSJP call pairs the "method-execution" kind with a signature made of parameter
     * types, parameter names and return type, which the logging aspect can read for that join
     * point.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("Utils.java", CommonUtils.class);
        coarseLocationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getCoarseLocationByMap", "",
                "android.content.Context:com.sybenor.sybenor.utils.Utils$GetLocationListener", "context:listener", "",
                "void"), 190);
        detailLocationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getDetailLocation", "",
                "android.content.Context:com.sybenor.sybenor.utils.Utils$GetDetailLocationListener", "context:listener", "",
                "void"), 194);
        locationByMapJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getLocationByMap", "",
                "android.content.Context:boolean:com.sybenor.sybenor.utils.Utils$GetLocationListener:com.sybenor.sybenor.utils.Utils$GetDetailLocationListener",
                "context:needDetail:listener:detailListener", "", "void"), 199);
    }

    /**
     * True for null, "" or whitespace-only input: "  " trims to "" and gives true, while "a "
     * gives false.
     */
    public static boolean isBlank(String str_first) {
        return str_first == null || "".equals(str_first) || "".equals(str_first.trim());
    }

    /**
     * Unlike isBlank, whitespace counts as content, so " " gives false here.
     */
    public static boolean isEmpty2(String str) {
        return str == null || "".equals(str);
    }

    /**
     * Reads the application context's display metrics, so the result is the display width in
     * pixels and not the size of any particular window.
     */
    public static int getScreenWidth(Context mContext) {
        DisplayMetrics dm = mContext.getApplicationContext().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * A null activity is ignored. Turning full screen on sets FLAG_FULLSCREEN in the window
     * attributes and adds FLAG_LAYOUT_NO_LIMITS so layout may extend past the system bars; turning
     * it off clears both flags.
     */
    public static void setFullScreen(Activity activity, boolean fullScreen) {
        if (activity == null) {
            return;
        }
        if (fullScreen) {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = activity.getWindow().getAttributes();
            // ANDing with the complement clears only the fullscreen bit and keeps every other
            // window flag.
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setAttributes(attr);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Tries a fixed browser component first. If canResolveIntent rejects that intent, or starting
     * it throws, the URL is passed to openUrlDirectly so the system picks a handler.
     */
    public static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Pins the intent to one package and activity; on devices that lack them,
            // canResolveIntent returns false and the fallback runs.
            intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
            intent.setData(Uri.parse(url));
            if (!canResolveIntent(intent, context)) {
                openUrlDirectly(context, url);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            openUrlDirectly(context, url);
        }
    }

    /**
     * Case-insensitive and null-tolerant: "HTTPS" and "http" match, null gives false.
     */
    public static boolean isHttpScheme(String scheme) {
        return scheme != null && (TextUtils.equals("http", scheme.toLowerCase()) ||
                TextUtils.equals("https", scheme.toLowerCase()));
    }

    /**
     * Case-insensitive match on "ddcode"; canOpenExternally uses this together with isHxStudent to
     * keep these values from being sent to other apps.
     */
    public static boolean isDdCode(String scheme) {
        return scheme != null && TextUtils.equals("ddcode", scheme.toLowerCase());
    }

    public static boolean isHxStudent(String scheme) {
        return scheme != null && TextUtils.equals("hxstudent", scheme.toLowerCase());
    }

    /**
     * A plain VIEW intent; any failure, such as no activity handling the URI, is printed and
     * swallowed, so the caller gets no signal.
     */
    public static void openUri(Context context, Uri uri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openImageFile(Context context, File file) {
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // NEW_TASK lets the viewer be started from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Uri imageUri;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
            } else {
                imageUri = Uri.fromFile(file);
            }

            intent.setDataAndType(imageUri, "image/*");
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showNonEmpty("请先安装支持打开图片文件的应用");
        }
    }

    /**
     * Same flow as openImageFile, with the application/pdf MIME type; any failure shows a toast
     * asking for an app that can open PDF files.
     */
    public static void openPdfFile(Context context, File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Uri pdfUri;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pdfUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
            } else {
                pdfUri = Uri.fromFile(file);
            }

            intent.setDataAndType(pdfUri, "application/pdf");
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showNonEmpty("请先安装支持打开PDF文件的应用");
        }
    }

    /**
     * True when at least one activity answers VIEW for the URI; a PackageManager failure gives
     * false.
     */
    public static boolean canHandleUri(Context context, Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Adds a leading slash before comparing: path "home" matches uri "/home" but not "home" or
     * "/home/".
     */
    public static boolean isPathMatch(String path, String uri) {
        return TextUtils.equals("/" + path, uri);
    }

    /**
     * True only when some activity handles the URI, the host string is neither ddcode nor
     * hxstudent (case-insensitive), and the default resolved activity belongs to another package,
     * so URIs this app resolves to itself are not opened externally.
     */
    public static boolean canOpenExternally(Context context, Uri uri, String host) {
        ComponentName handler = new Intent(Intent.ACTION_VIEW, uri).resolveActivity(context.getPackageManager());
        return canHandleUri(context, uri) && !isDdCode(host) && !isHxStudent(host)
                && handler != null && !context.getPackageName().equals(handler.getPackageName());
    }

    /**
     * Every check must pass: intent.resolveActivity non-null, PackageManager.resolveActivity
     * non-null, an explicit component on the intent, and a non-empty query result. Any exception
     * gives false. In openUrl the component is always set by setClassName, so the third check
     * holds there.
     */
    private static boolean canResolveIntent(Intent intent, Context context) {
        try {
            if (null == intent.resolveActivity(context.getPackageManager())) {
                return false;
            }

            ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
            if (null == resolveInfo) {
                return false;
            }

            if (null == intent.getComponent()) {
                return false;
            }

            List<?> valid = context.getPackageManager().queryIntentActivities(intent, 0);

            if (valid.size() != 0) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * Lets the system choose the handler; failures are printed and swallowed.
     */
    private static void openUrlDirectly(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when some activity handles a bare ACTION_PICK intent that carries no data or type.
     */
    public static boolean canPickContent(Context mContext) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        List<ResolveInfo> list = mContext.getPackageManager().queryIntentActivities(intent, 0);
        if (list.size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Packs the context, listener and a join point into GetCoarseLocationClosure and passes it to
     * Hugo's logAndExecute, which runs getCoarseLocationByMapBody through the closure. sneakyThrow
     * rethrows any throwable unchanged, so checked exceptions escape without being declared.
     */
    public static void getCoarseLocationByMap(Context context, GetLocationListener listener) {
        try {
            Hugo.aspectOf().logAndExecute(new GetCoarseLocationClosure(new Object[]{context, listener, Factory.makeJP(coarseLocationJoinPoint, null, null, context, listener)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Coarse path: needDetail is false, so the result comes back as an encoded string on listener
     * and no detail listener is used.
     */
    static final void getCoarseLocationByMapBody(Context context, GetLocationListener listener, JoinPoint joinPoint) {
        getLocationByMap(context, false, listener, null);
    }

    /**
     * Same wrapping as getCoarseLocationByMap, ending in getDetailLocationBody.
     */
    public static void getDetailLocation(Context context, GetDetailLocationListener listener) {
        try {
            Hugo.aspectOf().logAndExecute(new GetDetailLocationClosure(new Object[]{context, listener, Factory.makeJP(detailLocationJoinPoint, null, null, context, listener)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Detail path: needDetail is true, and the result or error reaches listener as
     * LocationDetailData or an error code.
     */
    static final void getDetailLocationBody(Context context, GetDetailLocationListener listener, JoinPoint joinPoint) {
        getLocationByMap(context, true, null, listener);
    }

    /**
     * Wrapped like the public entry points. needDetail is boxed with Conversions.booleanObject
     * because closure state is an Object array; GetLocationByMapClosure unboxes it from index 1.
     */
    private static void getLocationByMap(Context context, boolean needDetail, GetLocationListener coarseListener, GetDetailLocationListener detailListener) {
        try {
            Hugo.aspectOf().logAndExecute(new GetLocationByMapClosure(new Object[]{context, Conversions.booleanObject(needDetail), coarseListener, detailListener, Factory.makeJP(locationByMapJoinPoint, null, null, new Object[]{context, Conversions.booleanObject(needDetail), coarseListener, detailListener})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Starts a single high-accuracy AMap location request; the result goes to the listener matching needDetail.
    static final void getLocationByMapBody(Context context, boolean needDetail, GetLocationListener coarseListener, GetDetailLocationListener detailListener, JoinPoint joinPoint) {
        try {
            // The LocationManager is only passed on, so the listener can check whether GPS is
            // enabled when it builds the coarse result.
            LocationManager locationManager = (LocationManager) context.getApplicationContext()
                    .getSystemService(Context.LOCATION_SERVICE);
            // A new client per call; the listener gets this client and stops and destroys it after
            // its first callback.
            AMapLocationClient locationClient = new AMapLocationClient(context.getApplicationContext());
            locationClient.setLocationListener(new LocationChangedListener(needDetail, detailListener, locationClient, locationManager, coarseListener));
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setNeedAddress(true);
            // One-shot mode: a single fix is delivered, and onceLocationLatest asks for the most
            // recent fix.
            option.setOnceLocation(true);
            option.setOnceLocationLatest(true);
            // Mock locations are not accepted.
            option.setMockEnable(false);
            // 20000 ms, that is 20 s, for the network part of the request.
            option.setHttpTimeOut(20000L);
            locationClient.setLocationOption(option);
            locationClient.startLocation();
        } catch (Throwable e) {
            e.printStackTrace();
            if (detailListener != null) {
                detailListener.onLocationError(-1);
            }
        }
    }

    /**
     * XORs each byte of the platform-default encoding with the key character at i % 15, then
     * Base64-encodes it. Returns "" if the string conversion fails. LocationChangedListener uses
     * it for the coarse result.
     */
    static String xorBase64Encode(String src) {
        String rst = "";
        int i = 0;
        byte[] srcBytes = src.getBytes();

        String key = "";
        for (i = 0; i < srcBytes.length; i++) {
            srcBytes[i] = (byte) (srcBytes[i] ^ key.charAt(i % 15));
        }

        // Base64.DEFAULT output wraps lines and ends with a newline, so the result is multi-line
        // text.
        try {
            rst = new String(Base64.encode(srcBytes, Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return rst;
    }

    /**
     * Reverse of xorBase64Encode: decodes Base64, XORs with the same key indexing and reads the
     * bytes as UTF-8. Malformed Base64 makes Base64.decode throw IllegalArgumentException, which
     * is not caught here.
     */
    public static String xorBase64Decode(String str) {
        String rst = "";
        int i = 0;

        byte[] srcBytes = Base64.decode(str, Base64.DEFAULT);
        String key = "";
        for (i = 0; i < srcBytes.length; i++) {
            srcBytes[i] = (byte) (srcBytes[i] ^ key.charAt(i % 15));
        }

        try {
            rst = new String(srcBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return rst;
    }

    /**
     * Returns the first line of /proc/<pid>/cmdline, trimmed. Arguments in that file are
     * NUL-separated, so any extra arguments stay in the line joined by NULs. Returns null on any
     * read error or for an empty file, and the finally block closes the reader on both paths.
     */
    public static String readProcessCmdline(int pid) {
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String line = in.readLine();
            if (!TextUtils.isEmpty(line)) {
                line = line.trim();
            }
            return line;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Waits, off the main thread, for getDetailLocation's answer (at most 10 s); an error gives a
     * detail holding only its code.
     */
    public static LocationDetailData getDetailLocationAsync(Context context) throws InterruptedException {
        // A one-element array lets the anonymous listener hand its result back from the callback
        // thread.
        final LocationDetailData[] out = new LocationDetailData[1];
        final CountDownLatch latch = new CountDownLatch(1);
        getDetailLocation(context, new GetDetailLocationListener() {
            @Override
            public void onLocationDetail(LocationDetailData detail) {
                out[0] = detail;
                latch.countDown();
            }

            @Override
            public void onLocationError(int errorCode) {
                LocationDetailData detail = new LocationDetailData();
                detail.setErrorCode(errorCode);
                out[0] = detail;
                latch.countDown();
            }
        });
        // On timeout await returns false; the method then returns whatever was set, or an empty
        // LocationDetailData. countDown before await returns makes the callback's write to out[0]
        // visible here.
        latch.await(10, TimeUnit.SECONDS);
        return out[0] != null ? out[0] : new LocationDetailData();
    }

    /**
     * Receives the encoded coarse result from xorBase64Encode, or "" when encoding threw.
     */
    public interface GetLocationListener {
        void onLocationResult(String json);
    }

    /**
     * onLocationError receives AMap's nonzero code, or -1 when request setup threw. A null
     * AMapLocation calls neither method.
     */
    public interface GetDetailLocationListener {
        void onLocationDetail(LocationDetailData detail);

        void onLocationError(int errorCode);
    }
}
