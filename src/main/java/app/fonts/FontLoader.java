/*
 * Loads provider-backed typefaces and caches them by font ID. loadTypeface runs synchronously on
 * the caller's thread. It checks the cache, fetches font info, reduces the fetch outcome to a
 * single result code, builds the typeface, and caches only successes. The static executor, lock
 * and pending-request map are set up here for queued loading.
 */
package app.fonts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.o0_2;
import androidx.collection.q_2;

import app.typeface.TypefaceHelper;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {
    /**
     * Only successfully built typefaces are put here, so every failed load is fetched again on the
     * next call.
     */
    public static final q_2 typefaceCache = new q_2(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final o0_2 pendingRequests;

    static {
        // Threads from this factory are named "fonts-androidx" and run at process priority 10,
        // which is THREAD_PRIORITY_BACKGROUND.
        NamedThreadFactory threadFactory = new NamedThreadFactory();
        // With zero core threads, at most one worker, and an unbounded queue, queued tasks run one
        // at a time in submission order. The worker exits after 10 s idle.
        ThreadPoolExecutor threadPool =
                new ThreadPoolExecutor(
                        0,
                        1,
                        10000,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingDeque<>(),
                        threadFactory);
        threadPool.allowCoreThreadTimeOut(true);
        executor = threadPool;
        lock = new Object();
        pendingRequests = new o0_2(0);
    }

    public static TypefaceResult loadTypeface(String fontId, Context context, FontRequest request, int style) {
        Typeface cachedFont = (Typeface) typefaceCache.get(fontId);
        if (cachedFont != null) return new TypefaceResult(cachedFont);
        TaggedValue result;
        try {
            result = FontProviderHelper.fetchFonts(context, request);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing provider package maps to -1 before any result is inspected.
            return new TypefaceResult(-1);
        }
        // 1 = no fonts returned, first non-zero font code wins, negative font codes map to -3
        int resultCode;
        // For a fetch result, position holds the status and value holds the font array. For
        // example, codes [0, 3, -1] give 3, [0, -5] gives -3, and [0, 0] gives 0.
        if (result.position == 0) {
            FontInfo[] fonts = (FontInfo[]) result.value;
            if (fonts == null || fonts.length == 0) {
                resultCode = 1;
            } else {
                resultCode = 0;
                for (FontInfo font : fonts) {
                    int code = font.resultCode;
                    if (code != 0) {
                        resultCode = code < 0 ? -3 : code;
                        break;
                    }
                }
            }
        } else if (result.position == 1) {
            resultCode = -2;
        } else {
            resultCode = -3;
        }
        if (resultCode != 0) return new TypefaceResult(resultCode);
        // style is passed through unchanged. A null typeface is reported as -3 and not cached.
        Typeface typeface = TypefaceHelper.impl.createFromFontInfo(context, (FontInfo[]) result.value, style);
        if (typeface != null) {
            typefaceCache.put(fontId, typeface);
            return new TypefaceResult(typeface);
        } else {
            return new TypefaceResult(-3);
        }
    }

}
