/*
 * Reads and updates a question bank held in SQLite, which openDatabase copies from the app assets
 * into the app's databases directory on first use. ELECTRICAL_EXAM rows become ExamModel objects
 * through cursorToExamModel, and WRONG_QUESTION holds ID and LEVEL pairs that
 * getWrongQuestionExams looks up again in ELECTRICAL_EXAM. SelectItem and oprator rows are filled
 * into SelectItem and OpratorItem objects by fillSelectItem and fillOpratorItem. Favorite,
 * practice-date and wrong-question writes go through ContentValues or bound arguments, while the
 * flag and collect updates run plain UPDATE statements through execSQL.
 */
package com.talretix.education.bthree.data;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.talretix.education.bthree.App;
import com.talretix.education.bthree.entity.ExamModel;
import com.talretix.education.bthree.entity.OpratorItem;
import com.talretix.education.bthree.entity.SelectItem;
import com.talretix.education.bthree.entity.WrongQuestionModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers over the bundled QueXin.db. Each call opens its own connection through
 * openDatabase and closes it before returning.
 */
public class QuestionDao {

    private static final String logTag = "d";
    /**
     * Formats the current day as year, month and day digits run together, an eight-digit number
     * that fits an int and grows from one day to the next.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd",Locale.CHINA);
    
    
    /**
     * Flips favorite on the passed model itself, 0 to 1 and any other value to 0. It then writes
     * that value to the ELECTRICAL_EXAM row matching both ID and LEVEL and returns the same
     * object.
     */
    public static ExamModel toggleFavorite(ExamModel examModel) {
		examModel.setFavorite(examModel.getFavorite()==0?1:0);
		QuestionDao questionDao = new QuestionDao();
		SQLiteDatabase database = questionDao.openDatabase();

		ContentValues values = new ContentValues();
		// 确定要更新的列和新值
		values.put("FAVORITE", examModel.getFavorite());
		// 定义 WHERE 子句，确定要更新的行
		String whereClause = "ID =? and LEVEL=?";
		// As in updatePracticeTimes, both ID and LEVEL must match, so only this level's row changes.
		String[] whereArgs = { "" + examModel.getId(),""+examModel.getLevel()};
		// 执行更新操作
		database.update("ELECTRICAL_EXAM", values, whereClause, whereArgs);
		// 关闭数据库连接
		database.close();
		return examModel;
	}
    
    /**
     * Stores today's yyyyMMdd number as PRACTICE_TIMES, first on the model and then on the row
     * with the same id and LEVEL, so the column holds the last practice day rather than a count.
     * Two calls on the same day write the same number.
     */
    public static void updatePracticeTimes(ExamModel examModel) {
    	// Eight digits parse well below Integer.MAX_VALUE, so parseInt cannot overflow here.
    	examModel.setPracticeTimes(Integer.parseInt(dateFormat.format(Calendar.getInstance().getTime())));
    	QuestionDao questionDao = new QuestionDao();
    	SQLiteDatabase database = questionDao.openDatabase();

    	ContentValues values = new ContentValues();
    	// 确定要更新的列和新值
    	values.put("PRACTICE_TIMES", examModel.getPracticeTimes());
    	// 定义 WHERE 子句，确定要更新的行
    	String whereClause = "id =? and LEVEL=?";
    	String[] whereArgs = { "" + examModel.getId(),""+examModel.getLevel()};

    	// 执行更新操作
    	database.update("ELECTRICAL_EXAM", values, whereClause, whereArgs);
    	// 关闭数据库连接
    	database.close();
	}

	/**
	 * Writes item.flag to the SelectItem row with item.id; getFlaggedSelectItems later lists the
	 * rows whose flag is 1.
	 */
	public static void updateSelectFlag(SelectItem item) {
		QuestionDao questionDao = new QuestionDao();
		SQLiteDatabase database = questionDao.openDatabase();
		String sql = "update SelectItem set flag="+item.flag + " where id="+item.id;
		database.execSQL(sql);
		database.close();
	}

	/**
	 * Copies item.shoucang to the oprator row with item.id; getFavoriteOpratorItems lists the rows
	 * where that value is 1.
	 */
	public static void updateOpratorCollect(OpratorItem item) {
		QuestionDao questionDao = new QuestionDao();
		SQLiteDatabase database = questionDao.openDatabase();
		String sql = "update oprator set shoucang="+item.shoucang + " where id="+item.id;
		database.execSQL(sql);
		database.close();
	}

