/*
 * Resumes an intercepted download request for around advice by forwarding the captured activity,
 * template bean and join point to VideoTemplatePreviewActivity.requestDownload.
 */
package com.elvivan.module.template.activity

import com.elvivan.module.template.bean.VideoTemplateBean
import java.io.IOException
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around-advice closure that passes its saved state on to VideoTemplatePreviewActivity.requestDownload.
 */
class VideoTemplatePreviewInvoker(args: Array<Any>) : AroundClosure(args) {

    /**
     * Declares IOException so that Java callers see it may escape run into the advice that called
     * proceed.
     */
    @Throws(IOException::class)
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        VideoTemplatePreviewActivity.requestDownload(
            state[0] as VideoTemplatePreviewActivity,
            state[1] as VideoTemplateBean,
            state[2] as JoinPoint
        )
        return null
    }
}
