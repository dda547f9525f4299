/*
 * Shows an Amazon banner. It inflates its layout, and on attach it requires the host activity to
 * implement AmazonAdErrorListener. Once the activity is created, it sets the app key from
 * resources, loads an ad with default AdTargetingOptions, and attaches AmazonAdListener, which
 * reports failures as "az".
 */
package com.mimevan.patch.ads;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdTargetingOptions;
import com.mimevan.patch.util.ResourceIds;

public class AmazonAdFragment extends Fragment {
    AmazonAdErrorListener listener;

    public static AmazonAdFragment newInstance() {
        AmazonAdFragment newFragment = new AmazonAdFragment();
        // StartingPoint replaces this empty Bundle with the intent extras.
        newFragment.setArguments(new Bundle());
        return newFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds.amazonFragmentLayout, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Checked on attach, so the error comes at once rather than when the first ad fails.
            listener = (AmazonAdErrorListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement OnAdErorListener");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The app key is registered before the ad view is set up.
        AdRegistration.setAppKey(getString(ResourceIds.amazonAppKey));
        // Looked up through getActivity(); the cast fails if the view under this id is not an
        // AdLayout.
        AdLayout adView = (AdLayout) getActivity().findViewById(ResourceIds.amazonAdLayoutId);
        // A new AdTargetingOptions with nothing set on it.
        adView.loadAd(new AdTargetingOptions());
        // The listener reaches StartingPoint.selectAd through the listener field set in onAttach.
        adView.setListener(new AmazonAdListener(this));
    }
}
