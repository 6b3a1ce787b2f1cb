// Stand-in for Anko's doAsyncResult (Anko is not served by any registry here).
package org.jetbrains.anko

import java.util.concurrent.Executors
import java.util.concurrent.Future

private val executor = Executors.newCachedThreadPool()

fun <T, R> T.doAsyncResult(task: T.() -> R): Future<R> = executor.submit<R> { task() }
