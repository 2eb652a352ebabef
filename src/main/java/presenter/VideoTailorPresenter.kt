package presenter

import app.mvp.BasePresenter
import contract.TemplateResourceContract
import javax.inject.Inject

/** The trim screen's presenter: the trim and its compiles run on the device in the video engine. */
class VideoTailorPresenter @Inject constructor() : BasePresenter<TemplateResourceContract.View2>()
