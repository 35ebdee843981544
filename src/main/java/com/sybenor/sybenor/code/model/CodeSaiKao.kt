/*
 * Pairs an existence flag, false unless given, with optional text.
 */
package com.sybenor.sybenor.code.model

import com.sybenor.sybenor.model.BaseObject

data class CodeSaiKao(val exist: Boolean = false, val text: String?) : BaseObject()
