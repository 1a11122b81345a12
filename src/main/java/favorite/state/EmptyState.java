/*
 * A data-free UI state of kind 0, shared through the EMPTY instance.
 */
package favorite.state;

public final class EmptyState extends UiState {
    public static final EmptyState EMPTY = new EmptyState(0);

    public EmptyState(int kind) {
        super(kind);
    }
}
