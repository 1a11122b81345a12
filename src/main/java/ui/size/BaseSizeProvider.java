/*
 * An abstract SizeProvider that adds no members and leaves resolveSize to its subclasses.
 */
package ui.size;

public abstract class BaseSizeProvider implements SizeProvider {
}
