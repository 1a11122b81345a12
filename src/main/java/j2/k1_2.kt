/*
 * Bundles many unrelated one-argument callbacks into one function type, choosing the behaviour by
 * the integer kind and casting the captured target and payload to the types that branch expects.
 * Calls enter through invoke(Any?), which either handles the kind inline or routes it to a typed
 * helper: invoke(z0.s0_2) for kinds 6, 8 and 9, invoke(Throwable?) for 0, 12, 25 and every
 * unlisted kind, copyState for 13 and 14, and showOnMap for 19 and 20. The instance keeps no
 * mutable state of its own; everything it changes lives in the target, the payload or the
 * argument. A kind paired with arguments of other types fails with a cast exception at the first
 * cast.
 */
package j2

import android.app.Activity
import android.graphics.Typeface
import android.os.CancellationSignal
import android.view.Choreographer
import androidx.compose.ui.window.PopupLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import by.syvetia.transport.data.grpc.response.ShowAddressOnMap
import by.syvetia.transport.data.grpc.response.TransportLocation
import by.syvetia.transport.data.utils.Location
import by.syvetia.transport.data.utils.ServerTime
import by.syvetia.transport.data.utils.debugLog
import by.syvetia.transport.data.utils.path.OptimumRoutesList
import by.syvetia.transport.presentation.compose.components.StopItemRouteViewEntity
import by.syvetia.transport.presentation.viewmodel.TransportViewModel
import by.syvetia.transport.utils.marker.TransportMarker
import by.syvetia.transport.utils.utils.createText
import by.syvetia.transport.utils.utils.waitAnimation
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import controllers.DrawPathController
import app.map.ui.MapFragment
import fragments.OptimumRoutesFragment
import kotlin.jvm.internal.Lambda
import markers.MarkerHandler
import paths.PathActions
import app.favorite.model.Place
import places.Suggestion
import results.SearchResultItem
import search.SearchAutocompleteHelper
import search.SearchResultAdapter
import search.StopItemCallbacks
import state.RouteSearchState
import state.TimeType
import stops.RouteStop
import app.location.LocationTracker
import tracking.LocationUpdateTask
import app.ui.compose.j6_2

/**
 * kind selects the branch in each method, and target and payload are the two captured values each
 * branch casts. The same field can hold a PopupLayout for one kind and a FragmentManager for
 * another, so its type is only known together with kind. The Lambda arity of 1 matches Function1.
 */
