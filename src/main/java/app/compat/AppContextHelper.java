/*
 * Wraps an Android Context for four jobs: building the open helper that b returns from a
 * configuration, bucketing the screen into a size class, reading the action bar height from the
 * theme, and starting a load on a short-lived background thread through a. Every method reads the
 * single context field, so what each resolves against depends on the constructor mode used.
 */
package app.compat;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

import d9.b_2;

import h.attr;
import h.bool;
import h.dimen;
import h.styleable;

import app.room.invalidation.e0_2;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import m5.c_2;
import m5.d_2;
import m5.e_2;

import n4.a_2;
import n4.k_2;
import n4.n_2;

import n5.f_2;

import messages.z2_2;

public final class AppContextHelper implements k_2, d_2 {
    public final Context context;

    public AppContextHelper(Context context) {
        this.context = context;
    }

    public static AppContextHelper create(Context context) {
        return new AppContextHelper(context, 0);
    }

    @Override
    public e_2 b(c_2 configuration) {
        Context context = this.context;
        b_2.I(context, "context");
        e0_2 callback = configuration.c;
        b_2.I(callback, "callback");
        String str = configuration.b;
        // A null or empty name takes the else branch and throws, so only named configurations get
        // a helper.
        if (str != null && str.length() != 0) {
            // Rebuilds the configuration from this helper's context, the name, the callback and
            // true, then copies its five fields a to e into f_2.
            c_2 openHelperConfiguration = new c_2(context, str, callback, true);
            return new f_2(openHelperConfiguration.a, openHelperConfiguration.b, openHelperConfiguration.c, openHelperConfiguration.d, openHelperConfiguration.e);
        } else {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        }
    }

    // Buckets the current screen configuration into a size class from 2 to 5.
    public int getScreenSizeCategory() {
        Configuration configuration = this.context.getResources().getConfiguration();
        int i = configuration.screenWidthDp;
        int i2 = configuration.screenHeightDp;
        // Trace: smallest width 411 and screen 411 x 731 dp pass here; 411 < 500 and 411 <= 480
        // pass the next test, and 411 >= 360 gives 3; 320 x 568 gives 2; 490 x 700 fails the inner
        // test since 490 > 480 and 700 > 640, giving 4; smallest width 800 gives 5.
        if (configuration.smallestScreenWidthDp <= 600 && i <= 600 && ((i <= 960 || i2 <= 720) && (i <= 720 || i2 <= 960))) {
            if (i < 500 && ((i <= 640 || i2 <= 480) && (i <= 480 || i2 <= 640))) {
                return i >= 360 ? 3 : 2;
            }
            return 4;
        }
        return 5;
    }

    public int getActionBarHeight() {
        Context context = this.context;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, styleable.ActionBar, attr.actionBarStyle, 0);
        int layoutDimension = obtainStyledAttributes.getLayoutDimension(styleable.ActionBar_height, 0);
        Resources resources = context.getResources();
        // Without embedded tabs the height is capped: 200 px with a 150 px cap gives 150. A
        // match_parent or wrap_content height comes back negative and passes through min
        // unchanged.
        int min = !context.getResources().getBoolean(bool.abc_action_bar_embed_tabs) ? Math.min(layoutDimension, resources.getDimensionPixelSize(dimen.abc_action_bar_stacked_max_height)) : layoutDimension;
        obtainStyledAttributes.recycle();
        return min;
    }

    /**
     * Mode 1 stores the application context; mode 2 first passes the context to b_2.I under the
     * name "context"; any other mode, including the 0 used by create, stores it unchanged.
     */
    public AppContextHelper(Context context, int i) {
        if (i == 1) {
            this.context = context.getApplicationContext();
        } else if (i != 2) {
            this.context = context;
        } else {
            b_2.I(context, "context");
            this.context = context;
        }
    }

    // Runs the load on a single background thread that is released when idle.
    @Override
    public void a(z2_2 callback) {
        a_2 threadFactory = new a_2("EmojiCompatInitializer");
        // Zero core threads and a maximum of one run tasks one at a time; extras wait in the
        // unbounded deque, and the thread exits after 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new n_2(this, 0, callback, threadPoolExecutor));
    }
}
