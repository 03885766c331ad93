// Stand-in for the maker's unpublished permission requesters (com.telriro.permissions): a working requester
// over the Activity Result API (grant, deny, rationale, permanent denial, settings dialog).
package com.telriro.permissions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.UUID

object PermissionUtils {
    @JvmStatic
    fun hasPermission(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}

abstract class BasePermissionRequester(val activity: AppCompatActivity, private val asked: Array<String>) {
    private val prefs = activity.getSharedPreferences("ph_permissions", Context.MODE_PRIVATE)

    // Registered without a lifecycle owner, so it may be created after the activity has started.
    private val launcher = activity.activityResultRegistry.register(
        "ph_permissions_" + UUID.randomUUID(), ActivityResultContracts.RequestMultiplePermissions()
    ) { onResult(it) }

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = launcher.unregister()
        })
    }

    protected abstract fun granted()
    protected abstract fun denied(result: Map<String, Boolean>)
    /** False when no action is set. */
    protected abstract fun rationale(permissions: List<String>): Boolean
    protected abstract fun permanentlyDenied(result: Map<String, Boolean>, deniedBefore: Boolean): Boolean

    fun request() {
        if (asked.all { PermissionUtils.hasPermission(activity, it) }) return granted()
        val due = asked.filter { activity.shouldShowRequestPermissionRationale(it) }
        if (due.isEmpty() || !rationale(due)) launcher.launch(asked)
    }

    fun showRationale() {
        AlertDialog.Builder(activity)
            .setTitle("Permission needed")
            .setMessage("Please allow access to continue.")
            .setPositiveButton(android.R.string.ok) { _, _ -> launcher.launch(asked) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun showOpenSettingsDialog() {
        AlertDialog.Builder(activity)
            .setTitle("Permission needed")
            .setMessage("Access was denied. You can allow it in the app settings.")
            .setPositiveButton("Settings") { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun onResult(result: Map<String, Boolean>) {
        if (result.isNotEmpty() && result.values.all { it }) return granted()
        val refused = result.filterValues { !it }.keys
        if (refused.isNotEmpty() && refused.none { activity.shouldShowRequestPermissionRationale(it) }) {
            val before = refused.all { prefs.getBoolean(it, false) }
            refused.forEach { prefs.edit().putBoolean(it, true).apply() }
            if (permanentlyDenied(result, before)) return
        }
        denied(result)
    }
}

class PermissionRequester(activity: AppCompatActivity, val permission: String) :
    BasePermissionRequester(activity, arrayOf(permission)) {
    var grantedAction: ((PermissionRequester) -> Unit)? = null
    var deniedAction: ((PermissionRequester) -> Unit)? = null
    var rationaleAction: ((PermissionRequester) -> Unit)? = null
    var permanentlyDeniedAction: ((PermissionRequester, Boolean) -> Unit)? = null

    override fun granted() { grantedAction?.invoke(this) }
    override fun denied(result: Map<String, Boolean>) { deniedAction?.invoke(this) }
    override fun rationale(permissions: List<String>) = rationaleAction?.invoke(this) != null
    override fun permanentlyDenied(result: Map<String, Boolean>, deniedBefore: Boolean) =
        permanentlyDeniedAction?.invoke(this, deniedBefore) != null
}

class MultiplePermissionsRequester(activity: AppCompatActivity, val permissions: Array<String>) :
    BasePermissionRequester(activity, permissions) {
    var grantedAction: ((MultiplePermissionsRequester) -> Unit)? = null
    var deniedAction: ((MultiplePermissionsRequester, Map<String, Boolean>) -> Unit)? = null
    var rationaleAction: ((MultiplePermissionsRequester, List<String>) -> Unit)? = null
    var permanentlyDeniedAction: ((MultiplePermissionsRequester, Map<String, Boolean>, Boolean) -> Unit)? = null

    override fun granted() { grantedAction?.invoke(this) }
    override fun denied(result: Map<String, Boolean>) { deniedAction?.invoke(this, result) }
    override fun rationale(permissions: List<String>) = rationaleAction?.invoke(this, permissions) != null
    override fun permanentlyDenied(result: Map<String, Boolean>, deniedBefore: Boolean) =
        permanentlyDeniedAction?.invoke(this, result, deniedBefore) != null
}
