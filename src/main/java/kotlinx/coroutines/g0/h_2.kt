package kotlinx.coroutines.g0

/**
 * Fixed implementation of j: s() always returns zero and n() does nothing.
 */
public object h_2 : j {
    private const val a = 0


    override fun s(): Int {
        return a
    }

    override fun n() {
    }
}
