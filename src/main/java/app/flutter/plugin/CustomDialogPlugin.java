/*
 * Flutter plugin that opens a method channel named flutter_custom_dialog when it is attached to an
 * engine, and handles calls on it. The only method it answers returns the Android release string
 * prefixed with "Android ". Detaching removes the handler.
 */
package app.flutter.plugin;

import android.os.Build;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class CustomDialogPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private MethodChannel channel;

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // Matching is exact and case-sensitive, and every other name is answered with
        // notImplemented.
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + Build.VERSION.RELEASE);
        } else {
            result.notImplemented();
        }
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "flutter_custom_dialog");
        channel.setMethodCallHandler(this);
    }

   @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // This needs onAttachedToEngine to have set channel first; if it runs before that, channel
        // is null and this throws.
        channel.setMethodCallHandler(null);
    }
}
