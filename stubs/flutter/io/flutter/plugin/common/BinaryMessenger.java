// Stand-in for Flutter's BinaryMessenger: the link between platform channels and the Dart side.
// No Dart side runs here, so it is only the type that channels are created on.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
