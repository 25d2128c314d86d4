/*
 * Wraps database setup as a no-argument Kotlin function object: invoking the shared INSTANCE
 * builds a QuestionDao, opens its database and returns Unit, which lets StartActivity hand it to a
 * thread.
 */
package com.talretix.education.bthree.activity;

import com.talretix.education.bthree.data.QuestionDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InitAction extends Lambda<Unit> implements Function0<Unit> {
    public static final InitAction INSTANCE = new InitAction();

    @Override
    public Unit invoke() {
        runInit();
        return Unit.INSTANCE;
    }

    public final void runInit() {
        QuestionDao dao = new QuestionDao();
        dao.openDatabase();
    }

    InitAction() {
        super(0);
    }
}
