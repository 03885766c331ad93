/*
 * Injects the dual book editor activity when its context first becomes available, casting its
 * component to the DualBookEditorActivity injector. Because the injected flag is kept on the
 * activity and set before injecting, later callbacks leave the activity untouched.
 */
package com.elrodex.books.photo.frame.collage.editors;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_DualBookEditorActivity$1 implements OnContextAvailableListener {
  public final Hilt_DualBookEditorActivity activity;

  public Hilt_DualBookEditorActivity$1(Hilt_DualBookEditorActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, when its context first becomes available.
  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((DualBookEditorActivity_GeneratedInjector) activity.generatedComponent())
          .injectDualBookEditorActivity((DualBookEditorActivity) activity);
    }
  }
}
