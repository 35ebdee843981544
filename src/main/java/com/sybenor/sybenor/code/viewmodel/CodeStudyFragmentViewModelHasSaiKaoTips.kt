/*
 * Fetches the SaiKao data through CodeStudyApi on the IO dispatcher, then passes it to
 * showSaiKaoTips on Main.
 */
package com.sybenor.sybenor.code.viewmodel

import com.sybenor.sybenor.code.model.CodeStudyApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CodeStudyFragmentViewModel.hasSaiKaoTips() {
    val codeStudySaiKao = withContext(Dispatchers.IO) { 
        CodeStudyApi.fetchSaiKao() 
    }
    withContext(Dispatchers.Main) {
        showSaiKaoTips(codeStudySaiKao)
    }
}
