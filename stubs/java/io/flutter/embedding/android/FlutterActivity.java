// Stand-in for Flutter's io.flutter.embedding.android.FlutterActivity: creates an engine and lets the subclass configure it.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureFlutterEngine(new FlutterEngine(this));
        setContentView(new FlutterView(this));
    }

    /** Called once the engine exists, before anything is shown; subclasses register plugins here. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }
}
