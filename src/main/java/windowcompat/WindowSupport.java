/*
 * isSupported returns false whatever layout component is passed in.
 */
package windowcompat;

import androidx.annotation.RestrictTo;

public final class WindowSupport {

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public static boolean isSupported(WindowLayoutComponent layoutComponent) {
    return false;
  }
}
