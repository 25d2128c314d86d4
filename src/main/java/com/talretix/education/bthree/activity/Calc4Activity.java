/*
 * A torque calculator that reads power and speed from two fields and shows 9550 × power / speed in
 * N.m. calculate checks both fields in order, stores them in power and speed, and calls
 * requestAction. The text is written when onActionDone posts a runnable that reads the two fields
 * through the static getters. Editing either field clears the shown result. Views come from
 * getCachedView, which keeps each view it finds in a map keyed by id.
 */
package com.talretix.education.bthree.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talretix.education.bthree.R;
import com.talretix.education.bthree.base.BaseActivity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;


import java.util.HashMap;

/**
 * 扭矩计算
 */
@SuppressLint("all")
public final class Calc4Activity extends BaseActivity {

    /**
     * Parsed from et_num1 in calculate; the result runnable reads it through getPower.
     */
    private double power;

    /**
     * Parsed from et_num2; it is the divisor of the torque formula.
     */
    private double speed;

    private HashMap viewCache;

    /**
     * Static entry points used by the anonymous click listener and the posted runnable.
     */
    public static final void callCalculate(Calc4Activity activity) {
        activity.calculate();
    }

    public static final double getPower(Calc4Activity activity) {
        return activity.power;
    }

    public static final double getSpeed(Calc4Activity activity) {
        return activity.speed;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calc4;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) getCachedView(R.id.topBar)).setTitle("扭矩计算").setTextColor(Color.parseColor("#284290"));
        ((QMUITopBarLayout) getCachedView(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Calc4Activity.this.finish();
            }
        });
        EditText input;
        input = (EditText) this.getCachedView(R.id.et_num1);
        // Each of the two watchers empties tv_calc_result on any change, so a shown torque always
        // matches the current inputs.
        input.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                TextView resultView = (TextView) Calc4Activity.this.getCachedView(R.id.tv_calc_result);
                resultView.setText("");
            }
        });
        input = (EditText) this.getCachedView(R.id.et_num2);
        input.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                TextView resultView = (TextView) Calc4Activity.this.getCachedView(R.id.tv_calc_result);
                resultView.setText("");
            }
        });
        ((QMUIAlphaImageButton) this.getCachedView(R.id.btn_calc)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Calc4Activity.callCalculate(Calc4Activity.this);
            }
        });
        FrameLayout bannerView = (FrameLayout) this.getCachedView(R.id.bannerView);
        FrameLayout bannerView2 = (FrameLayout) this.getCachedView(R.id.bannerView2);
        this.showBanners(bannerView, bannerView2);
    }

    @Override
    protected void onActionDone() {
        super.onActionDone();
        ((QMUITopBarLayout) this.getCachedView(R.id.topBar)).post(new Runnable() {
            @Override
            public final void run() {
                TextView resultView = (TextView) Calc4Activity.this.getCachedView(R.id.tv_calc_result);
                StringBuilder builder = new StringBuilder();
                StringBuilder prefixed = builder.append("计算结果：");
                double factor = 9550;
                double powerValue = Calc4Activity.getPower(Calc4Activity.this);
                // Example: power 5.5 and speed 1450 give 9550 * 5.5 / 1450 ≈ 36.22, shown with its
                // full double text. Speed 0 gives Infinity (NaN when power is also 0), which is
                // appended as that text.
                double torque = factor * powerValue / Calc4Activity.getSpeed(Calc4Activity.this);
                resultView.setText(prefixed.append(torque).append(" N.m").toString());
            }
        });
    }

    /**
     * The inputs are checked in order, so only the first empty or unreadable one is named in the
     * tip, using its label text.
     */
    private final void calculate() {
        EditText num1Input = (EditText) this.getCachedView(R.id.et_num1);
        String num1 = num1Input.getText().toString();
        StringBuilder builder;
        if (!isNumber(num1)) {
            builder = new StringBuilder();
            showTip((QMUITopBarLayout) this.getCachedView(R.id.topBar), builder.append("请输入")
                    .append(((TextView) this.getCachedView(R.id.tv_num1)).getText()).toString());
        } else {
            // The id is kept so the same et_num2 field can later be used to hide the keyboard.
            int num2Id = R.id.et_num2;
            EditText num2Input = (EditText) this.getCachedView(num2Id);
            String num2 = num2Input.getText().toString();
            if (!isNumber(num2)) {
                builder = new StringBuilder();
                showTip((QMUITopBarLayout) this.getCachedView(R.id.topBar), builder.append("请输入").append(((TextView) this.getCachedView(R.id.tv_num2)).getText()).toString());
            } else {
                // Both values are assigned only once both fields pass isNumber, so a rejected
                // second field leaves the previous power and speed untouched.
                this.power = Double.parseDouble(num1);
                this.speed = Double.parseDouble(num2);
                this.requestAction();
                // Hides the keyboard through et_num2 only after a valid pair; on a tip the
                // keyboard stays up.
                QMUIKeyboardHelper.hideKeyboard((EditText) this.getCachedView(num2Id));
            }
        }
    }

    /**
     * Returns the cached view or looks it up with findViewById and caches it. A null result is
     * cached as null, so a missing id is looked up again on each call.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = this.findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }
}
