package unnamed;

import java.util.List;

/** A message's repeated field. */
public interface ProtoList extends List<Object> {
}
