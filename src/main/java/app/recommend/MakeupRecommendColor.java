package app.recommend;

import java.io.Serializable;

/**
 * A recommended colour of a MakeupParam; it carries no members.
 */
public class MakeupRecommendColor implements Serializable {
}
