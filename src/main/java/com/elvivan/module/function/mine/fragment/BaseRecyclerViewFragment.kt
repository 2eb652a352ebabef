/*
 * Forwards BasePreloadFragment's hooks to its own names: initData to setupRecyclerView, onVisible
 * to loadFirstPageIfEmpty and loadData to requestPage, so a tab overrides only those. Hilt
 * injection depends on the subclass: a subclass not listed in onAttach's when is attached but not
 * injected.
 */
package com.elvivan.module.function.mine.fragment

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.mvp.BasePresenter
import app.mvp.MvpView
import com.dylanc.activityresult.launcher.StartActivityLauncher
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import me.charity.core.base.fragment.BasePreloadFragment

/**
 * The paged grid of a call-show management tab on BasePreloadFragment: the grid is set up with the
 * view (setupRecyclerView), the first page asked for when the tab shows (loadFirstPageIfEmpty),
 * further pages through requestPage. As the tabs' Hilt base it gives them the fragment component's
 * context and injects them once attached (CallShowManageListFragmentInjector).
 */
abstract class BaseRecyclerViewFragment<VB : ViewBinding, V : MvpView, P : BasePresenter<V>, T : Any> :
    BasePreloadFragment<VB, V, P, T>(), GeneratedComponentManagerHolder {

    /**
     * Created on the first attach from that attach's context and reused after later attaches.
     */
    private var componentContext: ContextWrapper? = null
    /**
     * The manager is built on its first use, by generatedComponent during onAttach.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }
    /**
     * Set before injecting, so a detach followed by a new attach does not inject a second time.
     */
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(context, this)
        }
        if (!injected) {
            injected = true
            // The cast only succeeds if the fragment component implements
            // CallShowManageListFragmentInjector.
            val injector = generatedComponent() as CallShowManageListFragmentInjector
            when (this) {
                is CallShowMyCollectionListFragment -> injector.injectCallShowMyCollectionListFragment(this)
                is CallShowMyPurchaseListFragment -> injector.injectCallShowMyPurchaseListFragment(this)
                is CallShowMyReloadingListFragment -> injector.injectCallShowMyReloadingListFragment(this)
            }
        }
    }

    /**
     * Null while the fragment is detached; otherwise the component wrapper is returned, never the
     * host context itself.
     */
    override fun getContext(): Context? = if (super.getContext() == null) null else componentContext

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState).let {
            // Cloning the inflater with a component wrapper lets views inflated by the tab reach
            // the fragment component through their context.
            it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this))
        }

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun initData() {
        setupRecyclerView()
    }

    override fun onVisible() {
        loadFirstPageIfEmpty()
    }

    open fun setupRecyclerView() {}

    open fun loadFirstPageIfEmpty() {}

    abstract fun requestPage(page: Int)

    /**
     * The base's paging asks for a page here, and each tab answers in requestPage.
     */
    override fun loadData(page: Int) = requestPage(page)

    /**
     * Exposes the base's mLauncher to callers outside the class hierarchy.
     */
    fun startActivityLauncher(): StartActivityLauncher = mLauncher
}
