/*
 * Abstract base implementing m5.b_2, with no members of its own.
 */
package app.room.invalidation;

public abstract class SqliteStatementBase implements m5.b_2 {}
