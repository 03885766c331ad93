/*
 * Waits for the activity's context to become available, then injects the activity's dependencies
 * through its component, cast to the BookCoverEditorActivity injector. The injected flag it reads
 * and sets lives on the activity, so injection runs at most once per instance.
 */
package com.elrodex.books.photo.frame.collage.editors;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_BookCoverEditorActivity$1 implements OnContextAvailableListener {
  public final Hilt_BookCoverEditorActivity activity;

  public Hilt_BookCoverEditorActivity$1(Hilt_BookCoverEditorActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, when its context first becomes available.
  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((BookCoverEditorActivity_GeneratedInjector) activity.generatedComponent())
          .injectBookCoverEditorActivity((BookCoverEditorActivity) activity);
    }
  }
}
