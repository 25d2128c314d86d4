/*
 * Checks QuestionDao's queries and updates on the exam table directly, without any screen. The
 * tests cover favourite toggling, recording wrong answers without duplicates, keeping records
 * apart when two rows share an id at different levels, and paging, category slices, title search
 * and the random paper. Each test reads a question with getExamPage and feeds it back into the
 * update methods, so the tests depend on the page order of the bundled data.
 */
package com.talretix.education.bthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talretix.education.bthree.data.QuestionDao;
import com.talretix.education.bthree.entity.ExamModel;

import java.util.List;

import org.junit.Test;

/** The question bank's queries and updates that the practice screens rest on. */
public class QuestionDaoTest extends AppTestBase {

    @Test
    public void favouriteToggleFlipsAndIsStored() {
        // Uses row 10 of the first level-1 page.
        ExamModel question = QuestionDao.getExamPage(1, 0).get(10);
        // Toggling returns the question with favourite set to 1. A second toggle clears it, and
        // the favourite count falls to 0.
        assertEquals(1, QuestionDao.toggleFavorite(question).getFavorite());
        assertEquals(question.getId(), QuestionDao.getFavoriteExams().get(0).getId());
        QuestionDao.toggleFavorite(question);
        assertEquals(0, QuestionDao.countFavoriteExams());
    }

    @Test
    public void aWrongAnswerIsRecordedOnce() {
        ExamModel question = QuestionDao.getExamPage(1, 0).get(3);
        // Adding the same question twice must leave one wrong-answer record.
        QuestionDao.addWrongQuestion(question);
        QuestionDao.addWrongQuestion(question);
        assertEquals(1, QuestionDao.countWrongQuestions());
        assertEquals(question.getTitle(), QuestionDao.getWrongQuestionExams().get(0).getTitle());
    }

    @Test
    public void aQuestionAtAnotherLevelKeepsItsOwnWrongAnswerAndFavourite() {
        ExamModel first = QuestionDao.getExamPage(1, 0).get(3);
        // Inserts a level-2 row that reuses the id of a level-1 question. Wrong answers and
        // favourites for it must then resolve to the level-2 row, not to the level-1 one.
        new QuestionDao().openDatabase().execSQL("insert into ELECTRICAL_EXAM (id, level, TYPE, question, TITLE, answer) values (?, 2, 0, ?, ?, 'A')",
                new Object[]{first.getId(), "二级题", "二级题"});
        ExamModel second = QuestionDao.getExamPage(2, 0).get(0);
        QuestionDao.addWrongQuestion(second);
        assertEquals("二级题", QuestionDao.getWrongQuestionExams().get(0).getTitle());
        QuestionDao.toggleFavorite(second);
        assertEquals(1, QuestionDao.countFavoriteExams());
        assertEquals(2, QuestionDao.getFavoriteExams().get(0).getLevel());
    }

    @Test
    public void pagesSlicesAndSearchFollowLevelTypeAndCategory() {
        // Level pages hold 500 rows, so page 1 begins with id 501.
        assertEquals(500, QuestionDao.getExamPage(1, 0).size());
        assertEquals(501, QuestionDao.getExamPage(1, 1).get(0).getId());
        // Category slices hold 20 rows. The second slice holds the rest up to 20; for example, 27
        // matches give 7.
        int basics = QuestionDao.countExamsByTotalType(1, 1, "电工基础");
        assertTrue(basics > 20);
        assertEquals(20, QuestionDao.getExamsByTotalType(1, 1, 0, "电工基础").size());
        assertEquals(Math.min(20, basics - 20), QuestionDao.getExamsByTotalType(1, 1, 1, "电工基础").size());
        // An unknown category gives an empty list, not null.
        assertTrue(QuestionDao.getExamsByTotalType(1, 1, 0, "不存在").isEmpty());
        // Title search returns only type-1 rows whose title contains the term. Its length matches
        // countExamsByTitle.
        for (ExamModel question : QuestionDao.searchExamsByTitle("电阻")) {
            assertEquals(1, question.getType());
            assertTrue(question.getTitle().contains("电阻"));
        }
        assertEquals(QuestionDao.countExamsByTitle("电阻"), QuestionDao.searchExamsByTitle("电阻").size());
        // The random paper holds 100 questions: the first 30 are type 0 and the remaining 70 are
        // type 1. The checks at indices 29 and 30 test that boundary.
        List<ExamModel> paper = QuestionDao.getRandomExamSet30And70(1);
        assertEquals(100, paper.size());
        assertEquals(0, paper.get(29).getType());
        assertEquals(1, paper.get(30).getType());
        // With 20 and 40 as its last two arguments, the query yields 20 rows.
        assertEquals(20, QuestionDao.getExamsByLevelAndType(1, 0, 20, 40).size());
    }
}
