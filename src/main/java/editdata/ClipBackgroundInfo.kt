package editdata

/** A clip of the project (its file) with its background effect and the label the editor shows. */
class ClipBackgroundInfo(val filePath: String) : Cloneable {
    var effect: BackgroundEffect? = null
    var label: String? = null

    /** A new effect of the type, in place of the clip's effect. */
    fun createEffect(type: Int): BackgroundEffect = BackgroundEffect(type).also { effect = it }

    public override fun clone(): ClipBackgroundInfo = (super.clone() as ClipBackgroundInfo).also { it.effect = effect?.clone() }
}
