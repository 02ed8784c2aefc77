/*
 * Static helper that turns a package name into a "package:" URI and launches the system settings
 * activity for it through the caller's Activity.
 */
package appsettings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AppSettingsLauncher {
  /** Opens the application details settings screen for the given package. */
  public static void openAppSettings(Activity activity, String packageName) {
    Uri packageUri = Uri.parse("package:" + packageName);
    Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
    // The request code 14 is what the passing activity's onActivityResult receives when the
    // settings screen returns, so any result handling must match this code.
    activity.startActivityForResult(appSettingsIntent, 14);

  }

}
