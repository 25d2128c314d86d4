/*
 * A speed calculator that reads one number and a mode from 1 to 5 and shows the number times 60
 * divided by the mode, labelled 转/分. Tapping the mode label opens a popup list that rewrites the
 * label. Tapping the calculate button runs calculate, which checks the input, stores inputValue
 * and mode, and calls requestAction. The result appears when onActionDone runs, because that hook
 * posts showResult. Any edit to the input clears the shown result. All view lookups go through
 * getCachedView, which keeps each found view in a map keyed by id.
 */
package com.talretix.education.bthree.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talretix.education.bthree.R;
import com.talretix.education.bthree.base.BaseActivity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * 转速计算
 */
@SuppressLint("all")
public final class Calc3Activity extends BaseActivity {

    /**
     * Last parsed input, written only by calculate after isNumber accepts the text; showResult
     * multiplies it by the mode factor.
     */
    private double inputValue;

    /**
     * Starts at 1 and is replaced in calculate by the integer parsed from the qtv_calc label, so a
     * mode picked in the popup takes effect only on the next calculate.
     */
    private int mode = 1;

    /**
     * Created on first lookup; maps a view id to the view found for it and keeps entries for the
     * activity's lifetime.
     */
    private HashMap viewCache;

    /**
     * Static entry points that the click listeners and the posted runnable use to reach the
     * private methods.
     */
    public static final void callShowResult(Calc3Activity activity) {
        activity.showResult();
    }

    public static final void callCalculate(Calc3Activity activity) {
        activity.calculate();
    }

