/*
 * Implements one shared two-argument function object whose integer kind picks one of many
 * unrelated behaviours against a single captured target. These behaviours are transition
 * predicates, drag and scroll handlers, clipboard paste, saver checks, modifier folding, layer
 * drawing, snapshot apply observers, a flow context check and composable screen bodies. The
 * two-argument invoke casts its arguments for the chosen kind. Composable kinds go on to
 * invoke(Composer, Int), apply-observer kinds to onApplied and drag kinds to onDrag, and each of
 * those switches on the same kind again. Between calls only the fixed target and kind are kept, so
 * a kind must be paired with the matching target type or the casts throw ClassCastException.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.RectF
import androidx.compose.foundation.background
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.rememberNavController
import app.callbacks.StateToggleLambda
import app.city.SelectCityCallback
import app.city.SelectCityContent
import app.gestures.DragNode
import app.gestures.DragStarted
import app.gestures.ListenForEventsLambda
import app.gestures.MapStateHolder2
import app.gestures.ScrollByLambda
import app.holders.BridgeHolder
import app.holders.DragDeltaListener
import app.lambdas.CapturingLambda
import app.layout.ScopeInstance
import app.map.ui.BackHandlingFragment
import app.map.ui.ComposeBaseFragment
import app.map.ui.FragmentAction
import app.map.ui.MapAction
import app.map.ui.NavigationCallback
import app.map.ui.NavigationEffect
import app.map.ui.SearchScreenSlots
import app.map.ui.StaticTimetableEffect
import app.map.ui.StaticTimetableFragment
import app.map.ui.TimetableAction
import app.nodes.LayerCallbacks
import app.observers.ObserverTask
import app.pager.BridgeHolder2
import app.saveable.RegistrySaverScope
import app.stopinfo.RouteInfoSelectAction
import app.stopinfo.RouteInfoSupplier
import app.stopinfo.StopInfoClickHandler
import app.stopinfo.StopInfoFragment
import app.stopinfo.StopInfoHeaderComposable
import app.stopinfo.TimetableCallback
import app.textinput.ClipHolder
import app.transfer.TextTransfers
import by.syvetia.transport.data.utils.Days
import by.syvetia.transport.presentation.compose.screens.developersMessage.DevelopersMessageScreen
import by.syvetia.transport.presentation.compose.screens.search.SearchScreen
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.StopData
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.ui.SelectCityActivity
import by.syvetia.transport.utils.ScreenUtils
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.sign
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch

/**
 * Shared two-argument lambda; [kind] selects which behaviour runs against the captured [target].
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Dispatches on kind, casting first and second to the types that kind expects. The result is a
     * Boolean, Unit, a computed value or null, depending on the branch. Kinds 3, 16, 18 and 20 to
     * 27 re-enter through the Composer overload, and 11, 12 and 14 through onApplied. Kinds 1, 8
     * and 10 go through onDrag, and every kind above 27 falls to the flow context check at the
     * end.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val current = first as MapFragment
                val next = second as MapFragment
                // True only when both the current and the next state are PostExit and the holder's
                // data is not held. Any other pair of states yields false.
                current == MapFragment.PostExit &&
                    next == MapFragment.PostExit &&
                    !(target as MapStateHolder).data.hold
            }
            1 -> {
                // Same entry point as kinds 8 and 10; onDrag branches again on kind, and kind 1
                // drives the DragNode event channel.
                onDrag(first as PointerInputChange, second as Offset)
                Unit
            }
            2 -> {
                // Both deltas are accepted as any Number and converted to Float, so Int or Double
                // values work as well.
                val x = (first as Number).toFloat()
                val y = (second as Number).toFloat()
                val holder = target as MapStateHolder2
                // The scroll runs asynchronously in the holder's coroutine scope, and the branch
                // answers true at once without waiting for the scroll to finish.
                holder.coroutineScope.launch(block = ScrollByLambda(holder, x, y, null))
                true
            }
            3 -> {
                // The Int argument is the Compose changed bitmask, which the overload below uses
                // to decide whether the body may be skipped.
                invoke(first as Composer, (second as Number).toInt())
                Unit
            }
            4 -> {
                // Only the first and second arguments are used as size and direction, and the
                // alignment places a zero-sized box inside that size. The result is the offset of
                // a single point, e.g. Center in a 100x50 space gives (50, 25).
                val size = first as IntSize
                val layoutDirection = second as LayoutDirection
                (target as Alignment).align(IntSize.Zero, size, layoutDirection)
            }
            5 -> {
                // Only the second argument, an index, is read; the first argument is ignored.
                val index = (second as Number).toInt()
                val holder = target as BridgeHolder2
                // The raw index goes through the holder's resolveIndex before it is stored, so the
                // state holds the resolved value rather than the one received.
                val resolved = holder.resolveIndex(index)
                holder.indexState.update(resolved)
                Unit
            }
            6 -> {
                // Neither argument is read: only the captured target is passed on, and the branch
                // returns null in every case.
                com.google.api.a_2.w(target)
                null
            }
            7 -> {
                val composer = first as Composer
                // The string lookup is wrapped in its own replace group so it occupies a stable
                // group in the composition.
                composer.startReplaceGroup(-1451087197)
                // Returns the resolved string for the holder's resource id; the second argument is
                // not used.
                val text = stringResource((target as BridgeHolder).resId, composer)
                composer.endReplaceGroup()
                text
            }
            8 -> {
                onDrag(first as PointerInputChange, second as Offset)
                Unit
            }
            9 -> {
                val clipEntry = first as ClipEntry
                val holder = target as ClipHolder
                // The holder is prepared and its transfer state cleared before the clip is read.
                // TextTransfers.finish then runs afterwards whether or not any text was found.
                ClipHolder.prepareTransfer(holder)
                holder.transferState.clear()
                val clipData = clipEntry.clipData
                val itemCount = clipData.itemCount
                var hasText = false
                // This first pass only decides whether any item carries text. An empty clip, or
                // one holding only non-text items, leaves hasText false, so nothing is pasted.
                for (index in 0 until itemCount) {
                    hasText = hasText || clipData.getItemAt(index).text != null
                }
                var text: String? = null
                if (hasText) {
                    // Join all text items of the clip, one per line.
                    val builder = StringBuilder()
                    // appended decides whether a separator is needed, so items without text add no
                    // blank lines; items "a", null, "b" give "a\nb".
                    var appended = false
                    for (index in 0 until clipData.itemCount) {
                        val itemText = clipData.getItemAt(index).text
                        if (itemText != null) {
                            if (appended) {
                                builder.append("\n")
                            }
                            builder.append(itemText)
                            appended = true
                        }
                    }
                    text = builder.toString()
                }
                TextTransfers.finish(holder)
                if (text != null) {
                    // The selection is replaced only when the clip had at least one text item, yet
                    // the branch returns true in every case.
                    holder.textState.replaceSelectedText(text)
                }
                true
            }
            10 -> {
                onDrag(first as PointerInputChange, second as Offset)
                Unit
            }
            11 -> {
                // Kinds 11, 12 and 14 act as snapshot apply observers that receive the changed
                // set; the second argument is not passed on.
                onApplied(first as Set<Any?>)
                Unit
            }
            12 -> {
                onApplied(first as Set<Any?>)
                Unit
            }
            13 -> {
                val scope = first as SaverScope
                // The target is the element saver, which turns the value passed as second argument
                // into the list to store.
                val list = (target as (Any?, Any?) -> Any?).invoke(scope, second) as List<Any?>
                // Each non-null element must be storable in the registry when a registry exists,
                // and a failing element throws IllegalArgumentException. With no registry the
                // check always passes, and null elements are never checked.
                for (index in 0 until list.size) {
                    val item = list[index]
                    if (item != null) {
                        val registry = (scope as RegistrySaverScope).registry
                        require(registry == null || registry.canBeSaved(item)) { "item can't be saved" }
                    }
                }
                // An empty list is saved as null; otherwise a fresh ArrayList copy of the items is
                // saved.
                if (list.isNotEmpty()) ArrayList(list) else null
            }
            14 -> {
                onApplied(first as Set<Any?>)
                Unit
            }
            15 -> {
                val result = first as Modifier
                var element: Modifier = second as Modifier.Element
                // Composed elements are expanded: their factory runs with the captured composer,
                // and the result is materialized so that composed modifiers nested inside are
                // resolved too. Other elements pass through unchanged.
                if (element is ComposedModifier) {
                    val factory = element.factory as Modifier.(Composer, Int) -> Modifier
                    val composer = target as Composer
                    element = composer.materialize(factory.invoke(Modifier, composer, 0))
                }
                // Appends the element to the accumulated chain, so folding a modifier left to
                // right with this function rebuilds it in its original order.
                result.then(element)
            }
            16 -> {
                invoke(first as Composer, (second as Number).toInt())
                Unit
            }
            17 -> {
                val canvas = first as Canvas
                val layer = second as GraphicsLayer?
                val coordinator = target as NodeCoordinator
                // Drawing happens only for a placed layout node. Otherwise nothing is drawn and
                // lastLayerDrawingWasSkipped records the skip.
                if (coordinator.layoutNode.isPlaced) {
                    val snapshotObserver = requireOwner(coordinator.layoutNode).snapshotObserver
                    // Draws inside an observed block keyed on the coordinator with the
                    // layer-commit callback, so a later change to any state read while drawing
                    // invokes that callback.
                    snapshotObserver.observeReads(
                        coordinator,
                        LayerCallbacks.onLayerCommit,
                        CapturingLambda(coordinator, 6, canvas, layer),
                    )
                    // Cleared after a successful pass so that an earlier skip is no longer
                    // reported.
                    coordinator.lastLayerDrawingWasSkipped = false
                } else {
                    coordinator.lastLayerDrawingWasSkipped = true
                }
                Unit
            }
            18 -> {
                invoke(first as Composer, (second as Number).toInt())
                Unit
            }
            19 -> {
                val textBounds = first as RectF
                // Both RectF bounds are converted to Compose rects, and the Boolean from the
                // inclusion strategy is returned as the result.
                val searchArea = second as RectF
                (target as TextInclusionStrategy).isIncluded(
                    textBounds.toComposeRect(),
                    searchArea.toComposeRect(),
                )
            }
            20 -> {
                invoke(first as Composer, (second as Number).toInt())
                Unit
            }
            21 -> {
                invoke(first as Composer, (second as Number).toInt())
                Unit
            }
            22 -> {
                invoke(first as Composer, (second as Number).toInt())
                Unit
            }
            23 -> {
                invoke(first as Composer, (second as Number).toInt())
                Unit
            }
            24 -> {
                invoke(first as Composer, (second as Number).toInt())
                Unit
            }
            25 -> {
                invoke(first as Composer, (second as Number).toInt())
                Unit
            }
            26 -> {
                invoke(first as Composer, (second as Number).toInt())
                Unit
            }
            27 -> {
                invoke(first as Composer, (second as Number).toInt())
                Unit
            }
            else -> {
                // Verifies that a flow emission happens in the collector's own coroutine.
                val count = (first as Number).toInt()
                // count is the running total of this fold over the emission context; each element
                // that matches the collector's context adds one to it.
                val element = second as CoroutineContext.Element
                val key = element.key
                // Looks up the element stored under the same key in the context that was captured
                // when collection started.
                val collectElement = (target as SafeCollector<*>).collectContext[key]
                // The Job key is handled apart because an emission from a scoped child coroutine
                // carries a different Job object and must still be accepted.
                if (key === Job.Key) {
                    val collectJob = collectElement as Job?
                    var emissionParent: Job? = element as Job?
                    while (true) {
                        if (emissionParent == null) {
                            emissionParent = null
                            break
                        }
                        // Walks up the parent chain only through ScopeCoroutine jobs. The walk
                        // stops at the collector's job or at the first job that is not a
                        // ScopeCoroutine, so a job launched inside the collector ends the walk at
                        // itself.
                        if (emissionParent === collectJob || emissionParent !is ScopeCoroutine<*>) break
                        emissionParent = emissionParent.parent
                    }
                    // Throws IllegalStateException with the message below unless the walk ended on
                    // the collector's own job.
                    check(emissionParent === collectJob) {
                        buildString {
                            append("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ")
                            append(emissionParent)
                            append(", expected child of ")
                            append(collectJob)
                            append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        }
                    }
                    // The Job counts as one match only when the collector had a Job; when it had
                    // none, the count stays unchanged.
                    return if (collectJob != null) count + 1 else count
                }
                // For every other key, the emission must carry the very same element instance. A
                // difference yields Int.MIN_VALUE, which stays far below any real count even after
                // later matches add one each.
                if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
    }

    /**
     * Each branch first checks the changed bits: when they report unchanged parameters and the
     * composer is skipping, the group is skipped and the content emitted earlier is kept. Kinds 3,
     * 16 and 18 test mask 3, and the others test mask 0xb.
     */
    fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            3 -> {
                // With changed = 2 and a skipping composer the body is not re-run, while changed =
                // 0 or 1 always runs it. The content then receives the fixed ScopeInstance
                // receiver with changed 6.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (target as (Any?, Composer, Int) -> Any?).invoke(ScopeInstance, composer, 6)
            }
            16 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Each composable in the list gets its own reusable layout node, emitted in list
                // order.
                val contents = target as List<(Composer, Int) -> Any?>
                for (index in 0 until contents.size) {
                    val content = contents[index]
                    val keyHash = composer.compoundKeyHash
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // A reusable node lets the composer recycle an existing node. A new one is
                    // created only while inserting; otherwise useNode takes the node already in
                    // place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The compound key hash is pushed to the node only when inserting or when it
                    // differs from the remembered value, which avoids a redundant apply on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    // The child content runs between startReusableNode and endNode so it composes
                    // into this node; dropping endNode would leave the node group unbalanced.
                    content.invoke(composer, 0)
                    composer.endNode()
                }
            }
            18 -> {
                // When not skipped, the view's own Content is composed with this same composer, so
                // it becomes part of the current composition.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (target as AbstractComposeView).Content(composer, 0)
            }
            20 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The entry's destination must be a Compose destination or the cast throws. Its
                // content receives the entry itself, with changed 8.
                val entry = target as NavBackStackEntry
                (entry.destination as ComposeNavigator.Destination).content.invoke(entry, composer, 8)
            }
            21 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The background colour is read from the theme inside this composition, so a theme
                // change recomposes the modifier.
                val modifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.x(
                        androidx.compose.foundation.layout.c_2.c.background(
                            TransportTheme.getColors(composer, 6).background,
                            RectangleShape,
                        ),
                    ),
                )
                val navController = target as NavHostController
                // Only the modifier and the body are supplied to Scaffold. The body is a
                // remembered composable lambda over the nav controller, so the same body instance
                // survives recomposition.
                Scaffold(
                    modifier, null, null, null, null, null, 0, false, null, false, null, 0.0f,
                    0L, 0L, 0L, 0L, 0L,
                    rememberComposableLambda(1759979208, true, ScaffoldBodyLambda(navController, 17), composer),
                    composer, 0, 12582912, 131070,
                )
            }
            22 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val activity = target as SelectCityActivity
                // The city list flow is collected as State, so each new value recomposes this
                // screen.
                val uiState = collectAsState(activity.viewModel.cities, composer)
                composer.startReplaceGroup(-401201067)
                // Callbacks are created once and kept in the slot table, so the same instances are
                // passed on every recomposition and children taking them can skip.
                var onSelect = composer.rememberedValue()
                if (onSelect === Composer.Empty) {
                    onSelect = SelectCityCallback(activity, 1)
                    composer.updateRememberedValue(onSelect)
                }
                val onSelectCallback = onSelect as (Any?) -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-401197192)
                var onConfirm = composer.rememberedValue()
                if (onConfirm === Composer.Empty) {
                    onConfirm = SelectCityCallback(activity, 0)
                    composer.updateRememberedValue(onConfirm)
                }
                val onConfirmCallback = onConfirm as (Any?) -> Any?
                composer.endReplaceGroup()
                // The themed content is remembered under a fixed key and reads fresh values
                // through uiState instead of being rebuilt on each pass.
                TransportTheme(
                    false,
                    rememberComposableLambda(
                        -1499360182,
                        true,
                        SelectCityContent(uiState, onSelectCallback, onConfirmCallback, activity, 1),
                        composer,
                    ),
                    composer,
                    48,
                    1,
                )
            }
            23 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceGroup(152178025)
                val action = target as MapAction
                // Unlike most remembered callbacks here, this one is rebuilt whenever the action
                // changes, so the close callback never keeps an outdated action.
                val actionChanged = composer.changed(action)
                var onClose = composer.rememberedValue()
                if (actionChanged || onClose === Composer.Empty) {
                    onClose = FragmentAction(action, 0)
                    composer.updateRememberedValue(onClose)
                }
                val onCloseCallback = onClose as () -> Any?
                composer.endReplaceGroup()
                // The remembered close callback is the only behaviour handed to the developers
                // message screen.
                DevelopersMessageScreen(false, onCloseCallback, composer, 6)
            }
            24 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // No extra navigators are passed; the controller itself is remembered across
                // recompositions.
                val navController = rememberNavController(arrayOf<Navigator<*>>(), composer)
                // The composition coroutine scope is remembered through its canceller, which
                // cancels the scope when this content leaves the composition.
                val rememberedScope = composer.rememberedValue()
                val scope = (
                    if (rememberedScope === Composer.Empty) {
                        val canceller = CompositionScopedCoroutineScopeCanceller(
                            createCompositionCoroutineScope(EmptyCoroutineContext, composer),
                        )
                        composer.updateRememberedValue(canceller)
                        canceller
                    } else {
                        rememberedScope
                    } as CompositionScopedCoroutineScopeCanceller
                    ).coroutineScope
                val fragment = target as ComposeBaseFragment
                // The navigation effect starts once per entry into the composition and is keyed
                // on the nav controller, so recomposition does not start another one.
                LaunchedEffect(navController, NavigationEffect(fragment, navController, null), composer)
                // Both navigation callbacks are created once per composition and differ only by
                // the kind they are built with, 1 or 0.
                composer.startReplaceGroup(-906005311)
                var onFirst = composer.rememberedValue()
                if (onFirst === Composer.Empty) {
                    onFirst = NavigationCallback(fragment, 1)
                    composer.updateRememberedValue(onFirst)
                }
                val onFirstCallback = onFirst as (Any?) -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-905998530)
                var onSecond = composer.rememberedValue()
                if (onSecond === Composer.Empty) {
                    onSecond = NavigationCallback(fragment, 0)
                    composer.updateRememberedValue(onSecond)
                }
                val onSecondCallback = onSecond as (Any?) -> Any?
                composer.endReplaceGroup()
                // The remembered themed content receives the controller, the fragment and both
                // navigation callbacks.
                TransportTheme(
                    false,
                    rememberComposableLambda(
                        1036511255,
                        true,
                        ThemedScreenContent(navController, fragment, onFirstCallback, onSecondCallback, 2),
                        composer,
                    ),
                    composer,
                    48,
                    1,
                )
            }
            25 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceGroup(-1696860575)
                val fragment = target as BackHandlingFragment
                // The back callback is remembered once and is later handed to the search screen.
                var onBack = composer.rememberedValue()
                if (onBack === Composer.Empty) {
                    onBack = FragmentAction(fragment, 2)
                    composer.updateRememberedValue(onBack)
                }
                val onBackCallback = onBack as () -> Any?
                composer.endReplaceGroup()
                // Context comes from the composition local, so it follows the hosting context.
                val context = composer.consume(LocalContext) as Context
                composer.startReplaceGroup(-1696855080)
                // The status bar height in pixels is measured once and remembered, so
                // recompositions do not query it again.
                var statusBarHeight = composer.rememberedValue()
                if (statusBarHeight === Composer.Empty) {
                    statusBarHeight = ScreenUtils.getStatusBarHeight(context)
                    composer.updateRememberedValue(statusBarHeight)
                }
                val statusBarHeightPx = (statusBarHeight as Number).toInt()
                composer.endReplaceGroup()
                // Density is read on every pass, but the padding derived from it is remembered, so
                // a later density change does not update that padding.
                val density = (composer.consume(LocalContext) as Context).resources.displayMetrics.density
                composer.startReplaceGroup(-1696848736)
                var topPadding = composer.rememberedValue()
                if (topPadding === Composer.Empty) {
                    // Converts pixels to dp by dividing by density, e.g. a 63 px bar at density
                    // 2.625 gives 24 dp.
                    topPadding = statusBarHeightPx / density
                    composer.updateRememberedValue(topPadding)
                }
                val topPaddingDp = (topPadding as Number).toFloat()
                composer.endReplaceGroup()
                // The remembered top padding keeps the search screen below the status bar, and the
                // two slots come from SearchScreenSlots.
                SearchScreen(
                    false,
                    androidx.compose.foundation.layout.a_2.v(
                        androidx.compose.foundation.layout.c_2.c,
                        0.0f,
                        topPaddingDp,
                        0.0f,
                        0.0f,
                        13,
                    ),
                    null,
                    SearchScreenSlots.firstSlot,
                    SearchScreenSlots.secondSlot,
                    onBackCallback,
                    composer,
                    224310,
                    4,
                )
            }
            26 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val fragment = target as StaticTimetableFragment
                val resources: Resources = fragment.resources
                // Days is built from the fragment's resources on every recomposition.
                val days = Days(resources)
                // Keyed on Unit, so the timetable effect starts once when this content enters the
                // composition and is not restarted by recomposition.
                LaunchedEffect(Unit, StaticTimetableEffect(fragment, days, null), composer)
                composer.startReplaceGroup(-1949015027)
                var onNavigate = composer.rememberedValue()
                if (onNavigate === Composer.Empty) {
                    onNavigate = TimetableAction(fragment, 0)
                    composer.updateRememberedValue(onNavigate)
                }
                val onNavigateCallback = onNavigate as () -> Any?
                composer.endReplaceGroup()
                // The composition-scoped coroutine scope is remembered once and captured by the
                // toggle and click callbacks below.
                val rememberedScope = composer.rememberedValue()
                val scope = (
                    if (rememberedScope === Composer.Empty) {
                        val canceller = CompositionScopedCoroutineScopeCanceller(
                            createCompositionCoroutineScope(EmptyCoroutineContext, composer),
                        )
                        composer.updateRememberedValue(canceller)
                        canceller
                    } else {
                        rememberedScope
                    } as CompositionScopedCoroutineScopeCanceller
                    ).coroutineScope
                composer.startReplaceGroup(-1949007872)
                var firstFlag = composer.rememberedValue()
                if (firstFlag === Composer.Empty) {
                    // Two separate boolean states both start true; the toggle callback receives
                    // the first and the click callback the second.
                    firstFlag = mutableStateOf(true, structuralEqualityPolicy())
                    composer.updateRememberedValue(firstFlag)
                }
                val firstState = firstFlag as State<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1949004704)
                var secondFlag = composer.rememberedValue()
                if (secondFlag === Composer.Empty) {
                    secondFlag = mutableStateOf(true, structuralEqualityPolicy())
                    composer.updateRememberedValue(secondFlag)
                }
                val secondState = secondFlag as State<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1949000191)
                var onToggle = composer.rememberedValue()
                if (onToggle === Composer.Empty) {
                    // Toggle and click callbacks capture the composition scope, so coroutines they
                    // start are cancelled when this content leaves the composition.
                    onToggle = StateToggleLambda(firstState, 22, fragment, scope)
                    composer.updateRememberedValue(onToggle)
                }
                val onToggleCallback = onToggle as (Any?) -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1948967490)
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = CapturingLambda(secondState, 13, fragment, scope)
                    composer.updateRememberedValue(onClick)
                }
                val onClickCallback = onClick as () -> Any?
                composer.endReplaceGroup()
                TransportTheme(
                    false,
                    rememberComposableLambda(
                        408022879,
                        true,
                        ThemedScreenContent(fragment, onToggleCallback, onClickCallback, onNavigateCallback, 3),
                        composer,
                    ),
                    composer,
                    48,
                    1,
                )
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val fragment = target as StopInfoFragment
                // The fragment's uiState flow is collected as State and drives recomposition of
                // the stop info content.
                val uiState = collectAsState(fragment.uiState, composer)
                val rememberedScope = composer.rememberedValue()
                val scope = (
                    if (rememberedScope === Composer.Empty) {
                        val canceller = CompositionScopedCoroutineScopeCanceller(
                            createCompositionCoroutineScope(EmptyCoroutineContext, composer),
                        )
                        composer.updateRememberedValue(canceller)
                        canceller
                    } else {
                        rememberedScope
                    } as CompositionScopedCoroutineScopeCanceller
                    ).coroutineScope
                // Shared by the four click and timetable callbacks created below, so a change one
                // of them makes to it is seen by the others.
                val firstLoad = Ref.BooleanRef()
                firstLoad.element = true
                composer.startReplaceGroup(-638276591)
                var clickHandler = composer.rememberedValue()
                if (clickHandler === Composer.Empty) {
                    // Each handler is created once; the kinds 1 and 0 of the same handler classes
                    // build the two variants.
                    clickHandler = StopInfoClickHandler(firstLoad, fragment, scope, 1)
                    composer.updateRememberedValue(clickHandler)
                }
                val onItemClick = clickHandler as (Any?) -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-638255627)
                var timetable = composer.rememberedValue()
                if (timetable === Composer.Empty) {
                    timetable = TimetableCallback(firstLoad, fragment, scope, 1)
                    composer.updateRememberedValue(timetable)
                }
                val onTimetable = timetable as () -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-638221019)
                var routeSelect = composer.rememberedValue()
                if (routeSelect === Composer.Empty) {
                    routeSelect = RouteInfoSelectAction(fragment, 1)
                    composer.updateRememberedValue(routeSelect)
                }
                val onDirectionSelect = routeSelect as (Any?) -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-638203801)
                var secondClickHandler = composer.rememberedValue()
                if (secondClickHandler === Composer.Empty) {
                    secondClickHandler = StopInfoClickHandler(firstLoad, fragment, scope, 0)
                    composer.updateRememberedValue(secondClickHandler)
                }
                val onSecondItemClick = secondClickHandler as (Any?) -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-638188858)
                var secondTimetable = composer.rememberedValue()
                if (secondTimetable === Composer.Empty) {
                    secondTimetable = TimetableCallback(firstLoad, fragment, scope, 0)
                    composer.updateRememberedValue(secondTimetable)
                }
                val onSecondTimetable = secondTimetable as () -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-638175296)
                var backPress = composer.rememberedValue()
                if (backPress === Composer.Empty) {
                    backPress = RouteInfoSupplier(fragment, 1)
                    composer.updateRememberedValue(backPress)
                }
                val onBackPress = backPress as () -> Any?
                composer.endReplaceGroup()
                // Stop id and coordinates are read from the fragment on each recomposition and
                // packed into StopData for the header content.
                val stopId = fragment.stopId
                val latitude = fragment.latitude
                val longitude = fragment.longitude
                val data = StopData(stopId, latitude, longitude)
                // The remembered header content receives the state, the fragment, the stop data
                // and all six callbacks.
                TransportTheme(
                    false,
                    rememberComposableLambda(
                        -1277855970,
                        true,
                        StopInfoHeaderComposable(
                            uiState,
                            fragment,
                            data,
                            onSecondItemClick,
                            onDirectionSelect,
                            onSecondTimetable,
                            onTimetable,
                            onItemClick,
                            onBackPress,
                        ),
                        composer,
                    ),
                    composer,
                    48,
                    1,
                )
            }
        }
    }

    /**
     * Receives the set of state objects changed by an applied snapshot and routes it by kind. Kind
     * 11 records recomposer invalidations, kind 12 forwards the set to a channel, and any other
     * kind queues it on a snapshot observer.
     */
    fun onApplied(set: Set<Any?>) {
        when (kind) {
            11 -> {
                val recomposer = target as Recomposer
                var continuation: Continuation<Unit>? = null
                // Invalidations are recorded under the recomposer's lock, but the continuation is
                // resumed only after the lock is released, so resumed work never runs while
                // holding it.
                synchronized(recomposer.stateLock) {
                    // Changes are ignored while the recomposer's state is below Idle, so a
                    // shut-down or inactive recomposer collects no invalidations.
                    if (recomposer._state.value >= Recomposer.State.Idle) {
                        val invalidations = recomposer.snapshotInvalidations
                        // A scatter-set wrapper is iterated over its backing set, and both paths
                        // apply the same filter.
                        if (set is ScatterSetWrapper<*>) {
                            set.set.forEach { item ->
                                if (item !is StateObjectImpl || item.isReadIn(ReaderKind(1))) {
                                    invalidations.add(item)
                                }
                            }
                        } else {
                            for (item in set) {
                                // State objects never read under reader kind 1 are skipped, while
                                // anything that is not a StateObjectImpl is always added.
                                if (item is StateObjectImpl && !item.isReadIn(ReaderKind(1))) {
                                    continue
                                }
                                invalidations.add(item)
                            }
                        }
                        // deriveStateLocked may return a continuation that is waiting for work; it
                        // is resumed below, outside the lock.
                        continuation = recomposer.deriveStateLocked()
                    }
                }
                continuation?.resume(Unit)
            }
            12 -> {
                if (set is ScatterSetWrapper<*>) {
                    // One matching object is enough to forward the whole set. trySend does not
                    // suspend, and its result is ignored.
                    if (set.set.any { item -> item !is StateObjectImpl || item.isReadIn(ReaderKind(4)) }) {
                        (target as SendChannel<Set<Any?>>).trySend(set)
                    }
                    // Returning here keeps the generic path below from scanning the set a second
                    // time.
                    return
                }
                if (set.any { item -> item !is StateObjectImpl || item.isReadIn(ReaderKind(4)) }) {
                    (target as SendChannel<Set<Any?>>).trySend(set)
                }
            }
            else -> {
                val observer = target as SnapshotStateObserver
                while (true) {
                    // A lock-free append: the pending value grows from null to one set to a list
                    // of sets, e.g. null, then A, then [A, B], then [A, B, C]. The loop retries
                    // when another thread changed the value between get and compareAndSet.
                    val pending = observer.pendingChanges
                    val old = pending.get()
                    val updated: Collection<Any?> = when (old) {
                        null -> set
                        is Set<*> -> listOf(old, set)
                        is List<*> -> (old as Collection<Any?>) + listOf(set)
                        else -> composeRuntimeError("Unexpected notification")
                    }
                    // Only the thread whose swap succeeds drains the queue, and it posts an
                    // ObserverTask to the observer's executor when drainChanges returns true.
                    if (pending.compareAndSet(old, updated)) {
                        if (SnapshotStateObserver.drainChanges(observer)) {
                            observer.onChangedExecutor.invoke(ObserverTask(observer, 26))
                        }
                        return
                    }
                }
            }
        }
    }

    /**
     * Handles one pointer drag update. Kind 1 feeds a DragNode's event channel, kind 8 forwards
     * the delta, and the remaining kinds consume the change and store the packed delta.
     */
    fun onDrag(change: PointerInputChange, delta: Offset) {
        when (kind) {
            1 -> {
                val node = target as DragNode
                // Events are produced only when canDrag accepts the change; otherwise the update
                // is ignored.
                if (node.canDrag.invoke(change)) {
                    if (!node.isListeningForEvents) {
                        // The unlimited channel is created lazily on the first accepted drag, and
                        // the listener coroutine is launched once; isListeningForEvents stops a
                        // second listener from starting.
                        if (node.channel == null) {
                            node.channel = Channel(Channel.UNLIMITED)
                        }
                        node.isListeningForEvents = true
                        node.coroutineScope.launch(block = ListenForEventsLambda(node, null))
                    }
                    // Removes the delta along each axis, scaled by the sign of the position, to
                    // get the start point. For example, position (10, -5) with delta (3, 2) gives
                    // (7, -3), and a zero coordinate stays unchanged.
                    val signX = sign(change.position.x)
                    val position = change.position
                    val signY = sign(position.y)
                    val adjustedStart = position - Offset(delta.x * signX, delta.y * signY)
                    // trySend on an unlimited channel does not suspend, and nothing is sent while
                    // the channel is null.
                    node.channel?.trySend(DragStarted(adjustedStart))
                }
            }
            8 -> (target as DragDeltaListener).onDelta(delta)
            else -> {
                // The change is consumed, and the delta is kept as its packed Long in the shared
                // ref, so each update overwrites the previous value.
                change.consume()
                (target as Ref.LongRef).element = delta.packedValue
            }
        }
    }
}
