/*
 * Replacement for RxLife (not served here): binds a subscription to a LifecycleOwner, ending at its
 * ON_DESTROY, or to a View, ending when it is detached from its window. The end disposes the
 * subscription: the upstream stops and the observer gets no further calls. The *OnMain form also
 * delivers on the main thread. Lifecycle observers are added and removed on the main thread.
 */
package com.rxjava.rxlife

import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

fun <T : Any> Observable<T>.life(owner: LifecycleOwner): Observable<T> =
    LifeObservable(this) { LifecycleScope(owner.lifecycle) }

fun <T : Any> Observable<T>.life(view: View): Observable<T> =
    LifeObservable(this) { ViewScope(view) }

fun <T : Any> Observable<T>.lifeOnMain(owner: LifecycleOwner): Observable<T> =
    observeOn(AndroidSchedulers.mainThread()).life(owner)

fun <T : Any> Single<T>.life(owner: LifecycleOwner): Single<T> =
    toObservable().life(owner).singleOrError()

/** Where a subscription lives: calls end once the scope is over, until stopped. */
private interface Scope {
    fun start(end: Disposable)
    fun stop()
}

private class LifeObservable<T : Any>(
    private val source: Observable<T>,
    private val newScope: () -> Scope,
) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        source.subscribe(LifeObserver(observer, newScope()))
    }
}

private class LifeObserver<T : Any>(
    private val downstream: Observer<in T>,
    private val scope: Scope,
) : Observer<T>, Disposable {
    private lateinit var upstream: Disposable
    private val ended = AtomicBoolean()

    override fun onSubscribe(d: Disposable) {
        upstream = d
        scope.start(this)
        downstream.onSubscribe(this)
    }

    override fun onNext(t: T) {
        if (!ended.get()) downstream.onNext(t)
    }

    override fun onError(e: Throwable) {
        if (end()) downstream.onError(e)
    }

    override fun onComplete() {
        if (end()) downstream.onComplete()
    }

    override fun dispose() {
        if (end()) upstream.dispose()
    }

    override fun isDisposed() = ended.get()

    private fun end(): Boolean {
        if (!ended.compareAndSet(false, true)) return false
        scope.stop()
        return true
    }
}

private fun onMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block()
    else AndroidSchedulers.mainThread().scheduleDirect(block)
}

private class LifecycleScope(private val lifecycle: Lifecycle) : Scope {
    private var observer: LifecycleEventObserver? = null

    override fun start(end: Disposable) = onMain {
        if (end.isDisposed) return@onMain
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            end.dispose()
            return@onMain
        }
        observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) end.dispose()
        }.also(lifecycle::addObserver)
    }

    override fun stop() = onMain {
        observer?.let(lifecycle::removeObserver)
        observer = null
    }
}

private class ViewScope(private val view: View) : Scope {
    private var listener: View.OnAttachStateChangeListener? = null

    override fun start(end: Disposable) = onMain {
        if (end.isDisposed) return@onMain
        listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) = end.dispose()
        }.also(view::addOnAttachStateChangeListener)
    }

    override fun stop() = onMain {
        listener?.let(view::removeOnAttachStateChangeListener)
        listener = null
    }
}
