package presenter

import app.mvp.BasePresenter
import app.mvp.MvpView
import javax.inject.Inject

/**
 * The presenter of the template-making screens (material pick, video template editing, image
 * template editing), which work on the device: the user's media, the video engine and the album.
 */
class TemplateMakePresenter @Inject constructor() : BasePresenter<MvpView>()
