/*
 * Holds a nullable context, a user id and a toast flag.
 */
package com.sybelio.library.liveroom.manager

import android.content.Context

class CourseWebCacheInitData(var context: Context?, var userid: String?, var showToast: Boolean)
