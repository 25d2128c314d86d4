/*
 * Drives the practice screens end to end under Robolectric and checks their results against the
 * question store. Each test starts an activity, clicks views through the helpers below, and then
 * reads both the screen and QuestionDao. This shows that a wrong pick flags a choice question, the
 * favourite button marks it, and the mistakes and favourites lists open the practice screen on the
 * chosen question. The helpers idle the main looper after each click, so dialogs, list updates and
 * started intents are in place before the next assertion.
 */
package com.talretix.education.bthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.talretix.education.bthree.activity.CuotiActivity;
import com.talretix.education.bthree.activity.HangCeDatiActivity;
import com.talretix.education.bthree.activity.MianshiDatiActivity;
import com.talretix.education.bthree.activity.TimuShoucangActivity;
import com.talretix.education.bthree.data.QuestionDao;
import com.talretix.education.bthree.entity.OpratorItem;
import com.talretix.education.bthree.entity.SelectItem;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Mistakes, choice practice, favourites and operation questions. */
public class PracticeTest extends AppTestBase {

    /**
     * Reads the shown text of a TextView by id; it fails with a ClassCastException if the id is
     * not a TextView.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idles after the click so that posted work, such as a dialog or a list refresh, has run
     * before the caller asserts on it.
     */
    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Treats each id as a 1-based position in the full choice list, so flag(3, 5) marks the third
     * and fifth items. Each item is written back one at a time through updateSelectFlag.
     */
    private static void flag(int... ids) {
        List<SelectItem> all = QuestionDao.getAllSelectItems();
        for (int id : ids) {
            all.get(id - 1).flag = 1;
            QuestionDao.updateSelectFlag(all.get(id - 1));
        }
    }

    @Test
    public void choicePracticeTellsRightFromWrongAndFlagsWrongPicks() {
        // With no extras the screen pages through the whole choice set, which starts at 1/20.
        HangCeDatiActivity practice = start(HangCeDatiActivity.class);
        SelectItem first = QuestionDao.getAllSelectItems().get(0);
        assertEquals("1/20", text(practice, R.id.tvPosition));
        // On the first question, Previous stays put and only shows a dialog.
        click(practice, R.id.tvPre);
        assertTrue(latestDialogTexts().contains("已结是第一题了"));

        // Picks an option that is surely wrong. It picks B when the answer is A, and A for any
        // other answer.
        click(practice, first.answer.equals("A") ? R.id.tvB : R.id.tvA);
        assertEquals("错误，正确答案为：" + first.answer, text(practice, R.id.tvTips));
        assertEquals(Color.parseColor("#ff0000"), ((TextView) practice.findViewById(R.id.tvTips)).getCurrentTextColor());
        // The wrong pick has stored one flagged item.
        assertEquals(1, QuestionDao.getFlaggedSelectItems().size());
        // Maps the answer letter to its option view through its index in "ABCD". For example, "C"
        // gives index 2 and so tvC.
        click(practice, new int[]{R.id.tvA, R.id.tvB, R.id.tvC, R.id.tvD}["ABCD".indexOf(first.answer)]);
        assertEquals("正确，正确答案为：" + first.answer, text(practice, R.id.tvTips));

        click(practice, R.id.top_bar_right_image);
        assertTrue(latestDialogTexts().contains("收藏成功"));
        assertEquals(1, QuestionDao.getFavoriteSelectItems().size());

        // Seven Next clicks move from 1/20 to 8/20.
        for (int i = 0; i < 7; i++) {
            click(practice, R.id.tvNext);
        }
        assertEquals("8/20", text(practice, R.id.tvPosition));
        // The eighth question's text carries an inline figure. Its drawable bounds must be three
        // times the drawable's intrinsic width, so the figure is drawn scaled up.
        Spanned question = (Spanned) ((TextView) practice.findViewById(R.id.tvQuestion)).getText();
        ImageSpan figure = question.getSpans(0, question.length(), ImageSpan.class)[0];
        assertEquals(3 * figure.getDrawable().getIntrinsicWidth(), figure.getDrawable().getBounds().width());
    }

