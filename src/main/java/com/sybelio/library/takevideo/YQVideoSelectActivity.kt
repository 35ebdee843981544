/*
 * Shows the device's mp4 videos in a grid, newest first, and hands the tapped video to a preview
 * screen. After storage permission is granted, a first load runs. Each later load runs when the
 * grid stops scrolling with its last item visible. Loads share the position pair mLastTimestamp
 * and mLastId, which each page moves past its last row read. A short page sets mLastTimestamp to
 * -1, and no further loads run after that. A preview returning RESULT_OK is passed back to this
 * activity's caller, and this activity closes.
 */
package com.sybelio.library.takevideo

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.PixelFormat
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.Window
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.GridView
import android.widget.TextView

import com.cloud.permission.library.MixPermission
import com.sybelio.download.CacheManager
import com.sybelio.library.takevideo.adapter.VideoSelectAdapter
import com.sybelio.library.takevideo.bean.VideoBean
import com.sybelio.library.takevideo.videoslimmer.UrlUtil
import com.sybelio.library.takevideo.view.TakeVideoLoadingDialog
import com.sybelio.utils.FileUtils
import com.sybelio.view.toast.YQZYToast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Through MainScope delegation, launch runs on the main thread, and cancel() in onDestroy ends any
 * load still running.
 */
