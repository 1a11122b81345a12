package app.di;

import app.components.ComponentBuilder;

/**
 * Carries an optional component builder; empty until one is assigned.
 */
public final class ViewModelComponentHolder {

    public ComponentBuilder builder;

    public final boolean isEmpty() {
        return builder == null;
    }
}
