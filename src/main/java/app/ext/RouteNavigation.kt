/*
 * Starts ARouter routes from Activity, Fragment, View, Context and BaseQuickAdapter receivers,
 * each building a postcard from a route path plus an optional Bundle. Most variants call
 * navigation() with no context, so the receiver only decides which overload a caller reaches. The
 * shared-element variants pass an activity as the launch context along with scene-transition
 * options. The animated variants override the pending transition right after navigating. Two
 * functions return the routed object cast to Fragment instead of starting a screen.
 */
package app.ext

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.AnimRes
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Router 跳转，从 Fragment 触发（带共享元素转场）。
 */
fun Fragment.navigateWithSharedElement(
    routePath: String,
    bundle: Bundle? = null,
    shareElement: View,
    shareElementName: String
) {
    // Scene-transition options are built from the host activity, so the fragment must be attached;
    // requireActivity() throws otherwise.
    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
        requireActivity(),
        shareElement,
        shareElementName
    )
    // The activity is also handed to navigation(), so the start runs from that activity with the
    // options bundle the shared-element transition needs.
    ARouter.getInstance().build(routePath)
        .with(bundle)
        .withOptionsCompat(options)
        .navigation(requireActivity())
}

fun Activity.navigateFromActivity(routePath: String, bundle: Bundle? = null, finish: Boolean = false) {
    ARouter.getInstance().build(routePath).with(bundle).navigation()
    // Finishing only after navigation() returns means the route is started while this activity is
    // still alive. When finish is false, the activity stays on the back stack.
    if (finish) finish()
}

fun View.navigateFromView(routePath: String, bundle: Bundle? = null) {
    ARouter.getInstance().build(routePath).with(bundle).navigation()
}

fun Fragment.navigateFromFragmentWithAnim(routePath: String, bundle: Bundle? = null, @AnimRes enterAnim: Int, @AnimRes exitAnim: Int) {
    ARouter.getInstance().build(routePath).with(bundle).navigation()
    // The given enter and exit animations replace the default for the transition just started, so
    // this call has to follow navigation().
    requireActivity().overridePendingTransition(enterAnim, exitAnim)
}

fun BaseQuickAdapter<*, *>.navigateFromAdapter(routePath: String, bundle: Bundle? = null) {
    ARouter.getInstance().build(routePath).with(bundle).navigation()
}

fun Activity.navigateFromActivityWithAnim(routePath: String, bundle: Bundle? = null, @AnimRes enterAnim: Int, @AnimRes exitAnim: Int) {
    ARouter.getInstance().build(routePath).with(bundle).navigation()
    overridePendingTransition(enterAnim, exitAnim)
}

fun Fragment.navigateFromFragment(routePath: String, bundle: Bundle? = null, finish: Boolean = false) {
    ARouter.getInstance().build(routePath).with(bundle).navigation()
    // This finishes the whole host activity, not just the fragment.
    if (finish) requireActivity().finish()
}

fun Context.navigateFromContext(routePath: String, bundle: Bundle? = null) {
    ARouter.getInstance().build(routePath).with(bundle).navigation()
}

fun Fragment.navigateToFragment(routePath: String, bundle: Bundle? = null): Fragment {
    // The cast throws if navigation() yields null or any object that is not a Fragment, for
    // example when the path points to an activity route.
    return ARouter.getInstance().build(routePath).with(bundle).navigation() as Fragment
}

fun Activity.navigateActivityToFragment(routePath: String, bundle: Bundle? = null): Fragment {
    return ARouter.getInstance().build(routePath).with(bundle).navigation() as Fragment
}

fun Activity.navigateWithSharedElementActivity(routePath: String, bundle: Bundle? = null, shareElementView: View, shareElementName: String) {
    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, shareElementView, shareElementName)
    ARouter.getInstance().build(routePath).with(bundle).withOptionsCompat(options).navigation(this)
}
