/*
 * Builds one- or two-button alert dialogs and returns them unshown for the caller to show; the
 * message variant is the confirm variant with no negative button or listener.
 */
package kr.co.dorsanix.mobile.dorsanixApp.common

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * Alert dialogs that the caller shows; a negative iconId means no icon.
 */
object NewYBAlertDialog {
    fun createMessageDialog(
        context: Context, title: String?, message: String?, positiveName: String?,
        positiveListener: DialogInterface.OnClickListener?, iconId: Int, cancelable: Boolean
    ): AlertDialog? = createConfirmDialog(context, title, message, positiveName, null, positiveListener, null, iconId, cancelable)

    fun createConfirmDialog(
        context: Context, title: String?, message: String?, positiveName: String?, negativeName: String?,
        positiveListener: DialogInterface.OnClickListener?, negativeListener: DialogInterface.OnClickListener?,
        iconId: Int, cancelable: Boolean
    ): AlertDialog? {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveName, positiveListener)
        // Only negative values skip the icon; zero is still passed to setIcon.
        if (iconId > -1) builder.setIcon(iconId)
        // The negative button depends on its listener, not its label: a label with a null listener
        // adds no button.
        if (negativeListener != null) builder.setNegativeButton(negativeName, negativeListener)
        // Touching outside never dismisses the dialog; the cancelable flag still decides whether
        // the back key closes it.
        return builder.create().apply { setCanceledOnTouchOutside(false) }
    }
}
