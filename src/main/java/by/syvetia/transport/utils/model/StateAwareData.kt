/*
 * Pairs a value with a state so callers can tell none, loading, success and error apart. The
 * private constructors leave the companion factories as the only way to build it from outside the
 * class. Each factory sets exactly one of data, error or exception and leaves the other two null,
 * though all three stay mutable afterwards.
 */
package by.syvetia.transport.utils.model

/**
 * Data wrapper that carries a state together with data, an error or an exception
 */
class StateAwareData<DataType> private constructor(val state: State) {

    private constructor(state: State, data: DataType?) : this(state) {
        this.data = data
    }

    private constructor(state: State, e: Error?) : this(state) {
        this.error = e
    }

    private constructor(state: State, e: Exception?) : this(state) {
        this.exception = e
    }

    var data: DataType? = null

    var error: Error? = null

    var exception: Exception? = null

    enum class State {
        NONE,
        LOADING,
        SUCCESS,
        ERROR;
    }

    /**
     * Inside this class Error means this nested type, not kotlin.Error, so the error(e: Error)
     * factory takes this type.
     */
    data class Error(
        val cause: Throwable?,
        val message: String?
    )

    companion object {

        fun <T> none(data: T): StateAwareData<T> {
            return StateAwareData(State.NONE, data)
        }

        fun <T> loading(data: T): StateAwareData<T> {
            return StateAwareData(State.LOADING, data)
        }

        fun <T> success(data: T): StateAwareData<T> {
            return StateAwareData(State.SUCCESS, data)
        }

        fun <T> error(e: Error): StateAwareData<T> {
            return StateAwareData(State.ERROR, e)
        }

        fun <T> error(e: Exception): StateAwareData<T> {
            return StateAwareData(State.ERROR, e)
        }
    }
}
