/*
 * Extension helpers open an ARouter route from a fragment, a view or an activity. Each builds a
 * postcard for the path with the optional bundle, passes it to RouteDecorator.decorate together
 * with a view, and navigates with the postcard that decorate returns.
 */
package app.navigation

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import app.routing.RouteDecorator

fun Fragment.navigateFromFragment(routePath: String, bundle: Bundle? = null, finishAfter: Boolean = false) {
    val postcard = ARouter.getInstance().build(routePath).with(bundle)
    // view is the fragment's root view, which is null before onCreateView and after onDestroyView;
    // decorate receives it as it is.
    val decoratedPostcard = RouteDecorator.decorate(postcard, view)
    decoratedPostcard.navigation()

    // finish runs only after navigation() has been called, so the current activity closes once the
    // next screen is requested.
    if (finishAfter) {
        requireActivity().finish()
    }
}

fun View.navigateFromView(routePath: String, bundle: Bundle? = null) {
    val postcard = ARouter.getInstance().build(routePath).with(bundle)
    val decoratedPostcard = RouteDecorator.decorate(postcard, this)
    decoratedPostcard.navigation()
}

fun Fragment.navigateWithSharedElement(routePath: String, bundle: Bundle? = null, shareElement: View, shareElementName: String) {
    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
        requireActivity(),
        shareElement,
        shareElementName
    )

    val postcard = ARouter.getInstance().build(routePath).with(bundle).withOptionsCompat(options)
    val decoratedPostcard = RouteDecorator.decorate(postcard, view)
    // The activity is passed as the context, so the shared-element options are started from it.
    decoratedPostcard.navigation(requireActivity())
}

fun Activity.navigateFromActivity(routePath: String, bundle: Bundle? = null, finishAfter: Boolean = false) {
    val postcard = ARouter.getInstance().build(routePath).with(bundle)
    // The activity's top-level decor view stands in for the view passed to decorate.
    val decoratedPostcard = RouteDecorator.decorate(postcard, window.decorView)
    decoratedPostcard.navigation()

    if (finishAfter) {
        finish()
    }
}
