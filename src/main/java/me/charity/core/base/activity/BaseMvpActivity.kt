package me.charity.core.base.activity

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.mvp.BasePresenter
import app.mvp.MvpView
import com.hjq.toast.Toaster
import javax.inject.Inject

/**
 * BaseBindingActivity with a presenter: it is attached to this view in onCreate, after the binding
 * is set, and detached in onDestroy, so its calls to the view are dropped from then on.
 */
abstract class BaseMvpActivity<VB : ViewBinding, V : MvpView, P : BasePresenter<V>> :
    BaseBindingActivity<VB>(), MvpView {

    /**
     * Injected before onCreate (the Hilt_ bases inject when the context becomes available); reading
     * it before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: P

    /**
     * Screens that must not be closed by a swipe return true. No swipe-back is wired here, so the
     * flag has no effect yet.
     */
    protected open fun isSwipeBackDisabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is unchecked: the subclass must implement V.
        @Suppress("UNCHECKED_CAST")
        presenter.attachView(this as V)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun getViewContext(): Context = this

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun showError(message: String) {
        Toaster.show(message)
    }

    override fun showToast(message: String) {
        Toaster.show(message)
    }

    /**
     * 显示加载中弹窗
     */
    override fun showProgress(message: String) = showLoading(message)

    override fun showDialog(message: String, cancelable: Boolean) {
        showLoadingPopup(message, cancelable)
    }

    override fun hideLoading() = dismissLoading()
}
