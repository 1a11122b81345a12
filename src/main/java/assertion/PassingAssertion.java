/*
 * A passing check on one value: check applies the condition to the value and keeps this object on
 * true, else returns a FailingAssertion with the value, tag, message, fallback and mode.
 */
package assertion;

import d9.b_2;
import ma.c_2;

public final class PassingAssertion extends ValueAssertion {
    public final FailureReporter fallback;
    public final String tag;
    public final Object value;
    public final int verificationMode;

    public PassingAssertion(Object value, int verificationMode, FailureReporter reporter) {
        b_2.I(value, "value");
        com.google.api.a_2.v(verificationMode, "verificationMode");
        this.value = value;
        this.tag = "u";
        this.verificationMode = verificationMode;
        this.fallback = reporter;
    }

    @Override // assertion.ValueAssertion
    public final Object getValue() {
        return this.value;
    }

    @Override // assertion.ValueAssertion
    public final ValueAssertion check(String message, c_2 condition) {
        // The condition's result is cast to Boolean, so a non-Boolean result throws.
        return ((Boolean) condition.invoke(this.value)).booleanValue() ? this : new FailingAssertion(this.value, this.tag, message, this.fallback, this.verificationMode);
    }
}
