/*
 * Base for chained checks on a value; messageWithValue turns value 7 and message "too big" into
 * "too big value: 7".
 */
package assertion;

import d9.b_2;
import ma.c_2;

public abstract class ValueAssertion {
    public abstract ValueAssertion check(String message, c_2 condition);

    public abstract Object getValue();

    public static String messageWithValue(Object value, String message) {
        b_2.I(value, "value");
        b_2.I(message, "message");
        return message + " value: " + value;
    }
}
