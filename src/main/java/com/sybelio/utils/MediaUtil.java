/*
 * Saves bitmaps, files, streams and MP4 videos into the shared media collections through
 * MediaStore and the ContentResolver, and reports success as a boolean or as the new content Uri.
 * Each public method picks a MIME type and file name and passes the work to the private saveTo,
 * saveBitmapTo or saveVideoTo methods. Those build a ContentValues row, insert it into the
 * external Images or Video collection, open an output stream on the returned Uri and fill it. When
 * the insert gives no Uri, the save overloads that take a destination name and both saveVideoTo
 * overloads instead write a plain file under the public Pictures or Movies directory and ask the
 * media scanner to index it. On that path the video writers also add a row themselves through
 * insertVideoToMediaStore. Every byte transfer goes through copy, which closes both streams when
 * it ends, and every public method catches any Throwable, prints it and returns false or null.
 */
package com.sybelio.utils;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 媒体工具类
 */
public class MediaUtil {

    /**
     * Raw MediaStore column keys, spelled as the provider's own column names, used as
     * ContentValues keys in saveBitmapTo, saveTo and both saveVideoTo overloads.
     */
    private static String DATA = "_data";
    private static String DATE_ADDED = "date_added";
    private static String DATE_MODIFIED = "date_modified";
    private static String DATE_TAKEN = "datetaken";
    private static String DESCRIPTION = "description";
    private static String DISPLAY_NAME = "_display_name";
    private static String HEIGHT = "height";
    private static String MIME_TYPE = "mime_type";
    private static String RELATIVE_PATH = "relative_path";
    private static String SIZE = "_size";
    private static String TITLE = "title";
    private static String WIDTH = "width";

    public static String PIC_DIR_NAME = "Zuoye";
    /**
     * Built once at class load, giving Pictures/Zuoye and Movies/Zuoye; assigning a new
     * PIC_DIR_NAME later leaves both values unchanged.
     */
    public static String PICTURES_ZUOYE = Environment.DIRECTORY_PICTURES + "/" + PIC_DIR_NAME;
    public static String MOVIES_ZUOYE = Environment.DIRECTORY_MOVIES + "/" + PIC_DIR_NAME;

    public static String DCIM = Environment.DIRECTORY_DCIM;

    public static String TYPE_MP4 = "video/mp4";
    public static String TYPE_PNG  = "image/png";



