package unnamed;

/** A request body of known length. */
public interface PayloadBody {
  long contentLength();
}
