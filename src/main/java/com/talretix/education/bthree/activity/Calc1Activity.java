/*
 * Single-screen calculator for voltage, current or power, chosen by the "Type" extra, with a popup
 * to switch between direct current, single-phase and three-phase modes. initView labels the two
 * inputs and sets calcKind from the type, and the popup sets phaseMode. calculate checks and
 * parses both inputs into first and second, then calls requestResult. showResult picks a formula
 * from calcKind times phaseMode and is posted once to run after afterCreate. Views are fetched
 * through findCachedView, which keeps each findViewById result by id, and Launcher.start opens the
 * screen with a type string.
 */
package com.talretix.education.bthree.activity;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.qmuiteam.qmui.widget.popup.QMUINormalPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@SuppressLint("all")
public final class Calc1Activity extends BaseActivity {

    /**
     * Shared entry point, so callers write starter.start(context, type) instead of building the
     * intent themselves.
     */
    public static final Calc1Activity.Launcher starter = new Calc1Activity.Launcher(null);
    /**
     * Title text and the key for the input set; an empty value ends the activity in initView.
     */
    private String type;
    /**
     * Parsed operands from et_num1 and et_num2; both are 0.0 until calculate parses them.
     */
    private double first, second;
    /**
     * calcKind is 3, 4 or 5 for voltage, current or power, and phaseMode is 1, 2 or 3 for the
     * three modes. Their nine products (3, 4, 5, 6, 8, 9, 10, 12, 15) are all distinct, so
     * showResult can switch on the product alone. The defaults 3 and 1 mean voltage in direct
     * current.
     */
    private int calcKind = 3, phaseMode = 1;
    /**
     * Created on first use by findCachedView and maps a view id to the view found for it.
     */
    private HashMap viewCache;

