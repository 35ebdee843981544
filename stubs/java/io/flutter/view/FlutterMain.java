// Stand-in for Flutter's io.flutter.view.FlutterMain (loads the Flutter native library and assets; there are none in this build).
package io.flutter.view;

import android.content.Context;

public class FlutterMain {
    public static void startInitialization(Context applicationContext) {
    }
}
