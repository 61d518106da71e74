/*
 * Shared no-op handler for the negative button of the reply-delete dialog.
 */
package com.obleren.wisdom.ui.news

import android.content.DialogInterface

object NewsDetailActivityReplyDeleteCancel : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
    }
}
