/*
 * Fans out each logging call to every tree in LogRegistry.treeArray, giving each tree its own copy
 * of the argument array so one tree cannot alter what the next receives. The overrides never route
 * through prepareAndLog. log throws AssertionError, so a prepareAndLog call on the forest itself
 * would fail.
 */
package logging;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * A special group of {@link LogTree}s. All {@link LogTree} instances are logged to
 * with the same arguments by this class.
 */
public final class LogForest extends LogTree
{

	@Override public final void error(String message, Object... args)
	{
		Intrinsics.checkNotNullParameter(args, "args");
		// The enhanced for reads the volatile array once, so replacing treeArray mid-loop does not
		// change this dispatch; with the initial empty array nothing is logged.
		for(LogTree tree : LogRegistry.treeArray)
		{
			tree.error(message, Arrays.copyOf(args, args.length));
		}
	}


	@Override public final void error(Throwable t, String message, Object... args)
	{
		Intrinsics.checkNotNullParameter(args, "args");
		for(LogTree tree : LogRegistry.treeArray)
		{
			tree.error(t, message, Arrays.copyOf(args, args.length));
		}
	}


	@Override public final void info(String message, Object... args)
	{
		Intrinsics.checkNotNullParameter(args, "args");
		for(LogTree tree : LogRegistry.treeArray)
		{
			tree.info(message, Arrays.copyOf(args, args.length));
		}
	}


	@Override public final void log(int priority, String tag, String message, Throwable t)
	{
		Intrinsics.checkNotNullParameter(message, "message");
		// Reached only when log is called on the forest itself, for example through its inherited
		// prepareAndLog.
		throw new AssertionError();
	}


	@Override public final void warn(String message, Object... args)
	{
		Intrinsics.checkNotNullParameter(args, "args");
		for(LogTree tree : LogRegistry.treeArray)
		{
			tree.warn(message, Arrays.copyOf(args, args.length));
		}
	}


	@Override public final void warn(Throwable t, String message, Object... args)
	{
		Intrinsics.checkNotNullParameter(args, "args");
		for(LogTree tree : LogRegistry.treeArray)
		{
			tree.warn(t, message, Arrays.copyOf(args, args.length));
		}
	}

	/**
	 * Sets a tag for all the {@link LogTree} instances in this {@code LogForest}.
	 */
	public final LogForest tag(String tag)
	{
		for(LogTree tree : LogRegistry.treeArray)
		{
			// The tag is thread-local, so it applies only to this thread, and each tree removes it
			// in its next prepareAndLog. It therefore tags one message per tree, as in
			// FOREST.tag("Sync").info("done").
			tree.tag.set(tag);
		}
		return this;
	}

}
