/*
 * Holds the ".jpg" suffix that the upload manager adds to generated JPEG file names.
 */
package com.sybelio.upload

const val FILE_EXTENSION_JPG = ".jpg"
