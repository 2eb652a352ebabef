/*
 * Supplies the shared NvsStreamingContext instance as a no-argument function, so callers can take
 * it as a provider.
 */
package com.elvivan.module.template.activity

import com.meicam.sdk.NvsStreamingContext

object StreamingContextProvider : () -> NvsStreamingContext {

    override fun invoke(): NvsStreamingContext {
        return NvsStreamingContext.getInstance()
    }

}
