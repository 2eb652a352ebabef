package com.elvivan.module.function.reloading.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import app.aspect2.SingleClick
import app.ext.navigateFromActivity
import app.httpheader.HttpHeaderStore
import app.mvp.contract.ChangeFaceUploadContract
import app.util.ToastUtil
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.ActivityReloadingPreviewBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingPreviewAdapter
import com.elvivan.module.function.widget.dialog.ChangeFaceByRewardVideoXPopup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import presenter.ReloadingPreviewPresenter

/**
 * 换脸预览: the templates of a list in a vertical pager, each with the user's faces and a swap
 * button. A swap (for a member, a free template, or after a reward video) uploads the face, has
 * the server check it, submits the task and opens the making screen. Paging near either end asks
 * the list it came from for the templates before or after, one request at a time.
 */
@AndroidEntryPoint
class ReloadingPreviewActivity :
    Hilt_ReloadingPreviewActivity<ActivityReloadingPreviewBinding, ChangeFaceUploadContract.View2, ReloadingPreviewPresenter>(),
    ChangeFaceUploadContract.View2 {

    /** The template on the page shown. */
    var reloadingBean: ReloadingBean? = null

    /** The picture chosen for an effect (api_type 3 and 4). */
    var pictureFile: File? = null

    /** A taken picture kept for its upload. */
    var tempFile: File? = null

    /** Where the swap was opened from, for the VIP centre's order. */
    var orderFrom: String? = "face_video"

    /** The popup a VIP-centre result closes. */
    var popup: BasePopupView? = null

    /** The face the next swap uses. */
    private var selectedFace: File? = null

    /** The faces of a swap into a template with several faces, one for each of faceIds. */
    private var selectedFaces: List<File> = emptyList()
    private var selectedFaceIds: List<String> = emptyList()

    /** The face calls (keep a face) and the making calls (upload, check, submit) of the helpers. */
    val facePresenter: ReloadingPreviewPresenter get() = presenter
    val makePresenter: ReloadingPreviewPresenter get() = presenter

    val vipLauncher: StartActivityLauncher get() = mStartActivityLauncher

    private lateinit var previewAdapter: ReloadingPreviewAdapter

    /** 前一页加载状态: 1 loading, 4 more can load, 5 none before. */
    private var previewState = 4

    /** 后一页加载状态: 1 loading, 2 more can load, 3 none after. */
    private var nextState = 2

    private val rewardAdManager by lazy {
        GMRewardADManager(lifecycle).apply {
            setUserInfo(AppSettings.userId, HttpHeaderStore.userToken)
            setLoadCallback(RewardVideoLoadCallback(this@ReloadingPreviewActivity))
        }
    }

    override fun hasTitleBar(): Boolean = !super.hasTitleBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        setClickListeners(mBinding.pageFinish)
        @Suppress("UNCHECKED_CAST")
        val list = intent.getSerializableExtra(EXTRA_LIST) as? ArrayList<ReloadingMultitypeBean> ?: arrayListOf()
        previewAdapter = ReloadingPreviewAdapter(this).apply {
            setData(list)
            setOnStateChangedListener { isStartCamera -> pickFace(isStartCamera) }
            setOnGalleryClickListener { isStartCamera -> pickFace(isStartCamera) }
            setOnFaceSelectedListener { face -> startChangeFace(face) }
            setOnTypeThreeListener { pickEffectPicture() }
            setOnTypeFourListener { pickEffectPicture() }
            // The collect button: the template goes into (or out of) the collection of this list's type.
            setOnItemClickListener { position ->
                getItem2(position).reloadingBean?.let { bean ->
                    presenter.collect(bean, intent.getIntExtra(EXTRA_TYPE, 1)) {
                        notifyItemChanged(position, "collection")
                        setResult(Activity.RESULT_OK)
                    }
                }
            }
            setOnChangeFaceStartListener { paths, faceIds ->
                startChangeFace(paths.firstOrNull()?.let { File(it) }, paths.map { File(it) }, faceIds)
            }
        }
        mBinding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = previewAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    reloadingBean = previewAdapter.getItem2(position).reloadingBean
                    if (position <= 10) previewAdapter.findFirstReloadingBean()?.let { loadPrePage(it) }
                    if (position >= previewAdapter.itemCount - 10) previewAdapter.getLastReloadingBean()?.let { loadNextPage(it) }
                }
            })
            if (!intent.getBooleanExtra(EXTRA_HAS_PRE, false)) previewState = 5
            if (!intent.getBooleanExtra(EXTRA_HAS_NEXT, false)) nextState = 3
            val start = intent.getIntExtra(EXTRA_POSITION, 0).coerceIn(0, (list.size - 1).coerceAtLeast(0))
            setCurrentItem(start, false)
            if (list.isNotEmpty()) reloadingBean = list[start].reloadingBean
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        FaceFileUtils.clearTempFiles()
    }

    /** The templates before bean, while there may be some and no page is being loaded. */
    private fun loadPrePage(bean: ReloadingBean) {
        if (previewState == 4 && nextState != 1) {
            previewState = 1
            loadPage(2, bean)
        }
    }

    /** The templates after bean, while there may be some and no page is being loaded. */
    private fun loadNextPage(bean: ReloadingBean) {
        if (nextState == 2 && previewState != 1) {
            nextState = 1
            loadPage(3, bean)
        }
    }

    private fun loadPage(state: Int, bean: ReloadingBean) {
        val type = intent.getIntExtra(EXTRA_TYPE, 0)
        val businessId = intent.getLongExtra(EXTRA_BUSINESS_ID, 0)
        when (intent.getIntExtra(EXTRA_PAGE_FROM, 0)) {
            1 -> presenter.makeByTab(type, businessId, state, bean.customBusinessId)
            2 -> presenter.makeByContent(intent.getStringExtra(EXTRA_CONTENT), state, bean.customBusinessId)
            5 -> presenter.makeBySpecial(businessId, state, bean.customBusinessId)
            6 -> presenter.makeByRecommend(businessId, type, state, bean.customBusinessId)
            else -> showMultitypeList(state, null, false, false)
        }
    }

    /** A page before goes in at the front, a page after at the back. */
    override fun showMultitypeList(state: Int, beanList: List<ReloadingMultitypeBean>?, hasPre: Boolean, hasNext: Boolean) {
        beanList?.let { previewAdapter.addData(it.toMutableList(), state == 2) }
        if (state == 2) {
            previewState = if (beanList != null && hasPre) 4 else 5
        } else {
            nextState = if (beanList != null && hasNext) 2 else 3
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        if (v.id == R.id.page_finish) finish()
    }

    /** Camera or gallery for a new face; from the picture on, the face goes to the helpers. */
    private fun pickFace(isStartCamera: Boolean) {
        if (isStartCamera) {
            PictureSelectorUtil.startCamera(this, ImageSelectedCallback(this))
        } else {
            PictureSelectorUtil.startGallery(this, ImageSelectedCallback(this))
        }
    }

    private fun pickEffectPicture() {
        PictureSelectorUtil.startGallery(this, PictureEffectCallback(this))
    }

    /** A taken picture kept among the pictures being prepared, for its upload. */
    fun saveSourceFile(file: File) {
        tempFile = file
    }

    /**
     * Starts a swap with face (or faces, for the template's faces faceIds): a task still being made
     * is offered first; a member or a free template (special channel) swaps at once, anyone else
     * after a reward video.
     */
    private fun startChangeFace(face: File?, faces: List<File> = listOfNotNull(face), faceIds: List<String> = emptyList()) {
        face ?: return
        selectedFace = face
        selectedFaces = faces
        selectedFaceIds = faceIds
        if (AppSettings.currentReloadingBean != null && AppSettings.currentReloadingMakeState != 1) {
            showRunningTaskPopup()
            return
        }
        val bean = reloadingBean ?: return
        if (AppSettings.isAnyMember() || (bean.is_free && AppSettings.isSpecialChannel)) {
            startReloadingVideoMaking(this)
        } else {
            showRewardVideoPopup()
        }
    }

    private fun showRunningTaskPopup() {
        val messagePopup = MessageXPopup(this)
        messagePopup.setMessage("提示", "您有作品正在制作中，是否前往查看？", "取消", "查看")
        messagePopup.setOnMessageClickListener(ChangeFaceResultHandler(this, messagePopup))
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(messagePopup).show()
    }

    private fun showRewardVideoPopup() {
        popup = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(ChangeFaceByRewardVideoXPopup(this).apply {
                setOnStartChangeClickListener(object : ChangeFaceByRewardVideoXPopup.RewardVideoListener {
                    override fun onResult(reward: Boolean) {
                        if (reward) {
                            showLoading("正在加载")
                            rewardAdManager.requestAd(this@ReloadingPreviewActivity, AppSettings.groMoreRewardSpace)
                        } else {
                            navigateFromActivity("/common/VIPCenterActivity", bundleOf("orderFrom" to orderFrom))
                        }
                    }
                })
            })
            .show()
    }

    /** The VIP centre closed without a membership: the swap waits for the next tap. */
    fun onVipCanceled() {
        ToastUtil.showToast("开通会员后即可制作")
    }

    override fun showImage(file: File) {
        previewAdapter.onFaceImageChanged(file, reloadingBean)
    }

    override fun showResult(resultUrl: String?, resultFile: File) {
        previewAdapter.onFaceImageChanged(resultFile, reloadingBean)
    }

    override fun getActivity(): Activity = this

    override fun showProgress() {
        showLoadingPopup("制作中", false)
    }

    /** A submitted task opens the making screen of its kind. */
    override fun showTask(task: ChangeFaceTaskBean?) {
        val bean = reloadingBean ?: return
        task ?: return
        AppSettings.lastReviewFaceId = bean.customBusinessId
        AppSettings.lastReviewFaceWeigh = bean.weigh
        if (bean.data_type == 2) {
            navigateFromActivity(
                "/function/reloading/ReloadingEffectMakingActivity",
                bundleOf("orderFrom" to orderFrom, "taskId" to task.task_id, "changeFaceBean" to bean)
            )
        } else {
            navigateFromActivity(
                "/function/reloading/ReloadingVideoMakingActivity",
                bundleOf(
                    "changeFaceBean" to bean,
                    "changeFaceTaskBean" to task,
                    "pageStartFrom" to 1,
                    "orderFrom" to orderFrom
                )
            )
        }
    }

    companion object {
        private const val EXTRA_PAGE_FROM = "pageFrom"
        private const val EXTRA_TYPE = "reloadingType"
        private const val EXTRA_POSITION = "startPosition"
        private const val EXTRA_LIST = "reloadingMultitypeBeanList"
        private const val EXTRA_HAS_PRE = "hasPrePage"
        private const val EXTRA_HAS_NEXT = "hasNextPage"
        private const val EXTRA_BUSINESS_ID = "businessId"
        private const val EXTRA_CONTENT = "content"

        /** Makes the swap with the selected face into the template shown. */
        @JvmStatic
        fun startReloadingVideoMaking(activity: ReloadingPreviewActivity) {
            val bean = activity.reloadingBean ?: return
            val face = activity.selectedFace ?: return
            if (activity.selectedFaces.size > 1) {
                activity.makePresenter.uploadFaces(bean.id, bean.data_type, activity.selectedFaces, activity.selectedFaceIds)
            } else if (bean.data_type == 2) {
                activity.makePresenter.uploadPicture(bean.id, face)
            } else {
                activity.makePresenter.uploadVideo(bean.id, bean.data_type, face)
            }
        }

        private fun open(
            activity: Activity, pageFrom: Int, type: Int, position: Int, list: List<ReloadingMultitypeBean>, hasPre: Boolean, hasNext: Boolean,
            businessId: Long = 0, content: String? = null
        ) {
            activity.startActivity(Intent(activity, ReloadingPreviewActivity::class.java).apply {
                putExtra(EXTRA_PAGE_FROM, pageFrom)
                putExtra(EXTRA_TYPE, type)
                putExtra(EXTRA_BUSINESS_ID, businessId)
                putExtra(EXTRA_CONTENT, content)
                putExtra(EXTRA_POSITION, position)
                putExtra(EXTRA_LIST, ArrayList(list))
                putExtra(EXTRA_HAS_PRE, hasPre)
                putExtra(EXTRA_HAS_NEXT, hasNext)
            })
        }

        /** From a face page's list (tab tabId of list type tabType). */
        @JvmStatic
        fun start(activity: Activity, tabType: Int, pageFrom: Int, tabId: Long, position: Int, list: List<ReloadingMultitypeBean>, hasPre: Boolean, hasNext: Boolean) =
            open(activity, pageFrom, tabType, position, list, hasPre, hasNext, tabId)

        /** From the search results of content (which say nothing of templates before: the preview asks). */
        @JvmStatic
        fun start(activity: Activity, content: String?, position: Int, list: List<ReloadingMultitypeBean>, hasMore: Boolean, isRefresh: Boolean) =
            open(activity, 2, 0, position, list, true, hasMore, content = content)

        /** From a special's templates. */
        @JvmStatic
        fun launch(activity: Activity, specialId: Long, position: Int, list: List<ReloadingMultitypeBean>, hasMore: Boolean, isFirst: Boolean) =
            open(activity, 5, 0, position, list, !isFirst, hasMore, specialId)

        /** From the recommended templates of the video saved screen. */
        @JvmStatic
        fun startPreviewActivity(activity: Activity, position: Int, list: List<ReloadingMultitypeBean>, hasPre: Boolean, hasNext: Boolean, businessId: Long, businessType: Int) =
            open(activity, 6, businessType, position, list, hasPre, hasNext, businessId)
    }
}
