package tam.fxc.foxcode_ads.extensions

import android.content.Context
import android.content.pm.PackageManager

/**
 * True when the package manager knows packageName on this device.
 */
fun Context.isInstalled(packageName: String): Boolean {
    return try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
