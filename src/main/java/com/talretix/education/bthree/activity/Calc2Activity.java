/*
 * Resistance screen with two independent calculators that share one pair of operand fields.
 * Buttons qimg_calc1 and qimg_calc2 set calcKind to 1 or 2 and run calculate. calculate picks
 * et_num1/et_num2 or et_num3/et_num4, checks them, stores valueA and valueB and calls
 * requestResult. showResult writes either valueA² / valueB or valueA / valueB, in ohms, to the
 * result view of the chosen pair, and is posted once after afterCreate. Edits in one pair clear
 * only that pair's result.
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

@SuppressLint("all")
public final class Calc2Activity extends BaseActivity {

    /**
     * Selects the input pair, the labels and the result view. Each button sets it just before
     * calculate, so the last button pressed decides what showResult computes.
     */
    private int calcKind = 1;
    /**
     * Operands of whichever pair was computed last; 0.0 until calculate parses them.
     */
    private double valueA, valueB;
    private HashMap viewCache;

    /**
     * 获取布局文件
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_calc2;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        //标题栏
        ((QMUITopBarLayout) this.findCachedView(R.id.topbar)).setTitle("电阻计算").setTextColor(Color.parseColor("#284290"));
        ((QMUITopBarLayout) this.findCachedView(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Calc2Activity.this.finish();
            }
        });
        //输入框
        EditText num1 = (EditText) this.findCachedView(R.id.et_num1);
        // et_num1 and et_num2 form the first pair, so their edits clear tv_calc_result1.
        num1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                TextView tv_calc_result1 = (TextView) Calc2Activity.this.findCachedView(R.id.tv_calc_result1);
                tv_calc_result1.setText("");
            }
        });
        EditText num2 = (EditText) this.findCachedView(R.id.et_num2);
        num2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                TextView tv_calc_result1 = (TextView) Calc2Activity.this.findCachedView(R.id.tv_calc_result1);
                tv_calc_result1.setText("");
            }
        });
        EditText num3 = (EditText) this.findCachedView(R.id.et_num3);
        // et_num3 and et_num4 form the second pair and clear tv_calc_result2 instead.
        num3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                TextView tv_calc_result2 = (TextView) Calc2Activity.this.findCachedView(R.id.tv_calc_result2);
                tv_calc_result2.setText("");
            }
        });
        EditText num4 = (EditText) this.findCachedView(R.id.et_num4);
        num4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                TextView tv_calc_result2 = (TextView) Calc2Activity.this.findCachedView(R.id.tv_calc_result2);
                tv_calc_result2.setText("");
            }
        });
        //计算
        ((QMUIAlphaImageButton) this.findCachedView(R.id.qimg_calc1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // calcKind must be set first, because calculate reads it to choose the inputs,
                // labels and result.
                Calc2Activity.this.setCalcKind(1);
                Calc2Activity.this.calculate();
            }
        });
        ((QMUIAlphaImageButton) this.findCachedView(R.id.qimg_calc2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Calc2Activity.this.setCalcKind(2);
                Calc2Activity.this.calculate();
            }
        });
        this.initContainers((FrameLayout) this.findCachedView(R.id.fl_container1), (FrameLayout) this.findCachedView(R.id.fl_container2));
    }

    /**
     * 设置计算方式
     */
    private final void setCalcKind(int n) {
        this.calcKind = n;
    }

    /**
     * 计算
     */
    private final void calculate() {
        //空判断
        EditText num_1 = calcKind == 1 ? (EditText) this.findCachedView(R.id.et_num1) : (EditText) this.findCachedView(R.id.et_num3);
        // The first operand comes from et_num1 or et_num3. If it is rejected, the tip quotes
        // tv_num1 or tv_num3, the label of that same field.
        String num1 = num_1.getText().toString();
        if (!isNumber(num1)) {
            QMUITopBarLayout topBar = (QMUITopBarLayout) this.findCachedView(R.id.topbar);
            StringBuilder builder = (new StringBuilder()).append("请输入");
            TextView tv_num1 = calcKind == 1 ? (TextView) this.findCachedView(R.id.tv_num1) : (TextView) this.findCachedView(R.id.tv_num3);
            showTip(topBar, builder.append(tv_num1.getText()).toString());
            return;
        }
        // The second operand comes from et_num2 or et_num4 and is checked the same way.
        EditText num_2 = calcKind == 1 ? (EditText) this.findCachedView(R.id.et_num2) : (EditText) this.findCachedView(R.id.et_num4);
        String num2 = num_2.getText().toString();
        if (!isNumber(num2)) {
            QMUITopBarLayout topBar = (QMUITopBarLayout) this.findCachedView(R.id.topbar);
            StringBuilder builder = (new StringBuilder()).append("请输入");
            TextView tv_num2 = calcKind == 1 ? (TextView) this.findCachedView(R.id.tv_num2) : (TextView) this.findCachedView(R.id.tv_num4);
            showTip(topBar, builder.append(tv_num2.getText()).toString());
            return;
        }
        //值赋
        this.valueA = Double.parseDouble(num1);
        this.valueB = Double.parseDouble(num2);
        //计算
        requestResult();
        QMUIKeyboardHelper.hideKeyboard((EditText) this.findCachedView(R.id.et_num2));
    }

    /**
     * 视图渲染
     */
    @Override
    protected void afterCreate() {
        // After the base setup, showResult is queued on the top bar's view to run after this
        // method returns.
        super.afterCreate();
        ((QMUITopBarLayout) this.findCachedView(R.id.topbar)).post(new Runnable() {
            @Override
            public final void run() {
                Calc2Activity.this.showResult();
            }
        });
    }

    /**
     * 设置计算结果
     */
    private final void showResult() {
        TextView textView = null;
        // Case 1 computes valueA × valueA / valueB, e.g. 220 and 100 give 48400 / 100 = 484.0 Ω.
        // Case 2 computes valueA / valueB, e.g. 10 and 2 give 5.0 Ω. A zero valueB prints Infinity
        // or NaN.
        switch (calcKind) {
            case 1:
                textView = (TextView) this.findCachedView(R.id.tv_calc_result1);
                textView.setText("计算结果：" + ((this.valueA * this.valueA) / this.valueB) + " Ω");
                break;
            case 2:
                textView = (TextView) this.findCachedView(R.id.tv_calc_result2);
                textView.setText("计算结果：" + (this.valueA / this.valueB) + " Ω");
                break;
        }
    }

    /**
     * Same per-id cache as in Calc1Activity: the first lookup for an id stores the view, and a
     * null result is looked up again on the next call.
     */
    public View findCachedView(int n) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(n);
        if (view == null) {
            view = this.findViewById(n);
            this.viewCache.put(n, view);
        }
        return view;
    }

}
