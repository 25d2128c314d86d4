/*
 * Renders multiple-choice questions one per row and takes a single answer for each. convert fills
 * the question and up to four choices, then bindChoices either redraws a stored result or wires
 * click handlers. Each chooseX records the pick on the ExamModel, updates the correct and wrong
 * tallies, notifies the AnswerListener and calls showResult. showResult locks the choices, reveals
 * the answer panel and highlights the pick and the right option. The tallies belong to the adapter
 * instance and are shared by all rows.
 */
package com.talretix.education.bthree.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.R;
import com.talretix.education.bthree.data.QuestionDao;
import com.talretix.education.bthree.entity.ExamModel;

@SuppressLint("SetTextI18n")
public class ExamAdapter extends BaseQuickAdapter<ExamModel, BaseViewHolder> {

    /**
     * Optional callback; while null, answers are still scored and tallied but nobody is notified.
     */
    private AnswerListener answerListener;
    /**
     * When true, each answer also updates the question's practice count through QuestionDao; set
     * through setReviewMode.
     */
    private boolean isExam = false;
    /**
     * Running totals over every answer given through this adapter instance; nothing here resets
     * them, so they carry over when the data changes.
     */
    private int correct = 0;
    private int wrong = 0;

    public ExamAdapter() {
        super(R.layout.item_exam);
    }


    @Override
    protected void convert(BaseViewHolder helper, ExamModel item) {
        TextView tvQuestion, tvChoiceA, tvChoiceB, tvChoiceC, tvChoiceD, tvAnswer, tvTitle3, tvAnalysis;
        LinearLayout llAnswer;
        tvQuestion = helper.getView(R.id.tv_question);
        tvChoiceA = helper.getView(R.id.tv_choice_a);
        tvChoiceB = helper.getView(R.id.tv_choice_b);
        tvChoiceC = helper.getView(R.id.tv_choice_c);
        tvChoiceD = helper.getView(R.id.tv_choice_d);
        llAnswer = helper.getView(R.id.ll_answer);
        tvAnswer = helper.getView(R.id.tv_answer);
        tvTitle3 = helper.getView(R.id.tv_title_analysis);
        tvAnalysis = helper.getView(R.id.tv_analysis);

        //题目
        String title = item.getTitle();
        // Drops everything up to and including the first dot, so "12.Which key" becomes "Which
        // key". With no dot, indexOf gives -1 and the whole title is kept.
        tvQuestion.setText(title.substring(title.indexOf(".")+1));

        // Rows are recycled, so any highlight left from a previously bound question is cleared
        // before this one is drawn.
        setBackgroundRes(tvChoiceA, R.mipmap.bg_nor);
        setBackgroundRes(tvChoiceB, R.mipmap.bg_nor);
        setBackgroundRes(tvChoiceC, R.mipmap.bg_nor);
        setBackgroundRes(tvChoiceD, R.mipmap.bg_nor);

        // Strips the letter prefix from the option text; options A and B must be non-null here.
        tvChoiceA.setText(item.getSelectiona().replace("A.", ""));
        tvChoiceB.setText(item.getSelectionb().replace("B.", ""));
        // C and D are optional: a null or empty option hides its view, leaving a question with
        // fewer choices.
        if (item.getSelectionc() != null && item.getSelectionc().length() > 0) {
            tvChoiceC.setVisibility(View.VISIBLE);
            tvChoiceC.setText(item.getSelectionc().replace("C.", ""));
        } else {
            tvChoiceC.setVisibility(View.GONE);
        }
        if (item.getSelectiond() != null && item.getSelectiond().length() > 0) {
            tvChoiceD.setVisibility(View.VISIBLE);
            tvChoiceD.setText(item.getSelectiond().replace("D.", ""));
        } else {
            tvChoiceD.setVisibility(View.GONE);
        }

        //答案
        tvAnswer.setText("答案：" + item.getAnswer());

        bindChoices(tvChoiceA, tvChoiceB, tvChoiceC, tvChoiceD, llAnswer, item);
    }

