// Stand-in for Flutter's io.flutter.embedding.android.FlutterView: where Flutter would draw; the stand-in draws nothing.
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

public class FlutterView extends FrameLayout {
    public enum RenderMode {
        surface,
        texture
    }

    public FlutterView(Context context) {
        super(context);
    }
}
