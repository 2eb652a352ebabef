/*
 * Holds the string route paths for the anime screens and fragments as compile-time constants, so
 * callers pass them to a path-based navigator instead of repeating the literals.
 */
package app.route2

/**
 * Every path here starts with /anime and ends with a class-style name; new entries should keep
 * that shape to match the rest.
 */
object AnimeRoutes {
    const val videoClipPath: String = "/anime/VideoClipActivity"

    const val aiAnimeMakingPath: String = "/anime/AIAnimeMakingActivity"

    const val aiAnimeMakeSuccessPopPath: String = "/anime/AiAnimeMakeSuccessPopActivity"

    const val tempListPath: String = "/anime/TempListActivity"

    const val aiAnimePath: String = "/anime/AIAnimeActivity"

    const val aiAnimeRecordPath: String = "/anime/AIAnimeRecordActivity"

    const val cutSameEditorPath: String = "/anime/CutSameEditorActivity"

    const val mediaFragmentPath: String = "/anime/MediaFragment"

    const val materialSelectPath: String = "/anime/MaterialSelectActivity"

    const val templateFragmentPath: String = "/anime/TemplateFragment"

    const val templatePreviewPath: String = "/anime/TemplatePreviewActivity"

    const val templateFatherFragmentPath: String = "/anime/TemplateFatherFragment"

    const val videoPreviewPath: String = "/anime/VideoPreviewActivity"
}
