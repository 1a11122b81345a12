/*
 * Runs one of several main-screen actions, chosen by an integer id, each time the object is
 * invoked as a function. Id 0 inflates the navigation bar layout, checks that the required views
 * exist, and builds MainContentBinding and NavigationMenuBinding from them. It then wraps both in
 * an ActivityMainBinding, which it returns. Any other id goes to performAction, where ids 1 to 6
 * open settings, feedback, two web view screens, the developers' message fragment or a language
 * toast. Any remaining value shows the appearance dialog.
 */
package app.handlers

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView

import androidx.core.content.ContextCompat as ColorCompat
import app.di2.AnimationResourceIds
import app.di2.R_ids
import app.di2.LayoutIds as R_layout
import app.di2.R_strings
import fragments.DevelopersMessageFragment
import databinding.ActivityMainBinding
import databinding.MainContentBinding
import databinding.NavigationMenuBinding
import app.ui.toast.LanguageToast
import app.util.ViewFinder

import by.syvetia.transport.App
import by.syvetia.transport.presentation.ui.FeedbackActivity
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.presentation.ui.SettingsActivity
import by.syvetia.transport.presentation.ui.WebViewActivity

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView

class MainActivityAction(
    private val activity: MainActivity,
    private val id: Int
) : () -> Any {

    /**
     * The return type is Any because the branches differ: id 0 yields an ActivityMainBinding, and
     * other ids yield the Unit that performAction returns.
     */
    override fun invoke(): Any {
        if (id == 0) {
            val inflater = activity.layoutInflater
            // The layout is inflated with no parent and is not attached, so nothing is added to
            // the activity here; its views are only found and bound.
            val root = inflater.inflate(R_layout.layout_navigation_bar, null, false)
            // Every required view is looked up in turn; a missing one aborts with its resource name.
            val activityMain = ViewFinder.findChildViewById(R_ids.activity_main, root)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R_ids.activity_main))
            // Children of the main content are searched under activityMain, not root. A missing
            // view reaches the elvis as null and throws NullPointerException; a view of the wrong
            // type makes the as-cast throw ClassCastException first.
            val mainFrame = ViewFinder.findChildViewById(R_ids.main_frame, activityMain) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: " + activityMain.resources.getResourceName(R_ids.main_frame))
            val container = ViewFinder.findChildViewById(R_ids.main_layout_container, activityMain) as FragmentContainerView?
                ?: throw NullPointerException("Missing required view with ID: " + activityMain.resources.getResourceName(R_ids.main_layout_container))
            val navigationCard = ViewFinder.findChildViewById(R_ids.navigation_card, activityMain) as CardView?
                ?: throw NullPointerException("Missing required view with ID: " + activityMain.resources.getResourceName(R_ids.navigation_card))
            val navView = ViewFinder.findChildViewById(R_ids.navigation_view, activityMain) as BottomNavigationView?
                ?: throw NullPointerException("Missing required view with ID: " + activityMain.resources.getResourceName(R_ids.navigation_view))
            // activityMain must be a RelativeLayout, or this cast throws ClassCastException even
            // after all its children were found.
            val content = MainContentBinding(activityMain as RelativeLayout, mainFrame, container, navigationCard, navView)
            // root serves as the DrawerLayout and goes into two argument positions of
            // ActivityMainBinding below.
            val drawerLayout = root as DrawerLayout

            // The explanation container, the header image and nav_view are looked up only to
            // confirm they exist and have the right type; the results are discarded and not bound.
            ViewFinder.findChildViewById(R_ids.explanation_container, root) as FragmentContainerView?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R_ids.explanation_container))

            val header = ViewFinder.findChildViewById(R_ids.header, root)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R_ids.header))
            ViewFinder.findChildViewById(R_ids.imageView, header) as AppCompatImageView?
                ?: throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(R_ids.imageView))
            // This bare cast only asserts the header's type: it throws ClassCastException if the
            // header is not a ConstraintLayout, and otherwise has no effect.
            header as ConstraintLayout

            ViewFinder.findChildViewById(R_ids.nav_view, root) as NavigationView?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R_ids.nav_view))

            // The five menu items below are searched inside navMenu, so they must sit under it
            // rather than anywhere else in root.
            val navMenu = ViewFinder.findChildViewById(R_ids.navigation_menu, root)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R_ids.navigation_menu))

            val devMessageMenuItem = ViewFinder.findChildViewById(R_ids.dev_message, navMenu) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + navMenu.resources.getResourceName(R_ids.dev_message))
            val faqMenuItem = ViewFinder.findChildViewById(R_ids.faq, navMenu) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + navMenu.resources.getResourceName(R_ids.faq))
            val reviewMenuItem = ViewFinder.findChildViewById(R_ids.nav_review, navMenu) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + navMenu.resources.getResourceName(R_ids.nav_review))
            val settingsMenuItem = ViewFinder.findChildViewById(R_ids.nav_settings, navMenu) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + navMenu.resources.getResourceName(R_ids.nav_settings))
            val userAgreementMenuItem = ViewFinder.findChildViewById(R_ids.nav_user_agreement, navMenu) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + navMenu.resources.getResourceName(R_ids.nav_user_agreement))
            // navMenu itself must be a LinearLayout for this cast to succeed; the items are passed
            // in the order they were found.
            val menu = NavigationMenuBinding(
                navMenu as LinearLayout,
                devMessageMenuItem,
                faqMenuItem,
                reviewMenuItem,
                settingsMenuItem,
                userAgreementMenuItem
            )

            // These two text views are searched directly under root, not inside the content or
            // menu containers.
            val serverEnvTextView = ViewFinder.findChildViewById(R_ids.server_environement_text, root) as AppCompatTextView?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R_ids.server_environement_text))
            val versionNumberTextView = ViewFinder.findChildViewById(R_ids.version_number, root) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R_ids.version_number))

            return ActivityMainBinding(
                drawerLayout,
                content,
                drawerLayout,
                menu,
                serverEnvTextView,
                versionNumberTextView
            )
        } else {
            return performAction()
        }
    }

    /**
     * Dispatches on id. Id 0 has no branch here, so a direct call with 0 falls to the else branch
     * and shows the appearance dialog instead of building the binding.
     */
    fun performAction() {
        when (id) {
            1 -> {
                val settingsActivity = SettingsActivity()
                val intent = Intent(activity, SettingsActivity::class.java)
                // Settings is started for a result with request code 555, so its outcome returns
                // through the activity's result callback under that code. The other screens are
                // started without a result.
                activity.startActivityForResult(intent, 555)
                // This call comes right after the start so that the open and close animations
                // replace the default transition.
                activity.overridePendingTransition(AnimationResourceIds.anim_open_fragment, AnimationResourceIds.anim_close_fragment)
            }

            2 -> {
                val feedbackActivity = FeedbackActivity()
                val intent = Intent(activity, FeedbackActivity::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(AnimationResourceIds.anim_open_fragment, AnimationResourceIds.anim_close_fragment)
            }

            3 -> {
                val webViewActivity = WebViewActivity()
                val intent = Intent(activity, WebViewActivity::class.java)
                // Ids 3 and 4 differ only in the WebViewScreen extra that the web view activity
                // receives: 0 here and 1 below.
                intent.putExtra("WebViewScreen", 0)
                activity.startActivity(intent)
                activity.overridePendingTransition(AnimationResourceIds.anim_open_fragment, AnimationResourceIds.anim_close_fragment)
            }

            4 -> {
                val webViewActivity = WebViewActivity()
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("WebViewScreen", 1)
                activity.startActivity(intent)
                activity.overridePendingTransition(AnimationResourceIds.anim_open_fragment, AnimationResourceIds.anim_close_fragment)
            }

            5 -> {
                // The drawer's developers' message, full screen (R8's MapFragment() here stood for it).
                val developersMessageFragment = DevelopersMessageFragment()
                // The bottom navigation is hidden before the message is added over the main container;
                // closing the message shows it again.
                activity.setBottomNavVisible(false)
                // The add keeps the existing content of main_layout_container under the message,
                // and addToBackStack lets Back pop the message off again.
                activity.supportFragmentManager.beginTransaction()
                    .add(R_ids.main_layout_container, developersMessageFragment, "")
                    .addToBackStack(null)
                    .commit()
            }

            6 -> {
                // The !! throws NullPointerException if main_frame is not in the current layout;
                // the toast is built against this frame.
                val rootView = activity.findViewById<ViewGroup>(R_ids.main_frame)!!
                val inflater = LayoutInflater.from(rootView.context)
                // The view is inflated against rootView without being attached, so it gets layout
                // params generated by that frame. LanguageToast receives both the frame and this
                // view.
                val customToastView = inflater.inflate(R_layout.toast_view_lang, rootView, false)
                val toast = LanguageToast(rootView, customToastView, LanguageToast.FadeIn())
                // The padding and the margins below are raw pixel counts, as setPadding and the
                // margin fields take pixels.
                val paddingBottom = 180
                toast.view.setPadding(0, 0, 0, paddingBottom)
                val displayMetrics = DisplayMetrics()
                val windowManager = rootView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                val navHeight = 60
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the toast is only as wide as its
                // content, and the gravity centres it at the bottom of the frame.
                toast.view.layoutParams.width = -2
                (toast.view.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                val navView = rootView.findViewById<CardView>(R_ids.navigation_card)
                // The bottom margin lifts the toast above the navigation card. A card 140 px tall
                // gives 60 + 140 = 200 px. A missing card, or one not yet laid out (height 0),
                // gives 60 px.
                val navCardHeight = if (navView != null) navHeight + navView.height else navHeight
                (toast.view.layoutParams as FrameLayout.LayoutParams).bottomMargin = navCardHeight
                // The view's background is replaced with a transparent ColorDrawable, so only its
                // own content is drawn.
                val colorRes = ColorCompat.getColor(rootView.context, android.R.color.transparent)
                val drawable = ColorDrawable(colorRes)
                toast.view.background = drawable
                toast.setDuration(10000)
                val text = activity.getString(R_strings.language_notification)
                // The !! throws if toast_text is absent from the toast view. The text is set
                // before show, so it is in place on first display.
                val textView = toast.view.findViewById<TextView>(R_ids.toast_text)!!
                textView.text = text
                toast.show()
            }

            else -> {
                // Any id other than 0 to 6 lands here. The dialog is shown first, and then the
                // time-in-app manager records the message as shown.
                MainActivity.showAppearanceDialog(activity)
                App.getInstance().timeInAppManager.setMessageShown()
            }
        }
    }
}