    /**
     * 获取布局文件
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_calc1;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        // A missing extra becomes the empty string, so the length check below handles both a
        // missing and an empty type.
        type = getIntent().getStringExtra("Type") != null ? getIntent().getStringExtra("Type") : "";
        // Without a type there is nothing to label or compute, so the screen closes and skips the
        // rest of the setup.
        if (type.length() == 0) {
            finish();
            return;
        }
        //标题栏
        ((QMUITopBarLayout) this.findCachedView(R.id.topbar)).setTitle(type).setTextColor(Color.parseColor("#284290"));
        ((QMUITopBarLayout) this.findCachedView(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Calc1Activity.this.finish();
            }
        });
        //视图
        TextView tv_title = (TextView) this.findCachedView(R.id.tv_title);
        tv_title.setText(type);
        // Must run after type is set, because it branches on that string to pick the labels and
        // calcKind.
        initTypeInputs();

        ((QMUIAlphaTextView) this.findCachedView(R.id.qtv_calc)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Calc1Activity.this.showTypeMenu();
            }
        });
        //计算
        ((QMUIAlphaImageButton) this.findCachedView(R.id.qimg_calc)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Only checks and stores the operands and calls requestResult; the result text
                // itself is written by showResult.
                Calc1Activity.this.calculate();
            }
        });
        this.initContainers((FrameLayout) this.findCachedView(R.id.fl_container1), (FrameLayout) this.findCachedView(R.id.fl_container2));
    }

    /**
     * Labels the two inputs for the chosen type and sets calcKind. A type other than the three
     * names leaves calcKind at 3 and the layout's labels unchanged. Both inputs then get watchers
     * that clear the result as soon as either text changes, so an old answer is not left beside
     * edited numbers.
     */
    private final void initTypeInputs() {
        String typeName = type;
        // The hash only narrows the branch; each case still checks equals, so another string with
        // the same hash falls through without changes.
        switch (typeName.hashCode()) {
            case 915571596:
                if (typeName.equals("电压计算")) {
                    ((TextView) this.findCachedView(R.id.tv_num1)).setText("功率（W）");
                    ((TextView) this.findCachedView(R.id.tv_num2)).setText("电流（A）");
                    // Voltage from power and current, e.g. 100 W and 2 A in direct current give
                    // 100 / 2 = 50.0 V.
                    calcKind = 3;
                }
                break;
            case 659670750:
                if (typeName.equals("功率计算")) {
                    ((TextView) this.findCachedView(R.id.tv_num1)).setText("电压（V）");
                    ((TextView) this.findCachedView(R.id.tv_num2)).setText("电流（A）");
                    // Power from voltage and current.
                    calcKind = 5;
                }
                break;
            case 921896898:
                if (typeName.equals("电流计算")) {
                    ((TextView) this.findCachedView(R.id.tv_num1)).setText("电压（V）");
                    ((TextView) this.findCachedView(R.id.tv_num2)).setText("电阻（Ω）");
                    // Current from voltage and resistance.
                    calcKind = 4;
                }
                break;
        }
        ((EditText) this.findCachedView(R.id.et_num1)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Only afterTextChanged acts, clearing the result once per edit of et_num1.
            @Override
            public void afterTextChanged(Editable editable) {
                ((TextView) Calc1Activity.this.findCachedView(R.id.tv_calc_result)).setText("");
            }
        });
        ((EditText) this.findCachedView(R.id.et_num2)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Same clearing for edits of et_num2.
            @Override
            public void afterTextChanged(Editable editable) {
                ((TextView) Calc1Activity.this.findCachedView(R.id.tv_calc_result)).setText("");
            }
        });
    }

    /**
     * Builds a list popup of the modes not currently shown on qtv_calc and anchors it under that
     * view. The arrow icon is turned over while the popup is open. A picked item becomes the
     * button text and sets phaseMode.
     */
    private final void showTypeMenu() {
        // holder is filled only after show returns the popup. The click listener reads it at
        // click time, so it dismisses the popup that is actually open.
        final Ref.ObjectRef holder = new Ref.ObjectRef();
        holder.element = null;
        // The direct-current entry carries full-width spaces on both sides, and those spaces stay
        // in the text stored on qtv_calc and matched later.
        ArrayList menus = new ArrayList<>(Arrays.asList("\u3000直流\u3000", "单相交流", "三相交流"));
        QMUIAlphaTextView qtv_calc = (QMUIAlphaTextView) this.findCachedView(R.id.qtv_calc);
        // 菜单中不显示当前已选的方式
        menus.remove(qtv_calc.getText().toString());
        final ArrayAdapter adapter = new ArrayAdapter(this, R.layout.item_calc1, menus);
        AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // holder.element is null only if a click arrives before show has returned; in that
                // case no dismiss is attempted.
                QMUIPopup shownPopup = (QMUIPopup) holder.element;
                if (shownPopup != null) {
                    shownPopup.dismiss();
                }
                Object selected = adapter.getItem(position);
                // A null item stops with NullPointerException instead of being cast and matched.
                if (selected == null) {
                    throw new NullPointerException();
                }
                String item = (String) selected;
                QMUIAlphaTextView qtv_calc = (QMUIAlphaTextView) Calc1Activity.this.findCachedView(R.id.qtv_calc);
                qtv_calc.setText(item);
                // Items are matched by their leading character, after 直流's full-width space. The mode
                // alone changes here, and the shown result stays until the next calculation.
                if (item.startsWith("\u3000直")) {
                    Calc1Activity.this.setPhaseMode(1);
                } else if (item.startsWith("单")) {
                    Calc1Activity.this.setPhaseMode(2);
                } else {
                    // Text matching none of the three prefixes leaves phaseMode unchanged.
                    if (item.startsWith("三")) {
                        Calc1Activity.this.setPhaseMode(3);
                    }
                }
            }
        };
        Context context = this;
        // The list is sized from the screen width and 100 dp, and the adapter renders each string
        // with item_calc1.
        QMUINormalPopup popup = QMUIPopups.listPopup(context, QMUIDisplayHelper.getScreenWidth(context), QMUIDisplayHelper.dp2px(context, 100), adapter, itemClickListener);
        popup.preferredDirection(QMUIPopup.DIRECTION_BOTTOM);
        popup.animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER);
        popup.edgeProtection(0);
        popup.offsetX(0);
        popup.shadow(true);
        popup.arrow(false);
        popup.skinManager(QMUISkinManager.defaultInstance(context));
        // However the popup closes, the arrow rotates back to 0 degrees over 200 ms.
        popup.onDismiss(new PopupWindow.OnDismissListener() {
            @Override
            public final void onDismiss() {
                ((ImageView) Calc1Activity.this.findCachedView(R.id.img_arrow1)).animate().setDuration(200L).rotation(0.0F).start();
            }
        });
        // show returns the displayed popup, which the item listener needs for dismiss; the arrow
        // then turns to 180 degrees to mark the menu open.
        holder.element = popup.show((QMUIAlphaTextView) this.findCachedView(R.id.qtv_calc));
        ((ImageView) this.findCachedView(R.id.img_arrow1)).animate().setDuration(200L).rotation(180.0F).start();
    }

    /**
     * 计算方式
     */
    private final void setPhaseMode(int n) {
        // Callers pass only 1, 2 or 3; showResult writes nothing for a product without a case.
        this.phaseMode = n;
    }

    /**
     * 计算
     */
    private final void calculate() {
        //空判断
        EditText et_num1 = (EditText) this.findCachedView(R.id.et_num1);
        // Empty text, and text that parseDouble cannot read such as a lone ".", is rejected with
        // the tip.
        String e1 = et_num1.getText().toString();
        // Each input is checked before either is parsed. The tip names the missing field by
        // reading its current label, e.g. 请输入功率（W） for voltage calculation.
        if (!isNumber(e1)) {
            showTip((QMUITopBarLayout) this.findCachedView(R.id.topbar), "请输入" + ((TextView) this.findCachedView(R.id.tv_num1)).getText());
            return;
        }
        EditText et_num2 = (EditText) this.findCachedView(R.id.et_num2);
        String e2 = et_num2.getText().toString();
        if (!isNumber(e2)) {
            showTip((QMUITopBarLayout) this.findCachedView(R.id.topbar), "请输入" + ((TextView) this.findCachedView(R.id.tv_num2)).getText());
            return;
        }
        //值赋
        this.first = Double.parseDouble(e1);
        this.second = Double.parseDouble(e2);
        //计算
        requestResult();
        // Hides the soft keyboard once the operands are accepted.
        QMUIKeyboardHelper.hideKeyboard((EditText) this.findCachedView(R.id.et_num2));
    }

    /**
     * 视图渲染
     */
    @Override
    protected void afterCreate() {
        // After the base setup, showResult is queued on the top bar's view and runs after this
        // method returns, not during it.
        super.afterCreate();
        ((QMUITopBarLayout) this.findCachedView(R.id.topbar)).post(new Runnable() {
            @Override
            public final void run() {
                Calc1Activity.this.showResult();
            }
        });
    }

    /**
     * 设置计算结果
     */
    private final void showResult() {
        TextView textView = null;
        // Each product of calcKind and phaseMode selects one formula. For example, power in
        // single-phase is 5 × 2 = 10, so 220 V and 2 A give 220 × 2 × 0.9 = 396.0 W. Single-phase
        // cases use the factor 0.9, and three-phase cases use 1.732 and 0.8. A zero second operand
        // in a division case prints Infinity or NaN.
        switch (calcKind * phaseMode) {
            case 3:
                textView = (TextView) this.findCachedView(R.id.tv_calc_result);
                // Direct-current voltage: power divided by current.
                textView.setText("计算结果：" + (this.first / this.second) + " V");
                break;
            case 4:
                textView = (TextView) this.findCachedView(R.id.tv_calc_result);
                // Direct-current current: voltage divided by resistance.
                textView.setText("计算结果：" + (this.first / this.second) + " A");
                break;
            case 5:
                textView = (TextView) this.findCachedView(R.id.tv_calc_result);
                // Direct-current power: voltage times current.
                textView.setText("计算结果：" + (this.first * this.second) + " W");
                break;
            case 6:
                textView = (TextView) this.findCachedView(R.id.tv_calc_result);
                // Single-phase voltage: power / (current × 0.9).
                textView.setText("计算结果：" + (this.first / (this.second * 0.9)) + " V");
                break;
            case 8:
                textView = (TextView) this.findCachedView(R.id.tv_calc_result);
                // Single-phase current: voltage × 0.9 / resistance.
                textView.setText("计算结果：" + ((this.first * 0.9) / this.second) + " A");
                break;
            case 9:
                textView = (TextView) this.findCachedView(R.id.tv_calc_result);
                // Three-phase voltage: power / (current × 1.732 × 0.8).
                textView.setText("计算结果：" + (this.first / (this.second * 1.732 * 0.8)) + " V");
                break;
            case 10:
                textView = (TextView) this.findCachedView(R.id.tv_calc_result);
                textView.setText("计算结果：" + ((this.first * this.second) * 0.9) + " W");
                break;
            case 12:
                textView = (TextView) this.findCachedView(R.id.tv_calc_result);
                // Three-phase current: voltage × 0.8 / resistance.
                textView.setText("计算结果：" + ((this.first * 0.8) / this.second) + " A");
                break;
            case 15:
                textView = (TextView) this.findCachedView(R.id.tv_calc_result);
                // Three-phase power: voltage × current × 1.732 × 0.8.
                textView.setText("计算结果：" + (this.first * this.second * 1.732 * 0.8) + " W");
                break;
        }
    }

    /**
     * Looks a view up once per id and returns the stored view after that, with the boxed id as the
     * key. A null from findViewById is stored as null, so that id is looked up again on the next
     * call.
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

    /**
     * Static helper for opening this screen; starter holds the only instance created here.
     */
    @SuppressLint("all")
    public static final class Launcher {

        private Launcher() {
        }

        /**
         * Takes a marker it does not use and only delegates to the private constructor; this is
         * how starter is built with null.
         */
        public Launcher(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 跳转
         */
        public final void start(Context context, String type) {
            // A null context makes start do nothing. Otherwise the type is passed under the "Type"
            // key that initView reads.
            if (context != null) {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, Calc1Activity.class, new Pair[]{
                        TuplesKt.to("Type", type)
                });
            }
        }

    }

}
