package unnamed;

/** OkHttp's adapter for one kind of SSL socket. */
public interface lu5 {
}
