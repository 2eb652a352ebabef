package app.ext

import androidx.lifecycle.LifecycleOwner
import me.charity.core.bean.EventBusMessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * Posts [event] on the default EventBus. A sticky event stays for subscribers that register later,
 * such as a screen that opens after the post.
 */
fun LifecycleOwner.postEvent(event: EventBusMessageEvent, sticky: Boolean = false) {
    if (sticky) EventBus.getDefault().postSticky(event) else EventBus.getDefault().post(event)
}
