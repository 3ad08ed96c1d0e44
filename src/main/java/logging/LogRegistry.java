package logging;

import java.util.ArrayList;

/**
 * Provides access to a forest of log trees.
 */
public abstract class LogRegistry
{

	/**
	 * treeArray starts empty, so forest calls log nothing until trees are installed there.
	 */
	public final static LogForest FOREST = new LogForest();
	public final static ArrayList trees = new ArrayList();

	/** Trees that {@link LogForest} dispatches to. */
	public static volatile LogTree[] treeArray = new LogTree[0];

}