class k1_2(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * For kind 6 it installs payload as the popup's position provider, calls l() and returns
     * g3.f_2(). Kind 8 returns w.t0_2(10, host, entry). Every other kind registers a new observer,
     * built from the entry list, on entry.p and returns w.t0_2(11, entry, observer), which holds
     * the same observer instance that was registered. The scope argument is never read.
     */
    fun invoke(scope: z0.s0_2): z0.r0_2 {
        return when (kind) {
            6 -> {
                val layout = target as PopupLayout
                layout.setPositionProvider(payload as g3.t_2)
                layout.l()
                g3.f_2()
            }
            8 -> {
                val host = target as e5.h_2
                val entry = payload as d5.l_2
                w.t0_2(10, host, entry)
            }
            else -> {
                val entries = payload as List<*>
                val entry = target as d5.l_2
                val observer = androidx.core.view.r_2(1, entries, entry)
                entry.p.a(observer)
                w.t0_2(11, entry, observer)
            }
        }
    }

    /**
     * Main entry point. Branches that return Unit act only through side effects. Kinds 2, 4, 13
     * and 14 return a computed value, and 6, 8 and 9 return whatever invoke(z0.s0_2) builds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                invoke(value as Throwable?)
                Unit
            }
            1 -> {
                val owners = value as n_2
                val composition = target as m4_2
                // A composition whose f flag is set ignores the call entirely, so the content is
                // neither stored nor applied.
                if (!composition.f) {
                    val lifecycle = owners.a.lifecycle
                    val content = payload as Function2<*, *, *>
                    composition.i = content
                    // On the first call g is null, so the composition records the lifecycle and
                    // registers itself as its observer without calling d.e. Later calls skip
                    // registration and push the content through d.e right away, but only once the
                    // lifecycle has reached CREATED. Example: a second call while the state is
                    // still INITIALIZED only updates i.
                    if (composition.g == null) {
                        composition.g = lifecycle
                        lifecycle.addObserver(composition)
                    } else if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                        val original = composition.d
                        val wrapped = l4_2(composition, content, 1)
                        original.e(h1.d_2(-2000640158, wrapped, true))
                    }
                }
                Unit
            }
            2 -> {
                // Kind 2 resolves a typeface for the request. A w2.v_2 family goes through weight
                // and style matching over its font list and then loading. Any other family uses
                // the platform fallback at the end. The result is either a w2.s0_2 built with true
                // or a w2.r0_2 wrapping an async loader.
                val onAsyncCompletion = value as Function1<*, *>
                val resolver = target as w2.t_2
                val fontListAdapter = resolver.d
                val request = payload as w2.p0_2
                val platformFontLoader = resolver.a
                val createDefaultTypeface = resolver.f
                val fontFamily = request.a
                var result: Any? = null
                if (fontFamily is w2.v_2) {
                    val fonts = fontFamily.j
                    val weight = request.b
                    val style = request.c
                    // Exact weight and style first
                    var matched = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        val candidate = font as w2.l0_2
                        if (candidate.b == weight && w2.z_2.a(candidate.c, style)) {
                            matched.add(font)
                        }
                    }
                    // The closest-weight search runs only when no font has both the exact weight
                    // and the exact style. It works on the fonts that share the style, or on the
                    // whole list when none does.
                    if (matched.isEmpty()) {
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if (w2.z_2.a((font as w2.l0_2).c, style)) {
                                sameStyle.add(font)
                            }
                        }
                        val candidates: List<Any?> = if (!sameStyle.isEmpty()) sameStyle else fonts
                        val weightValue = weight.c
                        if (weight.a(w2.d0_2.i) < 0) {
                            // Below normal weight: prefer the closest lighter weight
                            var lighter: w2.d0_2? = null
                            var heavier: w2.d0_2? = null
                            // Each pass keeps the heaviest weight under the request in lighter and
                            // the lightest weight over it in heavier. An exact weight sets both
                            // and stops the loop. Example: a request of 300 over candidates 200
                            // and 500 leaves lighter at 200 and heavier at 500.
                            for (i in 0 until candidates.size) {
                                val fontWeight = (candidates[i] as w2.l0_2).b
                                if (fontWeight.c < weightValue) {
                                    if (lighter == null || fontWeight.c > lighter.c) {
                                        lighter = fontWeight
                                    }
                                } else {
                                    if (fontWeight.c <= weightValue) {
                                        lighter = fontWeight
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || fontWeight.c < heavier.c) {
                                        heavier = fontWeight
                                    }
                                }
                            }
                            // In this branch the lighter side wins, and heavier is used only when
                            // nothing lighter exists. The example above picks 200, while
                            // candidates 400 and 500 would pick 400.
                            if (lighter == null) {
                                lighter = heavier
                            }
                            // matched can hold several fonts when they share the chosen weight,
                            // and their list order decides the loading order below.
                            matched = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as w2.l0_2).b == lighter) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            val medium = w2.d0_2.j
                            if (weight.a(medium) > 0) {
                                // Above medium weight: prefer the closest heavier weight
                                var lighter: w2.d0_2? = null
                                var heavier: w2.d0_2? = null
                                for (i in 0 until candidates.size) {
                                    val fontWeight = (candidates[i] as w2.l0_2).b
                                    if (fontWeight.c < weightValue) {
                                        if (lighter == null || fontWeight.c > lighter.c) {
                                            lighter = fontWeight
                                        }
                                    } else {
                                        if (fontWeight.c <= weightValue) {
                                            lighter = fontWeight
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || fontWeight.c < heavier.c) {
                                            heavier = fontWeight
                                        }
                                    }
                                }
                                // Here the preference flips: the nearest heavier weight wins and
                                // lighter is only the fallback. A request of 700 in this branch
                                // picks 900 from 600 and 900, but 600 from 500 and 600.
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matched = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as w2.l0_2).b == lighter) {
                                        matched.add(font)
                                    }
                                }
                            } else {
                                // Between normal and medium: look up to medium first, then above it
                                var lighter: w2.d0_2? = null
                                var heavier: w2.d0_2? = null
                                for (i in 0 until candidates.size) {
                                    val fontWeight = (candidates[i] as w2.l0_2).b
                                    // The first pass ignores every weight heavier than medium, so
                                    // only weights up to medium can be chosen here, again
                                    // preferring the nearest heavier one.
                                    if (fontWeight.c <= medium.c) {
                                        if (fontWeight.c < weightValue) {
                                            if (lighter == null || fontWeight.c > lighter.c) {
                                                lighter = fontWeight
                                            }
                                        } else {
                                            if (fontWeight.c <= weightValue) {
                                                lighter = fontWeight
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || fontWeight.c < heavier.c) {
                                                heavier = fontWeight
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matched = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as w2.l0_2).b == lighter) {
                                        matched.add(font)
                                    }
                                }
                                // matched is empty only when no candidate weighs medium or less,
                                // including when the list is empty. The second pass then searches
                                // weights from medium upward with the same heavier-first rule.
                                if (matched.isEmpty()) {
                                    val lowerBound = w2.d0_2.j
                                    var fallbackLighter: w2.d0_2? = null
                                    var fallbackHeavier: w2.d0_2? = null
                                    for (i in 0 until candidates.size) {
                                        val fontWeight = (candidates[i] as w2.l0_2).b
                                        if (fontWeight.c >= lowerBound.c) {
                                            if (fontWeight.c < weightValue) {
                                                if (fallbackLighter == null || fontWeight.c > fallbackLighter.c) {
                                                    fallbackLighter = fontWeight
                                                }
                                            } else {
                                                if (fontWeight.c <= weightValue) {
                                                    fallbackLighter = fontWeight
                                                    fallbackHeavier = fallbackLighter
                                                    break
                                                }
                                                if (fallbackHeavier == null || fontWeight.c < fallbackHeavier.c) {
                                                    fallbackHeavier = fontWeight
                                                }
                                            }
                                        }
                                    }
                                    if (fallbackHeavier != null) {
                                        fallbackLighter = fallbackHeavier
                                    }
                                    matched = ArrayList(candidates.size)
                                    for (i in 0 until candidates.size) {
                                        val font = candidates[i]
                                        if ((font as w2.l0_2).b == fallbackLighter) {
                                            matched.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The matched fonts are tried in list order until one yields a typeface. Async
                    // fonts missing from the cache are collected in pendingFonts along the way,
                    // and running past the last font falls back to createDefaultTypeface.
                    val cache = fontListAdapter.a
                    val count = matched.size
                    var pendingFonts: MutableList<Any?>? = null
                    var index = 0
                    while (true) {
                        val loaded: Pair<MutableList<Any?>?, Any?>
                        if (index < count) {
                            val font = matched[index] as w2.q_2
                            val loadingStrategy = (font as w2.l0_2).e
                            if (!j9.b_2.J(loadingStrategy, 0)) {
                                if (j9.b_2.J(loadingStrategy, 1)) {
                                    // Optional fonts: a failed load is cached as null and skipped
                                    val cached = synchronized(cache.c) {
                                        // Each lookup holds cache.c's lock and checks cache.a
                                        // before cache.b with the same key. A found entry can
                                        // still hold a null typeface, which the checks below treat
                                        // like a failed load.
                                        val key = w2.k_2(font)
                                        (cache.a.a(key) as w2.j_2?) ?: (cache.b.a(key) as w2.j_2?)
                                    }
                                    val typeface: Any?
                                    if (cached != null) {
                                        typeface = cached.a
                                    } else {
                                        // runCatching turns any loader exception into null. The
                                        // null result is handed to m_2.a like a real typeface, and
                                        // the null check below then moves on to the next font.
                                        typeface = runCatching { (platformFontLoader as w2.b_2).b(font) }.getOrNull()
                                        w2.m_2.a(cache, font, platformFontLoader, typeface)
                                    }
                                    if (typeface == null) {
                                        index++
                                        continue
                                    }
                                    // The first font that yields a typeface ends the search, and
                                    // its Pair carries whatever async fonts were queued before it.
                                    loaded = Pair(
                                        pendingFonts,
                                        wb.z2_2.Q1(request.d, typeface, font, request.b, request.c)
                                    )
                                } else {
                                    if (!j9.b_2.J(loadingStrategy, 2)) {
                                        throw IllegalStateException("Unknown font type $font")
                                    }
                                    // Async fonts: use the cache if present, otherwise queue for loading
                                    val key = w2.k_2(font)
                                    val cached = synchronized(cache.c) {
                                        (cache.a.a(key) as w2.j_2?) ?: (cache.b.a(key) as w2.j_2?)
                                    }
                                    // A cache miss does not wait for loading: the font is queued
                                    // in pendingFonts and the search continues with the next font.
                                    if (cached == null) {
                                        if (pendingFonts == null) {
                                            pendingFonts = mutableListOf<Any?>(font)
                                        } else {
                                            pendingFonts.add(font)
                                        }
                                        index++
                                        continue
                                    }
                                    val typeface = cached.a
                                    if (typeface == null) {
                                        index++
                                        continue
                                    }
                                    loaded = Pair(
                                        pendingFonts,
                                        wb.z2_2.Q1(request.d, typeface, font, request.b, request.c)
                                    )
                                }
                            } else {
                                // Blocking fonts must load
                                val cached = synchronized(cache.c) {
                                    val key = w2.k_2(font)
                                    (cache.a.a(key) as w2.j_2?) ?: (cache.b.a(key) as w2.j_2?)
                                }
                                val typeface: Any?
                                if (cached != null) {
                                    typeface = cached.a
                                } else {
                                    // Unlike the optional path, a loader exception here is
                                    // rethrown, wrapped, with the font in the message. The cache
                                    // write below is then skipped because the throw comes first.
                                    typeface = try {
                                        (platformFontLoader as w2.b_2).b(font)
                                    } catch (e: Exception) {
                                        throw IllegalStateException("Unable to load font $font", e)
                                    }
                                    w2.m_2.a(cache, font, platformFontLoader, typeface)
                                }
                                if (typeface == null) {
                                    throw IllegalStateException("Unable to load font $font")
                                }
                                loaded = Pair(
                                    pendingFonts,
                                    wb.z2_2.Q1(request.d, typeface, font, request.b, request.c)
                                )
                            }
                        } else {
                            // Every matched font was skipped or queued, or matched was empty, so
                            // createDefaultTypeface supplies the typeface. pendingFonts may still
                            // be non-null here.
                            loaded = Pair(pendingFonts, createDefaultTypeface.invoke(request))
                        }
                        val pending = loaded.first
                        val resolvedTypeface = loaded.second
                        // With nothing queued, the result is final and built with true. Otherwise
                        // the typeface found so far is returned through w2.r0_2, together with an
                        // i_2 loader that receives the queued fonts, the cache, onAsyncCompletion
                        // and the platform loader.
                        if (pending == null) {
                            result = w2.s0_2(resolvedTypeface, true)
                            break
                        }
                        val asyncLoader = w2.i_2(
                            pending,
                            resolvedTypeface,
                            request,
                            fontListAdapter.a,
                            onAsyncCompletion,
                            platformFontLoader
                        )
                        // The loader is passed to d9.b_2.N0 with fontListAdapter.b and
                        // UNDISPATCHED before result is set.
                        d9.b_2.N0(fontListAdapter.b, null, wa.a0_2.UNDISPATCHED, w2.w_2(asyncLoader, null), 1)
                        result = w2.r0_2(asyncLoader)
                        break
                    }
                }
                // result is still null only when the family is not a w2.v_2, since that path
                // always sets result or throws.
                if (result == null) {
                    // Fall back to the platform's default and generic font families
                    val platformAdapter = (target as w2.t_2).e
                    val typefaceRequest = payload as w2.p0_2
                    val family = typefaceRequest.a
                    val platformTypefaces = platformAdapter.a
                    val style = typefaceRequest.c
                    val weight = typefaceRequest.b
                    val immutable: w2.s0_2?
                    if (family == null || family is w2.n_2) {
                        // platformTypefaces.a selects between ob.y_2.l and ob.y_2.m for every
                        // family in this fallback. A null or w2.n_2 family passes a null name.
                        val typeface = when (platformTypefaces.a) {
                            0 -> ob.y_2.l(null, weight, style)
                            else -> ob.y_2.m(null, weight, style)
                        }
                        immutable = w2.s0_2(typeface, true)
                    } else if (family is w2.f0_2) {
                        val typeface = when (platformTypefaces.a) {
                            0 -> ob.y_2.l(family.j, weight, style)
                            else -> {
                                var name = family.j
                                // The suffix comes from the hundreds digit of the weight. Groups 0
                                // to 1 give thin, 2 to 3 light, 5 medium and 8 to 10 black; group
                                // 4, groups 6 and 7, anything above 10 and negative groups add
                                // nothing. Example: weight 350 is group 3 and gets "-light", 700
                                // is group 7 and gets no suffix, and 900 gets "-black".
                                val group = weight.c / 100
                                if (group >= 0 && group < 2) {
                                    name = name + "-thin"
                                } else if (2 <= group && group < 4) {
                                    name = name + "-light"
                                } else if (group != 4) {
                                    if (group == 5) {
                                        name = name + "-medium"
                                    } else if ((6 > group || group >= 8) && (8 <= group && group < 11)) {
                                        name = name + "-black"
                                    }
                                }
                                val weightedTypeface: Typeface?
                                if (name.length == 0) {
                                    weightedTypeface = null
                                } else {
                                    val candidate = ob.y_2.m(name, weight, style)
                                    // A result equal to a default typeface means the named family was not found
                                    weightedTypeface =
                                        if (candidate == Typeface.create(Typeface.DEFAULT, wb.z2_2.A0(weight, style))
                                            || candidate == ob.y_2.m(null, weight, style)
                                        ) null else candidate
                                }
                                // When the suffixed lookup gives null, the plain family name is
                                // tried with the same weight and style.
                                weightedTypeface ?: ob.y_2.m(family.j, weight, style)
                            }
                        }
                        immutable = w2.s0_2(typeface, true)
                    } else {
                        // Any other family type produces no typeface and leads to the throw below.
                        immutable = null
                    }
                    if (immutable == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = immutable
                }
                result
            }
            3 -> {
                // Kind 3 records a finished load in cache.b while holding the cache.a lock. When
                // loadResult.b() is true the result is stored for the request; otherwise the
                // request's entry is removed through c.
                val loadResult = value as w2.t0_2
                val cache = target as w2.q0_2
                val request = payload as w2.p0_2
                synchronized(cache.a) {
                    if (loadResult.b()) {
                        cache.b.b(request, loadResult)
                    } else {
                        cache.b.c(request)
                    }
                }
                Unit
            }
            4 -> {
                val command = value as x2.i_2
                // Kind 4 formats one line of an edit-command listing. " > " marks the command that
                // is the same instance as target, and three spaces keep the other lines aligned.
                // Commit and composing commands report only the text length and cursor position,
                // never the text itself.
                val builder = StringBuilder(if ((target as x2.i_2) === command) " > " else "   ")
                val description = if (command is x2.a_2) {
                    "CommitTextCommand(text.length=${command.a.c.length}, newCursorPosition=${command.b})"
                } else if (command is x2.c0_2) {
                    "SetComposingTextCommand(text.length=${command.a.c.length}, newCursorPosition=${command.b})"
                } else if (command is x2.b0_2) {
                    command.toString()
                } else if (command is x2.g_2) {
                    command.toString()
                } else if (command is x2.h_2) {
                    command.toString()
                } else if (command is x2.d0_2) {
                    command.toString()
                } else if (command is x2.l_2) {
                    command.toString()
                } else if (command is x2.f_2) {
                    command.toString()
                } else {
                    // Unknown types print their simple class name. Anonymous classes, whose
                    // simpleName is null, print the placeholder instead.
                    val name = command::class.simpleName
                    "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                }
                builder.append(description).toString()
            }
            5 -> {
                // Kind 5 passes target.c0 the value chained before the payload with then, so the
                // value's elements come first in the combined modifier.
                val modifier = value as l1.r_2
                (target as i2.i0_2).c0(modifier.then(payload as l1.r_2))
                Unit
            }
            6 -> invoke(value as z0.s0_2)
            7 -> {
                val builder = value as d5.f0_2
                // Both fields start at -1, so any field that d5.b_2.g leaves unset stays -1. The
                // options' c and d are then reset to -1 in every case.
                val animBuilder = d5.d_2()
                animBuilder.a = -1
                animBuilder.b = -1
                d5.b_2.g.invoke(animBuilder)
                val options = builder.a
                options.a = animBuilder.a
                options.b = animBuilder.b
                options.c = -1
                options.d = -1
                val destination = target as d5.w_2
                // Only a d5.y_2 destination can trigger the pop. The sequence starts at the
                // destination and follows d5.b_2.p, and the loop stops early as soon as one
                // element equals the destination of the controller's current entry.
                if (destination is d5.y_2) {
                    val hierarchy = generateSequence(destination, d5.b_2.p)
                    val controller = payload as d5.p_2
                    val iterator = hierarchy.iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            // No ancestor matches the current destination: pop up to the graph's start
                            val startId = p4.b_2.g(controller.h()).o
                            builder.c = startId
                            val popUpTo = d5.r0_2()
                            d5.b_2.i.invoke(popUpTo)
                            builder.d = popUpTo.a
                            break
                        }
                        val next = iterator.next() as d5.w_2
                        val currentEntry = controller.f()
                        if (next == currentEntry?.d) {
                            break
                        }
                    }
                }
                Unit
            }
            8 -> invoke(value as z0.s0_2)
            9 -> invoke(value as z0.s0_2)
            12 -> {
                invoke(value as Throwable?)
                Unit
            }
            // Kinds 13 and 14 return a new RouteSearchState copy instead of Unit.
            13 -> copyState(value as RouteSearchState)
            14 -> copyState(value as RouteSearchState)
            15 -> {
                // The map keeps one marker per transport id, so a later marker for the same id
                // replaces the earlier one.
                val marker = value as TransportMarker
                (target as HashMap<Any?, Any?>).put((payload as TransportLocation).id, marker)
                Unit
            }
            16 -> {
                val next = value as MarkerHandler
                next.handle(target as TransportLocation, payload as (TransportMarker) -> Unit)
                Unit
            }
            17 -> {
                val location = value as Location
                val tracker = target as LocationTracker
                val scope = tracker.scope
                val flow = payload as za.y0_2
                // The update task receives the flow, the new location and the tracker, and is
                // passed to d9.b_2.N0 together with tracker.scope and the flag 3.
                d9.b_2.N0(scope, null, null, LocationUpdateTask(flow, location, tracker, null), 3)
                Unit
            }
            18 -> {
                val info = value as AppUpdateInfo
                // Kind 18 starts the update flow only when updateAvailability() returns 2. The
                // type passed is 1 when isUpdateTypeAllowed(1) holds and 0 otherwise, and 666 goes
                // in as the request code that the activity receives back.
                if (info.updateAvailability() == 2) {
                    (target as AppUpdateManager)
                        .startUpdateFlowForResult(
                            info,
                            if (info.isUpdateTypeAllowed(1)) 1 else 0,
                            payload as Activity,
                            666
                        )
                }
                Unit
            }
            19 -> {
                showOnMap(value as MapFragment)
                Unit
            }
            20 -> {
                showOnMap(value as MapFragment)
                Unit
            }
            21 -> {
                val list = value as List<Suggestion>
                val size = list.size
                val adapter = target as SearchResultAdapter
                debugLog("SearchAutocompleteHelper: SearchResultAdapter - $size - ${adapter.items.size}")
                // Items whose viewType is 200002 are left out, and the rest go back into the same
                // items list through clear and addAll, so the list object itself is kept.
                val kept = adapter.items.filter { it.viewType != 200002 }
                adapter.items.clear()
                adapter.items.addAll(kept)
                val helper = payload as SearchAutocompleteHelper
                // Each suggestion becomes a SearchResultItem with type 4 and its title passed
                // through createText. notifyDataSetChanged then refreshes the whole list instead
                // of single rows.
                for (suggestion in list) {
                    helper.adapter.items.add(
                        SearchResultItem(
                            createText(suggestion.title),
                            suggestion.latitude,
                            suggestion.longitude,
                            suggestion.description,
                            suggestion.subtitle,
                            4
                        )
                    )
                }
                debugLog("SearchAutocompleteHelper: addSuggest - ${adapter.items.size}")
                adapter.notifyDataSetChanged()
                Unit
            }
            22 -> {
                // The clicked view entity is only cast, never read, and the click callback
                // receives the captured RouteStop instead.
                value as StopItemRouteViewEntity
                (target as StopItemCallbacks).onItemClick.invoke(payload as RouteStop)
                Unit
            }
            23 -> {
                val routeIndex = (value as Number).toInt()
                val fragment = target as OptimumRoutesFragment
                // The old path is cleared before the selected route is drawn. Both casts throw
                // when the fragment's activity is null or does not implement DrawPathController.
                val routes = payload as OptimumRoutesList
                (fragment.activity as DrawPathController).drawPath(PathActions.CLEAR)
                (fragment.activity as DrawPathController).drawPath(j6_2(routes, routeIndex, 3))
                Unit
            }
            24 -> {
                val location = value as TransportLocation
                (target as TransportViewModel).showTransportDetails(payload as FragmentManager, location, false)
                Unit
            }
            25 -> {
                invoke(value as Throwable?)
                Unit
            }
            else -> {
                invoke(value as Throwable?)
                Unit
            }
        }
    }

    /**
     * No branch reads cause. Kind 0 removes the payload's frame callback from the Choreographer in
     * m1_2.c, kind 12 cancels the optional signal and then the payload with null, and kind 25
     * removes the payload's Runnable. All other kinds call e(payload) on an eb.d_2 target.
     */
    fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> (target as m1_2).c.removeFrameCallback(payload as Choreographer.FrameCallback)
            12 -> {
                // A null signal is allowed here, and the payload is cancelled either way.
                val signal = target as CancellationSignal?
                signal?.cancel()
                (payload as wa.d1_2).cancel(null)
            }
            25 -> (target as xa.d_2).d.removeCallbacks(payload as Runnable)
            else -> (target as eb.d_2).e(payload)
        }
    }

    /**
     * Kind 13 sets the time fields. Every other kind replaces from and to with target and payload,
     * and either of them may be null.
     */
    fun copyState(state: RouteSearchState): RouteSearchState {
        return when (kind) {
            13 -> {
                // The start time is the current start time shifted by offsetStartTime, and it is
                // stored together with the time type's code.
                val time = target as ServerTime
                val data = time.currentStartTime.addTimeData(time.offsetStartTime)
                state.copy(timeType = (payload as TimeType).code, startTime = data)
            }
            else -> state.copy(from = target as Place?, to = payload as Place?)
        }
    }

    /**
     * Both kinds wrap the fragment, the FragmentManager and their payload in x.r_2 and pass it to
     * waitAnimation. They differ only in the code, 11 or 12, and in whether the payload is a
     * ShowAddressOnMap or a list of stop ids.
     */
    fun showOnMap(mapFragment: MapFragment) {
        when (kind) {
            19 -> {
                val manager = target as FragmentManager
                val address = payload as ShowAddressOnMap
                waitAnimation(x.r_2(mapFragment, 11, manager, address))
            }
            else -> {
                val manager = target as FragmentManager
                val stopsIds = payload as List<*>
                waitAnimation(x.r_2(mapFragment, 12, manager, stopsIds))
            }
        }
    }
}
