/*
 * A marker dimension for an unknown edge, shared through INSTANCE and used for both edges of
 * Size.UNDEFINED.
 */
package ui.size;

import app.text.StringUtil;

public final class UndefinedDimension extends StringUtil {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    public String toString() {
        return "Dimension.Undefined";
    }
}
