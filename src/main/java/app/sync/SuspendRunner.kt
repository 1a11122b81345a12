/*
 * Holds a task and flag, and passes both to controller.runTask when invoked.
 */
package app.sync

import task.Task2

class SuspendRunner(private val controller: Controller, private val task: Task2, private val flag: Boolean) {

    suspend fun invoke() {
        controller.runTask(task, flag)
    }
}
