package unnamed;

import java.util.ArrayList;

/** A node of the native view tree; its children may be null. */
public class ViewNode {
    /**
     * This is a raw list and may be null, so check it before iterating.
     */
    public ArrayList children;
}
