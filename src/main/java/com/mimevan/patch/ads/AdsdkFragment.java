/*
 * Shows an Adsdk banner. It inflates its layout, and on attach it requires the host activity to
 * implement AdsdkErrorListener. Once the activity is created, it attaches AdsdkListener to the
 * AdView found by id.
 */
package com.mimevan.patch.ads;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adsdk.sdk.banner.AdView;
import com.mimevan.patch.util.ResourceIds;

public class AdsdkFragment extends Fragment {
    AdsdkErrorListener listener;

    public static AdsdkFragment newInstance() {
        AdsdkFragment newFragment = new AdsdkFragment();
        newFragment.setArguments(new Bundle());
        return newFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds.adsdkFragmentLayout, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Checked on attach, so a host without the interface fails at once.
            listener = (AdsdkErrorListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement OnAdErorListener");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The AdView is looked up in the activity's view tree; adsdkViewId must exist there and be
        // this AdView type.
        AdView adView = (AdView) getActivity().findViewById(ResourceIds.adsdkViewId);
        adView.setAdListener(new AdsdkListener(this));
    }
}
