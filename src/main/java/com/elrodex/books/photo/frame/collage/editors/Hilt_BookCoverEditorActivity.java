/*
 * Adds dependency-injection plumbing to the book cover editor screen on top of BaseEditorActivity.
 * The constructor registers a listener that injects the activity once its context is available,
 * which ComponentActivity dispatches from its onCreate. One lazily created
 * ActivityComponentManager backs generatedComponent and the wrapped default ViewModel factory. A
 * SavedStateHandleHolder exists only when the Application is itself a GeneratedComponentManager;
 * onCreate gives an invalid holder the default creation extras.
 */
package com.elrodex.books.photo.frame.collage.editors;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * componentManager uses double-checked locking on the volatile field and componentManagerLock, so
 * concurrent first calls create a single manager. onDestroy clears the holder only when onCreate
 * set one.
 */
public abstract class Hilt_BookCoverEditorActivity extends BaseEditorActivity implements GeneratedComponentManager{public volatile ActivityComponentManager componentManager;public final Object componentManagerLock=new Object();public boolean injected=false;public SavedStateHandleHolder savedStateHandleHolder;public Hilt_BookCoverEditorActivity(){super();addOnContextAvailableListener(new Hilt_BookCoverEditorActivity$1(this));}public final ActivityComponentManager componentManager(){if(componentManager==null){synchronized(componentManagerLock){if(componentManager==null){componentManager=new ActivityComponentManager(this);}}}return componentManager;}@Override public final Object generatedComponent(){return componentManager().generatedComponent();}@Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){return DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());}@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);Application applicationContext=getApplication();if(applicationContext instanceof GeneratedComponentManager){savedStateHandleHolder=componentManager().getSavedStateHandleHolder();if(savedStateHandleHolder.isInvalid()){savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());}}}@Override public void onDestroy(){super.onDestroy();if(savedStateHandleHolder!=null){savedStateHandleHolder.clear();}}}
