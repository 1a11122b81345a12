/*
 * An abstract UI state whose int kind tag is set by each subclass constructor.
 */
package favorite.state;

public abstract class UiState {
    public final int kind;

    public UiState(final int kind) {
        this.kind = kind;
    }
}
