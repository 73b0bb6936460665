package unnamed;

import android.app.Activity;

/** The activity that hosts fragments. */
public class FragmentActivityRef extends Activity {}
