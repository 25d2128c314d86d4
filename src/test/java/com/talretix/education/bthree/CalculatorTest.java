/*
 * Drives the handbook and calculator screens through their views and checks the formula each
 * calculator applies. Small helpers read and fill views by id, click and then let queued work run,
 * and choose entries from the list popup opened last. Each test opens an activity with the extra
 * it reads, enters values, presses the calculate control and compares the result text. Expected
 * results that are not round numbers are built from the same double expression, so the text
 * matches Java's own formatting of that value.
 */
package com.talretix.education.bthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talretix.education.bthree.activity.Calc1Activity;
import com.talretix.education.bthree.activity.Calc2Activity;
import com.talretix.education.bthree.activity.Calc3Activity;
import com.talretix.education.bthree.activity.Calc4Activity;
import com.talretix.education.bthree.activity.Main1ItemActivtiy;
import com.talretix.education.bthree.activity.WebActivity;

import org.junit.Test;

/** The handbook and calculator menus, and the calculators' formulas. */
public class CalculatorTest extends AppTestBase {

    /**
     * Casts to TextView, so it also reads EditText fields, which extend TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * Runs idle() after the click so that work the click queued, such as a popup or a dialog,
     * exists before the next step looks for it.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Picks the entry of the list popup that is showing. */
    private static void pick(String entry) {
        // The popup is taken to be the window added most recently, so pick must come right after
        // the click that opened it, with no other window opened in between.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        ListView list = find(windows.getRootView(names[names.length - 1]));
        for (int i = 0; i < list.getCount(); i++) {
            // String.trim() strips only characters up to U+0020. A label padded with ideographic
            // spaces (U+3000) must therefore be passed with that padding, as the direct-current
            // entry is below.
            if (entry.equals(String.valueOf(list.getItemAtPosition(i)).trim())) {
                // Clicks by adapter position, using the position as the row id too; no row view is
                // passed.
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        // Reached only when a list was found but no row text matched. If no ListView is found,
        // find returns null and getCount throws a NullPointerException before this point.
        throw new AssertionError(entry + " not in the popup");
    }

    /**
     * Searches the view tree depth-first and returns the first ListView it meets, or null if the
     * tree has none.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void menusOpenTheHandbookPagesAndEachCalculator() {
        // The "type" extra selects the menu: 0 gives the handbook and 1 gives the calculator list,
        // as the title checks confirm.
        Main1ItemActivtiy handbook = start(Main1ItemActivtiy.class, new Intent().putExtra("type", 0));
        View root = handbook.getWindow().getDecorView();
        assertEquals("电工手册", text(handbook, R.id.title));
        assertEquals(10, ScreensTest.count(root, R.id.list));
        // The tenth entry, at position 9, is expected to start WebActivity on a bundled asset page
        // passed in the "Url" extra.
        ScreensTest.item(root, R.id.list, 9).performClick();
        Intent page = nextIntent(handbook);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("file:///android_asset/electrician_manual/zmaz.htm", page.getStringExtra("Url"));

        Main1ItemActivtiy calculators = start(Main1ItemActivtiy.class, new Intent().putExtra("type", 1));
        root = calculators.getWindow().getDecorView();
        assertEquals("计算器", text(calculators, R.id.title));
        // In position order, the first three menu entries all open Calc1Activity, and the next
        // three open Calc2, Calc3 and Calc4.
        Class<?>[] targets = {Calc1Activity.class, Calc1Activity.class, Calc1Activity.class, Calc2Activity.class, Calc3Activity.class, Calc4Activity.class};
        for (int i = 0; i < targets.length; i++) {
            ScreensTest.item(root, R.id.list, i).performClick();
            assertEquals(targets[i].getName(), nextIntent(calculators).getComponent().getClassName());
        }
    }

    /**
     * The "Type" extra carries the calculator title, which selects voltage, current or power mode
     * in Calc1Activity.
     */
    private static Calc1Activity calc1(String title) {
        return start(Calc1Activity.class, new Intent().putExtra("Type", title));
    }

    @Test
    public void voltageCurrentAndPowerFollowThePhaseMode() {
        Calc1Activity voltage = calc1("电压计算");
        assertEquals("功率（W）", text(voltage, R.id.tv_num1));
        // A lone "." in the first field is not accepted as a number, so calculating shows a prompt
        // for that field instead of a result.
        type(voltage, R.id.et_num1, ".");
        type(voltage, R.id.et_num2, "5");
        click(voltage, R.id.qimg_calc);
        assertTrue(latestDialogTexts().contains("请输入功率（W）"));
        type(voltage, R.id.et_num1, "1000");
        type(voltage, R.id.et_num2, "5");
        click(voltage, R.id.qimg_calc);
        // In the default mode, 1000 W / 5 A = 200.0 V.
        assertEquals("计算结果：200.0 V", text(voltage, R.id.tv_calc_result));
        // Editing an input is expected to clear the result shown for the earlier values.
        type(voltage, R.id.et_num2, "4");
        assertEquals("", text(voltage, R.id.tv_calc_result));

        click(voltage, R.id.qtv_calc);
        pick("三相交流");
        assertEquals("三相交流", text(voltage, R.id.qtv_calc));
        click(voltage, R.id.qimg_calc);
        // In three-phase mode with the new 4 A, the result is 1000 / (4 × 1.732 × 0.8). That is
        // not a round number, so the expected string is built in Java.
        assertEquals("计算结果：" + (1000 / (4 * 1.732 * 0.8)) + " V", text(voltage, R.id.tv_calc_result));
        click(voltage, R.id.qtv_calc);
        pick("\u3000直流\u3000");
        click(voltage, R.id.qimg_calc);
        // Direct current applies no factors: 1000 / 4 = 250.0 V.
        assertEquals("计算结果：250.0 V", text(voltage, R.id.tv_calc_result));

        Calc1Activity current = calc1("电流计算");
        assertEquals("电阻（Ω）", text(current, R.id.tv_num2));
        type(current, R.id.et_num1, "220");
        type(current, R.id.et_num2, "10");
        click(current, R.id.qtv_calc);
        pick("单相交流");
        click(current, R.id.qimg_calc);
        // Single-phase current is 220 V × 0.9 / 10 Ω, about 19.8 A. It is computed in Java so that
        // the rounding matches exactly.
        assertEquals("计算结果：" + (220 * 0.9 / 10) + " A", text(current, R.id.tv_calc_result));

        Calc1Activity power = calc1("功率计算");
        type(power, R.id.et_num1, "400");
        type(power, R.id.et_num2, "10");
        click(power, R.id.qimg_calc);
        // In the default mode, power is 400 × 10 = 4000.0 W.
        assertEquals("计算结果：4000.0 W", text(power, R.id.tv_calc_result));
        // An empty title is expected to make Calc1Activity finish at once.
        assertTrue(calc1("").isFinishing());
    }

    @Test
    public void resistanceSpeedAndTorqueFormulas() {
        Calc2Activity resistance = start(Calc2Activity.class);
        type(resistance, R.id.et_num1, "220");
        type(resistance, R.id.et_num2, "1000");
        click(resistance, R.id.qimg_calc1);
        // The first formula gives 220² / 1000 = 48.4 Ω. Pressing the second calculate control then
        // prompts for voltage, because that formula's fields are still empty.
        assertEquals("计算结果：48.4 Ω", text(resistance, R.id.tv_calc_result1));
        click(resistance, R.id.qimg_calc2);
        assertTrue(latestDialogTexts().contains("请输入电压（V）"));
        type(resistance, R.id.et_num3, "220");
        type(resistance, R.id.et_num4, "5");
        click(resistance, R.id.qimg_calc2);
        // The second formula gives 220 V / 5 A = 44.0 Ω.
        assertEquals("计算结果：44.0 Ω", text(resistance, R.id.tv_calc_result2));

        Calc3Activity speed = start(Calc3Activity.class);
        type(speed, R.id.et_num1, "50");
        click(speed, R.id.btn_calc);
        // With the default selection, 50 Hz gives 3000.0 rpm. Choosing 3 in the popup divides that
        // by three, giving 1000.0.
        assertEquals("计算结果：3000.0 转/分", text(speed, R.id.tv_calc_result));
        click(speed, R.id.qtv_calc);
        pick("3");
        click(speed, R.id.btn_calc);
        assertEquals("计算结果：1000.0 转/分", text(speed, R.id.tv_calc_result));

        Calc4Activity torque = start(Calc4Activity.class);
        type(torque, R.id.et_num1, "10");
        type(torque, R.id.et_num2, ".");
        click(torque, R.id.btn_calc);
        // As in the voltage calculator, a lone "." in the speed field is rejected with a prompt
        // for the speed.
        assertTrue(latestDialogTexts().contains("请输入转速（转/分）"));
        type(torque, R.id.et_num2, "1450");
        click(torque, R.id.btn_calc);
        // Torque is 9550 × 10 / 1450, about 65.86 N.m, built with the same double arithmetic.
        assertEquals("计算结果：" + (9550 * 10.0 / 1450) + " N.m", text(torque, R.id.tv_calc_result));
    }
}
