package app.factory;

/**
 * What CategoryFactory builds; it carries no members.
 */
public class CategoryComponent {
}
