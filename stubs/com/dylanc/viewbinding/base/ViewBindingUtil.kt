/*
 * Replacement for DylanCai's ViewBinding-KTX (not served here): inflates the ViewBinding class that
 * a base activity or fragment is given as a type argument (found through the generic superclasses
 * of the owner's class), with the binding class's static inflate methods.
 */
package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {

    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB =
        invokeInflate(genericOwner, arrayOf(LayoutInflater::class.java), layoutInflater)

    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(
        genericOwner: Any, layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): VB = invokeInflate(
        genericOwner,
        arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType!!),
        layoutInflater, parent, attachToParent
    )

    @Suppress("UNCHECKED_CAST")
    private fun <VB : ViewBinding> invokeInflate(owner: Any, types: Array<Class<*>>, vararg args: Any?): VB {
        val bindingClass = findBindingClass(owner.javaClass)
        try {
            return bindingClass.getMethod("inflate", *types).invoke(null, *args) as VB
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    /** The first ViewBinding class among the type arguments, from the owner's class upwards. */
    private fun findBindingClass(ownerClass: Class<*>): Class<*> {
        var clazz: Class<*>? = ownerClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach {
                    if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
                }
            }
            clazz = clazz.superclass
        }
        throw IllegalArgumentException("${ownerClass.name} has no ViewBinding type argument")
    }
}
