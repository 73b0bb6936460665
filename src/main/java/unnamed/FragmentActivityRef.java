package unnamed;

import android.app.Activity;

/** The activity that hosts fragments: their manager, and the view models it keeps. */
public class FragmentActivityRef extends Activity {
  /**
   * Built with no parent fragment because this manager belongs to the activity itself.
   */
  private final FragmentManagerRef fragments = new FragmentManagerRef(null, new FragmentManagerRef.Host(this));
  private final ModelStore models = new ModelStore();

  public FragmentManagerRef fragmentManager() {
    return fragments;
  }

  public ModelStore viewModelStore() {
    return models;
  }

  /**
   * Every call returns the same shared factory, and creationExtras always returns empty extras.
   */
  public ModelFactory viewModelFactory() {
    return NewInstanceFactory.INSTANCE;
  }

  public CreationExtrasBase creationExtras() {
    return EmptyExtras.INSTANCE;
  }
}
