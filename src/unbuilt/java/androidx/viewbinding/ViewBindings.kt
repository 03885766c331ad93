/*
 * Supplies a Gson object constructor that creates empty sorted sets, along with helpers that build
 * the editor's bottom-bar action lists from string and drawable resources. A further helper finds
 * a view by id below a view group's direct children.
 */
package androidx.viewbinding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.gson.internal.ObjectConstructor
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.datamodals.bottom_actions.BottomAction
import com.elrodex.books.photo.frame.collage.editors.BaseEditorActivity
import java.util.TreeSet

class ViewBindings : ObjectConstructor<Any> {
    /**
     * Each call returns a new empty TreeSet with natural ordering, so any elements added later
     * must be mutually Comparable or insertion throws ClassCastException.
     */
    public override fun construct(): Any = TreeSet<Any>()

    companion object {
        @JvmStatic
        fun BaseEditorActivity.getBottomActionList() : ArrayList<BottomAction>{
            // Items are added in a fixed order, and each item pairs a localized label and icon
            // with a string key.
            val actions = ArrayList<BottomAction>()
            actions.add(BottomAction(resources.getString(R.string.replace), R.drawable.add_photo,"addImage"))
            // Only the frames entry passes the extra fourth argument 1.
            actions.add(BottomAction(resources.getString(R.string.frames), R.drawable.ic_editor_frames,"frames",1))
            actions.add(BottomAction(resources.getString(R.string.crop), R.drawable.crop_bottom,"crop"))
            actions.add(BottomAction(resources.getString(R.string.text), R.drawable.ic_editor_text,"text"))
            actions.add(BottomAction(resources.getString(R.string.filters), R.drawable.ic_editor_effects,"effects"))
            actions.add(BottomAction(resources.getString(R.string.stickers), R.drawable.ic_editor_stickers,"stickers"))
            return actions
        }

        @JvmStatic
        fun getTextBottomActionList(context: Context) : ArrayList<BottomAction>{
            val actions = ArrayList<BottomAction>()
            // These keys are capitalized, unlike the lowercase keys in the editor list.
            actions.add(BottomAction(context.resources.getString(R.string.type), R.drawable.type,"Type"))
            actions.add(BottomAction(context.resources.getString(R.string.font), R.drawable.ic_editor_font,"Font"))
            actions.add(BottomAction(context.resources.getString(R.string.fontColor), R.drawable.font_color,"FontColor"))
            actions.add(BottomAction(context.resources.getString(R.string.bgColor), R.drawable.font_bg_color,"BGColor"))
            return actions
        }


        // Returns the first view with the given id found below any direct child of the view.
        @JvmStatic
        fun findChildViewById(id: Int, view: View): View? {
            // A non-group view yields null even if its own id matches, since the view itself is
            // never checked.
            if (view !is ViewGroup) return null

            val group = view

            // findViewById on a child checks that child and then its subtree, so the lowest-index
            // child holding a match wins. For example, if children 0 and 2 both contain the id,
            // the match under child 0 is returned.
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                child.findViewById<View>(id)?.let {
                    return it
                }
            }
            // Reached when the group has no children or none of them contains the id.
            return null
        }
    }
}
