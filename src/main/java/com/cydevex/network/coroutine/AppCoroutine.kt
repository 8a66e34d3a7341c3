/*
 * Process-wide coroutine scope on the main dispatcher. Its supervisor job lets one failing child
 * fail without cancelling the others, and uncaught exceptions are only printed. launchOnIO uses
 * the same scope but switches to the IO dispatcher.
 */
package com.cydevex.network.coroutine

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object AppCoroutine {

    private val job = SupervisorJob()

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    private val mainScope = CoroutineScope(Dispatchers.Main + job + exceptionHandler)

    /**
     * 启动主（UI）线程协程
     */
    fun launchOnMain(block: suspend CoroutineScope.() -> Unit) = mainScope.launch(block = block)

    /**
     * 启动子线程协程
     */
    fun launchOnIO(block: suspend CoroutineScope.() -> Unit) = mainScope.launch(Dispatchers.IO) {
        // The block runs with the IO-dispatched coroutine as its receiver scope.
        block()
    }

    fun getMainScope(): CoroutineScope = mainScope

    /**
     * 取消作用域下的所有协程
     */
    fun cancelAll() {
        // Cancelling the shared job is permanent. Coroutines launched in this scope afterwards
        // start out cancelled, so their blocks never run.
        job.cancel()
    }

}