    public static final void callShowModePopup(Calc3Activity activity) {
        activity.showModePopup();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calc3;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) getCachedView(R.id.topBar)).setTitle("转速计算").setTextColor(Color.parseColor("#284290"));
        ((QMUITopBarLayout) getCachedView(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Calc3Activity.this.finish();
            }
        });
        // The watcher below empties tv_calc_result after every change, so a result never stays
        // next to input it was not computed from.
        EditText numInput = (EditText) this.getCachedView(R.id.et_num1);
        numInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                TextView resultView = (TextView) Calc3Activity.this.getCachedView(R.id.tv_calc_result);
                resultView.setText("");
            }
        });
        ((QMUIAlphaTextView) this.getCachedView(R.id.qtv_calc)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Opens the mode list anchored on this label; the chosen item is written back into
                // the same label.
                Calc3Activity.callShowModePopup(Calc3Activity.this);
            }
        });
        ((QMUIAlphaImageButton) this.getCachedView(R.id.btn_calc)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Calc3Activity.callCalculate(Calc3Activity.this);
            }
        });
        // Both banner containers are handed to the base class's showBanners.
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
                Calc3Activity.callShowResult(Calc3Activity.this);
            }
        });
    }

    // Each mode has its own factor applied to the input; other modes show nothing.
    private final void showResult() {
        TextView resultView;
        StringBuilder builder;
        // The factors 60, 30, 20, 15, 12 equal 60 divided by the mode, so input 2 with mode 3
        // gives 2 * 20 = 40.0 and shows 计算结果：40.0 转/分; the double is appended with its full Java
        // text.
        switch (this.mode) {
            case 1:
                resultView = (TextView) this.getCachedView(R.id.tv_calc_result);
                builder = new StringBuilder();
                resultView.setText(builder.append("计算结果：").append(this.inputValue * 60).append(" 转/分").toString());
                break;
            case 2:
                resultView = (TextView) this.getCachedView(R.id.tv_calc_result);
                builder = new StringBuilder();
                resultView.setText(builder.append("计算结果：").append(this.inputValue * 30).append(" 转/分").toString());
                break;
            case 3:
                resultView = (TextView) this.getCachedView(R.id.tv_calc_result);
                builder = new StringBuilder();
                resultView.setText(builder.append("计算结果：").append(this.inputValue * 20).append(" 转/分").toString());
                break;
            case 4:
                resultView = (TextView) this.getCachedView(R.id.tv_calc_result);
                builder = new StringBuilder();
                resultView.setText(builder.append("计算结果：").append(this.inputValue * 15).append(" 转/分").toString());
                break;
            case 5:
                resultView = (TextView) this.getCachedView(R.id.tv_calc_result);
                builder = new StringBuilder();
                resultView.setText(builder.append("计算结果：").append(this.inputValue * 12).append(" 转/分").toString());
        }

    }

    /**
     * Stores the input and mode for showResult, then calls requestAction. Nothing is displayed
     * here. An empty or unreadable input only shows a tip built from the tv_num1 label.
     */
    private final void calculate() {
        String input = ((EditText) this.getCachedView(R.id.et_num1)).getText().toString();
        if (!isNumber(input)) {
            StringBuilder sb = new StringBuilder();
            showTip((QMUITopBarLayout) this.getCachedView(R.id.topBar), sb.append("请输入")
                    .append(((TextView) this.getCachedView(R.id.tv_num1)).getText()).toString());
        } else {
            // Parsing happens only after isNumber has accepted the text, and the value is stored
            // for the later showResult call.
            this.inputValue = Double.parseDouble(input);
            // The mode is read from the label text each time, so the label is the only record of
            // the popup choice.
            this.mode = Integer.parseInt(((TextView) this.getCachedView(R.id.qtv_calc)).getText().toString());
            this.requestAction();
            // The keyboard is hidden only on valid input; on a tip it stays open so the user can
            // correct the field.
            QMUIKeyboardHelper.hideKeyboard((EditText) this.getCachedView(R.id.et_num1));
        }
    }

    private final void showModePopup() {
        // Holds the shown popup so the item listener can dismiss it.
        Ref.ObjectRef popupRef = new Ref.ObjectRef();
        // The reference is filled only after show returns, so the listener checks for null before
        // dismissing.
        popupRef.element = null;
        // The mode choices are the strings 1 to 5; removing the label's current text leaves the
        // four other modes, e.g. label 3 gives 1, 2, 4, 5. If the label text matches none, remove
        // finds nothing and all five are listed.
        ArrayList list = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5"));
        list.remove(((TextView) this.getCachedView(R.id.qtv_calc)).getText().toString());
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.item_calc1, list);
        AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // element is null if an item could be tapped before show had returned and stored
                // the popup.
                QMUIPopup shownPopup = (QMUIPopup) popupRef.element;
                if (shownPopup != null) {
                    shownPopup.dismiss();
                }

                TextView modeView = (QMUIAlphaTextView) Calc3Activity.this.getCachedView(R.id.qtv_calc);
                // Only the label changes here; the shown result is not cleared or recomputed until
                // calculate runs again.
                modeView.setText((CharSequence) adapter.getItem(position));
            }
        };
        // The popup is sized with the screen width and 200 dp, and the adapter supplies the rows.
        QMUIPopup popup = QMUIPopups.listPopup(this, QMUIDisplayHelper.getScreenWidth(this), QMUIDisplayHelper.dp2px(this, 200), adapter, itemClickListener);
        popup.preferredDirection(QMUIPopup.DIRECTION_BOTTOM);
        popup.animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER);
        popup.edgeProtection(0);
        popup.offsetX(0);
        popup.shadow(true);
        popup.arrow(false);
        popup.radius(QMUIDisplayHelper.dp2px(this, 5));
        popup.skinManager(QMUISkinManager.defaultInstance(this));
        // Rotates the arrow back to 0 degrees over 200 ms, undoing the 180-degree turn started
        // right after show, however the popup is dismissed.
        popup.onDismiss(new PopupWindow.OnDismissListener() {
            public final void onDismiss() {
                ((ImageView) Calc3Activity.this.getCachedView(R.id.iv_arrow)).animate().setDuration(200L).rotation(0.0F).start();
            }
        });
        // The popup is anchored on the mode label, and the reference the item listener reads is
        // filled here.
        popupRef.element = popup.show((QMUIAlphaTextView) this.getCachedView(R.id.qtv_calc));
        ((ImageView) this.getCachedView(R.id.iv_arrow)).animate().setDuration(200L).rotation(180.0F).start();
    }

    /**
     * Returns the cached view for the id or looks it up with findViewById and caches it. A null
     * lookup is stored too, but since get then returns null the lookup is repeated on each call.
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
