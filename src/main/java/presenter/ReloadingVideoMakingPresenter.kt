package presenter

import app.contract2.ChangeFaceSuccessContract
import app.mvp.BasePresenter
import javax.inject.Inject

/**
 * The making screen's presenter: the making itself runs in ReloadingVideoMakingService, whose
 * state reaches the screen through event 8, so this one has no requests.
 */
class ReloadingVideoMakingPresenter @Inject constructor() : BasePresenter<ChangeFaceSuccessContract.View2>()
