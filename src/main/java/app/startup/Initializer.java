/*
 * Contract for a startup component: dependencies lists the component classes that must be created
 * first, and create builds the component from the application context.
 */
package app.startup;

import android.content.Context;

import java.util.List;

public interface Initializer {
    Object create(Context context);

    List dependencies();
}
