package kotlinx.coroutines.g0

/**
 * Single-letter names; only the signatures are shown here.
 */
public interface j {

    public fun n()

    public fun s(): Int
}
