/*
 * Common base type for singleton feedback options such as NoFeedback.
 */
package app.presentation.coroutines;

public abstract class Feedback {}
