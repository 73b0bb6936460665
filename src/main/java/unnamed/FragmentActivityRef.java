package unnamed;

/** The activity that hosts fragments. */
public class FragmentActivityRef {}
