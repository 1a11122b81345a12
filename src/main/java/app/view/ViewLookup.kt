package app.view

import android.view.View

// kind 0 looks up the parent view; any other kind looks up the saved state owner stored as a view tag.
public class ViewLookup(public val kind: Int) : Function1<View, Any?> {
    public override fun invoke(view: View): Any? {
        return when (kind) {
            0 -> {
                val parent = view.parent
                // A parent that is a ViewParent but not itself a View gives null.
                when (parent) {
                    is View -> parent
                    else -> null
                }
            }

            else -> {
                // A missing tag, or a tag of any other type, gives null instead of failing a cast.
                when (val tag =
                    view.getTag(ViewTreeKeys.view_tree_saved_state_registry_owner)) {
                    is SavedStateOwner -> tag
                    else -> null
                }
            }
        }
    }

    public companion object {
        public val parentFinder: ViewLookup = ViewLookup(0)

        public val savedStateOwnerFinder: ViewLookup = ViewLookup(1)
    }
}
