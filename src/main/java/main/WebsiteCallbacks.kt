package main

import com.elvivan.module.function.bean.WebsiteConfigBean

import app.mvp.MvpView
import app.mvp.Presenter2

class WebsiteCallbacks {
    /**
     * Listener handed a WebsiteConfigBean. WebsiteConfigPresenter is typed on it.
     */
    interface WebsiteConfigListener : MvpView {
        fun onWebsiteConfig(config: WebsiteConfigBean)
    }

    interface WebsiteConfigPresenter : Presenter2<WebsiteConfigListener> {
        fun loadWebsiteConfig()
    }
}
