/*
 * Runs a one-question-at-a-time multiple-choice quiz over the SelectItem list that QuestionDao
 * returns. The intent picks one of three sources: favorites, flagged items, or all items. initView
 * reads the mode flags and any starting position before it calls loadItems, because
 * showCurrentQuestion reads both. Option taps highlight the choice and reveal the result and
 * explanation, writing flag=1 back to QuestionDao on a wrong answer. The favorite button toggles
 * currentItem.shoucang, persists it and redraws the icon. Prev/Next move position and re-render
 * through the same showCurrentQuestion path.
 */
package com.talretix.education.bthree.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talretix.education.bthree.R;
import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.data.QuestionDao;
import com.talretix.education.bthree.entity.SelectItem;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class HangCeDatiActivity extends BaseActivity {
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bottom)
    View bottom;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.tvAnswer)
    TextView tvAnswer;
    @BindView(R.id.tvPosition)
    TextView tvPosition;
    @BindView(R.id.tvA)
    TextView tvA;
    @BindView(R.id.tvB)
    TextView tvB;
    @BindView(R.id.tvC)
    TextView tvC;
    @BindView(R.id.tvD)
    TextView tvD;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvJieda)
    TextView tvJieda;
    @BindView(R.id.layoutJieda)
    View layoutJieda;

    /**
     * Filled once by loadItems and never cleared. If the DAO returns nothing, the list stays
     * empty, currentItem stays null, and the option and favorite handlers return early.
     */
    private List<SelectItem> items = new ArrayList<>();
    /**
     * Index into items for the question on screen. It starts at 0, or at the cuotiPosition extra
     * in mistakes mode.
     */
    private int position = 0;
    /**
     * Assigned only in showCurrentQuestion, so it stays null until a question has been displayed.
     */
    private SelectItem currentItem;
    /**
     * When both flags are set, showFavorites wins: loadItems and initView test it first.
     */
    private boolean showFavorites = false;
    private boolean showMistakes = false;

    @OnClick
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvA:
            case R.id.tvB:
            case R.id.tvC:
            case R.id.tvD:
                selectOption(view.getId());
                break;
            case R.id.tvPre:
                // These bounds checks keep position inside items, so the get in
                // showCurrentQuestion stays in range while stepping, and an empty list stays put.
                if (position == 0) {
                    showInfoTip(tvA, "已结是第一题了");
                    return;
                }
                position--;
                showCurrentQuestion();
                break;
            case R.id.tvNext:
                // With 5 items, position 4 equals size - 1, so Next stops there. With an empty
                // list, size - 1 is -1, so position 0 also stops.
                if (position >= items.size() - 1) {
                    showInfoTip(tvA, "已结是最后一题了");
                    return;
                }
                position++;
                showCurrentQuestion();
                break;
        }
    }

    /**
     * Called before each new highlight and each new question, so at most one option is marked.
     */
    private void clearOptionBackgrounds() {
        tvA.setBackgroundResource(android.R.color.transparent);
        tvB.setBackgroundResource(android.R.color.transparent);
        tvC.setBackgroundResource(android.R.color.transparent);
        tvD.setBackgroundResource(android.R.color.transparent);
    }

    /**
     * Bound to the top bar back button in initView.
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * Listener for the placeholder star that initView adds. updateFavoriteIcon replaces it once a
     * question shows.
     */
    private void onTopBarFavoriteClick(View view) {
        toggleFavorite();
    }

    /**
     * This handler and onFavoriteClick both just toggle. The action follows currentItem.shoucang,
     * not which icon was tapped.
     */
    private void onUnfavoriteClick(View view) {
        toggleFavorite();
    }

    private void onFavoriteClick(View view) {
        toggleFavorite();
    }

    // 从 assets 加载题目中的图片，并放大三倍显示
    private Drawable loadImageDrawable(String filename) {
        Drawable drawable;
        try {
            InputStream inputStream = getResources().getAssets().open(filename);
            drawable = Drawable.createFromStream(inputStream, null);
            inputStream.close();
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 3, drawable.getIntrinsicHeight() * 3);
        return drawable;
    }

    /**
     * Appends to items instead of replacing them. When the source is empty, the two non-favorite
     * branches return before showCurrentQuestion, so items.get never runs on an empty list.
     */
    private void loadItems() {
        if (showFavorites) {
            List<SelectItem> selectItems = QuestionDao.getFavoriteSelectItems();
            if (selectItems.size() > 0) {
                items.addAll(selectItems);
                showCurrentQuestion();
            }
        } else {
            if (showMistakes) {
                List<SelectItem> selectItems = QuestionDao.getFlaggedSelectItems();
                if (selectItems.size() <= 0) {
                    return;
                }
                items.addAll(selectItems);
            } else {
                List<SelectItem> selectItems = QuestionDao.getAllSelectItems();
                if (selectItems.size() <= 0) {
                    return;
                }
                items.addAll(selectItems);
            }
            showCurrentQuestion();
        }
    }

    /**
     * shoucang 1 means favorited, and only adding shows a tip. The new value is written through
     * QuestionDao before the icon is redrawn. With no question shown there is nothing to change.
     */
    private void toggleFavorite() {
        if (currentItem == null) return;
        if (currentItem.shoucang == 1) {
            currentItem.shoucang = 0;
        } else {
            currentItem.shoucang = 1;
            showSuccessTip(tvD, "收藏成功");
        }
        QuestionDao.updateSelectCollect(currentItem);
        updateFavoriteIcon();
    }

    /**
     * Opens the quiz in mistakes mode, starting at the given index into the flagged list.
     */
    public static void startFromMistakes(Context context, int position) {
        Intent intent = new Intent(context, HangCeDatiActivity.class);
        intent.putExtra("isCuoti", true);
        intent.putExtra("cuotiPosition", position);
        context.startActivity(intent);
    }

    /**
     * Opens the quiz in favorites mode, which hides the bottom bar in initView. The title goes to
     * the top bar.
     */
    public static void startFromFavorites(Context context, String chapterId, String title) {
        Intent intent = new Intent(context, HangCeDatiActivity.class);
        intent.putExtra("zhangjieid", chapterId);
        intent.putExtra("title", title);
        intent.putExtra("isShoucang", true);
        context.startActivity(intent);
    }

    /**
     * Maps the tapped view to its letter, highlights it with bg_dialog, and hands the letter to
     * showAnswerResult. Nothing happens before a question is shown.
     */
    private void selectOption(int viewId) {
        if (currentItem == null) return;
        clearOptionBackgrounds();
        String selectedAnswer = null;
        switch (viewId) {
            case R.id.tvA:
                tvA.setBackgroundResource(R.drawable.bg_dialog);
                selectedAnswer = "A";
                break;
            case R.id.tvB:
                tvB.setBackgroundResource(R.drawable.bg_dialog);
                selectedAnswer = "B";
                break;
            case R.id.tvC:
                tvC.setBackgroundResource(R.drawable.bg_dialog);
                selectedAnswer = "C";
                break;
            case R.id.tvD:
                tvD.setBackgroundResource(R.drawable.bg_dialog);
                selectedAnswer = "D";
                break;
            default:
                return;
        }
        showAnswerResult(selectedAnswer);
    }

    /**
     * The comparison ignores case, so a stored answer "b" matches a tap on B. A correct answer
     * leaves flag as it was. The explanation is rendered as HTML whichever way the answer went.
     */
    private void showAnswerResult(String selectedAnswer) {
        layoutJieda.setVisibility(View.VISIBLE);
        if (currentItem.answer.equalsIgnoreCase(selectedAnswer)) {
            tvTips.setTextColor(Color.parseColor("#00ff00"));
            tvTips.setText("正确，正确答案为：" + currentItem.answer);
        } else {
            // 答错的题目标记为错题
            currentItem.flag = 1;
            QuestionDao.updateSelectFlag(currentItem);
            tvTips.setTextColor(Color.parseColor("#ff0000"));
            tvTips.setText("错误，正确答案为：" + currentItem.answer);
        }
        tvJieda.setText(Html.fromHtml(currentItem.explain));
    }

    /**
     * Removes every right-hand top bar view first, so repeated calls never stack stars. It reads
     * currentItem, so it must run after currentItem is set.
     */
    private void updateFavoriteIcon() {
        ImageButton imageButton;
        topBar.removeAllRightViews();
        if (1 == currentItem.shoucang) {
            imageButton = topBar.addRightImageButton(R.mipmap.shoucang_selected, R.id.top_bar_right_image);
            imageButton.setOnClickListener(view -> onUnfavoriteClick(view));
        } else {
            imageButton = topBar.addRightImageButton(R.mipmap.shoucang_normal, R.id.top_bar_right_image);
            imageButton.setOnClickListener(view -> onFavoriteClick(view));
        }
    }

    /**
     * Hides the explanation and clears highlights so the previous answer does not carry over.
     * position must already lie within items. For example, position 0 of 10 shows the counter
     * "1/10".
     */
    private void showCurrentQuestion() {
        layoutJieda.setVisibility(View.GONE);
        clearOptionBackgrounds();
        currentItem = items.get(position);
        tvQuestion.setText(Html.fromHtml(currentItem.problem, this::loadImageDrawable, null));
        // The options are joined with <br/> so Html.fromHtml puts each one on its own line.
        String answerText = "A : " + currentItem.sel_a + "<br/>B : " + currentItem.sel_b +
                "<br/>C : " + currentItem.sel_c + "<br/>D : " + currentItem.sel_d;
        tvAnswer.setText(Html.fromHtml(answerText));
        tvPosition.setText((position + 1) + "/" + items.size());
        updateFavoriteIcon();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hangce_dati_ui;
    }

    @Override
    protected void initView() {
        // Both flags are read here, ahead of loadItems, which branches on them.
        showFavorites = getIntent().getBooleanExtra("isShoucang", false);
        showMistakes = getIntent().getBooleanExtra("isCuoti", false);
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        // This star shows before any question is loaded. If the list stays empty, it remains, and
        // tapping it does nothing because currentItem is null.
        topBar.addRightImageButton(R.mipmap.shoucang_normal, R.id.top_bar_right_image).setOnClickListener(view2 ->
                onTopBarFavoriteClick(view2));
        if (showFavorites) {
            bottom.setVisibility(View.GONE);
        } else if (showMistakes) {
            topBar.setTitle("错题重做");
            // Set before loadItems because showCurrentQuestion indexes items with it.
            position = getIntent().getIntExtra("cuotiPosition", 0);
        }
        loadItems();
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }
}
