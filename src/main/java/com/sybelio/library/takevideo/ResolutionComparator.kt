/*
 * Orders camera sizes ascending by height, breaking ties by width; e.g. 1280x720 sorts after
 * 640x480 because 720-480 is positive.
 */
package com.sybelio.library.takevideo

import android.hardware.Camera

class ResolutionComparator : Comparator<Camera.Size> {

    override fun compare(lhs: Camera.Size, rhs: Camera.Size): Int {
        val result = if (lhs.height != rhs.height) {
            lhs.height - rhs.height
        } else {
            lhs.width - rhs.width
        }
        return result
    }
}
