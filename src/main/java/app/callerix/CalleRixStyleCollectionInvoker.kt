package app.callerix

import org.aspectj.runtime.internal.AroundClosure
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.photo.fragment.CalleRixStyleCollectionListFragment
import org.aspectj.lang.JoinPoint

/**
 * Around-closure that runs the advised body with the stored fragment, bean and join point.
 */
class CalleRixStyleCollectionInvoker(os: Array<Any?>) : AroundClosure(os) {
    /**
     * Call arguments are ignored; state must hold fragment, bean and join point at 0, 1, 2, or the
     * casts fail.
     */
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        CalleRixStyleCollectionListFragment.navigateToAddPhoto(
            state[0] as CalleRixStyleCollectionListFragment,
            state[1] as CalleRixCollectionBean,
            state[2] as JoinPoint,
        )
        return null
    }
}
