package app.coroutine.jobs

import bb.r_2
import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Абстрактный узел задачи, хранящийся в состоянии или в списке узлов связанной задачи.
 */
abstract class ChildJobNode : LockFreeLinkedListNode(), ChildHandle, Incomplete,
    Function1<Throwable?, Unit?> {

    // Ассоциированная задача
    lateinit var job: JobSupport

    /**
     * У отдельного узла нет собственного списка.
     */
    final override fun list(): NodeList? = null

    /**
     * Обработчик, реализуемый наследниками.
     */
    abstract fun onJobCancelled(cause: Throwable)

    /**
     * Удаляет текущий узел из состояния задачи или из списка узлов.
     */
    final override fun dispose() {
        // The job is read once; the loop re-reads its state after each failed update.
        val parentJob = job
        while (true) {
            val state = parentJob.state()
            // When the node is not the job's whole state, it can only sit in the job's node list.
            if (state !is ChildJobNode) {
                if (state is Incomplete && state.list() != null) {
                    while (true) {
                        val current = f()
                        // An r_2 successor means the node is already marked removed, so nothing is
                        // left to do.
                        if (current is r_2) return
                        if (current === this) return

                        val currentNode = current as LockFreeLinkedListNode
                        // The removal marker for the successor is created once and cached on it,
                        // so repeated attempts reuse it.
                        val removedRef = LockFreeLinkedListNode.f.get(currentNode)
                            ?: r_2(currentNode).also {
                                LockFreeLinkedListNode.f.lazySet(currentNode, it)
                            }

                        while (true) {
                            // Swinging this node's next link to the marker removes it logically;
                            // currentNode.c() then finishes the unlinking.
                            if (LockFreeLinkedListNode.c.compareAndSet(
                                    this, current, removedRef
                                )
                            ) {
                                currentNode.c()
                                return
                            }
                            // If the next link changed, the successor is re-read; otherwise the
                            // swap is retried.
                            if (LockFreeLinkedListNode.c.get(this) !== current) {
                                break // Повторная попытка при изменении состояния
                            }
                        }
                    }
                }
                return
            }

            // Another node now holds the state, so this one is already gone.
            if (state !== this) return

            val emptyActive = app.coroutine.jobs.emptyActive
            while (true) {
                // A lone node is replaced by the shared empty active state; a changed state
                // restarts the outer loop.
                if (JobSupport.stateUpdater.compareAndSet(parentJob, state, emptyActive))
                    return
                if (JobSupport.stateUpdater.get(parentJob) !== state)
                    break // Повторная попытка при изменении состояния
            }
        }
    }

    /**
     * Родительская задача.
     */
    open val parent: Job
        get() = job

    /**
     * Узел всегда активен.
     */
    final override val isActive: Boolean get() = true

    /**
     * Строковое представление объекта — имя класса, адрес узла и адрес задачи.
     */
    final override fun toString(): String {
        val className = this::class.java.simpleName
        val address = hexAddress(this)
        val jobInfo = hexAddress(job)
        return "$className@$address[job@$jobInfo]"
    }
}
