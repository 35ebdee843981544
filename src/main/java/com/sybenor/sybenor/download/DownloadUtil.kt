/*
 * Copies a finished video file into shared storage, registers it with the media store and deletes
 * the source once the copy succeeds. writeVideo first inserts a MediaStore row for a path under
 * DCIM, then streams the bytes through the content URI it gets back. If the insert gives no URI,
 * it falls back to moveFile, which writes the file directly, asks the media scanner to scan it and
 * inserts a row itself through insertVideoToMediaStore. Streams are closed through closeStream on
 * every path, and a failed copy leaves the source file in place.
 */
package com.sybenor.sybenor.download

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import com.sybelio.utils.MediaUtil

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class DownloadUtil {

    companion object {

        private var DATA = "_data"
        private const val TITLE = "title"
        private var DISPLAY_NAME = "_display_name"
        private var DATE_TAKEN = "datetaken"
        private const val MIME_TYPE = "mime_type"
        private var TYPE_MP4 = "video/mp4"
        private const val DESCRIPTION = "description"

        private const val MOVIES_ZUOYE = "Zuoye"
        private var RELATIVE_PATH = "relative_path"



        /**
         * 保存视频
         * @param sourceFilPath 源文件路径，待拷贝的源文件
         */
        fun writeVideo(context: Context, sourceFilPath: String): Boolean {
            // The saved video takes the source file's own name.
            val sourceFile = File(sourceFilPath)
            return writeVideo(context, sourceFile, sourceFile.name)
        }

        fun writeVideo(context: Context, sourceFile: File, videoName: String = sourceFile.name): Boolean {
            log("writeVideo() ${sourceFile.absolutePath}  name:${sourceFile.name}")

            // A missing source returns false before any row is inserted or any stream is opened.
            if (!sourceFile.exists()) {
                log("writeVideo()  sourceFile not exists")
                return false
            }
            var inputStream: BufferedInputStream? = null
            var outputStream: BufferedOutputStream? = null
            var uri: Uri? = null
            try {
                inputStream = BufferedInputStream(FileInputStream(sourceFile))
                val dcimDir = File(
                    Environment.getExternalStorageDirectory(),
                    Environment.DIRECTORY_DCIM
                )
                if (!dcimDir.exists()) {
                    dcimDir.mkdirs()
                }
                val path = File(dcimDir, videoName).absolutePath
                // The row carries both the absolute DCIM path and the relative DCIM directory, and
                // DATE_TAKEN is stored as the current millisecond time in text form.
                val values = ContentValues().apply {
                    put(DATA, path)
                    put(TITLE, videoName)
                    put(DISPLAY_NAME, videoName)
                    put(MIME_TYPE, TYPE_MP4)
                    put(RELATIVE_PATH, Environment.DIRECTORY_DCIM)
                    put(DATE_TAKEN, "${System.currentTimeMillis()}")
                }
                uri =
                    context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                // With no row to write into, the bytes go straight to the DCIM path. The input
                // stream opened above is still closed by the finally block after this early
                // return.
                if (uri == null) {
                    log("writeVideo()  uri is null")
                    return moveFile(context, File(path), sourceFile)
                }
                outputStream = BufferedOutputStream(
                    context.contentResolver.openOutputStream(uri)
                )
                // Copies in 8 KiB chunks until read stops returning a positive count.
                val bytes = ByteArray(8 * 1024)
                var i = -1
                while (inputStream.read(bytes).also { i = it } > 0) {
                    outputStream.write(bytes, 0, i)
                }
                // The source is removed only after every byte has been written and the output
                // stream closed. The result of delete is ignored.
                outputStream.close()
                sourceFile.delete()
                log("writeVideo() success")
                return true
            } catch (throwable: Throwable) {
                log("writeVideo() error: ${throwable.message}")
                // A row inserted before the failure is deleted, so no empty entry stays in the
                // media store; any failure of that delete is swallowed. The source file is kept
                // and the method falls through to return false.
                uri?.let { runCatching { context.contentResolver.delete(it, null, null) } }
            } finally {
                // On success the output stream was already closed above; closeStream logs and
                // ignores any error from closing it again.
                closeStream(inputStream, outputStream)
            }
            return false
        }

        /**
         * 移动文件，将源文件内容移入目标文件
         */
        fun moveFile(context: Context, targetFile: File, sourceFile: File): Boolean {
            log("moveFile() ${sourceFile.absolutePath} --> ${targetFile.absolutePath}")

            var inputStream: BufferedInputStream? = null
            var outputStream: BufferedOutputStream? = null

            try {
                inputStream = BufferedInputStream(FileInputStream(sourceFile))
                outputStream = BufferedOutputStream(FileOutputStream(targetFile))

                val bytes = ByteArray(8 * 1024)
                var i = -1
                while (inputStream.read(bytes).also { i = it } > 0) {
                    outputStream.write(bytes, 0, i)
                }

                // Flushing pushes the last buffered bytes into the file before
                // insertVideoToMediaStore reads file.length() for the SIZE column. Without it, the
                // bytes still held in the buffer would be left out of the recorded size.
                outputStream.flush()
                val contentUri = Uri.fromFile(targetFile)
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri))
                // Passing 0 for both times makes the row use the current time and leave out
                // DURATION.
                insertVideoToMediaStore(context, contentUri.path!!, 0L, 0L)

            } catch (throwable: Throwable) {
                log("moveFile() error: ${throwable.message}")
                closeStream(inputStream, outputStream)
                // On failure nothing is deleted and the source file stays in place.
                return false
            }
            closeStream(inputStream, outputStream)
            // The source is deleted only after both streams are closed; the result of delete is
            // ignored.
            sourceFile.delete()
            return true
        }


        private fun insertVideoToMediaStore(
            context: Context,
            filePath: String,
            createTime: Long,
            duration: Long
        ) {
            // Returns without inserting anything when no file exists at the path.
            if (!checkFile(filePath)) {
                return
            }

            // A createTime of 0 becomes the current time in milliseconds. DATE_TAKEN keeps
            // milliseconds while initCommonContentValues stores seconds, so 12_345 ms gives
            // DATE_ADDED 12.
            val timeWrap = getTimeWrap(createTime)
            val value = initCommonContentValues(filePath, timeWrap)

            value?.put(MediaStore.Video.Media.DATE_TAKEN, timeWrap)
            if (duration > 0 && value != null) {
                value.put(MediaStore.Video.Media.DURATION, duration)
            }
            // The MIME type here comes from MediaUtil, not from this class's TYPE_MP4 field.
            value?.put(MediaStore.Video.Media.MIME_TYPE, MediaUtil.TYPE_MP4)
            context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, value)
        }

        /**
         * Zero or negative means no time was given and is replaced by the current time. A positive
         * value passes through unchanged, so applying this twice gives the same result.
         */
        private fun getTimeWrap(time: Long) : Long{
            return if (time <= 0) {
                System.currentTimeMillis()
            } else time
        }

        private fun checkFile(filePath: String): Boolean {
            val file = File(filePath)
            if (!file.exists()) {
                return false
            }
            return true
        }


        /**
         * Fills the columns shared by any media row from the file on disk: its name as title and
         * display name, its size from file.length(), and the added and modified times in seconds
         * (time / 1000). The returned values are never null.
         */
        private fun initCommonContentValues(filePath: String, time : Long): ContentValues? {
            var contentValues: ContentValues? = null
            val values = ContentValues()
            val file = File(filePath)
            val timeWrap = getTimeWrap(time)

            values.put(MediaStore.MediaColumns.TITLE, file.name)
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, timeWrap / 1000)
            values.put(MediaStore.MediaColumns.DATE_ADDED, timeWrap / 1000)
            values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
            values.put(MediaStore.MediaColumns.SIZE, file.length())
            contentValues = values

            return contentValues
        }


        /**
         * Each stream is closed in its own try, so a failure closing one does not skip the rest,
         * and null entries are skipped.
         */
        private fun closeStream(vararg stream: Closeable?) {
            for (item in stream) {
                try {
                    item?.close()
                } catch (throwable: Throwable) {
                    log("crash when close Stream")
                }
            }
        }

        private fun log(text: String) {
        }
    }
}
