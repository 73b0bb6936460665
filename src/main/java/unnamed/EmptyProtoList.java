package unnamed;

import java.util.Collections;

public final class EmptyProtoList {
    private EmptyProtoList() {}

    /** The shared empty, frozen list that new messages start with. */
    public static final ProtoList INSTANCE = frozen();

    private static ProtoList frozen() {
        ProtoArrayList list = new ProtoArrayList(Collections.emptyList());
        // Cleared during class initialization, so every reader sees the list frozen.
        list.isMutable = false;
        return list;
    }
}
