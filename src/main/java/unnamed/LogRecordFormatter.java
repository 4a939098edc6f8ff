/*
 * java.util.logging Formatter that writes one line per record: the date and time, the millisecond
 * remainder, the caller's class, method and line, the level and the message, then any stack trace.
 * The caller is found by walking a fresh stack trace past the frames of the Log class. format is
 * synchronized because the Date, the argument array and the lazily built MessageFormat are shared
 * across calls.
 */
package unnamed;

import com.baidu.android.common.logging.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

public class LogRecordFormatter extends Formatter {
    Date date = new Date();
    private Object[] formatArgs = new Object[1];
    private static String datePattern = "{0,date} {0,time}";
    private MessageFormat messageFormat;

    @Override
    public synchronized String format(LogRecord record) {
        String sourceMethodName = null;
        String sourceClassName = null;
        // Stays 0 when no caller frame is found, and is still printed.
        int lineNumber = 0;

        // Make sure the logRecord has correct source class and method names
        Throwable throwable = new Throwable();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        boolean found = false;

        // Skips frames until one whose class name starts with Log's name, then takes the first
        // frame after that run; if Log never appears, both source names stay null.
        for (int i = 0, n = stackTrace.length; i < n; i++) {
            StackTraceElement stackTraceElement = stackTrace[i];
            if (stackTraceElement.getClassName().startsWith(
                    Log.class.getName())) {
                found = true;
            } else if (found) {
                sourceClassName = stackTraceElement.getClassName();
                sourceMethodName = stackTraceElement.getMethodName();
                lineNumber = stackTraceElement.getLineNumber();
                break;
            }
        }

        // Mangle the record appropriately.
        record.setSourceClassName(sourceClassName);
        // Both names are overwritten, possibly with null, so the logger name is printed below
        // whenever no caller was found.
        record.setSourceMethodName(sourceMethodName);

        StringBuffer output = new StringBuffer();

        date.setTime(record.getMillis());
        formatArgs[0] = date;

        StringBuffer text = new StringBuffer();
        if (messageFormat == null) {
            messageFormat = new MessageFormat(datePattern);
        }
        messageFormat.format(formatArgs, text, null);
        output.append(text);

        // Only the remainder, not zero-padded: 1234567 ms gives .567, but 1000005 ms gives .5.
        output.append("."+record.getMillis()%1000);

        output.append(" ");
        if (record.getSourceClassName() != null) {
            output.append(record.getSourceClassName());
        } else {
            output.append(record.getLoggerName());
        }
        if (record.getSourceMethodName() != null) {
            output.append(" ");
            output.append(record.getSourceMethodName());
        }
        output.append(" ");
        output.append(lineNumber);
        output.append(" ");

        String message = formatMessage(record);
        output.append(record.getLevel().getLocalizedName());
        output.append(": ");
        output.append(message);
        output.append("\n");

        // A failure while printing the stack trace goes to standard error, and the line is
        // returned without the trace.
        if (record.getThrown() != null) {
            try {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                record.getThrown().printStackTrace(pw);
                pw.close();
                output.append(sw.toString());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return output.toString();
    }
}