	/**
	 * Copies item.shoucang to the SelectItem row with item.id; getFavoriteSelectItems lists the
	 * rows where that value is 1.
	 */
	public static void updateSelectCollect(SelectItem item) {
		QuestionDao questionDao = new QuestionDao();
		SQLiteDatabase database = questionDao.openDatabase();
		String sql = "update SelectItem set shoucang="+item.shoucang + " where id="+item.id;
		database.execSQL(sql);
		database.close();
	}

	private static void log(String str) {
		Log.i(logTag, str);
	}

    /**
     * Inserts a WRONG_QUESTION row only when none exists for the same LEVEL and ID, so calling
     * this again for the same exam keeps a single entry.
     */
    public static void addWrongQuestion(ExamModel examModel) {
    	QuestionDao questionDao = new QuestionDao();
    	SQLiteDatabase database = questionDao.openDatabase();
    	Cursor cursor = database.rawQuery(
                "select count(*) from WRONG_QUESTION where LEVEL=? and ID=?",
                new String[] {"" + examModel.getLevel(),"" + examModel.getId()});
    	// count(*) always yields exactly one row, so column 0 is read right after moveToFirst
    	// without checking its result.
    	cursor.moveToFirst();
		int count = cursor.getInt(0);
		cursor.close();
		if(count==0) {
	    	ContentValues values = new ContentValues();
	    	// The ID is stored as text, and getWrongQuestionExams reads it back with getString.
	    	values.put("ID", "" + examModel.getId());
	    	values.put("LEVEL", examModel.getLevel());
	    	database.insert("WRONG_QUESTION", null, values);
		}
		database.close();
    }

    /**
     * Returns one page of a level's exams in fixed blocks of 500 ordered by ID. Page 0 covers rows
     * 0 to 499 and page 2 starts at offset 1000; a page past the end gives an empty list.
     */
    public static ArrayList<ExamModel> getExamPage(int level,int page) {
		ArrayList<ExamModel> examModels = new ArrayList<ExamModel>();
		QuestionDao questionDao = new QuestionDao();
		SQLiteDatabase database = questionDao.openDatabase();
		Cursor cursor = database.rawQuery(
				"select * from ELECTRICAL_EXAM where LEVEL=? order by ID limit 500 offset ?",
				new String[] { "" + level,""+page*500 });
		if(cursor.moveToFirst()) {
			do {
				ExamModel examModel = cursorToExamModel(cursor);
				// Overwrites the level read from the row with the argument, which the LEVEL filter
				// has already matched.
				examModel.setLevel(level);
				examModels.add(examModel);
			}while (cursor.moveToNext());
		}
		cursor.close();
		database.close();
		return examModels;
	}

