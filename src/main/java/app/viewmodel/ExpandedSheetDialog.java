/*
 * Bottom-sheet dialog whose sheet state starts at t4_2.Expanded and whose composable content wraps
 * a ScreenLambda built on this dialog with the argument 11.
 */
package app.viewmodel;

import by.syvetia.transport.presentation.compose.utils.BaseComposeDialog;

import u0.s4_2;
import u0.t4_2;

import app.ui.ScreenLambda;

public final class ExpandedSheetDialog extends BaseComposeDialog {
    @Override
    public final s4_2 getBottomSheetState(z0.o_2 composer, int i) {
        z0.s_2 composerImpl = (z0.s_2) composer;
        composerImpl.W(-43041843);
        s4_2 sheetState = androidx.compose.material.a_2.c(t4_2.Expanded, false, composerImpl, 6, 14);
        composerImpl.s(false);
        return sheetState;
    }

    @Override
    public final ma.f_2 getComposableFunction() {
        // touches the static field so that its holder class is initialized
        Object lambdaMarker = h1.e_2.a;
        // A new h1.d_2 is built on each call, and it keeps a reference to this dialog through the
        // ScreenLambda.
        return new h1.d_2(-1418820725, new ScreenLambda(this, 11), true);
    }
}
