package unnamed;

/** A message that writes itself to a coded output. */
public interface SerializedMessage {
  void writeTo(CodedOutput output);
}
