/*
 * Saves images to the device's pictures directory and reports results. saveImageFromArray walks a
 * JSON array of URLs one entry at a time: inline base64 data URIs are decoded and written at once,
 * while other URLs are fetched through CacheResource with an ArrayEntryObserver. Its completion
 * starts an ArrayEntryCopyTask, and that task's post-execute step, or a download error, calls
 * saveImageFromArray with the next index, so entries run in sequence. saveImageFromUrl handles one
 * URL through SingleImageObserver and SaveToAlbumTask, which show a toast. Every observer callback
 * and post-execute step passes through Hugo's logAndExecute before reaching its static handler.
 */
package com.sybenor.sybenor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Base64;

import com.sybelio.download.CacheManager;
import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.StorageManager;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.common.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONObject;

import hugo.weaving.internal.Hugo;

public class SaveImageAssist {
    public static final String GIF_SUFFIX = ".gif";
    public static final String JPG_SUFFIX = ".jpg";

    /**
     * May be null, so every report checks it first. It is read when each report is made, so
     * replacing it partway through an array affects later entries.
     */
    public ResultCallback callback;

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Handles the entry at index, and later calls itself or is called again by the observers to
     * move on to index + 1. An index outside the array leaves url empty, which shows a toast and
     * ends the chain. For example, index 3 on a three-entry array gives an empty url.
     */
    public void saveImageFromArray(final Context context, final JSONArray array, final int index) {
        if (array == null) {
            return;
        }
        String url = "";
        if (index >= 0 && index < array.length()) {
            url = array.opt(index).toString();
        }

        if (Utils.isStringEmpty(url)) {
            ToastUtils.showNonEmpty("图片的下载地址为空");
            return;
        }

        // 判断是否为 base64 编码的字符串
        if (url.toLowerCase().startsWith("data:image")) {
            JSONObject reportData = new JSONObject();
            try {
                String src = url;
                String[] ary = src.split("base64,");
                // Set to -1 before decoding so that a failure report carries code -1. Success
                // overwrites it with 0 and adds msg and url.
                reportData.put("code", -1);
                String contents = ary[1];
                byte[] decode = Base64.decode(contents, Base64.DEFAULT);
                // Returns null for bytes that are not an image. The compress call in saveBitmap
                // then throws, and the Exception catch here turns that into a false report.
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                saveBitmap(context, url, bitmap);
                reportData.put("code", 0);
                reportData.put("msg", "");
                reportData.put("url", url);
                if (callback != null) {
                    callback.onSaveResult(true, url, reportData.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onSaveResult(false, url, reportData.toString());
                }
            }

            // Whether the save worked or not, the next entry starts right away on this thread,
            // before this call returns.
            int n = index + 1;
            if (n < array.length()) {
                saveImageFromArray(context, array, n);
            }
            return;
        }

        // The download runs asynchronously. The observer carries this assist, the context, the
        // array and the index so its callbacks can continue the chain.
        CacheResource.getInstance().getCacheResource(new ArrayEntryObserver(this, context, array, index), url);
    }

    public void saveFileAndContinue(final Context context, final String url, final File file, final JSONArray array, final int index) {
        // The copy runs in the background. The task's post-execute step then moves on to index +
        // 1.
        new ArrayEntryCopyTask(this, url, file, context, index, array).execute(new Void[0]);
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to a cache-directory file named from the current
     * time in milliseconds plus ".jpg", then starts an album copy of it. Only an IOException is
     * caught and reported as false with an empty extra; other exceptions reach the caller. The
     * stream is closed in the finally block.
     */
    public void saveBitmap(Context context, String originUrl, Bitmap bitmap) {
        File rootFile = CacheManager.getInstance().getCacheDirectory();
        try {
            File file = new File(rootFile, System.currentTimeMillis() + JPG_SUFFIX);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                saveToAlbum(context, file.getAbsolutePath(), file);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onSaveResult(false, originUrl, "");
            }
        }
    }

    /**
     * Synchronized on the class, but it only starts the fetch; the download and the save happen
     * later. The result is shown to the user only as a toast; callback is not used.
     */
    public static synchronized void saveImageFromUrl(final Context context, final String url) {
        if (Utils.isStringEmpty(url)) {
            ToastUtils.showNonEmpty("图片的下载地址为空");
            return;
        }
        CacheResource.getInstance().getCacheResource(new SingleImageObserver(context), url);
    }

    public static void saveToAlbum(final Context context, final String url, final File file) {
        new SaveToAlbumTask(url, file, context).execute(new Void[0]);
    }

    /**
     * Called from the background tasks. It takes the extension from the url, and when there is
     * none it checks the file: a GIF gets ".gif", anything else ".jpg". The target name is the
     * pictures directory constant joined directly to Utils.now() and the extension, with no
     * separator added. context must be null or an Activity, because of the cast. Returns true once
     * the copy succeeds, even when the media scan broadcast is skipped, and false on IOException.
     */
    static Boolean copyToPictures(String url, File sourceFile, Context context) {

        File destDir = new File(StorageManager.DIRECTORY_PICTURES);
        if (!destDir.exists()) {
            // mkdir creates only the last directory level.
            destDir.mkdir();
        }

        String ext = FileUtils.stripFileExtension(url);
        if (Utils.isStringEmpty(ext)) {
            if (FileUtils.isGif(sourceFile)) {
                ext = GIF_SUFFIX;
            } else {
                ext = JPG_SUFFIX;
            }
        }

        File destF = new File(StorageManager.DIRECTORY_PICTURES + Utils.now() + ext);
        try {
            FileUtils.copyFile(sourceFile, destF);
            // The media scanner is told about the new file only while the activity is not
            // finishing.
            if (context != null && !((Activity) context).isFinishing()) {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + destF.getAbsolutePath())));
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * extra is the JSON report for data URIs, the status message text for download errors, and
     * empty for other cases.
     */
    public interface ResultCallback {
        void onSaveResult(boolean result, String url, String extra);
    }

    /**
     * One instance per array entry. It remembers its position so that its callbacks can continue
     * with the next entry.
     */
    static class ArrayEntryObserver implements GetResourcesObserver {

        /**
         * Static join-point descriptors built once in initJoinPoints; Hugo uses them to describe
         * each logged callback.
         */
        private static JoinPoint.StaticPart ajc$tjp_completed;

        private static JoinPoint.StaticPart ajc$tjp_error;

        private static JoinPoint.StaticPart ajc$tjp_progress;

        final SaveImageAssist assist;

        final Context context;

        final JSONArray array;

        final int index;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SaveImageAssist.java", ArrayEntryObserver.class);
            ajc$tjp_completed = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResourcesCompleted", "com.sybenor.sybenor.utils.SaveImageAssist$1",
                    "java.lang.String:com.sybelio.download.CompletedResource", "url:completedResource", "", "void"), 85);
            ajc$tjp_error = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResourcesError", "com.sybenor.sybenor.utils.SaveImageAssist$1",
                    "java.lang.String:com.sybelio.statuscode.StatusMessage", "s:statusMessage", "", "void"), 95);
            ajc$tjp_progress = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onProgress", "com.sybenor.sybenor.utils.SaveImageAssist$1", "int:java.lang.String", "i:s", "",
                    "void"), 104);
        }

        ArrayEntryObserver(SaveImageAssist assist, Context context, JSONArray array, int index) {
            this.assist = assist;
            this.context = context;
            this.array = array;
            this.index = index;
        }

        @Override
        public void onResourcesCompleted(String url, CompletedResource completedResource) {
            try {
                // Packs the arguments into a join point and a SaveImageCompletedClosure; Hugo logs
                // the call and then runs the closure, which calls handleCompleted. Any Throwable
                // is rethrown without being wrapped.
                JoinPoint ajc$tjp_0 = Factory.makeJP(ajc$tjp_completed, this, this,
                        url, completedResource);
                Hugo.aspectOf().logAndExecute(
                        new SaveImageCompletedClosure(new Object[] { this, url, completedResource,
                                ajc$tjp_0 }).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * The copy, and with it the rest of the chain, runs only while the context is a live
         * Activity; otherwise the chain stops here. The callback reports true as soon as the
         * download completes, while the copy is still running, and the copy's own result is not
         * reported.
         */
        static final void handleCompleted(ArrayEntryObserver ajc$this, String url, CompletedResource completedResource, JoinPoint ajc$tjp_2) {
            File completeFile = completedResource.getCompleteFile();
            if (ajc$this.context != null && !((Activity) ajc$this.context).isFinishing()) {
                ajc$this.assist.saveFileAndContinue(ajc$this.context, url, completeFile, ajc$this.array, ajc$this.index);
            }
            if (ajc$this.assist.callback != null) {
                ajc$this.assist.callback.onSaveResult(true, url, "");
            }
        }

        @Override
        public void onResourcesError(String url, StatusMessage statusMessage) {
            try {
                JoinPoint ajc$tjp_1 = Factory.makeJP(ajc$tjp_error, this, this,
                        url, statusMessage);
                Hugo.aspectOf().logAndExecute(
                        new SaveImageErrorClosure(new Object[] { this, url, statusMessage, ajc$tjp_1 })
                                .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void handleError(ArrayEntryObserver ajc$this, String url, StatusMessage statusMessage, JoinPoint ajc$tjp_3) {
            // 图片下载失败后，尝试加载后面的图片
            int n = ajc$this.index + 1;
            // The next entry starts before the failure is reported. statusMessage must be
            // non-null, since its text is read for the report.
            if (n < ajc$this.array.length()) {
                ajc$this.assist.saveImageFromArray(ajc$this.context, ajc$this.array, n);
            }
            if (ajc$this.assist.callback != null) {
                ajc$this.assist.callback.onSaveResult(false, url, statusMessage.getStatusMessage());
            }
        }

        @Override
        public void onProgress(int progress, String url) {
            try {
                JoinPoint ajc$tjp_2 = Factory.makeJP(ajc$tjp_progress, this, this,
                        Conversions.intObject(progress), url);
                Hugo.aspectOf().logAndExecute(
                        new SaveImageProgressClosure(new Object[] { this,
                                Conversions.intObject(progress), url, ajc$tjp_2 }).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Does nothing; progress only passes through Hugo's logging.
         */
        static final void handleProgress(ArrayEntryObserver ajc$this, int progress, String url, JoinPoint ajc$tjp_4) {
        }

        // Rethrows whatever the around advice throws without wrapping it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * A raw AsyncTask, so doInBackground and onPostExecute take Object and cast to the typed
     * helpers.
     */
    static class ArrayEntryCopyTask extends AsyncTask {

        private static JoinPoint.StaticPart ajc$tjp_postExecute;

        final SaveImageAssist assist;

        final String url;

        final File file;

        final Context context;

        final int index;

        final JSONArray array;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SaveImageAssist.java", ArrayEntryCopyTask.class);
            ajc$tjp_postExecute = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onPostExecute", "com.sybenor.sybenor.utils.SaveImageAssist$2", "java.lang.Boolean", "result", "",
                    "void"), 133);
        }

        ArrayEntryCopyTask(SaveImageAssist assist, String url, File file, Context context, int index, JSONArray array) {
            this.assist = assist;
            this.url = url;
            this.file = file;
            this.context = context;
            this.index = index;
            this.array = array;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return copyInBackground((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            dispatchPostExecute((Boolean) result);
        }

        /**
         * Turns any Exception, including a failed Activity cast in copyToPictures, into false, so
         * the post-execute step still runs and the chain goes on.
         */
        protected Boolean copyInBackground(Void... voids) {
            try {
                return SaveImageAssist.copyToPictures(this.url, this.file, this.context);
            } catch (Exception e) {
                e.printStackTrace();
                return Boolean.valueOf(false);
            }
        }

        /**
         * Runs on the main thread after the copy. It ignores success and starts the next entry
         * either way.
         */
        static final void advanceSaving(ArrayEntryCopyTask ajc$this, Boolean success, JoinPoint ajc$tjp_1) {
            int n = ajc$this.index + 1;
            if (n < ajc$this.array.length()) {
                ajc$this.assist.saveImageFromArray(ajc$this.context, ajc$this.array, n);
            }
        }

        protected void dispatchPostExecute(Boolean success) {
            try {
                JoinPoint ajc$tjp_0 = Factory.makeJP(ajc$tjp_postExecute, this,
                        this, success);
                Hugo.aspectOf().logAndExecute(
                        new PostSaveClosure(new Object[] { this, success, ajc$tjp_0 })
                                .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows whatever the around advice throws without wrapping it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * Handles a single URL with no callback or chain; its results are shown to the user only
     * through SaveToAlbumTask's toast.
     */
    static final class SingleImageObserver implements GetResourcesObserver {

        private static JoinPoint.StaticPart ajc$tjp_completed;

        private static JoinPoint.StaticPart ajc$tjp_error;

        private static JoinPoint.StaticPart ajc$tjp_progress;

        final Context context;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SaveImageAssist.java", SingleImageObserver.class);
            ajc$tjp_completed = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResourcesCompleted", "com.sybenor.sybenor.utils.SaveImageAssist$3",
                    "java.lang.String:com.sybelio.download.CompletedResource", "url:completedResource", "", "void"), 180);
            ajc$tjp_error = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResourcesError", "com.sybenor.sybenor.utils.SaveImageAssist$3",
                    "java.lang.String:com.sybelio.statuscode.StatusMessage", "s:statusMessage", "", "void"), 189);
            ajc$tjp_progress = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onProgress", "com.sybenor.sybenor.utils.SaveImageAssist$3", "int:java.lang.String", "i:s", "",
                    "void"), 194);
        }

        SingleImageObserver(Context context) {
            this.context = context;
        }

        @Override
        public void onResourcesCompleted(String url, CompletedResource completedResource) {
            try {
                JoinPoint ajc$tjp_0 = Factory.makeJP(ajc$tjp_completed, this, this,
                        url, completedResource);
                Hugo.aspectOf().logAndExecute(
                        new ImageDownloadCompletedClosure(new Object[] { this, url, completedResource,
                                ajc$tjp_0 }).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void handleCompleted(SingleImageObserver ajc$this, String url, CompletedResource completedResource, JoinPoint ajc$tjp_1) {
            File completeFile = completedResource.getCompleteFile();
            // When the context is gone or finishing, nothing is saved and no toast appears.
            if (ajc$this.context != null && !((Activity) ajc$this.context).isFinishing()) {
                SaveImageAssist.saveToAlbum(ajc$this.context, url, completeFile);
            }
        }

        @Override
        public void onResourcesError(String url, StatusMessage statusMessage) {
            try {
                JoinPoint ajc$tjp_1 = Factory.makeJP(ajc$tjp_error, this, this,
                        url, statusMessage);
                Hugo.aspectOf().logAndExecute(
                        new ImageDownloadErrorClosure(new Object[] { this, url, statusMessage, ajc$tjp_1 })
                                .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * A failed download gives no toast and no report.
         */
        static final void handleError(SingleImageObserver ajc$this, String url, StatusMessage statusMessage, JoinPoint ajc$tjp_2) {
        }

        @Override
        public void onProgress(int progress, String url) {
            try {
                JoinPoint ajc$tjp_2 = Factory.makeJP(ajc$tjp_progress, this, this,
                        Conversions.intObject(progress), url);
                Hugo.aspectOf().logAndExecute(
                        new ImageDownloadProgressClosure(new Object[] { this,
                                Conversions.intObject(progress), url, ajc$tjp_2 }).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void handleProgress(SingleImageObserver ajc$this, int progress, String url, JoinPoint ajc$tjp_3) {
        }

        // Rethrows whatever the around advice throws without wrapping it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    static final class SaveToAlbumTask extends AsyncTask {

        private static JoinPoint.StaticPart ajc$tjp_postExecute;

        final String url;

        final File file;

        final Context context;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SaveImageAssist.java", SaveToAlbumTask.class);
            ajc$tjp_postExecute = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onPostExecute", "com.sybenor.sybenor.utils.SaveImageAssist$4", "java.lang.Boolean", "result", "",
                    "void"), 207);
        }

        SaveToAlbumTask(String url, File file, Context context) {
            this.url = url;
            this.file = file;
            this.context = context;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return saveInBackground((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            dispatchPostExecute((Boolean) result);
        }

        /**
         * Unlike ArrayEntryCopyTask, exceptions here are not caught.
         */
        protected Boolean saveInBackground(Void... voids) {
            return SaveImageAssist.copyToPictures(this.url, this.file, this.context);
        }

        /**
         * Runs on the main thread after the copy and shows a success or failure toast based on the
         * copy's Boolean.
         */
        static final void showSaveResult(SaveToAlbumTask ajc$this, Boolean success, JoinPoint ajc$tjp_1) {
            if (success.booleanValue()) {
                ToastUtils.showNonEmpty("图片已保存至相册");
            } else {
                ToastUtils.showNonEmpty("图片保存失败");
            }
        }

        protected void dispatchPostExecute(Boolean success) {
            try {
                JoinPoint ajc$tjp_0 = Factory.makeJP(ajc$tjp_postExecute, this,
                        this, success);
                Hugo.aspectOf().logAndExecute(
                        new SaveResultClosure(new Object[] { this, success, ajc$tjp_0 })
                                .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows whatever the around advice throws without wrapping it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }
}