    private void bindChoices(TextView tvChoiceA, TextView tvChoiceB, TextView tvChoiceC, TextView tvChoiceD, LinearLayout llAnswer, ExamModel item) {
        // Answered questions are redrawn with their choices disabled. Unanswered ones get fresh
        // listeners bound to this row's item, which replace those left by a recycled row.
        if (item.isDone()) {
            showResult(tvChoiceA, tvChoiceB, tvChoiceC, tvChoiceD, llAnswer, item);
        } else {
            resetChoices(tvChoiceA, tvChoiceB, tvChoiceC, tvChoiceD, llAnswer);
            tvChoiceA.setOnClickListener(v -> chooseA(item, tvChoiceA, tvChoiceB, tvChoiceC, tvChoiceD, llAnswer, v));
            tvChoiceB.setOnClickListener(v -> chooseB(item, tvChoiceA, tvChoiceB, tvChoiceC, tvChoiceD, llAnswer, v));
            tvChoiceC.setOnClickListener(v -> chooseC(item, tvChoiceA, tvChoiceB, tvChoiceC, tvChoiceD, llAnswer, v));
            tvChoiceD.setOnClickListener(v -> chooseD(item, tvChoiceA, tvChoiceB, tvChoiceC, tvChoiceD, llAnswer, v));
        }
    }

    /**
     * Re-enables choices that a recycled, answered row may have left disabled, and hides the
     * answer panel.
     */
    private void resetChoices(TextView tvChoiceA, TextView tvChoiceB, TextView tvChoiceC, TextView tvChoiceD, LinearLayout llAnswer) {
        tvChoiceA.setEnabled(true);
        tvChoiceB.setEnabled(true);
        tvChoiceC.setEnabled(true);
        tvChoiceD.setEnabled(true);
        llAnswer.setVisibility(View.GONE);
    }

    /**
     * Records A as the answer and scores it against the stored answer without regard to case, so a
     * stored "a" counts as correct. The tally is updated before the listener fires, so onAnswer
     * gets totals that include this pick; showResult runs last.
     */
    private void chooseA(ExamModel item, TextView tvChoiceA, TextView tvChoiceB, TextView tvChoiceC, TextView tvChoiceD, LinearLayout llAnswer, View view) {
        if (isExam){
            QuestionDao.updatePracticeTimes(item);
        }
        item.setDone(true);
        item.setMyAnswer("A");
        item.setCorrect("A".equalsIgnoreCase(item.getAnswer()));
        if (item.isCorrect()) {
            ++correct;
        } else {
            ++wrong;
        }

        if (answerListener != null) {
            answerListener.onAnswer(correct, wrong, getItemPosition(item));
        }
        showResult(tvChoiceA, tvChoiceB, tvChoiceC, tvChoiceD, llAnswer, item);
    }

    /**
     * Same flow as chooseA, recording and scoring B.
     */
    private void chooseB(ExamModel item, TextView tvChoiceA, TextView tvChoiceB, TextView tvChoiceC, TextView tvChoiceD, LinearLayout llAnswer, View view) {
        if (isExam){
            QuestionDao.updatePracticeTimes(item);
        }
        item.setDone(true);
        item.setMyAnswer("B");
        item.setCorrect("B".equalsIgnoreCase(item.getAnswer()));

        if (item.isCorrect()) {
            ++correct;
        } else {
            ++wrong;
        }

        if (answerListener != null) {
            answerListener.onAnswer(correct, wrong, getItemPosition(item));
        }
        showResult(tvChoiceA, tvChoiceB, tvChoiceC, tvChoiceD, llAnswer, item);
    }

    /**
     * Same flow as chooseA, recording and scoring C.
     */
    private void chooseC(ExamModel item, TextView tvChoiceA, TextView tvChoiceB, TextView tvChoiceC, TextView tvChoiceD, LinearLayout llAnswer, View view) {
        if (isExam){
            QuestionDao.updatePracticeTimes(item);
        }
        item.setDone(true);
        item.setMyAnswer("C");
        item.setCorrect("C".equalsIgnoreCase(item.getAnswer()));
        if (item.isCorrect()) {
            ++correct;
        } else {
            ++wrong;
        }

        if (answerListener != null) {
            answerListener.onAnswer(correct, wrong, getItemPosition(item));
        }
        showResult(tvChoiceA, tvChoiceB, tvChoiceC, tvChoiceD, llAnswer, item);
    }

