/*
 * Shared compile-time constants for the short-video feature: bundle and intent keys, the keys and
 * uppercase type strings used when parsing a request, and numeric limits, status values and
 * activity request codes. The string constants work only as exact, case-sensitive keys or values,
 * so a caller and a reader must use the same constant.
 */
package com.sybelio.library.takevideo.constant

/**
 * 录制短视频常量
 */
class TakeVideoConstant {
    companion object {
        // 录制短视频帧率,20帧,1帧50ms
        const val RECORD_VIDEO_FRAMERATE = 20

        const val RECORD_VIDEO_DEFAULT_DURATION = 300L

        // 视频地址
        const val RECORD_VIDEO_PATH = "record_video_path"
        const val RECORD_VIDEO_DURATION = "record_video_duration"
        const val RECORD_VIDEO_MAXDURATION = "record_video_maxduration"
        const val RECORD_VIDEO_MAXSIZE = "record_video_maxsize"
        /**
         * Width and height make a pair; 720:480 is a 3:2 ratio, so changing only one of them
         * changes the shape of the preview.
         */
        const val RECORD_VIDEO_PREVIEW_WIDTH = 720
        const val RECORD_VIDEO_PREVIEW_HEIGHT = 480

        const val VIDEO_FROM_WHERE = "video_from_where"
        /**
         * Values stored under VIDEO_FROM_WHERE; 0 and 1 must stay different so the source can be
         * told apart.
         */
        const val VIDEO_FROM_CAMERA = 0
        const val VIDEO_FROM_GALLERY = 1

        const val VIDEO_UPLOAD_BUCKET = "video_oss_bucket"
        const val VIDEO_UPLOAD_PATH = "video_oss_path"

        const val VIDEO_MAX_SIZE = 150L
        const val VIDEO_SELECT_LIMIT = 50

        const val PERVIEW_FROM_TAKEVIDEO = "pre_from_take_video"

        const val PREVIEW_RIGHT_TEXT = "pre_right_text"
        const val PREVIEW_IS_LAST = "pre_is_last"
        const val RECORD_VOICE_TEXT = "voice_text"


        const val RECORD_FRAGMENT_ID = "record_fr"
        const val RECORD_RATE_ADJUEST = "rate_adjust"

        const val TAKE_VIDEO_PARSE_TYPE = "type"
        const val TAKE_VIDEO_PARSE_NEEDUPLOAD = "needUpload"
        const val TAKE_VIDEO_PARSE_UPLOADPATH = "bucketPath"
        const val TAKE_VIDEO_PARSE_UPLOADBUCKET = "bucket"
        const val TAKE_VIDEO_PARSE_MAXTIME = "maxTime"
        const val TAKE_VIDEO_PARSE_MAXSIZE = "maxSize"

        /**
         * The values are uppercase, and string equality in Kotlin is case-sensitive, so "select"
         * would not match.
         */
        const val TAKE_VIDEO_SELECT_TYPE = "SELECT"
        const val TAKE_VIDEO_RECORD_TYPE = "RECORD"
        const val TAKE_VIDEO_DEFAULT_PATH = "video"
        const val RECORD_VIDEO_CONVER = "record_video_conver"

        /**
         * Upload status values 2 and 3 must stay different from each other.
         */
        const val TAKE_VIDEO_UPLOAD_SUCCESS = 2
        const val TAKE_VIDEO_UPLOAD_ERROR = 3

        /**
         * Request codes must be unique for each caller so results can be matched, and they must
         * fit in 16 bits when started from a FragmentActivity.
         */
        const val TAKE_VIDEO_FOR_RESULT_CODE = 3001
        const val TAKE_VIDEO_PRE_VIDEO_REQUEST_CODE = 3002

    }
}
