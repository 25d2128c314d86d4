/*
 * Exercises ExamActivity, the question screen shared by practice, search, favourites and the other
 * modes chosen by the "Type" extra. Tests answer by clicking choice views in the question
 * RecyclerView. They then read the correct and wrong counters, the "n/total" position label and
 * the answer-sheet dialog, and cross-check the question store through QuestionDao. The full
 * practice bank holds 520 questions, but the list first holds only 500, so several tests check
 * moves past or near the end of that first page. Store changes made by one step, such as wrong
 * answers, favourites and practice dates, are read back by later steps of the same test.
 */
package com.talretix.education.bthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talretix.education.bthree.activity.ExamActivity;
import com.talretix.education.bthree.adapter.ExamAdapter;
import com.talretix.education.bthree.data.QuestionDao;
import com.talretix.education.bthree.entity.ExamModel;
import com.talretix.education.bthree.entity.RefreshEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ExamTest extends AppTestBase {

    /**
     * Extras follow the type as key/value pairs. The count must be even, or the loop reads past
     * the end of the array.
     */
    private static ExamActivity exam(int type, String... extras) {
        Intent intent = new Intent().putExtra("Type", type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(ExamActivity.class, intent);
    }

    private static String text(ExamActivity exam, int id) {
        return ((TextView) exam.findViewById(id)).getText().toString();
    }

    /**
     * Works only for rows that are laid out. A position off screen has no holder, and this line
     * then throws a NullPointerException.
     */
    private static View question(ExamActivity exam, int position) {
        RecyclerView list = exam.findViewById(R.id.recycler_exam);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(ExamActivity exam, int id) {
        exam.findViewById(id).performClick();
        idle();
    }

    @Test
    public void answersAreMarkedCountedAndWrongOnesRecorded() {
        // Type -1 is plain practice over the whole bank.
        ExamActivity exam = exam(-1);
        assertEquals("开始练习", text(exam, R.id.tv_top));
        assertEquals("1/520", text(exam, R.id.qtv_num));
        // Read before answering to learn the stored answers. The same page is read again
        // afterwards to see what answering changed.
        List<ExamModel> bank = QuestionDao.getExamPage(1, 0);

        // Picking whichever of A and B is not the stored answer makes the first click wrong,
        // whatever that answer is.
        String wrong = "A".equals(bank.get(0).getAnswer()) ? "B" : "A";
        question(exam, 0).findViewById(wrong.equals("A") ? R.id.tv_choice_a : R.id.tv_choice_b).performClick();
        assertEquals("1", text(exam, R.id.tv_wrong));
        assertEquals("0", text(exam, R.id.tv_correct));
        // A wrong answer is expected to reveal the answer panel, add the question to the wrong
        // list and record the day it was practised.
        assertEquals(View.VISIBLE, question(exam, 0).findViewById(R.id.ll_answer).getVisibility());
        assertEquals(1, QuestionDao.countWrongQuestions());
        String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        // practiceTimes holds the day written as yyyyMMdd and read as an integer, not a count of
        // attempts.
        assertEquals(Integer.parseInt(today), QuestionDao.getExamPage(1, 0).get(0).getPracticeTimes());

        click(exam, R.id.qtv_previous);
        // Pressing previous on the first question shows a dialog instead of moving.
        assertTrue(latestDialogTexts().contains("已经是第一题"));
        click(exam, R.id.qtv_next);
        assertEquals("2/520", text(exam, R.id.qtv_num));
        // Maps the answer letter to a choice view, A to 0 through D to 3. This relies on the
        // second question's answer being one of those single letters.
        int right = "ABCD".indexOf(bank.get(1).getAnswer());
        question(exam, 1).findViewById(new int[]{R.id.tv_choice_a, R.id.tv_choice_b, R.id.tv_choice_c, R.id.tv_choice_d}[right]).performClick();
        assertEquals("1", text(exam, R.id.tv_correct));
        // A correct answer leaves the wrong list at its single entry.
        assertEquals(1, QuestionDao.countWrongQuestions());
    }

    @Test
    public void countsShowBesideTheirLabelsAfterAnAnswer() throws Exception {
        // Runs once for practice and once for a title search (type 9). The search list fills
        // later, hence the wait for its first row.
        for (ExamActivity exam : new ExamActivity[]{exam(-1), exam(9, "title", "电动机")}) {
            waitFor(() -> ((RecyclerView) exam.findViewById(R.id.recycler_exam)).findViewHolderForAdapterPosition(0) != null);
            question(exam, 0).findViewById(R.id.tv_choice_a).performClick();
            idleFor(50);
            // The sum is one whether choice A was right or wrong, so the check holds for any
            // stored answer.
            assertEquals(1, Integer.parseInt(text(exam, R.id.tv_correct)) + Integer.parseInt(text(exam, R.id.tv_wrong)));
            // Both counters must still fit fully on screen once their numbers appear beside the
            // labels.
            assertTrue(shownWhole(exam.findViewById(R.id.tv_correct)));
            assertTrue(shownWhole(exam.findViewById(R.id.tv_wrong)));
        }
    }

    @Test
    public void answerSheetMarksPractisedNumbersAndJumpsPastTheLoadedPage() {
        ExamActivity exam = exam(-1);
        question(exam, 0).findViewById(R.id.tv_choice_a).performClick();
        click(exam, R.id.qtv_num);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView numbers = sheet.findViewById(R.id.recycler_answer_sheet);
        // The sheet numbers all 520 questions, while the list holds only the first 500.
        assertEquals(520, numbers.getAdapter().getItemCount());
        RecyclerView list = exam.findViewById(R.id.recycler_exam);
        assertEquals(500, list.getAdapter().getItemCount());

        // Question 1 was answered, perhaps wrongly, and shows the yes icon. Question 2 is
        // unanswered and shows the no icon, so the icons mark practised questions, not correct
        // ones.
        assertEquals(R.mipmap.icon_yes, shadowOf(numbers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.icon_no, shadowOf(numbers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_item).getBackground()).getCreatedFromResId());
        ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) numbers.getAdapter()).getOnItemClickListener()
                .onItemClick((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) numbers.getAdapter(), numbers, 509);
        // The sheet's item listener was just called for position 509, past the loaded rows. The
        // list is expected to load the rest, reach 520 rows and show question 510.
        idle();
        assertEquals(520, list.getAdapter().getItemCount());
        assertEquals("510/520", text(exam, R.id.qtv_num));

        // Answering question 510 is the second answer of the test, so the counters must sum to two
        // and its sheet number must be marked.
        question(exam, 509).findViewById(R.id.tv_choice_a).performClick();
        assertEquals(2, Integer.parseInt(text(exam, R.id.tv_correct)) + Integer.parseInt(text(exam, R.id.tv_wrong)));
        click(exam, R.id.qtv_num);
        // Scrolling the sheet first binds the row at 509; otherwise the holder lookup returns
        // null.
        numbers.scrollToPosition(509);
        idle();
        assertEquals(R.mipmap.icon_yes, shadowOf(numbers.findViewHolderForAdapterPosition(509).itemView.findViewById(R.id.tv_item).getBackground()).getCreatedFromResId());
    }

    @Test
    public void nearTheEndOfAPageTheNextPageIsAddedOnceAndNextGoesOn() {
        ExamActivity exam = exam(-1);
        click(exam, R.id.qtv_num);
        RecyclerView numbers = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_answer_sheet);
        ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) numbers.getAdapter()).getOnItemClickListener()
                .onItemClick((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) numbers.getAdapter(), numbers, 498);
        // Jumping to position 498, two rows before the end of the first 500, is expected to add
        // the next page.
        idle();
        RecyclerView list = exam.findViewById(R.id.recycler_exam);
        assertEquals(520, list.getAdapter().getItemCount());
        // 520 distinct ids show that the 20 extra questions were appended once, with no
        // duplicates.
        assertEquals(520, ((ExamAdapter) list.getAdapter()).getData().stream().map(ExamModel::getId).distinct().count());
        click(exam, R.id.qtv_next);
        // From 499/520, two presses of next cross the old page end: 500, then 501.
        click(exam, R.id.qtv_next);
        assertEquals("501/520", text(exam, R.id.qtv_num));
    }

    @Test
    public void nextFollowsOnFromASwipedQuestion() {
        ExamActivity exam = exam(-1);
        RecyclerView list = exam.findViewById(R.id.recycler_exam);
        // idleFor(3000) gives the smooth scroll time to settle. The label then follows the row
        // scrolled to: position 5, shown as 6.
        list.smoothScrollToPosition(5);
        idleFor(3000);
        assertEquals("6/520", text(exam, R.id.qtv_num));
        click(exam, R.id.qtv_next);
        // Next continues from the swiped-to row, not from the last row next reached.
        assertEquals("7/520", text(exam, R.id.qtv_num));
    }

    @Test
    public void examStartedAtAPositionJumpsOnceThenTheNumberOpensTheSheet() {
        // pos is zero-based, so 16 shows as 17/520.
        ExamActivity exam = start(ExamActivity.class, new Intent().putExtra("Type", -1).putExtra("pos", 16));
        assertEquals("17/520", text(exam, R.id.qtv_num));
        click(exam, R.id.qtv_next);
        // After the first jump, tapping the number opens the sheet and does not move the list back
        // to pos.
        click(exam, R.id.qtv_num);
        assertEquals("18/520", text(exam, R.id.qtv_num));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(520, ((RecyclerView) sheet.findViewById(R.id.recycler_answer_sheet)).getAdapter().getItemCount());
    }

    @Test
    public void favouritesTypeRemovesUnfavouritedQuestionsUntilEmpty() throws Exception {
        // Favourites are set in the store before the activity opens, so type 8 lists exactly these
        // two questions.
        List<ExamModel> bank = QuestionDao.getExamPage(1, 0);
        QuestionDao.toggleFavorite(bank.get(4));
        QuestionDao.toggleFavorite(bank.get(7));
        ExamActivity exam = exam(8);
        waitFor(() -> "1/2".equals(text(exam, R.id.qtv_num)));
        assertEquals("题目收藏", text(exam, R.id.tv_top));

        // Each tap on the collection control unfavourites the question shown and, in this type,
        // removes it from the list. After the second tap the list is empty, the empty view shows
        // and the label reads 0/0.
        click(exam, R.id.qtv_collection);
        assertEquals(1, QuestionDao.countFavoriteExams());
        click(exam, R.id.qtv_collection);
        assertEquals(0, QuestionDao.countFavoriteExams());
        assertEquals(View.VISIBLE, exam.findViewById(R.id.tv_empty).getVisibility());
        assertEquals("0/0", text(exam, R.id.qtv_num));
    }

    public static class RefreshListener {
        final List<RefreshEvent> events = new ArrayList<>();

        @Subscribe
        public void onRefresh(RefreshEvent event) {
            events.add(event);
        }
    }

    @Test
    public void searchResultsStopAtTheLastQuestionAndBackPostsRefresh() throws Exception {
        ExamActivity exam = exam(9, "title", "保险丝");
        // The expected row count is read from the store, so the test holds for any number of
        // matches.
        int count = QuestionDao.countExamsByTitle("保险丝");
        waitFor(() -> ((RecyclerView) exam.findViewById(R.id.recycler_exam)).getAdapter().getItemCount() == count);
        assertEquals("保险丝", text(exam, R.id.tv_top));
        // count - 1 presses of next reach the last row, and the press after that shows the
        // last-question dialog.
        for (int i = 1; i < count; i++) {
            click(exam, R.id.qtv_next);
        }
        click(exam, R.id.qtv_next);
        assertTrue(latestDialogTexts().contains("已经是最后一题"));

        RefreshListener listener = new RefreshListener();
        // The listener is registered only around the back tap, so the single event counted comes
        // from leaving the screen.
        EventBus.getDefault().register(listener);
        click(exam, R.id.qib_back);
        EventBus.getDefault().unregister(listener);
        assertEquals(1, listener.events.size());
        assertTrue(exam.isFinishing());
    }

    @Test
    public void everyPracticeTypeLoadsItsQuestions() throws Exception {
        // Puts one question on the wrong list so that type 7 has something to load; an empty type
        // would never satisfy the wait below.
        QuestionDao.addWrongQuestion(QuestionDao.getExamPage(1, 0).get(2));
        // Each row gives the type, the title expected when no subject is given, and an optional
        // "sub" subject that is expected as the title instead.
        Object[][] types = {{1, "章节练习", "安全用电"}, {2, "章节练习", null}, {3, "经典题库", null}, {5, "模拟考试", null},
                {6, "热门题库", null}, {7, "错题合集", null}};
        for (Object[] type : types) {
            ExamActivity exam = type[2] == null ? exam((Integer) type[0]) : exam((Integer) type[0], "sub", (String) type[2]);
            waitFor(() -> ((RecyclerView) exam.findViewById(R.id.recycler_exam)).getAdapter().getItemCount() > 0);
            assertEquals(type[2] == null ? type[1] : type[2], text(exam, R.id.tv_top));
            int loaded = ((RecyclerView) exam.findViewById(R.id.recycler_exam)).getAdapter().getItemCount();
            // With a subject, the total comes from the store's count for that subject, not from
            // the rows loaded. Without one, it is the loaded row count.
            assertEquals(type[2] == null ? "1/" + loaded : "1/" + QuestionDao.countExamsByTotalType(1, 1, (String) type[2]), text(exam, R.id.qtv_num));
        }
    }
}
