package app.stopinfo;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function3;

import by.syvetia.transport.presentation.compose.utils.BaseComposeDialog;

/**
 * Compose-based stop-info dialog whose sheet opens expanded.
 */
public final class StopInfoDialog extends BaseComposeDialog {
    public static final int STABILITY;
    /** The dialog's default request code, which MapViewModel.showAddressOnMap reads (and does not use). */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Each lazy value wraps the same provider class with a different selector (4, 2, 0, 3); it is
     * computed on first access, not at construction.
     */
    public final Lazy contentLazy = LazyKt.lazy(new AddressArgumentProvider(this, 4));

    public final Lazy footerLazy = LazyKt.lazy(new AddressArgumentProvider(this, 2));

    public final Lazy titleLazy = LazyKt.lazy(new AddressArgumentProvider(this, 0));

    public final Lazy actionLazy = LazyKt.lazy(new AddressArgumentProvider(this, 3));

    static {
        STABILITY = 0;
    }

    @Override
    public final Function3 getComposableFunction() {
        // The content is a composable lambda already (the Kotlin compiler made it one, with its
        // own group key), so it is handed on as it is: wrapped once more in a ComposableLambda, the
        // sheet failed on the first frame with a ClassCastException.
        Function3 content = StopInfoDialogContentKt.stopInfoDialogContent(this);
        return content;
    }

    @Override
    public final ModalBottomSheetState getBottomSheetState(Composer composerImpl, int changed) {
        // Replaceable group start and end must pair; returning early between them would unbalance
        // the composer.
        composerImpl.startReplaceableGroup(-1051709048);
        // Sheet state begins at Expanded.
        ModalBottomSheetState sheetState = StopInfoDialogContentKt.rememberExpandedSheetState(composerImpl, 0);
        composerImpl.endReplaceableGroup();
        return sheetState;
    }
}
