// Stand-in for Anko's AlertBuilder (org.jetbrains.anko): what alert { } configures.
package org.jetbrains.anko

import android.content.Context
import android.content.DialogInterface

interface AlertBuilder<out D : DialogInterface> {
    val ctx: Context

    var title: CharSequence
    var message: CharSequence

    /** A button that calls [onClicked] with the dialog, which then closes. */
    fun positiveButton(buttonText: String, onClicked: (dialog: D) -> Unit)

    fun negativeButton(buttonText: String, onClicked: (dialog: D) -> Unit)

    fun build(): D

    fun show(): D
}
