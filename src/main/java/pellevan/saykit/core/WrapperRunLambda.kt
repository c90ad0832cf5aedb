/*
 * Runs wrapper.handle() as a CoroutineScope extension and returns its result unchanged.
 */
package pellevan.saykit.core

import kotlinx.coroutines.CoroutineScope

class WrapperRunLambda(private val wrapper: WrapperHandler) {
    suspend fun CoroutineScope.run(): Any? = wrapper.handle()
}
