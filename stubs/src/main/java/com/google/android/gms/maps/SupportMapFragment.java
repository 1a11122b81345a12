// Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps, removed).
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a plain empty view; its GoogleMap is the stand-in renderer, given the view's size on each
 * layout. getMapAsync hands the map over on the main thread once the view exists.
 */
public class SupportMapFragment extends Fragment {
    private GoogleMap map;
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A plain empty FrameLayout, where the SDK's fragment shows a MapView that draws the map.
        FrameLayout view = new FrameLayout(inflater.getContext());
        map = new GoogleMap(0, 0, inflater.getContext().getResources().getDisplayMetrics().density);
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> map.setViewSize(r - l, b - t));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback callback : callbacks) deliver(callback);
    }

    /**
     * There is no main-thread check, unlike the SDK, which throws IllegalStateException when
     * getMapAsync is called off the main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) pending.add(callback); else deliver(callback);
    }

    private void deliver(OnMapReadyCallback callback) {
        GoogleMap ready = map;
        // as the SDK, a map whose view is gone (the fragment destroyed meanwhile) is not handed over
        main.post(() -> { if (getView() != null) callback.onMapReady(ready); });
    }
}
