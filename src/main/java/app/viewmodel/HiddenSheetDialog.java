/*
 * Bottom-sheet dialog whose sheet state starts at t4_2.Hidden with true as the second argument,
 * and whose composable content wraps a ScreenLambda built on this dialog with the argument 12.
 */
package app.viewmodel;

import by.syvetia.transport.presentation.compose.utils.BaseComposeDialog;

import u0.s4_2;
import u0.t4_2;

import app.ui.ScreenLambda;

public final class HiddenSheetDialog extends BaseComposeDialog {
    @Override
    public final s4_2 getBottomSheetState(z0.o_2 composer, int i) {
        z0.s_2 composerImpl = (z0.s_2) composer;
        composerImpl.W(-168287091);
        s4_2 sheetState = androidx.compose.material.a_2.c(t4_2.Hidden, true, composerImpl, 3078, 6);
        composerImpl.s(false);
        return sheetState;
    }

    @Override
    public final ma.f_2 getComposableFunction() {
        // touches the static field so that its holder class is initialized
        Object lambdaMarker = h1.e_2.a;
        // A new h1.d_2 is built on each call, and it keeps a reference to this dialog through the
        // ScreenLambda.
        return new h1.d_2(2138135883, new ScreenLambda(this, 12), true);
    }
}
