/*
 * Once the activity's context is available, casts its component to the StoryEditorActivity
 * injector and injects the story editor activity. The shared injected flag on the activity stops a
 * second injection.
 */
package com.elrodex.books.photo.frame.collage.editors;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_StoryEditorActivity$1 implements OnContextAvailableListener {
  public final Hilt_StoryEditorActivity activity;

  public Hilt_StoryEditorActivity$1(Hilt_StoryEditorActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, when its context first becomes available.
  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((StoryEditorActivity_GeneratedInjector) activity.generatedComponent())
          .injectStoryEditorActivity((StoryEditorActivity) activity);
    }
  }
}