    /**
     * Same flow as chooseA, recording and scoring D.
     */
    private void chooseD(ExamModel item, TextView tvChoiceA, TextView tvChoiceB, TextView tvChoiceC, TextView tvChoiceD, LinearLayout llAnswer, View view) {
        if (isExam){
            QuestionDao.updatePracticeTimes(item);
        }
        item.setDone(true);
        item.setMyAnswer("D");
        item.setCorrect("D".equalsIgnoreCase(item.getAnswer()));

        if (item.isCorrect()) {
            ++correct;
        } else {
            ++wrong;
        }

        if (answerListener != null) {
            answerListener.onAnswer(correct, wrong, getItemPosition(item));
        }

        showResult(tvChoiceA, tvChoiceB, tvChoiceC, tvChoiceD, llAnswer, item);
    }

    public void setAnswerListener(AnswerListener answerListener) {
        this.answerListener = answerListener;
    }

    private void setBackgroundRes(TextView view, int resId) {
        view.setBackgroundResource(resId);
    }

    /**
     * Finds the view for the stored pick: A or "0" maps to the first choice, B or "1" to the
     * second, C to the third, and any other value, null included, to the fourth.
     */
    private void showResult(TextView tvChoiceA, TextView tvChoiceB, TextView tvChoiceC, TextView tvChoiceD, LinearLayout llAnswer, ExamModel item) {
        tvChoiceA.setEnabled(false);
        tvChoiceB.setEnabled(false);
        tvChoiceC.setEnabled(false);
        tvChoiceD.setEnabled(false);
        llAnswer.setVisibility(View.VISIBLE);

        TextView view;
        if ("A".equalsIgnoreCase(item.getMyAnswer()) || "0".equalsIgnoreCase(item.getMyAnswer())) {
            view = tvChoiceA;
        } else if ("B".equalsIgnoreCase(item.getMyAnswer()) || "1".equalsIgnoreCase(item.getMyAnswer())) {
            view = tvChoiceB;
        } else if ("C".equalsIgnoreCase(item.getMyAnswer())) {
            view = tvChoiceC;
        } else {
            view = tvChoiceD;
        }

        // For a wrong pick, the pick is marked and the right option is highlighted too. The
        // question also goes to QuestionDao.addWrongQuestion each time showResult runs, which
        // includes rebinding an already answered row.
        if (item.isCorrect()) {
            setBackgroundRes(view, R.mipmap.bg_yes);
        } else {
            /*
             * 错题数据收集
             */
            QuestionDao.addWrongQuestion(item);
            setBackgroundRes(view, R.mipmap.bg_no);
            // The right option is found with the same mapping as the pick, so a stored answer of
            // "1" highlights choice B.
            if ("A".equalsIgnoreCase(item.getAnswer()) || "0".equalsIgnoreCase(item.getAnswer())) {
                view = tvChoiceA;
            } else if ("B".equalsIgnoreCase(item.getAnswer()) || "1".equalsIgnoreCase(item.getAnswer())) {
                view = tvChoiceB;
            } else if ("C".equalsIgnoreCase(item.getAnswer())) {
                view = tvChoiceC;
            } else {
                view = tvChoiceD;
            }
            setBackgroundRes(view, R.mipmap.bg_yes);
        }
    }

    /**
     * Sets isExam, the flag that makes each answer also update the practice count.
     */
    public void setReviewMode(boolean isExam) {
        this.isExam = isExam;
    }

    /**
     * Receives the running correct and wrong totals plus the position of the question just
     * answered.
     */
    public interface AnswerListener {
        void onAnswer(int correct, int wrong, int position);
    }
}
