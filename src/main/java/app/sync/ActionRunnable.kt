package app.sync

// Updates the target according to the action code, then executes the state on the controller.
class ActionRunnable(private val controller: Controller, private val state: State, private val target: Controller, private val action: Int) : () -> Unit {

    override fun invoke() {
        performAction()
    }

    fun performAction() {
        // Every branch updates the target before executing the state, so execution always sees the
        // changed target.
        when (action) {
            0 -> {
                target.setRunning(true)
                controller.execute(state)
            }
            1 -> {
                target.pause()
                controller.execute(state)
            }
            2 -> {
                target.cancel()
                controller.execute(state)
            }
            else -> {
                target.stop()
                controller.execute(state)
            }
        }
    }
}
