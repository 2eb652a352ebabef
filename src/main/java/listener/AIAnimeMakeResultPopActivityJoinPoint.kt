package listener

/**
 * The media pick's selection helper, handed to the grid's adapter: the most items that may be picked
 * (-1 for any number).
 */
open class AIAnimeMakeResultPopActivityJoinPoint(val maxCount: Int = -1)
