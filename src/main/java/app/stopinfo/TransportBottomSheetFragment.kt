/*
 * Base fragment that drives a bottom sheet hosted in MainActivity's map screen. onViewCreated
 * computes peekHeight from the mode. onActivityCreated, which the lifecycle calls after it, takes
 * the activity's bottom info panel as rootView and attaches a BottomSheetBehavior with that peek
 * height, collapsed and hideable, and registers PeekHeightCallback. onStart and onStop toggle the
 * activity's map button through SearchPanelController, and dismiss asks MainActivity to close the
 * sheet.
 */
package app.stopinfo

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import by.syvetia.transport.domain.controllers.interfaces.SearchPanelController
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.utils.DimensionsKt.getDimension
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * BottomSheetFragment, который позволяет свайпать фрагмент вверх и закреплять его
 */
abstract class TransportBottomSheetFragment(layoutId: Int) : Fragment(layoutId) {

    /** Высота нижней панели в свёрнутом состоянии **/
    var peekHeight: Int = 0
    /** Контейнер для фрагмента **/
    lateinit var rootView: FragmentContainerView
    /** Bottom sheet behavior **/
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private val mainActivity by lazy { requireActivity() as MainActivity }

    /** Можно ли скрыть панель свайпом **/
    val hideable = true
    /** Режим отображения **/
    var mode: PanelMode = PanelMode.ROUTE

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ROUTE_SCHEDULE mode gets no behavior, so bottomSheetBehavior stays null.
        if (mode == PanelMode.ROUTE_SCHEDULE) return

        if (activity != null) {
            try {
                val rootLayout = (activity as MainActivity).mapFragment.binding.bottomInfoPanel
                // rootView is bound once, so later calls keep the first panel. Any exception here,
                // such as a failed cast, is printed and skipped.
                if (!::rootView.isInitialized && activity != null) {
                    rootView = rootLayout
                    val params = rootLayout.layoutParams
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (!::rootView.isInitialized) return

        // from throws IllegalArgumentException unless the view is a CoordinatorLayout child with a
        // BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(rootView)

        bottomSheetBehavior?.run {
            setBottomSheetCallback(PeekHeightCallback(this@TransportBottomSheetFragment))
            peekHeight = this@TransportBottomSheetFragment.peekHeight
            state = BottomSheetBehavior.STATE_COLLAPSED
            this.isHideable = hideable
        }
    }

    /** Свернуть фрагмент **/
    fun dismiss() {
        if (activity != null) {
            try {
                (activity as MainActivity).closeBottomSheet()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    final override fun onStart() {
        super.onStart()
        if (mode.hideMapButton) {
            (activity as SearchPanelController).setMapButtonVisible(false)
        }
    }

    final override fun onStop() {
        super.onStop()
        (activity as SearchPanelController).setMapButtonVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mode must be set before the view is created, because changing it later does not update
        // peekHeight. Subclasses that override this method must call super.
        peekHeight = getDimension(mode.collapsedHeight)
    }
}
