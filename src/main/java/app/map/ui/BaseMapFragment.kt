package app.map.ui

import androidx.fragment.app.Fragment

/**
 * Base of MapFragment, the map tab: a plain Fragment; its view models (by viewModels) come from the
 * fragment's default view-model factory.
 */
abstract class BaseMapFragment : Fragment()
