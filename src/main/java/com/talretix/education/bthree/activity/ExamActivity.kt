/*
 * Shows a horizontally paged list of exam questions, one per page, chosen by the integer "Type"
 * extra. It keeps a question counter, correct and wrong tallies, a favorite toggle and an
 * answer-sheet dialog in step with the question on screen. loadData fetches questions from
 * QuestionDao and appends them to the ExamAdapter: types 7, 8 and 9 load on a background thread,
 * and the other types load on the calling thread. positionLiveData holds the index of the shown
 * question; swipes, next/previous, favorite removal and answer-sheet taps all write it, and its
 * observer updates currentPosition, the counter and the icon and requests more pages. bindControls
 * needs loaded data, so for types 7 and 8 it runs from the load callback instead of from
 * initViews.
 */
package com.talretix.education.bthree.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talretix.education.bthree.R
import com.talretix.education.bthree.adapter.AnswerSheetAdapter
import com.talretix.education.bthree.adapter.ExamAdapter
import com.talretix.education.bthree.base.BaseActivity
import com.talretix.education.bthree.data.QuestionDao
import com.talretix.education.bthree.entity.ExamModel
import com.talretix.education.bthree.entity.RefreshEvent
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import kotlin.concurrent.thread

@SuppressLint("SetTextI18n")
class ExamActivity : BaseActivity() {
    /**
     * Launch helpers that pass the practice type, plus an optional title or starting index, as
     * intent extras; a null context makes them do nothing.
     */
    companion object {
        fun startWithTitle(context: Context?, type: Int, title: String) {
            context?.startActivity<ExamActivity>("Type" to type, "title" to title)
        }

        fun startWithType(context: Context?, type: Int) {
            context?.startActivity<ExamActivity>("Type" to type)
        }

        fun startWithPosition(context: Context?, type: Int, position: Int) {
            context?.startActivity<ExamActivity>("Type" to type, "pos" to position)
        }
    }

    private lateinit var adapter: ExamAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private var totalCount = 0                   // 练习总数量
    private var pageIndex = 0                    // 当前页
    private var currentPosition = 0              // 当前题保存的位置
    private var answerSheetDialog: Dialog? = null
    private var subject: String? = null         // 类目筛选
    /**
     * Holds only the most recent batch from loadData, not every loaded question; the answer sheet
     * is built from it.
     */
    private var examList: List<ExamModel>? = null
    private lateinit var title: String
    private var level = 1                        // 默认1
    private var initialPosition = -1             // 传入的下标
    private var type = -1                        // 练习类型
    /**
     * Starts as an empty placeholder that onAnswer refreshes; showAnswerSheetDialog replaces it
     * with the adapter actually shown in the dialog.
     */
    var answerSheetAdapter = AnswerSheetAdapter(ArrayList())
    private var extraTitle = ""                 // 试题名称
    /**
     * Index of the question on screen. Every navigation path sets it, and its observer below
     * applies the change to the UI.
     */
    private val positionLiveData = MutableLiveData<Int>()

    override fun getLayoutId(): Int {
        return R.layout.activity_exam
    }

