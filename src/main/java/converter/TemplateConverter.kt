package converter

import com.elvivan.module.aianime.bean.VideoTemplateBean
import com.elvivan.module.aianime.meis.mcutsame.bean.Template

/** The server's template entry as the template the material pick receives. */
object TemplateConverter {
    @JvmStatic
    fun toTemplate(bean: VideoTemplateBean?): Template = Template(bean?.id?.toString(), bean?.name, bean?.type?.toString())
}
