/*
 * Wraps a single title string, empty unless given to the constructor.
 */
package com.sybenor.sybenor.visitor.model

import com.sybenor.sybenor.model.BaseObject

class VisitorCourseTitleData (var title: String=""): BaseObject()