    override fun initViews() {
        /** 关闭页面 */
        findViewById<QMUIAlphaImageButton>(R.id.qib_back).setOnClickListener {
            // Posts a RefreshEvent before finishing so that any EventBus subscriber can react to
            // leaving the exam.
            EventBus.getDefault().post(RefreshEvent())
            finish()
        }
        /** 获取传入的数据 */
        type = intent.getIntExtra("Type", type)
        initialPosition = intent.getIntExtra("pos", -1)
        subject = intent.getStringExtra("sub")
        // 处理当前标题
        extraTitle = (intent.getStringExtra("title") as String?).toString()
        title = if (extraTitle.isNotEmpty() && extraTitle != "null") extraTitle else getDefaultTitle()
        findViewById<TextView>(R.id.tv_top).text = title
        // A category filter, when given, replaces the title in the top bar.
        if (!subject.isNullOrEmpty()) findViewById<TextView>(R.id.tv_top).text = subject
        level = intent.getIntExtra("level", 1)

        // Needs type, subject, extraTitle and level set above, and must run before bindControls,
        // which branches on totalCount.
        initTotalCount()

        /** RecyclerView初始化 */
        layoutManager = LinearLayoutManager(
            this@ExamActivity, RecyclerView.HORIZONTAL, false
        )
        adapter = ExamAdapter().apply {
            setAnswerListener(object : ExamAdapter.AnswerListener {
                // top and error are the running correct and wrong counts from the adapter. The
                // answered item gets practiceTimes 1 so the answer sheet can mark it.
                override fun onAnswer(top: Int, error: Int, position: Int) {
                    // A type of -1 sets RESULT_OK so the caller learns that at least one question
                    // was answered.
                    if (type == -1) {
                        //返回信号
                        setResult(Activity.RESULT_OK)
                    }
                    adapter.getItem(position).practiceTimes = 1
                    answerSheetAdapter.setItems(adapter.data)
                    findViewById<TextView>(R.id.tv_correct).text = "$top"
                    findViewById<TextView>(R.id.tv_wrong).text = "$error"
                }
            })
        }
        findViewById<RecyclerView>(R.id.recycler_exam).run {
            layoutManager = this@ExamActivity.layoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = this@ExamActivity.adapter
            addOnScrollListener(createScrollListener())
        }
        // Snapping keeps exactly one question on screen. The scroll listener therefore treats the
        // last visible item as the current question once scrolling stops.
        androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(findViewById(R.id.recycler_exam))
        loadData()

        // 题号监听
        positionLiveData.observe(this) {
            val count = adapter.itemCount
            // Indexes outside the loaded range are ignored, such as the -1 left after the last
            // favorite is removed, or 0 before any data arrives.
            if (it in 0 until count) {
                currentPosition = it
                // The counter shows a 1-based index over totalCount, not over the loaded count.
                // For example, index 0 of 50 shows "1/50".
                findViewById<QMUIAlphaTextView>(R.id.qtv_num).text = "${it + 1}/$totalCount"
                findViewById<RecyclerView>(R.id.recycler_exam).scrollToPosition(it)
                //顺便修改收藏
                val item = adapter.getItem(it)
                updateFavoriteIcon(item.favorite == 1)
                //加载更多
                // Another batch is requested when the shown question is the last or second to last
                // loaded, and only while fewer than totalCount are loaded; it is the next page.
                if ((it == count - 1 || it == count - 2) && count < totalCount) {
                    // Example: with 20 loaded of 50, reaching index 18 or 19 moves pageIndex from
                    // 0 to 1 and appends the next batch.
                    pageIndex++
                    loadData()
                }
            }
        }

        /* 收藏/删除点击监听及其他：非 7,8 绑定点击事件【收藏/细节】，7,8下在加载数据时绑定 */
        if (type != 7 && type != 8) bindControls()

        Log.d("TAG", "data:" + QuestionDao.getExamPage(level, pageIndex).size)
        showAds(findViewById<FrameLayout>(R.id.fl_ad_first), findViewById<FrameLayout>(R.id.fl_ad_second))
    }

