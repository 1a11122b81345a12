/*
 * The default map mode: teardown does nothing and every stop rule forwards to the State defaults,
 * so all stops count as visible and none as selected or permanent, with markers drawn only at or
 * above the minimum zoom.
 */
package by.syvetia.transport.utils.state.type;

import by.syvetia.transport.utils.state.State;

public final class MapState implements State {

    public static final int $stable = 0;

    @Override
    public String getName() {
        return "MapState";
    }

    @Override
    public void deInit() { }

    @Override
    public boolean needToDrawMarkers(float zoom) {
        return DefaultImpls.needToDrawMarkers(this, zoom);
    }

    @Override
    public boolean needToDrawMarker(float zoom, int type) {
        return DefaultImpls.needToDrawMarker(this, zoom, type);
    }

    @Override
    public boolean isPermanent(long id) {
        return DefaultImpls.isPermanent(this, id);
    }

    @Override
    public boolean isSelected(long id) {
        return DefaultImpls.isSelected(this, id);
    }

    @Override
    public boolean isVisible(long id) {
        return DefaultImpls.isVisible(this, id);
    }
}
