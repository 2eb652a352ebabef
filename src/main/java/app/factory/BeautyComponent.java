package app.factory;

/**
 * What BeautyParamFactory builds; it carries no members.
 */
public class BeautyComponent {
}
