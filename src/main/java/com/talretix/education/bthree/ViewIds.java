package com.talretix.education.bthree;

/**
 * The view ids that the screens look up by hand, as in R.id.
 */
public final class ViewIds {
    public static final int bannerView = R.id.bannerView;
    public static final int bannerView2 = R.id.bannerView2;
    public static final int btn_calc = R.id.btn_calc;
    public static final int et_num1 = R.id.et_num1;
    public static final int et_num2 = R.id.et_num2;
    public static final int et_num3 = R.id.et_num3;
    public static final int et_num4 = R.id.et_num4;
    public static final int fl_ad_first = R.id.fl_ad_first;
    public static final int fl_ad_second = R.id.fl_ad_second;
    public static final int fl_container1 = R.id.fl_container1;
    public static final int fl_container2 = R.id.fl_container2;
    public static final int img_arrow1 = R.id.img_arrow1;
    public static final int iv_arrow = R.id.iv_arrow;
    public static final int qib_back = R.id.qib_back;
    public static final int qimg_calc = R.id.qimg_calc;
    public static final int qimg_calc1 = R.id.qimg_calc1;
    public static final int qimg_calc2 = R.id.qimg_calc2;
    public static final int qtv_calc = R.id.qtv_calc;
    public static final int qtv_collection = R.id.qtv_collection;
    public static final int qtv_next = R.id.qtv_next;
    public static final int qtv_num = R.id.qtv_num;
    public static final int qtv_previous = R.id.qtv_previous;
    public static final int recycler_answer_sheet = R.id.recycler_answer_sheet;
    public static final int recycler_exam = R.id.recycler_exam;
    public static final int topBar = R.id.topBar;
    public static final int topbar = R.id.topbar;
    public static final int tv_calc_result = R.id.tv_calc_result;
    public static final int tv_calc_result1 = R.id.tv_calc_result1;
    public static final int tv_calc_result2 = R.id.tv_calc_result2;
    public static final int tv_correct = R.id.tv_correct;
    public static final int tv_empty = R.id.tv_empty;
    public static final int tv_num1 = R.id.tv_num1;
    public static final int tv_num2 = R.id.tv_num2;
    public static final int tv_num3 = R.id.tv_num3;
    public static final int tv_num4 = R.id.tv_num4;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_top = R.id.tv_top;
    public static final int tv_wrong = R.id.tv_wrong;
    public static final int webView = R.id.webView;

    private ViewIds() {
    }
}
