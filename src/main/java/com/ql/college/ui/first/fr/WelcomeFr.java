/*
 * Shows one guide page whose image comes from the "id" argument. On the last page, where the
 * "position" argument equals the host's size minus one, a tap anywhere calls welcomeClick. The
 * host must be a WelcomeActivity, or the casts throw ClassCastException.
 */
package com.ql.college.ui.first.fr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ql.college.R;
import com.ql.college.base.FxFragment;
import com.ql.college.ui.first.WelcomeActivity;

public class WelcomeFr extends FxFragment {
    @Override
    protected View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fr_welcome, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With size 4, only the fragment at position 3 gets the tap listener.
        if (bundle.getInt("position") == ((WelcomeActivity) getActivity()).size - 1) {
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((WelcomeActivity) getActivity()).welcomeClick();
                }
            });
        }
        ((ImageView) rootView).setImageResource(bundle.getInt("id"));
    }
}
