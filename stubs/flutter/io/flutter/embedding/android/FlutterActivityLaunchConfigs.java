// Stand-in for Flutter's FlutterActivityLaunchConfigs: launch options of a Flutter container
// activity (only the background mode is used by the project).
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    private FlutterActivityLaunchConfigs() {
    }

    public enum BackgroundMode {
        opaque
    }
}
