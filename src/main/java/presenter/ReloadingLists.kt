package presenter

import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.DiversionUrlUtils
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.google.gson.reflect.TypeToken
import me.charity.core.base.mvp.BasePagingBean

/** The templates of an encoded list answer. */
internal fun EncodeDataBean.reloadingBeans(): List<ReloadingBean> =
    GsonUtils.fromJson<List<ReloadingBean>>(DiversionUrlUtils.decode(data), object : TypeToken<List<ReloadingBean>>() {}.type)
        ?: emptyList()

/** A page of a template list as list entries: video (-4) and picture (-5) templates. */
internal fun EncodeDataBean.multitypePage(): BasePagingBean<ReloadingMultitypeBean> =
    BasePagingBean<ReloadingMultitypeBean>().also { page ->
        page.data = reloadingBeans().map { ReloadingMultitypeBean(it) }
        page.nothing = nothing
    }

/** Where the template of customBusinessId sits in a preview window; the first entry when it is not there. */
internal fun List<ReloadingMultitypeBean>.positionOf(customBusinessId: Long): Int =
    indexOfFirst { it.reloadingBean?.customBusinessId == customBusinessId }.coerceAtLeast(0)
