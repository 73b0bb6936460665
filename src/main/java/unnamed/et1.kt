package unnamed

/** A download's progress callback: keeps (bytes written, total) on the module. */
class et1(private val module: pt1) : (Long, Long) -> Unit {
  override fun invoke(written: Long, total: Long) {
    module.lastProgress = written to total
  }
}