    private fun createScrollListener() = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Returns -1 when the list has no items; in that case the position is left
                // unchanged.
                val lastPosition = layoutManager.findLastVisibleItemPosition()
                if (lastPosition == -1) return
                positionLiveData.value = lastPosition
            }
        }
    }

    /**
     * Used only when no usable title extra was passed. Type 9 falls back to the title extra
     * itself.
     */
    private fun getDefaultTitle() = when (type) {
        1, 2 -> "章节练习"
        3 -> "经典题库"
        5 -> "模拟考试"
        6 -> "热门题库"
        7 -> "错题合集"
        8 -> "题目收藏"
        9 -> extraTitle
        -1 -> "开始练习"
        else -> ""
    }

    // 根据练习类型初始化各种数量
    private fun initTotalCount() {
        // Types 1, 7, 8, 9 and -1 count rows through QuestionDao; the others use fixed sizes. For
        // types 3 and 6, the sizes 50 and 60 match the subList spans 20..70 and 70..130 that
        // loadData takes.
        totalCount = when (type) {
            1 -> QuestionDao.countExamsByTotalType(1, 1, subject)
            2 -> 50
            3 -> 50
            5 -> 100
            6 -> 60
            7 -> QuestionDao.countWrongQuestions()
            8 -> QuestionDao.countFavoriteExams()
            9 -> QuestionDao.countExamsByTitle(extraTitle)
            -1 -> QuestionDao.countExamsByLevel(level)
            else -> 0
        }
        // "0/0" also serves as the marker that keeps the answer-sheet click from opening the
        // sheet.
        findViewById<QMUIAlphaTextView>(R.id.qtv_num).text = if (totalCount > 0) "1/$totalCount" else "0/0"
    }

    private fun bindControls() {
        /** 界面交互及各种点击事件 */
        if (totalCount > 0) {
            // Setting 0 fires the observer, which shows the first question and its favorite icon
            // if data is already loaded.
            positionLiveData.value = 0
            findViewById<QMUIAlphaTextView>(R.id.qtv_collection).setOnClickListener {
                val position = positionLiveData.value ?: 0
                val item = adapter.getItem(position)
                QuestionDao.toggleFavorite(item)
                // Reads item.favorite right after the toggle, so the icon follows whatever state
                // the DAO left on the model.
                updateFavoriteIcon(item.favorite == 1) //收藏状态
                //取消收藏进行本地数据处理
                if (type == 8) {
                    // In the favorites list, unfavoriting removes the question. Clearing the
                    // dialog forces the answer sheet to be rebuilt on its next opening.
                    adapter.removeAt(position)
                    answerSheetDialog = null
                    totalCount--
                    findViewById<QMUIAlphaTextView>(R.id.qtv_collection).isEnabled = totalCount > 0
                    if (!findViewById<QMUIAlphaTextView>(R.id.qtv_collection).isEnabled) {
                        findViewById<TextView>(R.id.tv_empty).visibility = View.VISIBLE
                        findViewById<QMUIAlphaTextView>(R.id.qtv_num).isEnabled = false
                        findViewById<QMUIAlphaTextView>(R.id.qtv_num).text = "0/0"
                    }
                    // Stays on the same index, which now holds the following question, unless the
                    // last one was removed. For example, removing index 4 of 5 leaves 4 items, so
                    // the view moves to 3.
                    positionLiveData.value = if (position < adapter.itemCount) position else position - 1
                } else {
                    // Re-setting the item at the same index makes the adapter rebind it with its
                    // new favorite state.
                    adapter.setData(position, item)
                }
            }
            // 点击题号弹出答题卡
            findViewById<QMUIAlphaTextView>(R.id.qtv_num).setOnClickListener {
                if (findViewById<QMUIAlphaTextView>(R.id.qtv_num).text.toString() != "0/0")
                    showAnswerSheetDialog()
            }
            // With an initial position, showAnswerSheetDialog jumps straight to it once, without
            // showing the sheet.
            if (initialPosition != -1) showAnswerSheetDialog()
        } else {
            findViewById<TextView>(R.id.tv_empty).visibility = View.VISIBLE
        }
    }

    /**
     * Each branch appends its batch to the adapter, so earlier pages stay loaded. pageIndex is
     * advanced only by the observer before it calls this again.
     */
    private fun loadData() {
        when (type) {
            1 -> {
                examList = QuestionDao.getExamsByTotalType(1, 1, pageIndex, subject)
                adapter.setReviewMode(true)
                examList?.let { adapter.addData(it) }
            }
            -1 -> {   //开始练习（根据层级）
                examList = QuestionDao.getExamPage(level, this@ExamActivity.pageIndex)
                adapter.setReviewMode(true)
                examList?.let { adapter.addData(it) }
            }
            2 -> {
                examList = QuestionDao.getRandomExamSet30And20(level)
                adapter.setReviewMode(true)
                examList?.let { adapter.addData(it) }
            }
            3 -> {   //经典题库
                examList = QuestionDao.getExamPage(level, this@ExamActivity.pageIndex).subList(20,70)
                adapter.setReviewMode(true)
                examList?.let { adapter.addData(it) }
            }
            5 -> {   //模拟考试
                examList = QuestionDao.getRandomExamSet30And70(level)
                adapter.setReviewMode(true)
                examList?.let { adapter.addData(it) }
            }
            6 -> {   //热门
                examList = QuestionDao.getExamPage(level, this@ExamActivity.pageIndex).subList(70,130)
                adapter.setReviewMode(true)
                examList?.let { adapter.addData(it) }
            }
            7 -> {   //错题合集
                showLoadingMessage("")
                // The query runs off the main thread; adapter changes and bindControls run back on
                // the UI thread, after the data exists, so that position 0 resolves to a real
                // item.
                thread {
                    examList = QuestionDao.getWrongQuestionExams()
                    runOnUiThread {
                        dismissLoading()
                        examList?.let { adapter.addData(it) }
                        bindControls()
                    }
                }
            }
            8 -> {   //题目收藏
                showLoadingMessage("")
                thread {
                    examList = QuestionDao.getFavoriteExams()
                    runOnUiThread {
                        dismissLoading()
                        examList?.let { adapter.addData(it) }
                        bindControls()
                    }
                }
            }
            9 -> {   //按标题查询
                showLoadingMessage("")
                thread {
                    val topicTitle: String = extraTitle
                    val topicList: List<ExamModel> = QuestionDao.searchExamsByTitle(topicTitle)
                    examList = topicList
                    runOnUiThread {
                        dismissLoading()
                        // Unlike types 7 and 8, this branch does not call bindControls; for type 9
                        // that call is made from initViews.
                        adapter.addData(topicList)
                    }
                }
            }
        }
        //下一题
        findViewById<QMUIAlphaTextView>(R.id.qtv_next).setOnClickListener {
            // Bounds are checked against all the questions loaded so far, not only the last page.
            if (currentPosition < adapter.itemCount - 1) {
                // Example: at index 3 of 10 loaded, moving forward sets 4 and the observer scrolls
                // there; at index 9 only the tip is shown.
                currentPosition++
                positionLiveData.value = currentPosition
            } else {
                showViewTip(findViewById(R.id.tv_top), "已经是最后一题")
            }
        }
        //上一题
        findViewById<QMUIAlphaTextView>(R.id.qtv_previous).setOnClickListener {
            // Stops at index 0 and shows a tip instead of going negative.
            if (currentPosition > 0) {
                currentPosition--
                positionLiveData.value = currentPosition
            } else {
                showViewTip(findViewById(R.id.tv_top), "已经是第一题")
            }
        }
    }

    private fun updateFavoriteIcon(isFavorite: Boolean) {
        // 根据isFavorite切换按钮显示
        val drawable = ContextCompat.getDrawable(
            this@ExamActivity, if (isFavorite) R.mipmap.ic_collection_sel else R.mipmap.ic_collection_nor
        )
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to its
        // intrinsic minimum size first.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        findViewById<QMUIAlphaTextView>(R.id.qtv_collection).setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * 弹出答题卡
     */
    private fun showAnswerSheetDialog() {
        // The initial position is taken on the first call only; later calls open the sheet.
        if (initialPosition != -1) {    // 有传入的下标时直接跳转
            currentPosition = initialPosition
            initialPosition = -1
            findViewById<RecyclerView>(R.id.recycler_exam).scrollToPosition(currentPosition)
            positionLiveData.value = currentPosition // 也需要同步更新
            return
        }
        // Built lazily once and then reused; removing a favorite sets it back to null so that it
        // is rebuilt.
        if (answerSheetDialog == null) {
            answerSheetDialog = Dialog(context, R.style.bottom_dialog_full)
            val dialog = answerSheetDialog!!
            dialog.setContentView(R.layout.dialog_answer_sheet)
            val sheetList = examList
            answerSheetAdapter = AnswerSheetAdapter(sheetList)
            answerSheetAdapter.setOnItemClickListener(AnswerSheetItemClickListener())
            dialog.findViewById<RecyclerView>(R.id.recycler_answer_sheet).run {
                // Question numbers are laid out six per row.
                layoutManager = GridLayoutManager(this@ExamActivity, 6)
                adapter = answerSheetAdapter
            }
            // Passes totalCount, not examList's size, so the sheet can list numbers beyond the
            // loaded batch.
            answerSheetAdapter.showNumbers(totalCount)
            dialog.window?.run {
                this.setGravity(Gravity.BOTTOM)
                this.setWindowAnimations(R.style.bottom_dialog_animation)
                this.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
        if (answerSheetDialog?.isShowing == false) {
            answerSheetDialog?.show()
        }
    }

    /**
     * Closes the sheet, then jumps to the tapped number, loading more questions first when that
     * number is past those already loaded.
     */
    private inner class AnswerSheetItemClickListener : OnItemClickListener {
        override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (answerSheetDialog?.isShowing == true)
                answerSheetDialog?.cancel()
            val currentPosition: Int = positionLiveData.value ?: 0
            // Tapping the question already shown only closes the sheet.
            if (currentPosition == position) return
            val count = adapter.itemCount
            if (position < count) {
                this@ExamActivity.currentPosition = position
                findViewById<RecyclerView>(R.id.recycler_exam).scrollToPosition(
                    this@ExamActivity.currentPosition)
                positionLiveData.value = this@ExamActivity.currentPosition
            } else {     //抽取下一波
                showLoadingMessage("")
                thread {
                    // 需要补充的数量，补齐到20的整数倍
                    val nextNumber: Int = (position + 1 - count).run {
                        val remainder = this % 20
                        if (remainder != 0) this + 20 - remainder else this
                    }
                    val list = ArrayList<ExamModel>()
                    // Only types -1, 1 and 2 fetch here. Other types leave the list empty and end
                    // in the failure tip below.
                    when (type) {
                        -1 -> list.addAll(QuestionDao.getExamsByLevelPage(level, nextNumber, count))
                        1 -> list.addAll(QuestionDao.getExamsByLevelAndType(level, 1, nextNumber, count))
                        2 -> list.addAll(QuestionDao.getExamsByLevelAndType(level, 0, nextNumber, count))
                    }
                    runOnUiThread {
                        dismissLoading()
                        if (list.isNotEmpty()) {
                            adapter.addData(list)
                        }
                        // Checked again after appending, because the fetch may return fewer
                        // questions than requested.
                        if (position < adapter.itemCount) {
                            this@ExamActivity.currentPosition = position
                            findViewById<RecyclerView>(R.id.recycler_exam).scrollToPosition(
                                this@ExamActivity.currentPosition)
                            positionLiveData.value = position
                        } else {
                            showViewError(findViewById(R.id.tv_top), "跳转失败")
                        }
                    }
                }
            }
        }
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onStop() {
        super.onStop()
    }
}
