/*
 * Wraps an intercepted click as an AspectJ around-closure: the constructor keeps the popup, the
 * clicked view and the join point, and run passes them to CallShowAppGuideXPopup.onClick.
 */
package com.elvivan.module.common.widget.dialog

import android.view.View
import org.aspectj.runtime.internal.AroundClosure as ArgumentClosure
import org.aspectj.lang.JoinPoint

/**
 * 点击事件切面（Aspect）处理器
 */
class ShowAppGuideClickHandler(arguments: Array<Any>) : ArgumentClosure(arguments) {

    override fun run(args: Array<Any>): Any? {
        // Reads the array given at construction; the run argument is ignored.
        val arguments = this.state
        CallShowAppGuideXPopup.onClick(
            arguments[0] as CallShowAppGuideXPopup,
            arguments[1] as View,
            arguments[2] as JoinPoint
        )
        return null
    }
}
