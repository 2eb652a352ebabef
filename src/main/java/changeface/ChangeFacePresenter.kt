package changeface

import app.mvp.BasePresenter
import app.mvp.contract.SimpleStringContract
import javax.inject.Inject

/**
 * The settings screen's presenter. Its one request, the face-video upload (uploadFaceVideo), joins
 * with the face-video step, whose screens start it.
 */
class ChangeFacePresenter @Inject constructor() : BasePresenter<SimpleStringContract.View2>()
