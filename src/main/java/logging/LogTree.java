package logging;

import kotlin.jvm.internal.Intrinsics;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

/**
 * Base class for loggers that format messages and pass them, with an optional tag, to {@link #log}.
 */
public abstract class LogTree
{

	/**
	 * One-shot per-thread tag: prepareAndLog reads and removes it, so it applies only to the next
	 * message logged on that thread.
	 */
	public final ThreadLocal tag = new ThreadLocal();

	/**
	 * Logs an error message with the given format {@code message} and
	 * the arguments {@code args}.
	 */
	public void error(String message, Object... args)
	{
		Intrinsics.checkNotNullParameter(args, "args");
		prepareAndLog(6, null, message, Arrays.copyOf(args, args.length));
	}

	/**
	 * Logs an error message for the throwable {@code t} with the given format {@code message} and
	 * the arguments {@code args}.
	 */
	public void error(Throwable t, String message, Object... args)
	{
		Intrinsics.checkNotNullParameter(args, "args");
		prepareAndLog(6, t, message, Arrays.copyOf(args, args.length));
	}

	/**
	 * Logs an informative message with the given format {@code message} and
	 * the arguments {@code args}.
	 */
	public void info(String message, Object... args)
	{
		Intrinsics.checkNotNullParameter(args, "args");
		prepareAndLog(4, null, message, Arrays.copyOf(args, args.length));
	}

	/**
	 * Logs a message.
	 */
	public abstract void log(int priority, String tag, String message, Throwable t);

	/** Prepares and runs the {@link #log} process. */
	public final void prepareAndLog(int priority, Throwable t, String message, Object... os)
	{
		Object[] args;
		ThreadLocal tag = this.tag;
		String tag1 = (String) tag.get();
		if(tag1 != null)
		{
			tag.remove();
		}
		// With a null or empty message, nothing is logged unless t is given, in which case its
		// stack trace alone becomes the message.
		if(message != null && message.length() != 0)
		{
			// Formatting happens only when args are given, so a message containing a literal %
			// with no args is logged unchanged.
			if(os.length != 0)
			{
				args = Arrays.copyOf(os, os.length);
				// String.format throws IllegalFormatException if the message's specifiers do not
				// match args.
				message = String.format(message, Arrays.copyOf(args, args.length));
			}
			if(t != null)
			{
				StringWriter sw = new StringWriter(256);
				PrintWriter printWriter = new PrintWriter(sw, false);
				t.printStackTrace(printWriter);
				printWriter.flush();
				String trace = sw.toString();
				Intrinsics.checkNotNullExpressionValue(trace, "sw.toString()");
				// The trace is appended after a newline, and t is still passed on to log as well.
				message = message + "\n" + trace;
			}
		}
		else
		{
			if(t == null)
			{
				return;
			}
			StringWriter sw = new StringWriter(256);
			PrintWriter printWriter = new PrintWriter(sw, false);
			t.printStackTrace(printWriter);
			printWriter.flush();
			String trace = sw.toString();
			Intrinsics.checkNotNullExpressionValue(trace, "sw.toString()");
			message = trace;
		}
		log(priority, tag1, message, t);
	}

	/**
	 * Logs a warning message with the given format {@code message} and
	 * the arguments {@code args}.
	 */
	public void warn(String message, Object... args)
	{
		Intrinsics.checkNotNullParameter(args, "args");
		prepareAndLog(5, null, message, Arrays.copyOf(args, args.length));
	}

	/**
	 * Logs a warning message for the throwable {@code t} with the given format {@code message} and
	 * the arguments {@code args}.
	 */
	public void warn(Throwable t, String message, Object... args)
	{
		Intrinsics.checkNotNullParameter(args, "args");
		prepareAndLog(5, t, message, Arrays.copyOf(args, args.length));
	}

}
