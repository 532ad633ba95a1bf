/*
 * Stand-in for React Native's ReactActivity. React Native runs components in a JavaScript engine
 * with a native renderer, which does not run on the JVM; this class shows, as its root view, the
 * name of the main component that the activity hands it.
 */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public abstract class ReactActivity extends Activity {

  /**
   * Returns the name of the main component registered from JavaScript, or null where the
   * activity names none.
   */
  protected String getMainComponentName() {
    return null;
  }

  /** Shows a root view for the main component that getMainComponentName() names. */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView rootView = new TextView(this);
    rootView.setText(getMainComponentName());
    setContentView(rootView);
  }
}
