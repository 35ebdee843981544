/*
 * Copies a java.sql.Blob into a byte array sized by blob.length() cast to int. It loops until the
 * array is full or the stream ends, so a short stream leaves trailing zeros. Any exception returns
 * null, and a failed close also returns null, because a return in finally overrides the array.
 */
package com.sybelio.aliupload;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.sql.Blob;

public class StringUtile {
    public static byte[] blobToBytes(Blob blob) {
	        BufferedInputStream is = null;
	        try {
	            is = new BufferedInputStream(blob.getBinaryStream());
	            byte[] bytes = new byte[(int) blob.length()];
	            int len = bytes.length;
	            int offset = 0;
	            int read = 0;
	            while (offset < len && (read = is.read(bytes, offset, len - offset)) >= 0) {
	                offset += read;
	            }
	            return bytes;
	        } catch (Exception e) {
	            return null;
	        } finally {
	            // 关闭失败时返回null
	            if (is != null) {
	                try {
	                    is.close();
	                } catch (IOException e) {
	                    return null;
	                }
	            }
	        }
   }
}
