/*
 * Shows a branded contact image that takes focus at start, so the remote's OK key lands on it and
 * its click listener closes the screen.
 */
package com.brivetor.activity;

import android.os.Bundle;
import android.widget.ImageView;

import app.device.BrandingUtils;
import app.listeners.ConnectUsCloseListener;

import com.android.iptv.mmhy.R;

/**
 * Contact screen: the brand's contact picture; OK closes it.
 */
public class Connetct_us_Ac extends BaseActivity {

    public ImageView contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connet);

        contentView = findViewById(R.id.iv_connect_us);
        BrandingUtils.setContentBackground(this, contentView);
        contentView.setOnClickListener(new ConnectUsCloseListener(this));
        // With focus on the image, the first key press reaches it without any navigation.
        contentView.requestFocus();
    }
}
