/*
 * Shows an AdMob banner. It inflates its layout, and on attach it requires the host activity to
 * implement AdMobErrorListener. Once the activity is created, it loads an AdConfig request into
 * the AdView and attaches AdMobListener, which reports failures as "ggl".
 */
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

public class AdMobFragment extends Fragment {
    AdMobErrorListener listener;

    public static AdMobFragment newInstance() {
        AdMobFragment newFragment = new AdMobFragment();
        // StartingPoint replaces this empty Bundle with the intent extras before committing.
        newFragment.setArguments(new Bundle());
        return newFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds.admobFragmentLayout, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast is checked on attach, so a host without the interface fails at once rather
            // than at the first failed load.
            listener = (AdMobErrorListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement OnAdErorListener");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The AdView is looked up in the activity's whole view tree, so admobViewId must exist
        // there and be an AdView.
        AdView adView = (AdView) getActivity().findViewById(ResourceIds.admobViewId);
        adView.loadAd(AdConfig.buildAdRequest());
        adView.setAdListener(new AdMobListener(this));
    }
}