    /**
     *  将png图片保存到相册
     *
     * @param context
     * @param bitmap
     * @param dest_filename 目标文件名
     * */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String dest_filename){

        try {
            // The bitmap is always re-encoded as PNG, whatever it was decoded from.
            return saveBitmapTo(context, bitmap,TYPE_PNG,dest_filename);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *  保存文件到相册，文件名与源文件相同
     *
     * @param mime_type 文件类型
     * */
    public static boolean save(Context context, File src_file, String mime_type){
        boolean isSuccess = false;
        try (FileInputStream src_stream = new FileInputStream(src_file)) {
               // The saved item keeps the source's name, so photos/a.png is stored with display
               // name a.png; a null Uri means the insert, the open or the copy in saveTo failed.
               Uri uri = saveTo(context,src_stream,mime_type,src_file.getName());
            if (uri != null){
                isSuccess = true;
            }
            return isSuccess;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 保存原始附件
     * */
    public static Uri saveFie(Context context, File src_file, String mime_type){
        // Takes the same path as save(Context, File, String) but returns the content Uri, or null
        // when the source cannot be opened, the insert returns nothing or the copy fails.
        try (FileInputStream src_stream = new FileInputStream(src_file)) {
           return  saveTo(context,src_stream,mime_type,src_file.getName());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     *
     * @param context
     * @param file_path
     * */
    public static boolean saveVideo(Context context, File file_path){
        // Keeps the source file's name and fixes the type to video/mp4; the File variant of
        // saveVideoTo opens and closes the source itself.
        String dest_filename = file_path.getName();//目标文件名
        try {
            return saveVideoTo(context, file_path,TYPE_MP4,dest_filename);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;

    }


    /**
     *
     * @param context
     * @param input_stream
     * @param dest_filename
     * */
    public static boolean saveVideo(Context context, InputStream input_stream, String dest_filename){
        try {
            // Once saveVideoTo reaches copy, input_stream is closed when copy returns, so the
            // caller cannot read it again afterwards.
            return saveVideoTo(context, input_stream,TYPE_MP4,dest_filename);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }


    public static boolean saveVideo(Context context, File file_path, String dest_filename){
        // Unlike saveVideo(Context, File), this uses the stream variant of saveVideoTo, so the
        // item goes under Movies/<PIC_DIR_NAME> instead of plain Movies and may take a name
        // different from the source.
        try (FileInputStream src_stream = new FileInputStream(file_path)) {
            return saveVideoTo(context, src_stream,TYPE_MP4,dest_filename);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * file_type	    文件类型
     * pdf类型 application/pdf
     * jpeg/jpg类型 image/jpeg
     * png类型 image/png
     *
     * dest_file_path 文件已存在, 会覆盖
     */
    public static boolean save(Context context, File src_file, String file_type, String dest_filename){
        // The MediaStore insert through saveTo comes first; only a null Uri or a thrown error
        // moves on to the direct file write below.
        try (FileInputStream src_stream = new FileInputStream(src_file)) {
            Uri uri = saveTo(context,src_stream,file_type,dest_filename);
            if (uri != null){
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        //保存到公共目录 DIRECTORY_PICTURES
        try {
            // The fallback target is the top of the public Pictures directory, not the
            // Pictures/<PIC_DIR_NAME> folder that saveTo requests.
            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File dest_file = new File(directory,dest_filename);
            String dest_file_path = dest_file.getAbsolutePath();
            // 保存
            FileUtils.copyFile(src_file,new File(dest_file_path));

            // so that the file will show up in your photo gallery immediately.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + dest_file_path)));
            // Returns true once the copy and the broadcast return without throwing; whether the
            // scanner later indexes the file is not checked.
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * file_type	    文件类型
     * pdf类型 application/pdf
     * jpeg/jpg类型 image/jpeg
     * png类型 image/png
     *
     * dest_file_path 文件已存在, 会覆盖
     */
    public static boolean save(Context context, InputStream input_stream, String file_type, String dest_filename){
        try {
            // Same two-step order as the File overload: MediaStore first, then a direct write into
            // public Pictures.
            Uri uri = saveTo(context, input_stream,file_type,dest_filename);
            if (uri != null){
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File dest_file = new File(directory,dest_filename);
            String dest_file_path = dest_file.getAbsolutePath();
            // 保存
            copy(input_stream,new FileOutputStream(dest_file_path));

            // so that the file will show up in your photo gallery immediately.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + dest_file_path)));
            // Reached only if copy finished, because copy rethrows read and write errors, and the
            // catch below turns them into false.
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }



    /**
     *  保存图片到相册
     *
     * @param context
     * @param bitmap
     * @param mime_type  image/png；image/jpg；
     * @param dest_filename 目标文件名
     * */
    @TargetApi(29 )
    private static boolean saveBitmapTo(Context context, Bitmap bitmap, String mime_type, String dest_filename){

        ContentValues values = new ContentValues();
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File dest_file = new File(directory, dest_filename);
        String dest_file_path = dest_file.getAbsolutePath();

        values.put(DATA, dest_file_path);
        values.put(TITLE, dest_filename); // 图片标题
        values.put(DISPLAY_NAME, dest_filename);
        values.put(MIME_TYPE, mime_type); // "image/png"
        values.put(RELATIVE_PATH, PICTURES_ZUOYE);
        // DATE_TAKEN is stored as the decimal text of the current epoch milliseconds, so 1234 ms
        // becomes "1234", whereas insertVideoToMediaStore puts a long.
        values.put(DATE_TAKEN, System.currentTimeMillis() + "");
        // 通过ContentResolver插入外部存储的图片库
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // When insert returns null, nothing is written and the method returns false.
        if(uri != null) {
            OutputStream outputStream = null;
            try {
                outputStream  = context.getContentResolver().openOutputStream(uri);
                // compress reports whether encoding succeeded, and Android's PNG encoder ignores
                // the quality value 90 because PNG is lossless; the finally block still closes the
                // stream after that value is computed.
                return bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
            }catch (Throwable e){
                e.printStackTrace();
            }finally {
                if(outputStream != null) {
                    try {
                        outputStream .close();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return false;
    }


    /**
     * @param context
     * @param input_stream input_stream don't forget to close!
     * @param file_type 文件类型
     * @return 文件地址Uri
     *
     * file_type	    文件类型
     * pdf类型 application/pdf
     * jpeg/jpg类型 image/jpeg
     * png类型 image/png
     * */
    @TargetApi(29 )
    private static Uri saveTo(Context context, InputStream input_stream , String file_type, String dest_filename ) throws FileNotFoundException {
        // Returns the Uri only after copy comes back, so a non-null result means copy reached the
        // end of input_stream without a read or write error.
        ContentValues values = new ContentValues();

        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creates public Pictures if it is missing; mkdirs returns false when the directory
        // already exists, and that result is ignored.
        directory.mkdirs();

        File dest_file = new File(directory, dest_filename);
        String dest_file_path = dest_file.getAbsolutePath();

        values.put(DATA, dest_file_path);
        values.put(TITLE, dest_filename); // 图片标题
        values.put(DISPLAY_NAME, dest_filename);
        values.put(MIME_TYPE, file_type); // "image/png"
        values.put(RELATIVE_PATH, PICTURES_ZUOYE);
        values.put(DATE_TAKEN, System.currentTimeMillis() + "");
        // 通过ContentResolver插入外部存储的图片库
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if(uri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = context.getContentResolver().openOutputStream(uri);
                // copy closes both streams and throws on a read or write error. The close in
                // finally then runs on a closed stream.
                copy(input_stream, outputStream);
                return uri;
            }catch (Throwable e){
                e.printStackTrace();
            }finally {
                if(outputStream != null) {
                    try {
                        outputStream .close();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // null covers both an insert that returned nothing and a failed open or copy, so callers
        // cannot tell these apart.
        return null;
    }

    /**
     * 保存视频到 Movies/Zuoye，插入媒体库失败时直接写入外部存储的 Movies 目录
     *
     * @param input_stream  input_stream don't forget to close!
     * */
    @TargetApi(29 )
    private static boolean saveVideoTo(Context context, InputStream input_stream , String file_type, String dest_filename) throws FileNotFoundException {
        // The directory is getExternalStorageDirectory plus Movies, created if missing; its path
        // fills DATA and, when the insert returns null, becomes the target of the direct write.
        ContentValues values = new ContentValues();
        File directory = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES);
        // 创建文件夹
        if (!directory.exists()) {
            directory.mkdirs();
        }

        File dest_file = new File(directory, dest_filename);
        String dest_file_path = dest_file.getAbsolutePath();
        values.put(DATA, dest_file_path);

        values.put(DESCRIPTION, dest_filename);//描述
        values.put(DISPLAY_NAME, dest_filename); //显示名称
        values.put(MIME_TYPE, file_type); //媒体文件类型
        values.put(TITLE, dest_filename); // 标题
        // Places the item under Movies/<PIC_DIR_NAME>; unlike saveTo, no DATE_TAKEN is set on this
        // row.
        values.put(RELATIVE_PATH, MOVIES_ZUOYE);

        Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = context.getContentResolver().openOutputStream(uri);
                // copy closes input_stream and the resolver stream, and a read or write error
                // comes back as a RuntimeException that becomes false below.
                copy(input_stream, outputStream);
                return true;
            }catch (Throwable e){
                e.printStackTrace();
                return false;
            }finally {
                if(outputStream != null) {
                    try {
                        outputStream .close();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {

            // Fallback for a null insert: the bytes go straight to Movies/dest_filename. Errors
            // here are not caught, so copy's RuntimeException or a FileNotFoundException from
            // FileOutputStream reaches the public saveVideo wrapper, which returns false.
            File home_dir = new File(dest_file_path);
            // 保存
            copy(input_stream,new FileOutputStream(home_dir));
            Uri saveurl = Uri.fromFile(home_dir);

            try {
                // Above API 23 this asks FileProvider for a content Uri with authority packageName
                // + ".fileProvider", so package a.b gives a.b.fileProvider; any failure is printed
                // and the file Uri is kept.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    saveurl = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", home_dir);//通过FileProvider创建一个content类型的Uri
                }
            }catch (Throwable e){
                e.printStackTrace();
            }

            // Passing 0 for time and duration makes insertVideoToMediaStore use the current time
            // and leave the duration unset.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(home_dir)));
            insertVideoToMediaStore(context, home_dir.getAbsolutePath(), 0, 0);
        }
        // The fallback also returns true, because reaching this line means copy did not throw.
        return true;
    }

    /**
     * 保存视频文件，插入媒体库失败时直接复制到外部存储的 Movies 目录
     *
     * @param context
     * @param src_file_path
     * @param dest_filename
     * */
    @TargetApi(29 )
    private static boolean saveVideoTo(Context context, File src_file_path , String file_type, String dest_filename) throws FileNotFoundException {
        // Same flow as the stream overload, except that this method opens the source itself and
        // sets RELATIVE_PATH to plain Movies.
        ContentValues values = new ContentValues();
        File directory = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES);
        // 创建文件夹
        if (!directory.exists()) {
            directory.mkdirs();
        }

        File dest_file = new File(directory, dest_filename);
        String dest_file_path = dest_file.getAbsolutePath();
        values.put(DATA, dest_file_path);

        values.put(DESCRIPTION, dest_filename);//描述
        values.put(DISPLAY_NAME, dest_filename); //显示名称
        values.put(MIME_TYPE, file_type); //媒体文件类型
        values.put(TITLE, dest_filename); // 标题
        values.put(RELATIVE_PATH, Environment.DIRECTORY_MOVIES);

        Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            OutputStream outputStream = null;
            FileInputStream fileInputStream = null;
            try {
                // The source is opened inside the try, so a missing file is caught and gives
                // false.
                fileInputStream = new FileInputStream(src_file_path);
                outputStream = context.getContentResolver().openOutputStream(uri);
                copy(fileInputStream, outputStream);
                return true;
            }catch (Throwable e){
                e.printStackTrace();
                return false;
            }finally {
                // Each close has its own try, so a failing close still lets the other close run.
                if(fileInputStream != null){
                    try {
                        fileInputStream.close();
                    }catch (Throwable e){
                        e.printStackTrace();
                    }
                }

                if(outputStream != null) {
                    try {
                        outputStream .close();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {

            // The fallback opens the source outside any try, so a missing source throws
            // FileNotFoundException out of this method, and saveVideo turns it into false.
            File home_dir = new File(dest_file_path);
            // 保存
            copy(new FileInputStream(src_file_path),new FileOutputStream(home_dir));
            Uri saveurl = Uri.fromFile(home_dir);

            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, saveurl));
            // For a file Uri, getPath() is the same absolute path as home_dir.
            insertVideoToMediaStore(context, saveurl.getPath(), 0, 0);
        }
        return true;
    }






    /**
     * 复制数据，完成后关闭两个流
     */
    private static void copy(InputStream input_stream,OutputStream output_stream) {
        try {
            // Reads in 8 KiB chunks until read returns -1 at end of stream. A 20000-byte file may
            // arrive as 8192 + 8192 + 3616 bytes. A buffer of this size never yields a 0-byte
            // read, so > 0 ends the loop exactly at the end of the stream.
            byte[] buffer = new byte[8 * 1024];
            int length;
            while((length = input_stream.read(buffer)) > 0){
                output_stream.write(buffer, 0, length);
            }
        }catch (Throwable e){
            // Errors are printed and rethrown, so callers can tell a partial copy from a full one.
            e.printStackTrace();
            throw new RuntimeException(e);
        }finally {
            // The closes sit in finally, so both streams are closed on success and on error;
            // output_stream must not be null, because it is closed without a check.
            if(input_stream != null){
                try {
                    input_stream.close();
                }catch (Throwable e){
                    e.printStackTrace();
                }
            }

            try {
                output_stream.close();
            }catch (Throwable e){
                e.printStackTrace();
            }

        }
    }


    /************************* video  *******************/

    /**
     * 时间校准
     */
    private static long getTimeWrap(long inTimeMillis) {
        // Zero or negative means no time was given, so 0 becomes System.currentTimeMillis() while
        // 5000 comes back unchanged.
        if (inTimeMillis <= 0) {
            return System.currentTimeMillis();
        }
        return inTimeMillis;
    }

    /**
     * 检查文件是否存在
     */
    private static boolean checkFile(String path) {
        return new File(path).exists();
    }

    /**
     * 通用数据插入方法
     */
    private static ContentValues initCommonContentValues(String path, long timeMills) {
        final ContentValues values = new ContentValues();
        File file = new File(path);
        timeMills = getTimeWrap(timeMills);
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        // These MediaStore date columns take seconds, so milliseconds are divided by 1000 with
        // truncation: 1999 ms becomes 1.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, timeMills / 1000);
        values.put(MediaStore.MediaColumns.DATE_ADDED, timeMills / 1000);
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        // The size is read when this runs, so the file must already be fully written;
        // insertVideoToMediaStore first checks that the file exists.
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        return values;
    }

    /**
     * 插入视频
     *
     * @param videoPath  视频地址
     * @param createTime 时间
     * @param duration   时长
     */
    private static void insertVideoToMediaStore(Context context, String videoPath, long createTime, long duration) {
        // 文件不存在时不插入
        if (!checkFile(videoPath)) {
            return;
        }
        // DATE_TAKEN stays in milliseconds, while initCommonContentValues stores DATE_ADDED and
        // DATE_MODIFIED in seconds.
        createTime = getTimeWrap(createTime);
        ContentValues videoValues = initCommonContentValues(videoPath, createTime);
        videoValues.put(MediaStore.Video.VideoColumns.DATE_TAKEN, createTime);
        // Duration is stored only when positive, and both shown callers pass 0, so those paths
        // write no duration.
        if (duration > 0) {
            videoValues.put(MediaStore.Video.VideoColumns.DURATION, duration);
        }
        // The MIME type here is always video/mp4, whatever file_type was given to saveVideoTo.
        videoValues.put(MediaStore.MediaColumns.MIME_TYPE, TYPE_MP4);
        // The returned Uri is not used, so the caller is not told whether the row was added.
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoValues);
    }
}
