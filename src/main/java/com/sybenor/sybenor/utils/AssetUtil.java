/*
 * Reads a text file from the app's assets into one string, joining its lines with no separator
 * between them.
 */
package com.sybenor.sybenor.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetUtil {
    public static String readAssetText(String fileName, Context context) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName)))) {
            String line;
            while ((line = br.readLine()) != null) {
                // readLine strips line endings and none are added back, so a file holding "a\nb"
                // comes back as "ab".
                sb.append(line);
            }
        } catch (IOException e) {
            // If opening or reading fails, the trace is printed and the text read so far is
            // returned: an empty string if the file could not be opened.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
