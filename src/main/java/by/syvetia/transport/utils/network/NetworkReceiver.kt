/*
 * Watches connectivity broadcasts and shows a no-internet alert snackbar over an Activity's
 * content view, dismissing it once a broadcast finds the network back. register and unregister
 * wrap the Activity calls and track isRegistered, so unregister does nothing when not registered.
 * checkNetworkConnection runs the same check once and returns the result.
 */
package by.syvetia.transport.utils.network

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import by.syvetia.transport.App
import helpers.SnackbarHelper
import res.R
import views.AlertSnackbar

class NetworkReceiver : BroadcastReceiver() {

    var isRegistered = false
        private set

    private var noInternetSnackbar: AlertSnackbar? = null

    /**
     * With no argument it queries through the App instance; a null context counts as offline.
     */
    fun isOnline(context: Context? = App.instance()): Boolean {
        if (context == null) return false
        val connManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connManager.activeNetworkInfo?.isConnectedOrConnecting == true
    }

    private fun showNoInternetMessage(context: Context?) {
        context?.let {
            try {
                // A non-Activity context fails this cast; the exception is caught and printed, so
                // no snackbar appears.
                val context = it as Activity
                val toast = SnackbarHelper.makeAlertSnackbar(
                    context.findViewById<View>(android.R.id.content) as ViewGroup
                )
                val message = context.getString(R.string.no_internet_toast)
                (toast.view.findViewById<View>(R.id.toast_text) as TextView).text = message
                // Kept so onReceive can dismiss it when connectivity returns.
                noInternetSnackbar = toast
                toast.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun checkNetworkConnection(context: Context?): Boolean {
        var isConnected = true
        // Calls isOnline with its default context, so the passed context is only used to show the
        // message.
        if (!isOnline()) {
            showNoInternetMessage(context)
            isConnected = false
        }
        return isConnected
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (!isOnline(context)) showNoInternetMessage(context)
        else noInternetSnackbar?.let { if (it.isShownOrQueued) it.dismiss() }
    }

    fun register(activity: Activity, intentFilter: IntentFilter) {
        activity.registerReceiver(this, intentFilter)
        isRegistered = true
    }

    fun unregister(activity: Activity) {
        try {
            if (isRegistered) {
                activity.unregisterReceiver(
                    this
                )
                isRegistered = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
