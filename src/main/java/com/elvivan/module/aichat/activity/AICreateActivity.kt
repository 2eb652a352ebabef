/*
 * A screen that lists AI creation roles grouped by category. onCreate blocks screenshots unless a
 * recording setting is on, then initView builds the list and asks the presenter for the roles of
 * sceneId, both at start and on each pull-to-refresh. The presenter's result arrives in
 * onClassifyListLoaded, which flattens the categories into a header row followed by that
 * category's role rows and hands the list to setDataToAdapter. Tapping a role row opens the chat
 * screen with that role's id and title.
 */
package com.elvivan.module.aichat.activity

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.adapter.AICreateClassifyAdapter
import com.elvivan.module.aichat.bean.AICreateClassifyBean
import com.elvivan.module.aichat.bean.AICreateClassifyServerBean
import com.elvivan.module.aichat.bean.AICreateItemBean
import com.elvivan.module.aichat.databinding.ActivityAiCreateBinding
import app.aichat.presenter.AICreatePresenter
import app.chat.callback.ClassifyCallbacks.ClassifyListCallback
import app.ext.navigateFromAdapter
import javax.inject.Inject
import kotlin.random.Random

@AndroidEntryPoint
@Route(path = "/chatgpt/AICreateActivity")
class AICreateActivity : Hilt_AICreateActivity<ActivityAiCreateBinding, ClassifyListCallback, AICreatePresenter>(),
    ClassifyListCallback {

    @Inject
    lateinit var mAICreateClassifyAdapter: AICreateClassifyAdapter

    /**
     * Background pool for role rows; each row picks one at random on every load, so a role's
     * background can change after a refresh.
     */
    private val itemBackgrounds = listOf(
        R.mipmap.ic_ai_create_item_bg1,
        R.mipmap.ic_ai_create_item_bg2,
        R.mipmap.ic_ai_create_item_bg3,
        R.mipmap.ic_ai_create_item_bg4

    )

    /**
     * Set from the intent by the generated Autowired injector; it stays 0 when no extra is
     * present.
     */
    @Autowired(name = "sceneId")
    @JvmField
    var sceneId = 0L


    fun initView() {

        mBinding.run {

            recyclerView.layoutManager = LinearLayoutManager(this@AICreateActivity)

            mAICreateClassifyAdapter.setOnItemClickListener { _, _, position ->
                val classifyBean = mAICreateClassifyAdapter.getItem(position)

                // Header rows carry the category name as content rather than an AICreateItemBean,
                // so they must be skipped before the cast below; tapping a header does nothing.
                if (classifyBean.isClassifyHeader) {
                    //分类头部点击
                } else {

                    // The cast holds because every non-header row built in onClassifyListLoaded
                    // wraps an AICreateItemBean.
                    val classifyItemBean = classifyBean.content as AICreateItemBean
                    mAICreateClassifyAdapter.navigateFromAdapter(
                        "/chatgpt/ChatActivity",
                        bundleOf(
                            "chatGPTId" to classifyItemBean.role_id,
                            "chatName" to classifyItemBean.title
                        )
                    )

                }
            }

            recyclerView.adapter = mAICreateClassifyAdapter


            smartRefreshLayout.setRefreshAction {
                // A refresh repeats the initial request for the same sceneId, and its result again
                // goes through onClassifyListLoaded.
                presenter.aiCreateSceneRolelist(sceneId)
            }
            presenter.aiCreateSceneRolelist(sceneId)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //禁止截屏
        if (!com.elvivan.module.common.util.AppSettings.isScreenRecordingOn && !com.elvivan.module.common.util.AppSettings.isKolScreenRecordingOn) {
            // The window is made secure only when both recording settings are off; if either one
            // is on, screenshots stay allowed.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        setTitleName("AI创作")
        initView()
    }

    override fun onClassifyListLoaded(rawClassifyList: List<AICreateClassifyServerBean>?) {
        // Starting empty means a null or empty response still sends an empty list to the adapter.
        val datas = arrayListOf<AICreateClassifyBean>()
        rawClassifyList?.let {
            if (it.isNotEmpty()) {

                // For example, category A with two roles and category B with none give the rows
                // header A, role, role, header B; a category gets a header even when it has no
                // roles.
                rawClassifyList.forEach { item ->
                    //分类数据源
                    datas.add(
                        AICreateClassifyBean(
                            isClassifyHeader = true,
                            classifyId = item.category_id,
                            content = item.category_name
                        )
                    )
                    // A null or empty rolelist adds no role rows under the header.
                    item.rolelist?.let { itemBotList ->
                        if (itemBotList.isNotEmpty()) {
                            itemBotList.forEach { itemBot ->
                                datas.add(
                                    AICreateClassifyBean(
                                        content = AICreateItemBean(
                                            classify_id = item.category_id,
                                            role_id = itemBot.role_id,
                                            title = itemBot.title,
                                            introduction = itemBot.introduction,
                                            bg = itemBackgrounds[Random.nextInt(itemBackgrounds.size)]
                                        ),
                                    )
                                )
                            }
                        }
                    }

                }
            }

        }
        // This runs for every result, including an empty one, so each load replaces the list.
        setDataToAdapter(mBinding.smartRefreshLayout, mAICreateClassifyAdapter, datas)


    }
}
