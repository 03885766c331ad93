/*
 * Robolectric test that starts HomeActivity and GoPremiumActivity. It checks, through Hilt's
 * generated class names, that the activity and its HomeFragment get activity- and fragment-level
 * components. It also checks that GoPremiumActivity is given the RequestBodyProvider object and
 * that DataViewModel survives a recreation.
 */
package app_controller

import androidx.lifecycle.ViewModelProvider
import com.elrodex.books.photo.frame.collage.activities.GoPremiumActivity
import com.elrodex.books.photo.frame.collage.activities.HomeActivity
import com.elrodex.books.photo.frame.collage.di.RequestBodyProvider
import com.elrodex.books.photo.frame.collage.fragments.HomeFragment
import com.elrodex.books.photo.frame.collage.viewmodals.DataViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HiltComponentsTest {

    /**
     * Generated component classes are nested in the singleton component, so the text after
     * "SingletonC$" names the component kind, for example ActivityCImpl.
     */
    private fun componentOf(o: Any) = o.javaClass.name.substringAfter("SingletonC$")

    @Test
    fun screensGetTheirComponentsInjectionsAndViewModels() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals("ActivityCImpl", componentOf(home.generatedComponent()))
        // single() fails the test unless exactly one HomeFragment was added.
        val homeFragment = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertEquals("FragmentCImpl", componentOf(homeFragment.generatedComponent()))

        val premium = Robolectric.buildActivity(GoPremiumActivity::class.java).setup()
        assertSame(RequestBodyProvider, premium.get().bodyProvider)
        // keyed view models come from Hilt's factory and outlive a recreation
        val viewModel = ViewModelProvider(premium.get())[DataViewModel::class.java]
        // Destroys the activity and builds a new instance, which must receive the same
        // DataViewModel.
        premium.recreate()
        assertSame(viewModel, ViewModelProvider(premium.get())[DataViewModel::class.java])
    }
}
