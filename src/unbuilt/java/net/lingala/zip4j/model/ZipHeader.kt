/*
 * Defines a visitor over the Div widget views, with one overload for each concrete widget type. A
 * subclass overrides only the overloads it handles. Kotlin picks the overload from the argument's
 * static type, so a caller holding a plain View reaches only the View overload unless it checks
 * the type first.
 */
package net.lingala.zip4j.model

import android.view.View
import com.yandex.div.core.view2.divs.widgets.DivFrameLayout
import com.yandex.div.core.view2.divs.widgets.DivGifImageView
import com.yandex.div.core.view2.divs.widgets.DivGridLayout
import com.yandex.div.core.view2.divs.widgets.DivImageView
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView
import com.yandex.div.core.view2.divs.widgets.DivLinearLayout
import com.yandex.div.core.view2.divs.widgets.DivPagerIndicatorView
import com.yandex.div.core.view2.divs.widgets.DivPagerView
import com.yandex.div.core.view2.divs.widgets.DivRecyclerView
import com.yandex.div.core.view2.divs.widgets.DivSelectView
import com.yandex.div.core.view2.divs.widgets.DivSeparatorView
import com.yandex.div.core.view2.divs.widgets.DivSliderView
import com.yandex.div.core.view2.divs.widgets.DivStateLayout
import com.yandex.div.core.view2.divs.widgets.DivVideoView
import com.yandex.div.core.view2.divs.widgets.DivWrapLayout
import com.yandex.div.internal.widget.tabs.TabsLayout

abstract class ZipHeader {

    open fun visit(view: DivFrameLayout) {}
    open fun visit(view: DivGifImageView) {}
    open fun visit(view: DivImageView) {}
    open fun visit(view: DivGridLayout) {}
    open fun visit(view: DivPagerIndicatorView) {}
    open fun visit(view: DivPagerView) {}
    open fun visit(view: DivRecyclerView) {}
    open fun visit(view: DivSelectView) {}
    open fun visit(view: DivSliderView) {}
    /**
     * This is the only abstract member, so every concrete subclass must handle DivStateLayout,
     * while all other types default to doing nothing.
     */
    abstract fun visit(view: DivStateLayout)
    open fun visit(view: DivVideoView) {}
    open fun visit(view: DivWrapLayout) {}
    open fun visit(view: TabsLayout) {}
    open fun visit(view: DivLineHeightTextView) {}
    open fun visit(view: DivLinearLayout) {}
    open fun visit(view: DivSeparatorView) {}
    /**
     * Catch-all for a view with no more specific overload; it does nothing unless overridden.
     */
    open fun visit(view: View) {}
}
