package kotlinx.coroutines.scheduling

/**
 * Task mode is always TASK_NON_BLOCKING and afterTask does nothing.
 */
public object NonBlockingContext : TaskContext {
    private const val TASK_NON_BLOCKING = 0


    override fun getTaskMode(): Int {
        return TASK_NON_BLOCKING
    }

    /**
     * No work after a task in this mode.
     */
    override fun afterTask() {
    }
}
