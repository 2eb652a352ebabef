package app.model2;

import java.io.Serializable;

/**
 * An item of a CategoryContent (its base and extra items); it carries no members.
 */
public class AppSettings implements Serializable {
}
