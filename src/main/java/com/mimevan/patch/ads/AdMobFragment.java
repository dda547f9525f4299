package com.mimevan.patch.ads;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.mimevan.patch.util.AdConfig;
import com.mimevan.patch.util.ResourceIds;

/**
 * Ad fragment that reports any failed load to its host as "ggl".
 */
public class AdMobFragment extends Fragment {
    AdMobErrorListener listener;

    public static AdMobFragment newInstance() {
        AdMobFragment newFragment = new AdMobFragment();
        newFragment.b(new Bundle());
        return newFragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds.admobFragmentLayout, container, false);
    }

    @Override
    public void a(Activity activity) {
        super.a(activity);
        try {
            listener = (AdMobErrorListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement OnAdErorListener");
        }
    }

    @Override
    public void e(Bundle savedInstanceState) {
        super.e(savedInstanceState);
        // The cast fails if the view under this id is not an AdView.
        AdView adView = (AdView) e().findViewById(ResourceIds.admobViewId);
        // The request comes from AdConfig.buildAdRequest.
        adView.a(AdConfig.buildAdRequest());
        adView.setAdListener(new AdMobListener(this));
    }
}