    @Test
    public void mistakesListOpensAtThePositionAndLongPressUnflags() {
        // In mistakes mode with nothing flagged, clicks do no harm and Next reports the last
        // question at once.
        HangCeDatiActivity none = start(HangCeDatiActivity.class, new Intent().putExtra("isCuoti", true));
        click(none, R.id.tvA);
        click(none, R.id.top_bar_right_image);
        click(none, R.id.tvNext);
        assertTrue(latestDialogTexts().contains("已结是最后一题了"));

        flag(3, 5);
        CuotiActivity mistakes = start(CuotiActivity.class);
        View root = mistakes.getWindow().getDecorView();
        // Only the two items flagged above are listed.
        assertEquals(2, ScreensTest.count(root, R.id.list));
        // Clicking the second row must open the practice screen at position 2 of 2, with the
        // mistakes extra kept.
        ScreensTest.item(root, R.id.list, 1).performClick();
        Intent redo = nextIntent(mistakes);
        assertTrue(redo.getBooleanExtra("isCuoti", false));
        HangCeDatiActivity practice = start(HangCeDatiActivity.class, redo);
        assertEquals("2/2", text(practice, R.id.tvPosition));

        // Builds a long press by hand: a down event, then idle past the long-press timeout with a
        // 200 ms margin, then an up event at the same point.
        View first = ScreensTest.item(root, R.id.list, 0);
        long now = SystemClock.uptimeMillis();
        first.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idleFor(ViewConfiguration.getLongPressTimeout() + 200);
        first.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
        // A long press must open a menu dialog, not start an activity.
        assertNull(nextIntent(mistakes));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The first menu item unflags the pressed row, which is item 3. The list shrinks to one
        // row, and item 5 is the only flagged one left.
        shadowOf(dialog).clickOnItem(0);
        idle();
        assertEquals(1, ScreensTest.count(root, R.id.list));
        assertEquals(5, QuestionDao.getFlaggedSelectItems().get(0).id);
    }

    @Test
    public void favouritesPagesSwitchByTabAndOpenTheirQuestions() {
        // Marks one choice question and operation question "4" as favourites directly in the
        // store, so that each favourites page has one row.
        SelectItem choice = QuestionDao.getAllSelectItems().get(1);
        choice.shoucang = 1;
        QuestionDao.updateSelectCollect(choice);
        OpratorItem operation = QuestionDao.getOpratorItemById("4");
        operation.shoucang = 1;
        QuestionDao.updateOpratorCollect(operation);

        TimuShoucangActivity favourites = start(TimuShoucangActivity.class);
        androidx.viewpager.widget.ViewPager pager = favourites.findViewById(R.id.pager);
        View root = favourites.getWindow().getDecorView();
        // Pager child 0 is the choice page. Its row opens the choice practice screen with the
        // favourites extra.
        ScreensTest.item(pager.getChildAt(0), R.id.list, 0).performClick();
        Intent choiceIntent = nextIntent(favourites);
        assertEquals(HangCeDatiActivity.class.getName(), choiceIntent.getComponent().getClassName());
        assertTrue(choiceIntent.getBooleanExtra("isShoucang", false));
        HangCeDatiActivity practice = start(HangCeDatiActivity.class, choiceIntent);
        // When opened from favourites, the practice screen hides its bottom bar.
        assertEquals(View.GONE, practice.findViewById(R.id.bottom).getVisibility());

        // The second tab switches the pager to page 1 and swaps the active and inactive tab
        // colours.
        click(favourites, R.id.tvJianda);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Color.parseColor("#01A9F3"), ((TextView) root.findViewById(R.id.tvJianda)).getCurrentTextColor());
        assertEquals(Color.parseColor("#B2B2B2"), ((TextView) root.findViewById(R.id.tvXuanze)).getCurrentTextColor());
        ScreensTest.item(pager.getChildAt(1), R.id.list, 0).performClick();
        Intent operationIntent = nextIntent(favourites);
        assertEquals(MianshiDatiActivity.class.getName(), operationIntent.getComponent().getClassName());
        // The operation row passes its id as a string extra.
        assertEquals("4", operationIntent.getStringExtra("id"));
    }

    @Test
    public void operationQuestionsStepThroughATypeAndSaveTheFavourite() {
        // With this title the screen steps through an operation set of three questions.
        MianshiDatiActivity operations = start(MianshiDatiActivity.class, new Intent().putExtra("title", "操作题"));
        assertEquals("1/3", text(operations, R.id.tvPosition));
        // Two Next clicks reach 3/3, and the third only reports the last question.
        click(operations, R.id.tvNext);
        click(operations, R.id.tvNext);
        click(operations, R.id.tvNext);
        assertTrue(latestDialogTexts().contains("已结是最后一题了"));
        assertEquals("3/3", text(operations, R.id.tvPosition));
        // The favourite button stores the question now shown, which is id 3.
        click(operations, R.id.top_bar_right_image);
        assertEquals(3, QuestionDao.getFavoriteOpratorItems().get(0).id);

        // An id with the favourites extra shows just that one question (1/1), without the bottom
        // bar.
        MianshiDatiActivity one = start(MianshiDatiActivity.class, new Intent().putExtra("id", "3").putExtra("isShoucang", true));
        assertEquals("1/1", text(one, R.id.tvPosition));
        assertEquals(View.GONE, one.findViewById(R.id.bottom).getVisibility());
    }
}
