// Stand-in for Flutter's DartExecutor: the engine's BinaryMessenger. No Dart side runs here.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
}