    /**
     * 获取指定层级和类型的题目
     *
     * @param level 层级
     * @param type  题目类型
     * @param limit 数量限制
     * @param offset 偏移量
     * @return 题目列表
     */
    public static ArrayList<ExamModel> getExamsByLevelAndType(int level, int type, int limit,int offset) {
        ArrayList<ExamModel> examModels = new ArrayList<>();
        QuestionDao questionDao = new QuestionDao();
        SQLiteDatabase database = questionDao.openDatabase();
        // Unlike getExamPage, the caller picks the page size, and offset counts rows rather than
        // pages.
        Cursor cursor = database.rawQuery(
                "select * from ELECTRICAL_EXAM where LEVEL=? and TYPE=? order by ID limit ? offset ?",
                new String[] { "" + level, "" + type,"" + limit,""+offset });
        if (cursor.moveToFirst()) {
            do {
                ExamModel examModel = cursorToExamModel(cursor);
                examModel.setLevel(level);
                examModels.add(examModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return examModels;
    }

	/**
	 * 获取指定层级和类型的题目
	 *
	 * @param level 层级
	 * @param type  题目类型
	 * @return 题目列表
	 */
	public static ArrayList<ExamModel> getExamsByTotalType(int level, int type,int page, String totalType) {
		ArrayList<ExamModel> examModels = new ArrayList<>();
		QuestionDao questionDao = new QuestionDao();
		SQLiteDatabase database = questionDao.openDatabase();
		// Pages hold 20 rows filtered by total_type, level and type, so page 3 starts at offset
		// 60. countExamsByTotalType applies the same filter, and the number of pages is its count
		// divided by 20, rounded up.
		String sql = "select * from ELECTRICAL_EXAM where total_type=(?) and LEVEL=? and TYPE=? order by ID limit 20 offset ?";
		Cursor cursor = database.rawQuery(
				sql,
				new String[] { "" + totalType, "" + level, "" + type,"" + page*20});
		if (cursor.moveToFirst()) {
			do {
				ExamModel examModel = cursorToExamModel(cursor);
				examModel.setLevel(level);
				examModels.add(examModel);
			} while (cursor.moveToNext());
		}
		cursor.close();
		database.close();
		return examModels;
	}

	/**
	 * 获取收藏的题目
	 *
	 * @return 题目列表
	 */
	public static ArrayList<ExamModel> getFavoriteExams() {
		ArrayList<ExamModel> examModels = new ArrayList<>();
		QuestionDao questionDao = new QuestionDao();
		SQLiteDatabase database = questionDao.openDatabase();
		// Level is not overwritten here, so each model keeps the level from its own row, and
		// favorites from every level come back in one list.
		Cursor cursor = database.rawQuery(
				"select * from ELECTRICAL_EXAM where FAVORITE=? order by ID",
				new String[] { "1" });
		if (cursor.moveToFirst()) {
			do {
				ExamModel examModel = cursorToExamModel(cursor);
				examModels.add(examModel);
			} while (cursor.moveToNext());
		}
		cursor.close();
		database.close();
		return examModels;
	}
	
	/**
	 * 获取收藏的题目数量
	 *
	 * @return 题目数量
	 */
	public static int countFavoriteExams() {
		QuestionDao questionDao = new QuestionDao();
		SQLiteDatabase database = questionDao.openDatabase();
		// Uses the same FAVORITE=1 filter as getFavoriteExams, so it matches that list's size.
		Cursor cursor = database.rawQuery(
				"select count(*) from ELECTRICAL_EXAM where  FAVORITE=?",
				new String[] { "1" });
		cursor.moveToFirst();
		int count = cursor.getInt(0);
		cursor.close();
		database.close();
		return count;
	}

	/**
	 * 获取指定层级的题目数量
	 *
	 * @param level 层级
	 * @return 题目数量
	 */
	public static int countExamsByLevel(int level) {
		QuestionDao questionDao = new QuestionDao();
		SQLiteDatabase database = questionDao.openDatabase();
		// Counts the level's rows across all types; with getExamPage's 500-row pages, 1234 rows
		// fill pages 0, 1 and 2.
		Cursor cursor = database.rawQuery(
				"select count(*) from ELECTRICAL_EXAM where LEVEL=?",
				new String[] { "" + level });
		cursor.moveToFirst();
		int count = cursor.getInt(0);
		cursor.close();
		database.close();
		return count;
	}
	
	/**
	 * 获取指定层级的题目数量
	 *
	 * @param level 层级
	 * @param type 类型
	 * @param totalType total_type 列的值
	 * @return 题目数量
	 */
	public static int countExamsByTotalType(int level,int type,String totalType) {
		QuestionDao questionDao = new QuestionDao();
		SQLiteDatabase database = questionDao.openDatabase();
		Cursor cursor = database.rawQuery(
				"select count(*) from ELECTRICAL_EXAM where  total_type=(?) and LEVEL=? and TYPE=?",
				new String[] { "" + totalType, "" + level,"" + type });
		cursor.moveToFirst();
		int count = cursor.getInt(0);
		cursor.close();
		database.close();
		return count;
	}

	/**
	 * 获取指定层级的题目
	 *
	 * @param level 层级
	 * @param limit 数量限制
	 * @param offset 偏移量
	 * @return 题目列表
	 */
	public static ArrayList<ExamModel> getExamsByLevelPage(int level, int limit,int offset) {
		ArrayList<ExamModel> examModels = new ArrayList<>();
		QuestionDao questionDao = new QuestionDao();
		SQLiteDatabase database = questionDao.openDatabase();
		// Same as getExamsByLevelAndType without the TYPE filter: any type within the level, with
		// offset counted in rows.
		Cursor cursor = database.rawQuery(
				"select * from ELECTRICAL_EXAM where LEVEL=? order by ID limit ? offset ?",
				new String[] { "" + level ,"" + limit,""+offset });
		if (cursor.moveToFirst()) {
			do {
				ExamModel examModel = cursorToExamModel(cursor);
				examModel.setLevel(level);
				examModels.add(examModel);
			} while (cursor.moveToNext());
		}
		cursor.close();
		database.close();
		return examModels;
	}
	/**
	 * 题目搜索
	 *
	 * @param search 搜索关键字
	 * @return 题目列表
	 */
	public static ArrayList<ExamModel> searchExamsByTitle(String search) {
		ArrayList<ExamModel> examModels = new ArrayList<>();
		QuestionDao questionDao = new QuestionDao();
		SQLiteDatabase database = questionDao.openDatabase();
		// The keyword is wrapped in % for a substring match, and only rows with TYPE 1 and LEVEL 1
		// are searched. An empty keyword gives %% and matches every such row, a null one becomes
		// the text %null%, and % or _ inside the keyword act as wildcards.
		Cursor cursor = database.rawQuery(
				"select * from ELECTRICAL_EXAM where TITLE like ? and TYPE=1 and LEVEL=1 order by ID",
				new String[] { "%" + search + "%" });
		if (cursor.moveToFirst()) {
			do {
				ExamModel examModel = cursorToExamModel(cursor);
				examModels.add(examModel);
			} while (cursor.moveToNext());
		}
		cursor.close();
		database.close();
		return examModels;
	}

	/**
	 * 获取搜索题目的数量
	 *
	 * @param search 搜索关键字
	 * @return 题目数量
	 */
	public static int countExamsByTitle(String search) {
		QuestionDao questionDao = new QuestionDao();
		SQLiteDatabase database = questionDao.openDatabase();
		// Uses the same conditions as searchExamsByTitle, so the count equals that list's size for
		// the same keyword.
		Cursor cursor = database.rawQuery(
				"select count(*) from ELECTRICAL_EXAM where TITLE like ? and LEVEL=1 and TYPE=1",
				new String[] { "%" + search + "%" });
		cursor.moveToFirst();
		int count = cursor.getInt(0);
		cursor.close();
		database.close();
		return count;
	}
    
    /**
     * Returns up to 30 random type-0 exams of one level followed by up to 70 random type-1 exams,
     * at most 100 in all. random() reshuffles both parts on every call, and a part with fewer rows
     * than its limit just makes the list shorter.
     */
    public static ArrayList<ExamModel> getRandomExamSet30And70(int level) {
    	ArrayList<ExamModel> examModels = new ArrayList<ExamModel>();
    	QuestionDao questionDao = new QuestionDao();
    	SQLiteDatabase database = questionDao.openDatabase();
    	Cursor cursor = database.rawQuery("select * from ELECTRICAL_EXAM where LEVEL=? and type=? order by random() limit 30",new String[] {""+level,"0"});
    	if(cursor.moveToFirst()) {
    		do {
    			ExamModel examModel = cursorToExamModel(cursor);
    			examModel.setLevel(level);
    			examModels.add(examModel);
    		}while (cursor.moveToNext());
    	}
    	cursor.close();
    	// The cursor variable is reused only after the first cursor is closed, so all type-1 exams
    	// come after all type-0 exams.
    	cursor = database.rawQuery("select * from ELECTRICAL_EXAM where LEVEL=? and type=? order by random() limit 70",new String[] {""+level,"1"});
    	if(cursor.moveToFirst()) {
    		do {
    			ExamModel examModel = cursorToExamModel(cursor);
    			examModel.setLevel(level);
    			examModels.add(examModel);
    		}while (cursor.moveToNext());
    	}
    	cursor.close();
    	database.close();
    	return examModels;
    }
    
    /**
     * Same as getRandomExamSet30And70 except the type-1 part is capped at 20, giving at most 50
     * exams.
     */
    public static ArrayList<ExamModel> getRandomExamSet30And20(int level) {
    	ArrayList<ExamModel> examModels = new ArrayList<ExamModel>();
    	QuestionDao questionDao = new QuestionDao();
    	SQLiteDatabase database = questionDao.openDatabase();
    	Cursor cursor = database.rawQuery("select * from ELECTRICAL_EXAM where LEVEL=? and type=? order by random() limit 30",new String[] {""+level,"0"});
    	if(cursor.moveToFirst()) {
    		do {
    			ExamModel examModel = cursorToExamModel(cursor);
    			examModel.setLevel(level);
    			examModels.add(examModel);
    		}while (cursor.moveToNext());
    	}
    	cursor.close();
    	cursor = database.rawQuery("select * from ELECTRICAL_EXAM where LEVEL=? and type=? order by random() limit 20",new String[] {""+level,"1"});
    	if(cursor.moveToFirst()) {
    		do {
    			ExamModel examModel = cursorToExamModel(cursor);
    			examModel.setLevel(level);
    			examModels.add(examModel);
    		}while (cursor.moveToNext());
    	}
    	cursor.close();
    	database.close();
    	return examModels;
    }
    
    public static ArrayList<ExamModel> getWrongQuestionExams() {
    	ArrayList<ExamModel> examModels = new ArrayList<ExamModel>();
    	QuestionDao questionDao = new QuestionDao();
    	SQLiteDatabase database = questionDao.openDatabase();
    	// The IDs are collected into a list and the cursor closed before the per-entry lookups, so
    	// only one cursor is open at a time on the shared connection.
    	ArrayList<WrongQuestionModel> wrongQuestions = new ArrayList<WrongQuestionModel>();
    	Cursor cursor = database.rawQuery("select * from WRONG_QUESTION",null);
    	if(cursor.moveToFirst()) {
    		do {
    			WrongQuestionModel questionModel = new WrongQuestionModel();
    			questionModel.setQuestionId(cursor.getString(cursor.getColumnIndex("ID")));
    			questionModel.setLevel(cursor.getInt(cursor.getColumnIndex("LEVEL")));
    			wrongQuestions.add(questionModel);
    		}while (cursor.moveToNext());
    	}
    	cursor.close();
		for (WrongQuestionModel questionModel : wrongQuestions) {
			// Matches on ID and the LEVEL stored with the wrong question. Results follow
			// WRONG_QUESTION row order, with one query per entry.
			Cursor cursorEx = database.rawQuery("select * from ELECTRICAL_EXAM where ID=? and LEVEL=?",new String[] {""+questionModel.getQuestionId(),""+questionModel.getLevel()});
	    	if(cursorEx.moveToFirst()) {
				// An ID with no exam row at that level adds nothing.
				ExamModel examModel = cursorToExamModel(cursorEx);
				examModels.add(examModel);
    		}
	    	cursorEx.close();
		}
    	database.close();
    	return examModels;
    }
    
    /**
     * Counts every WRONG_QUESTION row; this can be larger than getWrongQuestionExams' list, which
     * skips IDs that have no exam at the stored level.
     */
    public static int countWrongQuestions() {
		QuestionDao questionDao = new QuestionDao();
		SQLiteDatabase database = questionDao.openDatabase();
		Cursor cursor = database.rawQuery(
				"select count(*) from WRONG_QUESTION ",
				null);
		cursor.moveToFirst();
		int count = cursor.getInt(0);
		cursor.close();
		database.close();
		return count;
	}

    /**
     * Returns a connection to QueXin.db under the app's databases directory, copying the asset
     * there first when the file is missing, then calling itself to take the exists branch. It is
     * an instance method, so every static caller creates a QuestionDao just to reach it. It
     * returns null after a failed copy.
     */
    @SuppressLint("SdCardPath")
    public SQLiteDatabase openDatabase() {
        String path = "/data/data/" + App.getInstance().getPackageName() + "/databases";
        String string = path + "/" + "QueXin.db";
        File f = new File(string);
        if (f.exists()) {
        	log("存在数据库");
        	// The copy is opened read-write, so updates from the other methods change this copy
        	// and never the asset.
        	SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(f, null);
            return database;
        } else {
            File f1 = new File(path);
            String pathStr = f1.toString();
            log("pathStr=" + pathStr);
            // mkdir also returns false when the directory already exists, so the result is only
            // logged; a directory that really is missing shows up as an exception from
            // FileOutputStream below.
            String tag = f1.mkdir() ? "创建成功" : "创建失败";
            log(tag);
            try {
                // 首次使用时把 assets 中的数据库复制到应用的 databases 目录
                InputStream is = App.getInstance().getAssets().open("QueXin.db");
                log(is + "");
                FileOutputStream fos = new FileOutputStream(f);
                byte[] buffer = new byte[1024];
                int count;
                // read returns -1 at the end of the stream, which ends the loop; each pass writes
                // only the count bytes actually read.
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
                fos.close();
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
                // On any copy error the partial file is removed, so that the next open copies the
                // asset again, and this returns null instead of a database.
                f.delete();
                return null;
            }
            // After a successful copy the file exists, so the second call opens it and does not
            // copy again.
            return openDatabase();
        }

    }

    /**
     * Maps one ELECTRICAL_EXAM row onto a new ExamModel. The answer is trimmed of surrounding
     * whitespace, so a NULL answer column throws NullPointerException here. Each named column must
     * exist, because getColumnIndex returns -1 for a missing one.
     */
    private static ExamModel cursorToExamModel(Cursor cursor) {
    	ExamModel examModel = new ExamModel();
    	examModel.setTitle(cursor.getString(cursor.getColumnIndex("question")));
    	examModel.setSelectiona(cursor.getString(cursor.getColumnIndex("ansA")));
    	examModel.setSelectionb(cursor.getString(cursor.getColumnIndex("ansB")));
    	examModel.setSelectionc(cursor.getString(cursor.getColumnIndex("ansC")));
    	examModel.setSelectiond(cursor.getString(cursor.getColumnIndex("ansD")));
    	examModel.setAnswer(cursor.getString(cursor.getColumnIndex("answer")).trim());
    	examModel.setLevel(cursor.getInt(cursor.getColumnIndex("level")));
    	examModel.setType(cursor.getInt(cursor.getColumnIndex("TYPE")));
    	examModel.setId(cursor.getInt(cursor.getColumnIndex("id")));
    	examModel.setPracticeTimes(cursor.getInt(cursor.getColumnIndex("PRACTICE_TIMES")));
    	examModel.setFavorite(cursor.getInt(cursor.getColumnIndex("favorite")));
    	return examModel;
	}

	/**
	 * Lists SelectItem rows whose flag is 1, which updateSelectFlag sets, in ascending id order.
	 */
	public static List<SelectItem> getFlaggedSelectItems() {
		List<SelectItem> list = new ArrayList<>();
		QuestionDao questionDao = new QuestionDao();
		SQLiteDatabase database = questionDao.openDatabase();
		Cursor cursor = database.rawQuery("select * from SelectItem where flag=? order by id asc",
				new String[]{"1"});
		if (cursor.moveToFirst()){
			do {
				SelectItem selectItem = new SelectItem();
				fillSelectItem(cursor, selectItem);
				list.add(selectItem);
			}while (cursor.moveToNext());
		}
		cursor.close();
		database.close();
		return list;
	}

	/**
	 * 获取指定类型的 oprator 题目，按 id 升序
	 * @param optype "电子表格题", "演示文稿题" 或其他
	 */
	public static List<OpratorItem> getOpratorItemsByType(String optype) {
		int typeId;
		if ("电子表格题".equals(optype)) {
			typeId = 2;
		} else if ("演示文稿题".equals(optype)) {
			typeId = 3;
		} else {
			// Any other string, including null, falls back to typeid 1. Calling equals on the
			// literal keeps a null optype from throwing.
			typeId = 1;
		}
		List<OpratorItem> list = new ArrayList<>();
		QuestionDao questionDao = new QuestionDao();
		SQLiteDatabase database = questionDao.openDatabase();
		Cursor cursor = database.rawQuery("select * from oprator where typeid=? order by id asc",
				new String[]{String.valueOf(typeId)});
		if (cursor.moveToFirst()) {
			do {
				OpratorItem item = new OpratorItem();
				fillOpratorItem(cursor, item);
				list.add(item);
			} while (cursor.moveToNext());
		}
		cursor.close();
		database.close();
		return list;
	}

	/**
	 * 按 id 获取 oprator 题目
	 * @param oid 题目 id
	 */
	public static OpratorItem getOpratorItemById(String oid) {
		QuestionDao questionDao = new QuestionDao();
		SQLiteDatabase database = questionDao.openDatabase();
		Cursor cursor = database.rawQuery("select * from oprator where id=?",
				new String[]{oid});
		// A fresh OpratorItem is returned even when no row matches, so callers get default field
		// values instead of null. Only the first matching row is read.
		OpratorItem item = new OpratorItem();
		if (cursor.moveToFirst()) {
				fillOpratorItem(cursor, item);
		}
		cursor.close();
		database.close();
		return item;
	}

	/**
	 * 获取收藏的 oprator 题目，按 id 升序
	 */
	public static List<OpratorItem> getFavoriteOpratorItems() {
		List<OpratorItem> list = new ArrayList<>();
		QuestionDao questionDao = new QuestionDao();
		SQLiteDatabase database = questionDao.openDatabase();
		// Lists oprator rows whose shoucang is 1, the value that updateOpratorCollect writes.
		Cursor cursor = database.rawQuery("select * from oprator where shoucang=? order by id asc",
				new String[]{"1"});
		if (cursor.moveToFirst()) {
			do {
				OpratorItem item = new OpratorItem();
				fillOpratorItem(cursor, item);
				list.add(item);
			} while (cursor.moveToNext());
		}
		cursor.close();
		database.close();
		return list;
	}

	/**
	 * 获取所有 SelectItem 题目，按 id 升序
	 */
	public static List<SelectItem> getAllSelectItems() {
		List<SelectItem> list = new ArrayList<>();
		QuestionDao questionDao = new QuestionDao();
		SQLiteDatabase database = questionDao.openDatabase();
		Cursor cursor = database.rawQuery("select * from SelectItem order by id asc", null);
		if (cursor.moveToFirst()) {
			do {
				SelectItem item = new SelectItem();
				fillSelectItem(cursor, item);
				list.add(item);
			} while (cursor.moveToNext());
		}
		cursor.close();
		database.close();
		return list;
	}

	/**
	 * 获取收藏的 SelectItem 题目，按 id 升序
	 */
	public static List<SelectItem> getFavoriteSelectItems() {
		List<SelectItem> list = new ArrayList<>();
		QuestionDao questionDao = new QuestionDao();
		SQLiteDatabase database = questionDao.openDatabase();
		// Lists SelectItem rows whose shoucang is 1, the value that updateSelectCollect writes.
		Cursor cursor = database.rawQuery("select * from SelectItem where shoucang=? order by id asc",
				new String[]{"1"});
		if (cursor.moveToFirst()) {
			do {
				SelectItem item = new SelectItem();
				fillSelectItem(cursor, item);
				list.add(item);
			} while (cursor.moveToNext());
		}
		cursor.close();
		database.close();
		return list;
	}

	/**
	 * Copies one oprator row into the item's public fields; each named column must exist in the
	 * row, since getColumnIndex gives -1 for a missing one.
	 */
	private static void fillOpratorItem(Cursor cursor, OpratorItem item){
		item.id = cursor.getInt(cursor.getColumnIndex("id"));
		item.paper_num = cursor.getInt(cursor.getColumnIndex("paper_num"));
		item.typeid = cursor.getInt(cursor.getColumnIndex("typeid"));
		item.title = cursor.getString(cursor.getColumnIndex("title"));
		item.explain = cursor.getString(cursor.getColumnIndex("explain"));
		item.shoucang = cursor.getInt(cursor.getColumnIndex("shoucang"));
		item.score = cursor.getInt(cursor.getColumnIndex("score"));
	}

	/**
	 * Copies one SelectItem row into the item's fields: type is read as a string, while id,
	 * paperid, item, flag, shoucang and score are read as ints.
	 */
	private static void fillSelectItem(Cursor cursor, SelectItem item){
		item.id = cursor.getInt(cursor.getColumnIndex("id"));
		item.paperid = cursor.getInt(cursor.getColumnIndex("paperid"));
		item.item = cursor.getInt(cursor.getColumnIndex("item"));
		item.problem = cursor.getString(cursor.getColumnIndex("problem"));
		item.Options = cursor.getString(cursor.getColumnIndex("Options"));
		item.sel_a = cursor.getString(cursor.getColumnIndex("sel_a"));
		item.sel_b = cursor.getString(cursor.getColumnIndex("sel_b"));
		item.sel_c = cursor.getString(cursor.getColumnIndex("sel_c"));
		item.sel_d = cursor.getString(cursor.getColumnIndex("sel_d"));
		item.explain = cursor.getString(cursor.getColumnIndex("explain"));
		item.answer = cursor.getString(cursor.getColumnIndex("answer"));
		item.type = cursor.getString(cursor.getColumnIndex("type"));
		item.studentAnswer = cursor.getString(cursor.getColumnIndex("studentAnswer"));
		item.flag = cursor.getInt(cursor.getColumnIndex("flag"));
		item.shoucang = cursor.getInt(cursor.getColumnIndex("shoucang"));
		item.score = cursor.getInt(cursor.getColumnIndex("score"));
	}

    
}
