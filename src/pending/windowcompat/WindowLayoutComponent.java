package windowcompat;

import android.content.Context;

import androidx.annotation.RestrictTo;
import androidx.core.util.e_2;
import androidx.window.layout.l_2;

import annotations.NonNull;

import java.util.concurrent.Executor;

/**
 * All listener arguments are declared non-null.
 */
public interface WindowLayoutComponent {
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  boolean isSupported();
  void addLayoutListener(@NonNull e_2<l_2> consumer);

  /**
   * Same as addLayoutListener but also takes a context and an executor.
   */
  void addLayoutListenerFor(@NonNull Context context,
        @NonNull Executor executor,
        @NonNull e_2<l_2> consumer);
}
