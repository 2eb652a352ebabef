package app.aspect2

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * The call that AspectJ weaves into a [SingleClick] method (there is no weaving here): the method's
 * join point, the screen's closure over (target, arguments, join point) that runs the method's own
 * body, and [SingleClickAspect.aroundSingleClick] with the method's annotation.
 */
fun weaveSingleClick(
    target: Any,
    method: String,
    types: Array<Class<*>>,
    args: Array<Any?>,
    closure: (Array<Any?>) -> AroundClosure
) {
    val type = target.javaClass
    val factory = Factory(type.simpleName, type)
    val names = types.indices.joinToString(",") { "p$it" }
    val signature = factory.makeMethodSig("1", method, type.name, types.joinToString(",") { it.name }, names, "", "void")
    val joinPoint = Factory.makeJP(factory.makeSJP("method-execution", signature, 0), target, target, args)
    val annotation = type.getDeclaredMethod(method, *types).getAnnotation(SingleClick::class.java)
    SingleClickAspect.aspectOf().aroundSingleClick(closure(arrayOf(target, *args, joinPoint)).linkClosureAndJoinPoint(69648), annotation)
}
