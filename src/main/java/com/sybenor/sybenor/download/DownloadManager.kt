/*
 * Runs downloads on a fixed-size thread pool, with at most maxTaskNum running at once and the rest
 * waiting in a FIFO queue. addTask registers a task in allTasks and allTaskInfo, then either
 * starts it through executeTask or queues it. Each DownloadExecutor's completion lambda calls
 * taskComplete, which frees the slot, reports the result, starts one queued task through nextTask
 * and updates the stored resume record. Resume records are JSON strings in SharedPreferences keyed
 * by task id, so a failed task with progress can continue from downloadLength. init must run
 * before addTask, because executeTask submits work to the pool it creates.
 */
package com.sybenor.sybenor.download

import android.content.Context
import com.sybelio.utils.ContextProvider
import java.io.File
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ConcurrentSkipListSet
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 任务状态: 0 无, 1 排队中, 2 下载中, 3 停止中
 */
class DownloadManager(var maxTaskNum: Int = 1,
                      var context: Context) {

    /**
     * SharedPreferences file holding one JSON resume record per task id; cleared records are
     * stored as empty strings, which loadDownloadInfo treats as absent.
     */
    private val SP_KEY = "STATIC_DOWNLOAD_TASK_INFO"

    companion object {
        /**
         * Falls back to the internal files directory when external app storage is unavailable; the
         * result ends with a separator, giving "<dir>/DownloadedData/", so innerPath can append a
         * file name directly.
         */
        fun innerPathDirectory(): String {
            val innerPath = StringBuilder()
            var dirpath = ContextProvider.getApplicationContext().getExternalFilesDir(null)
            if (dirpath == null) {
                dirpath = ContextProvider.getApplicationContext().getFilesDir()
            }
            innerPath.append(dirpath.getAbsolutePath()).append(File.separator).append("DownloadedData").append(File.separator)
            return innerPath.toString()
        }

        fun innerPath(fileName : String): String {
            val innerPath = StringBuilder()
            innerPath.append(innerPathDirectory()).append(fileName)
            return innerPath.toString()
        }
    }

    /**
     * Stays null until init runs.
     */
    private var executor : ThreadPoolExecutor? = null
    /**
     * Holds every added task and its callback until it completes or is removed from the queue;
     * addTask's duplicate check depends on it.
     */
    private val allTasks = ConcurrentHashMap<String, Pair<DownloadTaskInfo, RemoteDownloadCallback?>>()
    /**
     * Ids counted against maxTaskNum.
     */
    private val tasksDownloading = ConcurrentSkipListSet<String>()
    /**
     * Executor per running id, reached by stopTask and stopAllTask.
     */
    private val taskExecutors = ConcurrentHashMap<String, DownloadExecutor>()
    /**
     * Ids waiting for a free slot, in arrival order.
     */
    private val tasksQueued = ConcurrentLinkedQueue<String>()

    /**
     * Core and maximum sizes are both maxTaskNum and the queue is unbounded, so the pool never
     * exceeds maxTaskNum threads and the zero keep-alive has no effect.
     */
    fun init() {
        executor = ThreadPoolExecutor(maxTaskNum,
                maxTaskNum,
                0,
                TimeUnit.SECONDS,
                LinkedBlockingQueue())
        log("path: " + innerPathDirectory())
    }

    /**
     * Builds a stub carrying only the id so the stored record can be looked up; this reads
     * persisted data, not in-memory task state.
     */
    fun loadTaskInfo(taskId : String) : DownloadTaskInfo? {
        val task = DownloadTaskInfo(id = taskId)
        return loadDownloadInfo(task)
    }

    fun downloadingTaskCount() : Int {
        return tasksDownloading.size
    }

    fun queuedTaskCount() : Int {
        return tasksQueued.size
    }

    /**
     * A null or empty id sums the file lengths of every stored record; otherwise it returns the
     * length of one record's file. On an exception it returns whatever was summed before the
     * failure.
     */
    fun getDownloadedCacheSize(id: String?) : Long {
        var result = 0L
        try {
            if (id.isNullOrEmpty()) {
                val prefs = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE)
                val all = prefs.all
                for ((k, v) in all) {
                    val task = DownloadTaskInfo.fromJson(v.toString())
                    if (task is DownloadTaskInfo) {
                        val file = File(task.path)
                        if (file.exists()) {
                            result += file.length()
                        }
                    }
                }
            } else {
                val task = loadTaskInfo(id)
                if (task != null) {
                    val file = File(task.path)
                    result = file.length()
                }
            }
        } catch (e: Throwable) {
            log("getDownloadedCacheSize() id:$id, error:${e.message}")
        }
        return result
    }

    fun deleteDownloadCache(taskId: String?) : Boolean {
        if (taskId.isNullOrEmpty()) {
            return clearAllDownloadedCache()
        } else {
            return deleteOneDownloadCache(taskId)
        }
    }

    fun getTaskState(taskId : String) : Int {
        val task = allTasks.get(taskId)
        // Unknown ids report STATE_NOT_FOUND.
        return task?.first?.state ?: DownloadTaskInfo.STATE_NOT_FOUND
    }

    /**
     * Only affects queued tasks and returns false for a running one, which needs stopTask instead.
     */
    fun removeTaskQueued(taskId : String) : Boolean {
        val result = tasksQueued.remove(taskId)
        if (result) {
            log("removeTaskQueued() remove taskId=$taskId")
            val removed = allTasks.remove(taskId)
            if (removed != null) {
                removeTaskInfo(removed.first)
            }
        }
        return result
    }

    fun removeAllTaskQueued() {
        val it = tasksQueued.iterator()
        while (it.hasNext()) {
            val taskId = it.next()
            it.remove()
            val removed = allTasks.remove(taskId)
            if (removed != null) {
                removeTaskInfo(removed.first)
            }
        }
    }

    /**
     * List reported by the timer, guarded by locking on itself because ArrayList is not
     * thread-safe.
     */
    private val allTaskInfo = ArrayList<DownloadTaskInfo>()
    private var allTaskTimer: Timer? = null
    private var allTaskCallback: RemoteDownloadAllCallback? = null

    private fun removeTaskInfo(task: DownloadTaskInfo) {
        try {
            synchronized(allTaskInfo) {
                allTaskInfo.remove(task)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Replaces any earlier callback and restarts the timer.
     */
    fun setAllTaskCallback(callback: RemoteDownloadAllCallback) {
        this.allTaskCallback = callback
        startAllTaskCallbackTimer()
    }

    private fun startAllTaskCallbackTimer() {
        // Each call creates a new Timer that reports the shared task list every 500 ms, after an
        // initial 500 ms delay. Any earlier Timer is cancelled first.
        stopAllTaskCallbackTimer()
        allTaskTimer = Timer()
        allTaskTimer?.schedule(object : TimerTask() {
            override fun run() {
                try {
                    callbackDownloading()
                } catch (e: Throwable) {
                    log("callback error: " + e.message)
                }
            }
        }, 500, 500)
    }

    private fun callbackDownloading() {
        // Copies the list under the lock so the callback iterates a stable list while addTask or
        // removeTaskInfo change the original.
        val snapshot = synchronized(allTaskInfo) { ArrayList(allTaskInfo) }
        this.allTaskCallback?.downloading(snapshot)
    }

    private fun callbackComplete(success: Boolean, msg: String, task: DownloadTaskInfo) {
        this.allTaskCallback?.onComplete(success, msg, task)
    }

    private fun stopAllTaskCallbackTimer() {
        allTaskTimer?.cancel()
        allTaskTimer = null
    }

    /**
     * Stops the timer first so no progress reports follow. shutdown refuses new submissions but
     * lets already-submitted downloads run.
     */
    fun release() {
        stopAllTaskCallbackTimer()
        stopAllTask()
        executor?.shutdown()
    }

    /**
     * Queued tasks are not handled here; they need removeTaskQueued. The state is set to
     * STATE_STOP before the executor is told to stop.
     */
    fun stopTask(taskId : String) {
        log("stopTask() id:$taskId")
        if (!tasksDownloading.contains(taskId)) {
            log("stopTask() id:$taskId, not downloading")
            return
        }

        val task = allTasks.get(taskId)
        // 标记为停止中
        task?.first?.state = DownloadTaskInfo.STATE_STOP

        val executor = taskExecutors.get(taskId)
        executor?.stop()
    }

    /**
     * Queued tasks are dropped entirely, while running executors are only removed from
     * taskExecutors and stopped; their tasksDownloading and allTasks entries are left untouched
     * here.
     */
    fun stopAllTask() {
        log("stopAllTask() downloading:${tasksDownloading.size}, queue:${tasksQueued.size}")
        val it = tasksQueued.iterator()
        while (it.hasNext()) {
            val taskId = it.next()
            it.remove()
            val removed = allTasks.remove(taskId)
            if (removed != null) {
                removeTaskInfo(removed.first)
            }
        }
        val executorIt = taskExecutors.iterator()
        while (executorIt.hasNext()) {
            val x = executorIt.next()
            executorIt.remove()
            x.value.stop()
        }
    }

    /**
     * Returns -1 when the url or path is missing or the id is known but neither running nor
     * queued, 2 if already downloading, 1 if already queued, and otherwise the new task's state.
     * With maxTaskNum 2 and two running, a third task is queued and returns STATE_QUEUE.
     */
    fun addTask(task: DownloadTaskInfo, callback: RemoteDownloadCallback? = null) : Int {
        log("addTask() id:${task.id}, url:${task.url}, hasCallback:${callback != null}  tasks:${allTasks.size}")
        if (task.url.isNullOrEmpty() || task.path.isNullOrEmpty()) {
            return -1
        }

        // 检查是否已经在下载任务中
        val taskId = taskId(task)
        // Duplicates are matched by id alone. A different url under the same id is rejected.
        if (allTasks.containsKey(taskId)) {
            log("addTask() contains this task,return!  id:${task.id}, url:${task.url}")
            if (tasksDownloading.contains(taskId)) {
                // 下载中
                return 2
            } else if (tasksQueued.contains(taskId)){
                // 排队中
                return 1
            } else {
                return -1
            }
        }

        allTasks.put(taskId, Pair(task, callback))
        synchronized(allTaskInfo) {
            allTaskInfo.add(task)
        }
        if (downloadingTaskCount() < this.maxTaskNum) {
            // 开始执行
            executeTask(task, callback)
        } else {
            // 等待队列, 任务executor不执行
            task.state = DownloadTaskInfo.STATE_QUEUE
            tasksQueued.offer(taskId)
            log("over max task, queued")
        }
        return task.state
    }

    /**
     * The id goes into tasksDownloading before anything else so the slot is counted at once. A
     * stored record with the same id and url supplies the resume offset; a mismatched one is
     * cleared so the old progress is not reused.
     */
    private fun executeTask(task: DownloadTaskInfo, callback: RemoteDownloadCallback? = null) {
        log("executeTask() id:${task.id}, url:${task.url}")
        tasksDownloading.add(taskId(task))

        // 检查是否有历史下载记录, 此次为断点续传
        val loadedTask = loadDownloadInfo(task)
        if (loadedTask != null) {
            if (isSameTask(loadedTask, task)) {
                // Resume: the new task continues from the stored byte count. isSameTask compares
                // ids and urls.
                task.downloadLength = loadedTask.downloadLength
            } else {
                // 覆盖的新任务与下载过的旧任务不一致, 清除旧任务数据
                clearDownloadInfo(loadedTask)
                log("loadTask difference, id: ${loadedTask.id}, \n url new: ${task.url} \n url old: ${loadedTask.url}")
            }
        }

        // 执行下载
        val taskId = taskId(task)
        // Both success and failure go to taskComplete; a null message becomes an empty string.
        val taskExecutor = DownloadExecutor(task, callback) { success: Boolean, msg: String? ->
            log("download complete, success:${success} = ${task.downloadLength} id:${task.id}")
            taskComplete(task, success, msg ?: "")
        }
        // 下载中
        task.state = DownloadTaskInfo.STATE_DOWNLOADING
        // Registered before submission so stopTask can reach the executor as soon as it runs.
        taskExecutors.put(taskId, taskExecutor)
        try {
            // A rejected submission is only logged, and the task keeps its slot in
            // tasksDownloading.
            executor?.execute(taskExecutor)
        } catch (e: Throwable) {
            log("executeTask() error:${e.message}\n id:${task.id} \n url:${task.url}")
        }
    }

    /**
     * The slot is freed and the task removed before the callback fires, so the next queued task
     * can start while the finished task's record is updated.
     */
    private fun taskComplete(task: DownloadTaskInfo, success: Boolean, msg : String) {
        log("taskComplete() success:$success, id:${task.id}, msg:$msg")
        val taskId = taskId(task)
        tasksDownloading.remove(taskId)
        taskExecutors.remove(taskId)
        val removed = allTasks.remove(taskId)
        if (removed != null) {
            removeTaskInfo(removed.first)
            callbackComplete(success, msg, removed.first)
        }

        // 判定下个队列任务执行
        nextTask(task)

        // 处理本次任务, 根据结果操作或者缓存状态
        if (success) {
            // 清除断点续传记录
            clearDownloadInfo(task)
        } else {
            // A failed or stopped task with progress keeps its record, so a later addTask with the
            // same id and url resumes from downloadLength.
            if (task.downloadLength > 0) {
                // 再次存储断点续传记录
                saveDownloadInfo(task)
            } else {
                clearDownloadInfo(task)
            }
        }
    }

    /**
     * Starts at most one task, matching the single slot just freed. Ids whose task was removed or
     * marked STATE_STOP are skipped and polling continues.
     */
    private fun nextTask(task: DownloadTaskInfo) {
        while (true) {
            val nextId = tasksQueued.poll()
            if (nextId == null) {
                return
            } else if (!nextId.isNullOrEmpty()) {
                val queued = allTasks.get(nextId)
                // 跳过已移除或停止中的任务
                if (queued == null || queued.first.state == DownloadTaskInfo.STATE_STOP) {
                    continue
                }
            }
            val next = allTasks.get(nextId)
            val nextTask = next?.first
            val nextCallback = next?.second
            log("nextTask() next:${nextTask?.id}, last:${task.id}")
            if (nextTask != null) {
                log("queued task start: id:" + nextTask.id)
                executeTask(nextTask, nextCallback)
            }
            return
        }
    }

    /**
     * commit writes synchronously, so the record is on disk before this returns.
     */
    private fun saveDownloadInfo(task: DownloadTaskInfo) {
        val json = task.toJson()
        log("saveDownloadInfo() \n ${json}")
        context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE)
                .edit().putString(taskId(task), json).commit()
    }

    /**
     * Missing and empty entries both return null. The entry is found through taskId, which turns a
     * null id into an empty key.
     */
    private fun loadDownloadInfo(task: DownloadTaskInfo): DownloadTaskInfo? {
        log("loadDownloadInfo() id:${task.id}, url:${task.url}")
        val sp = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE)
        val info = sp.getString(taskId(task), "")
        return if (info.isNullOrEmpty()) {
            log("loadDownloadInfo() false, id:${task.id}")
            null
        } else {
            log("loadDownloadInfo() success \n ${info}")
            info?.let {
                DownloadTaskInfo.fromJson(it)
            }
        }
    }

    /**
     * Writes an empty string instead of removing the key, so the entry still shows up when all
     * stored records are iterated.
     */
    private fun clearDownloadInfo(task: DownloadTaskInfo) {
        log("clearDownloadInfo() id:${task.id}")
        val sp = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE)
        sp.edit().putString(taskId(task), "").commit()
    }

    private fun clearAllDownloadInfo() {
        log("clearAllDownloadInfo")
        val sp = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE)
        sp.edit().clear().commit()
    }

    /**
     * Deletes each recorded file and then clears the whole preferences file. If an exception is
     * thrown before the clear, the records stay and the method returns false.
     */
    private fun clearAllDownloadedCache() : Boolean {
        try {
            val prefs = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE)
            val all = prefs.all
            for ((k, v) in all) {
                val task : DownloadTaskInfo? = DownloadTaskInfo.fromJson(v.toString())
                if (task is DownloadTaskInfo) {
                    val file = File(task.path)
                    file.delete()
                }
            }
            clearAllDownloadInfo()
            return true
        } catch (e: Throwable) {
            log("clearAllDownloadedCache() error: ${e.message}")
            return false
        }
    }

    /**
     * The record is cleared before the file is deleted, so a failed delete still forgets the
     * record; the result is File.delete's result.
     */
    private fun deleteOneDownloadCache(id: String) : Boolean {
        val task = loadTaskInfo(id)
        if (task != null) {
            try {
                clearDownloadInfo(task)
                val file = File(task.path)
                return file.delete()
            } catch (e: Throwable) {
                log("deleteTask() error: ${e.message}")
                return false
            }
        } else {
            log("deleteTask() not found, ${id}")
            return false
        }
    }

    private fun isSameTask(loadedTask: DownloadTaskInfo, newTask: DownloadTaskInfo) : Boolean {
        return (loadedTask.id == newTask.id && loadedTask.url == newTask.url)
    }

    /**
     * A null id maps to an empty string, so all tasks without an id share one key.
     */
    private fun taskId(task: DownloadTaskInfo): String {
        return when (task.id) {
            null -> ""
            else -> task.id ?: ""
        }
    }

    private fun log(msg : String) {
    }
}
