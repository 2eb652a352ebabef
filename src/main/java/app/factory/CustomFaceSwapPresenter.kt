/*
 * Drives the custom face swap screen: each public method sends one RxHttp request bound to the
 * view's lifecycle owner through life(), then passes the parsed result or an error message back to
 * the view. Requests that open a "please wait" dialog close it in both the success and error
 * consumers, while the upload-count and banner loads show nothing and ignore failures. Two flows
 * continue into private helpers: parseVideoLink hands the parsed URL to downloadVideo, which
 * streams progress to the view. The two pay methods create an order and pass its payload to
 * startWechatPay or startAlipay, which keep the dialog open until the payment result arrives.
 */
package app.factory

import alipay.AliPay
import alipay.AliPayInfo
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import callback.PayCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.DiversionUrlUtils as EncodeDataUtils
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.customface.bean.CustomFaceSwapComboBean
import com.elvivan.module.customface.bean.CustomFaceSwapUploadNumBean
import com.elvivan.module.customface.bean.CustomFaceSwapUploadStateBean
import com.elvivan.module.customface.bean.ExtractTutorialVideoBean
import com.elvivan.module.customface.bean.ExtractVideoInfoBean
import com.rxjava.rxlife.life
import contract.CustomFaceSwapContract
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import pay.PayHelper
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import wxpay.WechatPay
import wxpay.WechatPayInfo

