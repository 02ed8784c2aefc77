/*
 * Declares a window layout source: callers register WindowLayoutInfo consumers either directly or
 * together with a Context and an Executor, and isSupported is restricted to library use.
 */
package windowcompat;

import android.content.Context;

import androidx.annotation.RestrictTo;
import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public interface WindowLayoutComponent {
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  boolean isSupported();
  void addLayoutListener(@NonNull Consumer<WindowLayoutInfo> consumer);

  void addLayoutListenerFor(@NonNull Context context,
        @NonNull Executor executor,
        @NonNull Consumer<WindowLayoutInfo> consumer);
}
