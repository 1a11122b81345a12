/*
 * Shared default values: a limit of 1444 and a flag of false.
 */
package app.grpc;

public abstract class AppConstants {

    public static final Integer DEFAULT_LIMIT = 1444;

    public static final Boolean DEFAULT_FLAG = false;

}
