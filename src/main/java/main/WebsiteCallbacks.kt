/*
 * Pairs a presenter that can be asked to load website configuration with a listener receiving the
 * WebsiteConfigBean.
 */
package main

import com.elvivan.module.function.bean.WebsiteConfigBean

import app.mvp.MvpView
import app.mvp.Presenter

class WebsiteCallbacks {
    interface WebsiteConfigListener : MvpView {
        fun onWebsiteConfig(config: WebsiteConfigBean)
    }

    interface WebsiteConfigPresenter : Presenter<WebsiteConfigListener> {
        fun loadWebsiteConfig()
    }
}
