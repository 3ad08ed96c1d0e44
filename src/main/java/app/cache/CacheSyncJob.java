/*
 * Runs one cache sync step when invoked with a scope and a continuation: invoke builds a fresh job
 * through q and runs its s with Unit. s acts only when the holder's source value equals its
 * state's value. When they match, it appends every pending item to the listener's queue and then
 * removes from the entries map every key except the key of the state's current entry. Each copy
 * made by q shares the same four objects, so their changes are visible to every copy.
 */
package app.cache;

import G.W0_2;
import G.j0_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import model.CacheEntry;

import storage.CacheHolder;

public final class CacheSyncJob extends P1.i_2 implements Function2
{
	public final CacheHolder cache;
	public final Map entries;
	public final W0_2 pendingItems;
	public final CacheListener listener;

	public CacheSyncJob(CacheHolder cache, Map entries, W0_2 pendingItems, CacheListener listener, Continuation completion)
	{
		super(2, completion);
		this.cache = cache;
		this.entries = entries;
		this.pendingItems = pendingItems;
		this.listener = listener;
	}

	@Override public final Object invoke(Object p1, Object p2)
	{
		i2.A scope = (i2.A) p1;
		// The scope is passed as q's value argument, which q ignores; the new job gets the adapted
		// continuation, and this instance is not run.
		CacheSyncJob job = (CacheSyncJob) q((N1.d_2) N1.d_2.adapt(p2), scope);
		Unit unit = Unit.INSTANCE;
		job.s(unit);
		return unit;
	}

	@Override public final N1.d_2 q(N1.d_2 completion, Object value)
	{
		W0_2 pendingItems = this.pendingItems;
		CacheListener listener = this.listener;
		return new CacheSyncJob(cache, entries, pendingItems, listener, completion);
	}

	@Override public final Object s(Object result)
	{
		// Rethrows if the incoming result holds a failure; invoke always passes Unit, so that path
		// does not throw from there.
		ResultKt.throwOnFailure(result);
		CacheHolder cache = this.cache;
		Object current = cache.source.get();
		j0_2 state = cache.state;
		// On a mismatch nothing is queued or removed and Unit is returned.
		if(Intrinsics.areEqual(current, state.getValue()))
		{
			for(CacheEntry item : (List<CacheEntry>) pendingItems.getValue())
			{
				listener.getQueue().add(item);
			}
			// Collect every entry except the one for the current state's key, then drop them.
			LinkedHashMap stale = new LinkedHashMap();
			Map entries = this.entries;
			for(Map.Entry entry : (Set<Map.Entry>) entries.entrySet())
			{
				// Example: entries with keys a, b and c while the state's entry key is b gives
				// stale {a, c}, leaving only b in entries.
				if(!Intrinsics.areEqual(entry.getKey(), ((CacheEntry) state.getValue()).key))
				{
					stale.put(entry.getKey(), entry.getValue());
				}
			}
			// Removal is a second pass over the copy because removing keys from a map while
			// iterating its own entry set can throw ConcurrentModificationException.
			for(Map.Entry entry : (Set<Map.Entry>) stale.entrySet())
			{
				entries.remove(entry.getKey());
			}
		}
		return Unit.INSTANCE;
	}
}
