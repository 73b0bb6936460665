package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Starts an activity for a result through a contract, and hands the parsed result to its callback. */
public final class ResultLauncher {
  private final Activity activity;
  private final int requestCode;
  private final HealthDataMatcher contract;
  private final ThrowHelper callback;

  public ResultLauncher(Activity activity, int requestCode, HealthDataMatcher contract, ThrowHelper callback) {
    this.activity = activity;
    this.requestCode = requestCode;
    this.contract = contract;
    this.callback = callback;
  }

  public void launch(Object input) {
    activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
  }

  void dispatch(int resultCode, Intent data) {
    callback.onActivityResult(contract.parseResult(resultCode, data));
  }
}
