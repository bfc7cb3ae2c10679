package event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.ConcurrentHashMap

/**
 * Keyed event flows: what is emitted through [sender] under a key reaches every collector of
 * [observe] under the same key.
 */
object EventBus {

    private val flows = ConcurrentHashMap<String, MutableSharedFlow<Any>>()

    private fun flow(key: String): MutableSharedFlow<Any> =
        flows.getOrPut(key) { MutableSharedFlow(replay = 1, extraBufferCapacity = 16) }

    @Suppress("UNCHECKED_CAST")
    fun <T> observe(key: String): Flow<T> = flow(key) as Flow<T>

    @Suppress("UNCHECKED_CAST")
    fun <T> sender(key: String): MutableSharedFlow<T> = flow(key) as MutableSharedFlow<T>
}
