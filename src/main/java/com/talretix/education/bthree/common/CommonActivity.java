package com.talretix.education.bthree.common;

import com.talretix.education.bthree.base.BaseActivity;

/**
 * Base of the screens before and beside the main flow (start, splash, policy pages), which show
 * no banner.
 */
public abstract class CommonActivity extends BaseActivity {
}