class CustomFaceSwapPresenter @Inject constructor() : BasePresenter<CustomFaceSwapContract.View>(),
    CustomFaceSwapContract.Presenter {

    override fun loadTutorialVideo() {
        view.showDialog("请稍后", false)
        RxHttp.get("/index/face/faceVideoTutorial")
            .toObservableResponse<ExtractTutorialVideoBean>()
            .life(view.getLifecycleOwner())
            .subscribe(Consumer {
                view.hideLoading()
                view.showTutorialVideo(it)
            }, Consumer {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    override fun loadUploadNum() {
        // Runs with no dialog, and the error consumer is empty, so a failed request leaves the
        // view as it was.
        RxHttp.get("/index/custom_change_face/getResidueTemplateNum")
            .toObservableResponse<CustomFaceSwapUploadNumBean>()
            .life(view.getLifecycleOwner())
            .subscribe(Consumer {
                view.showUploadNum(it)
            }, Consumer {
            })
    }

    /**
     * The isUploaded flag is not sent to the server; it goes unchanged to showUploadState together
     * with the response.
     */
    override fun checkUploadState(isUploaded: Boolean) {
        view.showDialog("请稍后", false)
        RxHttp.get("/index/custom_change_face/checkUserState")
            .toObservableResponse<CustomFaceSwapUploadStateBean>()
            .life(view.getLifecycleOwner())
            .subscribe(Consumer {
                view.hideLoading()
                view.showUploadState(it, isUploaded)
            }, Consumer {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    override fun loadBanners() {
        RxHttp.get("/index/custom_change_face/customChangeFaceBanner")
            .toObservableList(BannerBean::class.java)
            .life(view.getLifecycleOwner())
            .subscribe(Consumer {
                view.showBanners(it)
            }, Consumer {
            })
    }

    override fun parseVideoLink(videoLink: String) {
        view.showDialog("请稍后", false)
        RxHttp.get("/index/taiben/getParsedLink")
            .add("link", videoLink)
            .toObservableResponse<ExtractVideoInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe(Consumer {
                // The dialog closes before any download starts, so downloadVideo reports through
                // its own extract callbacks instead.
                view.hideLoading()
                // A response without a URL counts as a failed extraction and is reported through
                // showProgress rather than as a toast.
                if (it.url.isNullOrEmpty()) {
                    view.showProgress("视频提取失败，请稍后再试")
                } else {
                    downloadVideo(it.url)
                }
            }, Consumer {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    override fun payGoodsWithWechat(goodsId: Long) {
        view.showDialog("支付中", false)
        RxHttp.postForm("/index/order/wxpayTemplate")
            .add("goodsId", goodsId)
            .add("type", "custom_face_swap")
            .toObservableResponse<WechatOrderInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe(Consumer {
                // The dialog stays open here because startWechatPay or its PayCallback closes it
                // once the payment ends.
                startWechatPay(it.wxpay)
            }, Consumer {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    override fun payGoodsWithAlipay(goodsId: Long) {
        view.showDialog("支付中", false)
        RxHttp.postForm("/index/order/alipayTemplate")
            .add("goodsId", goodsId)
            .add("type", "custom_face_swap")
            .toObservableResponse<AlipayOrderInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe(Consumer {
                // As with WeChat, the dialog is closed later by startAlipay or by its callback.
                startAlipay(it.alipay)
            }, Consumer {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    private fun startWechatPay(bean: WechatPayBean?) {
        // A response without a payment payload ends the flow here; this path and every callback
        // below call hideLoading.
        if (bean == null) {
            view.hideLoading()
            view.showProgress("订单信息异常，请稍后再试")
            return
        }
        // Copies the server's order fields into the SDK request, mapping wxPackage to packageValue
        // and timestamp to timeStamp.
        val payReq = WechatPayInfo().apply {
            sign = bean.sign
            timeStamp = bean.timestamp
            partnerId = bean.partnerid
            packageValue = bean.wxPackage
            appId = bean.appid
            nonceStr = bean.noncestr
            prepayId = bean.prepayid
        }
        // The payment starts from the current top activity given by ActivityUtils, not from the
        // view. Only onSuccess tells the view that payment succeeded. A cancel just closes the
        // dialog.
        PayHelper.pay(
            WechatPay,
            ActivityUtils.getTopActivity(), payReq,
            object : PayCallback {

                override fun onSuccess() {
                    view.hideLoading()
                    view.paySuccess()
                }

                // Falls back to a generic failure text when the SDK gives no message.
                override fun onFailed(code: Int, errorMessage: String?) {
                    view.hideLoading()
                    view.showToast(errorMessage ?: "支付失败")
                }

                override fun onCancel() {
                    view.hideLoading()
                }
            }
        )
    }

    private fun startAlipay(orderInfo: String?) {
        // Rejects both null and empty order strings before calling the Alipay SDK.
        if (orderInfo.isNullOrEmpty()) {
            view.hideLoading()
            view.showProgress("订单信息异常，请稍后再试")
            return
        }
        PayHelper.pay(
            AliPay(),
            ActivityUtils.getTopActivity(),
            AliPayInfo(orderInfo),
            object : PayCallback {

                override fun onSuccess() {
                    view.hideLoading()
                    view.paySuccess()
                }

                override fun onFailed(code: Int, errorMessage: String?) {
                    view.hideLoading()
                    view.showToast(errorMessage ?: "支付失败")
                }

                override fun onCancel() {
                    view.hideLoading()
                }
            }
        )
    }

    private fun onDownloadProgress(progress: Progress) {
        // Only the progress value is forwarded; onMainProgress delivers these updates on the main
        // thread.
        view.updateExtractProgress(progress.progress)
    }

    private fun downloadVideo(url: String) {
        // The current time in milliseconds makes each name unique, for example 1000 gives the
        // cache dir path followed by extract_video_1000.mp4.
        val filePath = FaceFileUtils.getCacheDirPath() + "extract_video" + "_" + TimeUtils.getNowMills() + ".mp4"
        // Clears any file already at that path before the download writes to it.
        FileUtils.delete(filePath)
        // Called before the request starts, so the view is set up before the first progress update
        // arrives.
        view.startExtractVideo()
        RxHttp.get(url)
            .toDownloadObservable(filePath)
            .onMainProgress(this::onDownloadProgress)
            .life(view.getLifecycleOwner())
            .subscribe(
                Consumer {
                    // Receives the value emitted by the download observable once the file is
                    // complete.
                    view.extractVideoSuccess(it)
                },
                Consumer {
                    view.extractVideoFailed()
                }
            )
    }

    override fun loadComboList() {
        view.showDialog("请稍后", false)
        RxHttp.get("/index/goods/getTemplateTc")
            .toObservableList(CustomFaceSwapComboBean::class.java)
            .life(view.getLifecycleOwner())
            .subscribe(Consumer {
                view.hideLoading()
                view.showComboList(it)
            }, Consumer {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    override fun loadUserTemplates(page: Int) {
        // The caller chooses the page, but the page size is always 30.
        RxHttp.postForm("/index/custom_change_face/getUserAllTemplate")
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.getLifecycleOwner())
            .subscribe(
                Consumer {
                    // A TypeToken keeps the List<ReloadingBean> element type, so Gson can build
                    // the typed list that a plain class literal cannot describe.
                    val type = object : TypeToken<List<ReloadingBean>>() {}.type
                    // The list arrives encoded and is decoded before parsing
                    @Suppress("UNCHECKED_CAST")
                    val list = GsonUtils.fromJson<Any>(EncodeDataUtils.decode(it.data), type) as List<ReloadingBean>
                    // Wraps the decoded list into a paging bean and copies the server's nothing
                    // flag into it.
                    val bean = BasePagingBean<ReloadingBean>()
                    bean.data = list.toMutableList()
                    bean.nothing = it.nothing
                    view.showUserTemplates(bean)
                },
                Consumer {
                    // Any failure, including a decode or parse error thrown above, reaches the
                    // view as null instead of as a message.
                    view.showUserTemplates(null)
                }
            )
    }
}
