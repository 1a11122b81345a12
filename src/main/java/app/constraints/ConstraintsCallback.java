/*
 * Two-method callback for reporting groups of work specs whose constraints have become met or not
 * met.
 */
package app.constraints;

import java.util.ArrayList;
import java.util.List;

public interface ConstraintsCallback {
    void onConstraintsMet(ArrayList workSpecs);

    void onConstraintsNotMet(List workSpecs);
}
