package com.sybelio.library.share;

import androidx.core.content.FileProvider;

/**
 * 功能描述：FileProvider
 */

public class ShareFileProvider extends FileProvider {


}
