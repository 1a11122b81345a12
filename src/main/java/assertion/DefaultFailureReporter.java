/*
 * Supplies one shared FailureReporter, INSTANCE, declaring no members of its own.
 */
package assertion;

public final class DefaultFailureReporter implements FailureReporter {
    public static final DefaultFailureReporter INSTANCE = new DefaultFailureReporter();
}
