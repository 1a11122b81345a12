/*
 * Filename filter that delegates each decision to one of two static CrashlyticsReportPersistence
 * predicates, chosen by the filter type fixed at construction.
 */
package app.crashlytics;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashlyticsFileFilter implements FilenameFilter {
    public final int filterType;

    public CrashlyticsFileFilter(int filterType) {
        this.filterType = filterType;
    }

    @Override
    public final boolean accept(File file, String name) {
        // Type 0 selects b. Every other value, including negatives, selects d.
        return switch (this.filterType) {
            case 0 -> CrashlyticsReportPersistence.b(file, name);
            default -> CrashlyticsReportPersistence.d(file, name);
        };
    }
}
