/*
 * Declares the calls a presenter makes on its screen: context and lifecycle access plus error,
 * toast, progress, dialog and loading feedback.
 */
package app.mvp

import android.content.Context
import androidx.lifecycle.LifecycleOwner

open interface MvpView {
    fun getViewContext(): Context

    fun getLifecycleOwner(): LifecycleOwner

    fun showError(message: String)

    fun showToast(message: String)



    fun showProgress(message: String)

    fun showDialog(message: String, cancelable: Boolean)



    fun hideLoading()
}
