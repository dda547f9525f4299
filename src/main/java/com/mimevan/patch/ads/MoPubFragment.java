/*
 * Shows a MoPub banner. It inflates its layout, and on attach it requires the host activity to
 * implement MoPubErrorListener. Once the activity is created, it finds the MoPubView, sets its ad
 * unit id, turns off auto-refresh, loads once, and attaches MoPubListener. The view is kept in
 * mopubView so that both MoPubListener and onDestroy can destroy it.
 */
package com.mimevan.patch.ads;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimevan.patch.util.ResourceIds;
import com.mopub.mobileads.MoPubView;

public class MoPubFragment extends Fragment {
    MoPubErrorListener listener;
    MoPubView mopubView;

    public static MoPubFragment newInstance() {
        MoPubFragment newFragment = new MoPubFragment();
        newFragment.setArguments(new Bundle());
        return newFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds.mopubFragmentLayout, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Checked on attach, so a host without the interface fails at once.
            listener = (MoPubErrorListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement OnAdErorListener");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mopubView = (MoPubView) getActivity().findViewById(ResourceIds.mopubViewId);
        mopubView.setAdUnitId("YOUR_MOPUB_AD_UNIT_ID");
        // With auto-refresh off, no periodic reload follows, so after a failure the fragment
        // relies on StartingPoint to replace it.
        mopubView.setAutorefreshEnabled(false);
        mopubView.loadAd();
        // The listener is attached only after mopubView.loadAd() is called.
        mopubView.setBannerAdListener(new MoPubListener(this));
    }

    @Override
    public void onDestroy() {
        // mopubView is assigned in onActivityCreated; if this runs before that, destroy() throws
        // NullPointerException.
        super.onDestroy();
        // Runs after super.onDestroy(), and MoPubListener may already have destroyed this same
        // view.
        mopubView.destroy();
    }
}
