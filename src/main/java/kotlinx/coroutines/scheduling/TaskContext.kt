/*
 * Task context: an integer mode and an afterTask hook.
 */
package kotlinx.coroutines.scheduling

public interface TaskContext {

    public fun afterTask()

    public fun getTaskMode(): Int
}
