package contract.customface

/** The custom face swap home's view under the name the screen implements. */
typealias CustomFaceSwapMvpView = contract.CustomFaceSwapContract.View
