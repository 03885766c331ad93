/*
 * Picks runtime permission names by SDK level and drives permission requesters through one flow.
 * Each request first checks whether the permission is already held and, if so, runs the success
 * callback directly. Otherwise it assigns granted, denied, rationale and permanently-denied
 * handlers to the requester and then calls request().
 */
package util

import android.Manifest
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.telriro.permissions.MultiplePermissionsRequester
import com.telriro.permissions.PermissionRequester
import com.telriro.permissions.PermissionUtils

object PhPermissionHelper {
    /**
     * From API 33 only READ_MEDIA_IMAGES is used; older levels get the external storage read and
     * write pair.
     */
    @JvmField
    val storagePermission = if (Build.VERSION.SDK_INT >= 33) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES
        )
    } else {
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @JvmField
    val notificationPermissions = Manifest.permission.POST_NOTIFICATIONS
    @JvmField
    val cameraPermissions = Manifest.permission.CAMERA

    fun createMultiplePermissionsRequester(activity: AppCompatActivity, permissions: Array<String>): MultiplePermissionsRequester {
        return MultiplePermissionsRequester(activity, permissions)
    }

    fun requestPermission(requester: PermissionRequester, onPermissionGranted: () -> Unit = {}): Unit = with(requester) {
        // Android 13+ requires the notification permission at runtime
        if (permission == notificationPermissions && Build.VERSION.SDK_INT < 33) {
            onPermissionGranted()
            return
        }
        if (PermissionUtils.hasPermission(activity, permission)) {
            onPermissionGranted()
            return
        }
        grantedAction = {
            onPermissionGranted()
        }
        // A denial is ignored, so onPermissionGranted simply never runs in that case.
        deniedAction = {}
        rationaleAction = { requester ->
            requester.showRationale()
        }
        // The settings dialog appears only when the requester reports shouldOpenSettings as true.
        permanentlyDeniedAction = { requester, shouldOpenSettings ->
            if (shouldOpenSettings) {
                requester.showOpenSettingsDialog()
            }
        }
        request()
    }

    fun requestPermissions(permsRequester: MultiplePermissionsRequester, onGranted: () -> Unit, onRejected: (() -> Unit)? = null): Unit =
        requestPermissions(permsRequester, onPermissionGranted = onGranted, onPermissionNotGranted = onRejected ?: {})

    @JvmName("requestPermissionsOf")
    fun requestPermissions(permsRequester: MultiplePermissionsRequester, onPermissionGranted: () -> Unit, onPermissionNotGranted: () -> Unit): Unit = with(permsRequester) {
        // The first missing permission installs the handlers, calls request() once and returns; if
        // none is missing, including an empty array, onPermissionGranted runs without prompting.
        for (permission in permissions) {
            if (!PermissionUtils.hasPermission(activity, permission)) {
                grantedAction = { onPermissionGranted() }
                deniedAction = {_,_ -> onPermissionNotGranted()}
                rationaleAction = { requester, _ ->
                    requester.showRationale()
                }
                permanentlyDeniedAction = { requester, _, shouldOpenSettings ->
                    if (shouldOpenSettings) {
                        requester.showOpenSettingsDialog()
                    }
                }
                request()
                return
            }
        }
        onPermissionGranted()
    }
}
