/*
 * Wraps a present value: map passes it to the function, ifInit feeds it to the consumer, isInit
 * answers true.
 */
package by.syvetia.transport.utils.optional

import by.syvetia.transport.data.utils.Optional

data class Initialized<U : Any>(private val value: U) : Optional<U>() {

    override fun <R> map(function: (U) -> Optional<R>): Optional<R> = function(value)

    override fun isInit(): Boolean = true

    override fun ifInit(consumer: (U) -> Unit) = consumer(value)
}
