/*
 * Describes tool entries, each with a title, an icon resource id, an ARGB color and a path, and
 * supplies three fixed lists of them. The static load methods forward to the matching methods on
 * the single Companion instance, and each builds a new ArrayList per call. Only the handbook list
 * gives its entries a path, a URL into the app's bundled assets. Title, icon and color are final,
 * so only path can change after construction.
 */
package com.talretix.education.bthree.entity;

import android.graphics.Color;

import com.talretix.education.bthree.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ToolsModel {
    /**
     * The one shared Companion instance; its constructor ignores the argument, so null is passed.
     */
    public static final Companion Companion = new Companion(null);
    private final String title;
    private final int icon;
    /**
     * A packed ARGB int, as returned by Color.parseColor.
     */
    private final int color;
    /**
     * The three-argument constructor leaves path as "", so entries from loadHomeCalculatorTools and
     * loadCalculatorTools have an empty path.
     */
    private String path = "";

    /**
     * A null title throws NullPointerException before any field is set; icon and color are taken
     * unchecked.
     */
    public ToolsModel(String title, int icon, int color) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.icon = icon;
        this.color = color;
    }

    /**
     * The delegated constructor has already checked title, so the repeated check always passes;
     * path is checked next and replaces the empty default.
     */
    public ToolsModel(String title, int icon, int color, String path) {
        this(title, icon, color);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
    }

    /**
     * These let callers skip the Companion qualifier and return the list the Companion builds
     * fresh.
     */
    public static final ArrayList<ToolsModel> loadHomeCalculatorTools() {
        return Companion.loadHomeCalculatorTools();
    }

    public static final ArrayList<ToolsModel> loadHandbookTools() {
        return Companion.loadHandbookTools();
    }

    public static final ArrayList<ToolsModel> loadCalculatorTools() {
        return Companion.loadCalculatorTools();
    }

    public final int getColor() {
        return this.color;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Rejects null with NullPointerException; with the constructor checks and the default, path is
     * never null.
     */
    public final void setPath(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.path = str;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is unused; this forwards to the private constructor so the outer
         * class can create its single instance.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Color.parseColor reads #RRGGBB as fully opaque, so "#FF9292" becomes 0xFFFF9292.
         */
        public final ArrayList<ToolsModel> loadHomeCalculatorTools() {
            ArrayList<ToolsModel> tools = new ArrayList<>();
            tools.add(new ToolsModel("电压计算", R.mipmap.home_dianya, Color.parseColor("#FF9292")));
            tools.add(new ToolsModel("电流计算", R.mipmap.home_dianliu,  Color.parseColor("#FFDB92")));
            tools.add(new ToolsModel("功率计算", R.mipmap.home_gonglv,  Color.parseColor("#8CDAFF")));
            tools.add(new ToolsModel("电阻计算", R.mipmap.home_dianzu,  Color.parseColor("#9296FF")));
            tools.add(new ToolsModel("转速计算", R.mipmap.home_zhuansu,  Color.parseColor("#D792FF")));
            tools.add(new ToolsModel("扭矩计算", R.mipmap.home_juzhen,  Color.parseColor("#FDAA8E")));
            return tools;
        }

        public final ArrayList<ToolsModel> loadHandbookTools() {
            ArrayList<ToolsModel> tools = new ArrayList<>();
            tools.add(new ToolsModel("电工入门基础", R.mipmap.ic_tools_dgrmjc, Color.parseColor("#FF9552"), "file:///android_asset/electrician_manual/dgrmjc.htm"));
            tools.add(new ToolsModel("电工技术与应用", R.mipmap.ic_tools_dzjsyy, Color.parseColor("#25E8C3"), "file:///android_asset/electrician_manual/dzjsyy.htm"));
            tools.add(new ToolsModel("电工识图", R.mipmap.ic_tools_dgst, Color.parseColor("#59ADF8"), "file:///android_asset/electrician_manual/dgst.htm"));
            tools.add(new ToolsModel("高低压电器元件", R.mipmap.ic_tools_gdydqyj,Color.parseColor("#8486F8"), "file:///android_asset/electrician_manual/gdydqyj.htm"));
            tools.add(new ToolsModel("电工常用工具", R.mipmap.ic_tools_dgcygj, Color.parseColor("#FF525D"), "file:///android_asset/electrician_manual/dgcygj.htm"));
            tools.add(new ToolsModel("电工仪表与测量", R.mipmap.ic_tools_dgybcl,Color.parseColor("#FCB138"), "file:///android_asset/electrician_manual/dgybcl.htm"));
            tools.add(new ToolsModel("变压器、互感器、调压器与电磁铁", R.mipmap.ic_tools_byq, Color.parseColor("#FF9552") ,"file:///android_asset/electrician_manual/byq.htm"));
            tools.add(new ToolsModel("发动机与电动机", R.mipmap.ic_tools_fdj, Color.parseColor("#25E8C3"), "file:///android_asset/electrician_manual/fdj.htm"));
            tools.add(new ToolsModel("高低压配电", R.mipmap.ic_tools_gdypd, Color.parseColor("#59ADF8"), "file:///android_asset/electrician_manual/gdypd.htm"));
            tools.add(new ToolsModel("照明安装", R.mipmap.ic_tools_zmaz, Color.parseColor("#8486F8"), "file:///android_asset/electrician_manual/zmaz.htm"));
            return tools;
        }

        /**
         * The titles and colors match loadHomeCalculatorTools in the same order. Only the icons
         * differ, using the item_ set instead of home_.
         */
        public final ArrayList<ToolsModel> loadCalculatorTools() {
            // The sixth icon is item_niuju where the home list uses home_juzhen; every other icon
            // keeps its suffix under the item_ prefix.
            ArrayList<ToolsModel> tools = new ArrayList<>();
            tools.add(new ToolsModel("电压计算", R.mipmap.item_dianya, Color.parseColor("#FF9292")));
            tools.add(new ToolsModel("电流计算", R.mipmap.item_dianliu,  Color.parseColor("#FFDB92")));
            tools.add(new ToolsModel("功率计算", R.mipmap.item_gonglv,  Color.parseColor("#8CDAFF")));
            tools.add(new ToolsModel("电阻计算", R.mipmap.item_dianzu,  Color.parseColor("#9296FF")));
            tools.add(new ToolsModel("转速计算", R.mipmap.item_zhuansu,  Color.parseColor("#D792FF")));
            tools.add(new ToolsModel("扭矩计算", R.mipmap.item_niuju,  Color.parseColor("#FDAA8E")));
            return tools;
        }
    }
}
