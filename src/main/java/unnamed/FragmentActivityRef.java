package unnamed;

import android.app.Activity;

/** The activity that hosts fragments: their manager, and the view models it keeps. */
public class FragmentActivityRef extends Activity {
  private FragmentManagerRef fragments;
  private final ModelStore models = new ModelStore();

  public FragmentManagerRef fragmentManager() {
    if (fragments == null) {
      fragments = new FragmentManagerRef(null, new FragmentManagerRef.Host(this));
    }
    return fragments;
  }

  public ModelStore viewModelStore() {
    return models;
  }

  public ModelFactory viewModelFactory() {
    return NewInstanceFactory.INSTANCE;
  }

  public CreationExtrasBase creationExtras() {
    return EmptyExtras.INSTANCE;
  }
}