class YQVideoSelectActivity : Activity(), CoroutineScope by MainScope() {
    val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_ADDED)
    /**
     * One retriever is reused for every row whose thumbnail is not yet cached.
     */
    val retriever = MediaMetadataRetriever()
    internal val mAdapter: VideoSelectAdapter by lazy { VideoSelectAdapter(this) }
    /**
     * The value is in seconds and is compared with item durations in milliseconds. For example,
     * 300 becomes 300000 ms, and the toast shows 300 / 60 = 5 minutes. Integer division turns 90
     * into 1.
     */
    private val mDuration: Long by lazy {
        intent.getLongExtra("record_video_maxduration", 300) // 默认五分钟
    }
    /**
     * The value is not checked here; it is forwarded unchanged to the preview screen.
     */
    private val mMaxSize: Long by lazy {
        intent.getLongExtra("record_video_maxsize", 150)
    }

    /**
     * Starting at the current time lets the first query take every row added before now. The value
     * -1 marks paging as finished.
     */
    var mLastTimestamp: Long = System.currentTimeMillis()
    /**
     * Row id paired with mLastTimestamp, so rows sharing that timestamp are not read twice.
     */
    private var mLastId: Long = Long.MAX_VALUE
    internal val mDialog: TakeVideoLoadingDialog by lazy { TakeVideoLoadingDialog(this, "数据加载中...") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFormat(PixelFormat.TRANSLUCENT)
        initView()
        checkPermission()
    }

    /**
     * A grant starts the first load with firstLoad set, so an empty library shows a toast. A
     * denial goes to the explanation dialog.
     */
    private fun checkPermission() {
        MixPermission
            .with(this)
            .runtime()
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onDenied {
                deniedPermission(it)
            }
            .onGranted {
                loadData(mLastTimestamp, true)
            }
            .start()
    }

    /**
     * The dialog appears only when at least one permission was denied. Both buttons close this
     * activity. The settings button first opens the permission settings with request code 11.
     */
    protected fun deniedPermission(permissions: MutableList<String>) {
        if (permissions.isNotEmpty()) {
            AlertDialog.Builder(this)
                .setMessage(resources.getString(R.string.take_video_no_external_permission))
                .setPositiveButton(R.string.take_video_cancel) { di, i ->
                    di.dismiss()
                    finish()
                }
                .setNegativeButton(R.string.take_video_setting_permission) { di, i ->
                    di.dismiss()
                    MixPermission.with(this).runtime().setting().start(11)
                    finish()
                }
                .setCancelable(false).show()
        }
    }

    protected fun initView() {
        setContentView(R.layout.select_video_layout)
        findViewById<TextView>(R.id.selectVideoClose).setOnClickListener {
            finish()
        }
        findViewById<GridView>(R.id.videoGridView).adapter = mAdapter
        findViewById<GridView>(R.id.videoGridView).onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val item = mAdapter.getItem(position)
                if (item != null) {

                    // The check uses >=, so a video exactly as long as the limit is also rejected.
                    if (item.duration >= mDuration * 1000) {
                        YQZYToast.getCustomToast("不能添加超过${mDuration / 60}分钟的视频").show()
                        return
                    }

                    val originalVideoPath = item.path
                    // When getSuffix returns a string as long as the whole path, ".mp4" is
                    // appended. Otherwise the path is used as it is.
                    val initVideoPath = if (UrlUtil.getSuffix(originalVideoPath).length == originalVideoPath.length)
                        "$originalVideoPath.mp4" else originalVideoPath

                    goPreView(initVideoPath, item.duration, item.image, mMaxSize)
                }
            }
        }
        findViewById<GridView>(R.id.videoGridView).setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                // State 0 is the idle state. The next page is requested only when the last row of
                // the grid is visible.
                if (scrollState === 0) {
                    if (view!!.lastVisiblePosition == view.count - 1) {
                        loadData(mLastTimestamp)
                    }
                }
            }

            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            }
        })
    }

    protected fun goPreView(path: String, duration: Long, conver: String, maxSize: Long) {
        val intent = Intent(this, YQPreVideoActivity::class.java);
        intent.putExtra("record_video_path", path)
        intent.putExtra("video_from_where", 1)
        intent.putExtra("record_video_duration", duration)
        intent.putExtra("record_video_conver", conver)
        intent.putExtra("record_video_from", "select")
        intent.putExtra("record_video_maxsize", maxSize)
        // Code 3002 is matched in onActivityResult.
        startActivityForResult(intent, 3002)
    }

    protected fun loadData(lastTimestamp: Long, firstLoad: Boolean = false) {
        // -1 is set after a short page and means no rows remain. The query itself reads the
        // mLastTimestamp and mLastId fields, not this argument.
        if (lastTimestamp == -1L) {
            return
        }
        launch(Dispatchers.Main) {
            mDialog.show()
            // Query the media store and build thumbnails off the main thread
            val list = withContext(Dispatchers.IO) {
                val list = ArrayList<VideoBean>()
                // Before Q, "limit 50" is added to the sort order. From Q on, the cursor has no
                // limit, and the loop's break caps the page instead.
                val sortOrder = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    "${MediaStore.Video.Media.DATE_ADDED} DESC, ${MediaStore.Video.Media._ID} DESC limit 50"
                } else {
                    "${MediaStore.Video.Media.DATE_ADDED} DESC, ${MediaStore.Video.Media._ID} DESC"
                }
                // Only mp4 rows are queried, newest first, and only rows after the current cursor.
                val cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        projection, "${MediaStore.Video.Media.MIME_TYPE} = ? AND (${MediaStore.Images.Media.DATE_ADDED} < ? OR (${MediaStore.Images.Media.DATE_ADDED} = ? AND ${MediaStore.Video.Media._ID} < ?))",
                        arrayOf("video/mp4", mLastTimestamp.toString(), mLastTimestamp.toString(), mLastId.toString()), sortOrder)
                cursor?.let {
                    try {
                        var rowTimestamp = -1L
                        var rowId = -1L
                        var rowCount = 0
                        while (it.moveToNext()) {
                            // Column indexes follow the projection: 0 is id, 1 is duration, 2 is
                            // data, 3 is size and 4 is date added.
                            rowTimestamp = it.getLong(4)
                            rowId = it.getLong(0)
                            rowCount++
                            try {
                                val data: String = it.getString(2)
                                // A thumbnail is made from a frame of the video only when the
                                // cache file for this path is missing or empty.
                                var cacheFile = CacheManager.getInstance().getCacheFile(data)
                                if (!cacheFile.exists() || cacheFile.length() == 0L) {
                                    retriever.setDataSource(data)
                                    val frameAtTime = retriever.frameAtTime
                                    FileUtils.saveFile(frameAtTime, cacheFile.absolutePath)
                                }
                                list.add(VideoBean(it.getLong(0), it.getLong(1),
                                        it.getString(2), it.getLong(3), it.getLong(4), cacheFile.absolutePath))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // A failing row is skipped. It has already been counted and has
                                // already moved rowTimestamp and rowId, so the next page does not
                                // read it again.
                                continue
                            }

                            // The page stops at 50 added items, even if the cursor holds more
                            // rows.
                            if (list.size >= 50) {
                                break
                            }
                        }
                        try {
                            // A full page of 50 items or rows advances the cursor. Anything shorter ends paging.
                            if (list.size >= 50 || rowCount >= 50) {
                                mLastTimestamp = rowTimestamp
                                mLastId = rowId
                            } else {
                                mLastTimestamp = -1
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        it.close()
                    }
                }
                list
            }

            // Only the first load reports an empty library; later empty pages add nothing
            // silently.
            if (firstLoad && list.isEmpty()) {
                YQZYToast.getCustomToast("图库中没有找到视频数据!").show()
            }
            mDialog.dismiss()
            // New items are added after those already shown, in the query's newest-first order.
            mAdapter.addVideoList(list)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The preview's result data goes unchanged to this activity's caller.
        if (requestCode == 3002 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    /**
     * The dialog is dismissed before the window is torn down. cancel() ends the scope's
     * coroutines, so an unfinished load does not go on to update the dialog or adapter.
     */
    override fun onDestroy() {
        mDialog.dismiss()
        super.onDestroy()
        cancel()
    }

}
