// Stand-in for the cloud permission library's FileProvider (androidx's FileProvider under the library's name; getUriForFile is inherited).
package com.cloud.permission.library;

public class FileProvider extends androidx.core.content.FileProvider {
}
