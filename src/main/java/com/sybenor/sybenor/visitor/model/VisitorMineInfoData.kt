/*
 * Holds one title string, defaulting to empty when none is passed.
 */
package com.sybenor.sybenor.visitor.model

import com.sybenor.sybenor.model.BaseObject

class VisitorMineInfoData(var title:String = ""): BaseObject()
