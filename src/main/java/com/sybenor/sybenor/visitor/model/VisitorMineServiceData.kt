/*
 * Holds a title and a hint, both empty by default.
 */
package com.sybenor.sybenor.visitor.model

import com.sybenor.sybenor.model.BaseObject

class VisitorMineServiceData(var title: String = "", var hint: String = "") : BaseObject()
