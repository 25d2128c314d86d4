package com.talretix.education.bthree.entity;

import com.talretix.education.bthree.App;
import com.talretix.education.bthree.R;

/**
 * The channel this build is published on, as the policy server knows it.
 */
public final class ChannelIdConfig {

    private ChannelIdConfig() {
    }

    public static String getValue() {
        return App.getInstance().getString(R.string.channel);
    }
}
