/*
 * Captures an uncaught exception's stack trace as text and stores it through the project DAO's
 * error log. It then passes the crash on to the earlier default handler, or ends the process if
 * there was none.
 */
package com.quarerio.zd;

import android.util.Log;

import com.zd.base.AppContextKt;
import com.zd.common.db.ProjectDao;

import java.io.PrintWriter;
import java.io.StringWriter;

class MyCrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Read once when this object is constructed, so the crash can be forwarded after logging.
     */
    private final Thread.UncaughtExceptionHandler defaultHandler =
            Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        String crashReason = getStackTraceInfo(throwable);
        Log.d("ZD.Log", "uncaughtException: ");
        try {
            ProjectDao.getInstance(AppContextKt.appContext).addErrorLog(crashReason);
        } finally {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            } else {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
            }
        }
    }


    /**
     * Prints the full trace into an in-memory writer and returns an empty string if printing
     * fails.
     */
    private String getStackTraceInfo(Throwable throwable) {
        PrintWriter pw = null;
        StringWriter sw = new StringWriter();
        String trace = "";

        try {
            pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            trace = sw.toString();

        } catch (Exception e) {
            trace = "";

        } finally {

            if (pw != null) {
                pw.close();
            }
        }

        return trace;
    }
}
