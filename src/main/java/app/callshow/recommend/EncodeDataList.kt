package app.callshow.recommend

import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.DiversionUrlUtils
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.google.gson.reflect.TypeToken

/**
 * The call shows of an encoded list answer as list entries; empty when data holds none.
 */
fun EncodeDataBean.toMultitypeList(): List<ReloadingMultitypeBean> {
    val list = GsonUtils.fromJson<List<ReloadingBean>>(
        DiversionUrlUtils.decode(data),
        object : TypeToken<List<ReloadingBean>>() {}.type
    ) ?: emptyList()
    return list.map { ReloadingMultitypeBean(it) }
}
