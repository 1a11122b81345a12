package app.stopinfo;

import app.composition.GroupComposer;
import app.composition.GroupComposerImpl;
import app.ui.ScreenLambda;
import app.functions.TernaryFunction;
import app.graphics.ColorValue;
import app.lambdas.ComposableBlock;
import app.lang.LazyValue;
import app.runtime.RuntimeHelpers;
import app.sheet.SheetPosition;
import app.sheet.SheetStateHolder;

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
    public final LazyValue contentLazy = RuntimeHelpers.lazy(new AddressArgumentProvider(this, 4));

    public final LazyValue footerLazy = RuntimeHelpers.lazy(new AddressArgumentProvider(this, 2));

    public final LazyValue titleLazy = RuntimeHelpers.lazy(new AddressArgumentProvider(this, 0));

    public final LazyValue actionLazy = RuntimeHelpers.lazy(new AddressArgumentProvider(this, 3));

    static {
        STABILITY = 0;
    }

    @Override
    public final TernaryFunction getComposableFunction() {
        ScreenLambda content = new ScreenLambda(this, 19);
        // The numeric key identifies this composable group; it must stay fixed for the same
        // content so recomposition matches it.
        return new ComposableBlock(792194698, content, true);
    }

    @Override
    public final long getScrimColor_0d7_KjU() {
        return ColorValue.SCRIM;
    }

    @Override
    public final SheetStateHolder getBottomSheetState(GroupComposer composer, int changed) {
        GroupComposerImpl composerImpl = (GroupComposerImpl) composer;
        // Replaceable group start and end must pair; returning early between them would unbalance
        // the composer.
        composerImpl.startReplaceableGroup(-1051709048);
        // Sheet state begins at Expanded.
        SheetStateHolder sheetState = androidx.compose.material.a_2.c(SheetPosition.Expanded, false, composerImpl, 6, 14);
        composerImpl.endGroup(false);
        return sheetState;
    }
}
