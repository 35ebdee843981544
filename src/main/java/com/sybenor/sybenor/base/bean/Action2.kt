/*
 * Declares a single no-argument callback to run.
 */
package com.sybenor.sybenor.base.bean

interface Action2 {

    fun run()
}
