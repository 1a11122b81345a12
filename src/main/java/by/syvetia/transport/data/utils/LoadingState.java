/*
 * Models a loading status as an interface with two singleton states, Loading and Success. Private
 * constructors keep one instance of each, so states compare by identity.
 */
package by.syvetia.transport.data.utils;

public interface LoadingState {
    public static final class Loading implements LoadingState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Success implements LoadingState {
        public static final Success INSTANCE = new Success();

        private Success() {
        }
    }
}
