/*
 * Declares a type that adds no fields to BaseObject.
 */
package com.sybenor.sybenor.mine.model

import com.sybenor.sybenor.model.BaseObject

class MineNologinInfoData : BaseObject()
