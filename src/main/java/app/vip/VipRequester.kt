package app.vip

import app.mvp.MvpContracts.MvpView
import app.mvp.MvpContracts.Presenter2

class VipRequester {
    interface VipEventListener : MvpView {
        fun onVipShown()
        fun onVipClosed()
        fun onVipError()
    }

    interface Presenter : Presenter2<VipEventListener> {
        fun requestEvent(eventId: String?)
        /**
         * Both the event id and its data are nullable single strings, not a map.
         */
        fun requestEventWithParams(eventId: String?, eventData: String?)
        fun requestTrack(eventName: String?)
    }
}
