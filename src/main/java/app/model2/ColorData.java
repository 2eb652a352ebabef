package app.model2;

import java.io.Serializable;

/**
 * The colour data of a MakeupParam; it carries no members.
 */
public class ColorData implements Serializable {
}
