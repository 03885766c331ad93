/*
 * Loads every view binding class found among the sources of two binding packages. Each one is
 * inflated with a Material theme, and every instance field must be non-null after inflation. A
 * fixed total of bindings makes a missing class or an extra one fail the test. Two further tests
 * pin that an included layout is bound to its own views and that bind() names a removed view's ID
 * in its exception.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrodex.books.photo.frame.collage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every built binding inflates its layout with all views of the field types; a missing view is named. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
  /**
   * A Material Components theme, so Material widgets in the layouts inflate.
   */
  private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
      RuntimeEnvironment.getApplication(),
      com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    int n = 0;
    for (String pkg : new String[] {"com.elrodex.books.photo.frame.collage.databinding",
        "com.example.mobileads.databinding"}) {
      // Lists the source directory relative to the working directory; each file name minus .java
      // is taken as a binding class name.
      for (String f : new File("src/main/java/" + pkg.replace('.', '/')).list()) {
        Class<?> c = Class.forName(pkg + "." + f.replace(".java", ""));
        // Calls the static inflate(LayoutInflater) of each binding, passing null as the receiver.
        Object b = c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        assertNotNull(c.getMethod("getRoot").invoke(b));
        // Every non-static field is a view or a nested binding and must be set, and a failure
        // names the binding and the field.
        for (Field field : c.getDeclaredFields()) {
          if (!Modifier.isStatic(field.getModifiers())) {
            field.setAccessible(true);
            assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(b));
          }
        }
        n++;
      }
    }
    // The total across both packages must be 47.
    assertEquals(47, n);
  }

  @Test
  public void includeIsBoundToItsOwnViews() {
    MenuFragmentBinding b = MenuFragmentBinding.inflate(inflater);
    View include = b.getRoot().findViewById(R.id.mediumNativeLayout);
    assertSame(include, b.mediumNativeLayout.getRoot());
    // The include's root is also the ad container's parent, so the nested binding holds the
    // include's own views.
    assertSame(include, b.mediumNativeLayout.adContainer.getParent());
  }

  @Test
  public void missingViewIsNamed() {
    // Inflates the shop layout and removes the tab layout, so bind() cannot find it.
    View root = inflater.inflate(R.layout.activity_shop_main, null, false);
    View tabs = root.findViewById(R.id.tabLayout);
    ((ViewGroup) tabs.getParent()).removeView(tabs);
    try {
      ActivityShopMainBinding.bind(root);
      fail();
    } catch (NullPointerException e) {
      // The message carries the resource name of the missing ID, package included.
      assertEquals("Missing required view with ID: "
          + "com.elrodex.books.photo.frame.collage:id/tabLayout", e.getMessage());
    }
  }
}
