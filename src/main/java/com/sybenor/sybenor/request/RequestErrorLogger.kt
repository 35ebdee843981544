/*
 * Forwards request and upload outcomes to AnalyticsReporter as events with fixed category and
 * event names, and replaces null arguments with empty strings.
 */
package com.sybenor.sybenor.request

import com.sybenor.sybenor.helper.AnalyticsReporter

class RequestErrorLogger {

    companion object {

        /**
         * Reports an uploadImageSuccess event under the camera_component category, carrying the
         * upload URL.
         */
        @JvmStatic
        fun logError(uploadUrl: String?) {
            AnalyticsReporter.reportEvent(
                "camera_component",
                "uploadImageSuccess",
                true,
                "uploadImageSuccess",
                uploadUrl ?: ""
            )
        }

        @JvmStatic
        fun logErrorWithInfo(errorMessage: String?, apiField: String?) {
            AnalyticsReporter.reportEvent(
                "native_request_error",
                "native_request_error_info",
                true,
                "native_request_error",
                errorMessage ?: "",
                apiField ?: ""
            )
        }

        /**
         * Uses the same native_request_error label as logErrorWithInfo but is reported under
         * camera_component as server_returns_exception.
         */
        @JvmStatic
        fun logServerError(errorMessage: String?, apiField: String?) {
            AnalyticsReporter.reportEvent(
                "camera_component",
                "server_returns_exception",
                true,
                "native_request_error",
                errorMessage ?: "",
                apiField ?: ""
            )
        }
    }
}
