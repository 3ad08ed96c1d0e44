/*
 * Hosts the app's Compose UI and tracks VPN and notification permission state. The constructor
 * registers a MainActivityCallback with the dispatcher, creates two VPN flags that start at false,
 * and builds the VPN and notification launcher fields. onCreate runs setupInjection first, applies
 * system-bar styling chosen by SDK level, seeds the flags from VpnService.prepare and the saved
 * bundle, and on SDK 33 or later asks for notifications. It then reuses or installs the compose
 * view. onSaveInstanceState stores the denial flag under the key onCreate reads back, and
 * onDestroy clears the holder's extras.
 */
package ru.zenleren.android.app;

import C2.e_2;

import E1.c_2;
import E1.f_2;

import F0.p_2;

import G.W_2;
import G.d_2;
import G.j0_2;

import H1.b_2;

import app.di.ComposeContentRenderer;
import app.di.MainActivityCallback;
import di.MainActivityCompanion;
import app.di.ServiceRegistry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import permission.PermissionCallback;

import subscription.SubscriptionEntry;

import android.content.Intent;
import android.content.res.Resources;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.P_2;

import b.H_2;
import b.I_2;
import b.o_2;
import b.q_2;
import b.r_2;
import b.s_2;
import b.t_2;

import d.a_2;

import java.util.Objects;

import r0.h0_2;

public final class MainActivity extends o_2 implements b_2
{

	public static final MainActivityCompanion Companion = new MainActivityCompanion();

	/** Current component manager, uninitialized by default. */
	public volatile F1.b_2 component;

	/** A lock that protects component initialization. */
	public final Object lock = new Object();

	/** Holder whose extras are set in {@link #setupInjection} and cleared in {@link #onDestroy}. */
	public e_2 stateHolder;

	public boolean vpnPermissionChecked = false;

	/**
	 * Set to true whenever VpnService.prepare returns null, in onCreate and in
	 * requestVpnPermission.
	 */
	public final j0_2 vpnPrepared;
	public final j0_2 vpnPermissionDenied;

	public final p_2 vpnPermissionLauncher;
	public final p_2 notificationPermissionLauncher;

	public MainActivity()
	{
		super();
		MainActivityCallback callback = new MainActivityCallback(this);
		a_2 dispatcher = this.b_3;
		dispatcher.getClass();
		o_2 owner = dispatcher.b;
		if(owner != null)
		{
			// When the dispatcher already has an owner, the callback gets it at once as well as
			// being added to the list.
			callback.a(owner);
		}
		dispatcher.a.add(callback);
		Boolean initial = Boolean.FALSE;
		W_2 started = W_2.f;
		vpnPrepared = d_2.I(initial, started);
		vpnPermissionDenied = d_2.I(initial, started);
		vpnPermissionLauncher = l(new f.a_2(1), new SubscriptionEntry(this));
		notificationPermissionLauncher = l(new f.a_2(0), new PermissionCallback(2));
	}

	public static final void requestVpnPermission(MainActivity activity)
	{
		// Throws NullPointerException right away for a null activity.
		activity.getClass();
		Intent intent = VpnService.prepare(activity);
		// VpnService.prepare returns null when no user consent is needed, so both flags are
		// updated directly without any prompt; otherwise the consent intent goes to the launcher.
		if(intent == null)
		{
			Boolean prepared = Boolean.TRUE;
			activity.vpnPrepared.setValue(prepared);
			Boolean denied = Boolean.FALSE;
			activity.vpnPermissionDenied.setValue(denied);
		}
		else
		{
			activity.vpnPermissionLauncher.v(intent);
		}
	}

	@Override public final Object c()
	{
		return getComponentManager().c();
	}

	@Override public final P_2 d()
	{
		P_2 value = (P_2) t.getValue();
		ServiceRegistry registry = (ServiceRegistry) ((E1.a_2)
			H2.d_2
				.K(this, E1.a_2.class));
		I1.b_2 typeMap = registry.buildTypeMap();
		e_2 holder = new e_2(registry.component, registry.provider);
		// requireNonNull throws NullPointerException if t holds no value.
		return new f_2(typeMap, Objects.requireNonNull(value), holder);
	}

	/**
	 * Returns the component manager.
	 *
	 * @return The component manager.
	 */
	public final F1.b_2 getComponentManager()
	{
		// Double-checked locking: the volatile field lets other threads see a fully built manager,
		// and the second check inside the lock keeps concurrent first calls from creating two.
		if(component == null)
		{
			synchronized(lock)
			{
				if(component == null)
				{
					component = new F1.b_2(this);
				}
			}
		}
		return component;
	}

	/**
	 * Calls the super {@code onCreate} and sets up the retained state holder.
	 *
	 * @param savedInstanceState The saved instance state of this activity.
	 */
	public final void setupInjection(Bundle savedInstanceState)
	{
		// super.onCreate is called here, so onCreate must call this method first and must not call
		// super again.
		super.onCreate(savedInstanceState);
		// When the application is not a b_2, stateHolder stays null and onDestroy skips clearing
		// it.
		if(getApplication() instanceof b_2)
		{
			F1.b_2 manager = (F1.b_2) getComponentManager().d;
			o_2 activity = manager.c;
			o_2 owner = (o_2) manager.d;
			KClass kotlinClass = Reflection.getOrCreateKotlinClass(F1.d_2.class);
			F1.d_2 activityViewModel = (F1.d_2) new e_2(activity, new c_2(owner, 1)).e(kotlinClass);
			e_2 holder = activityViewModel.c;
			this.stateHolder = holder;
			n1.b_2 value = (n1.b_2) holder.b;
			// An existing value is kept, so e() is called only when the holder has none.
			if(value == null)
			{
				holder.b = e();
			}
		}
	}

	@Override public final void onCreate(Bundle savedInstanceState)
	{
		setupInjection(savedInstanceState);
		Function1 detectDarkMode = H_2.c;
		I_2 defaultStyle = new I_2(0, 0, detectDarkMode);
		int lightScrim = q_2.a;
		int darkScrim = q_2.b;
		I_2 scrimStyle = new I_2(lightScrim, darkScrim, detectDarkMode);
		View view = getWindow().getDecorView();
		Intrinsics.checkNotNullExpressionValue(view, "window.decorView");
		Resources resources = view.getResources();
		Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
		boolean isLightBars = ((Boolean) detectDarkMode.invoke(resources)).booleanValue();
		Resources resources1 = view.getResources();
		Intrinsics.checkNotNullExpressionValue(resources1, "view.resources");
		boolean isLightBars1 = ((Boolean) detectDarkMode.invoke(resources1)).booleanValue();
		r_2 barController;
		int sdkInt = Build.VERSION.SDK_INT;
		// Example: SDK 29 fails the 30 check and takes t_2; anything below 28 takes r_2.
		if(sdkInt >= 30)
		{
			barController = new b.u_2();
		}
		else if(sdkInt >= 29)
		{
			barController = new t_2();
		}
		else if(sdkInt >= 28)
		{
			barController = new s_2();
		}
		else
		{
			barController = new r_2();
		}
		Window window = getWindow();
		Intrinsics.checkNotNullExpressionValue(window, "window");
		barController.b(defaultStyle, scrimStyle, window, view, isLightBars, isLightBars1);
		Window window1 = getWindow();
		Intrinsics.checkNotNullExpressionValue(window1, "window");
		barController.a(window1);

		Intent prepareIntent = VpnService.prepare(this);
		vpnPrepared.setValue(prepareIntent == null);
		// Without a bundle, as on first launch, the flag starts false; the key matches the one
		// written in onSaveInstanceState.
		boolean restoredDenied = savedInstanceState != null && savedInstanceState.getBoolean("vtx.vpnPermissionDenied");
		vpnPermissionDenied.setValue(restoredDenied);

		// checkSelfPermission returns 0 when granted, so the request runs on every onCreate,
		// including recreations, while notifications stay ungranted.
		if(sdkInt >= 33
			&& checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0)
		{
			notificationPermissionLauncher.v("android.permission.POST_NOTIFICATIONS");
		}

		ComposeContentRenderer renderer = new ComposeContentRenderer(this, 2);
		O.b_2 content = new O.b_2(921196256, renderer, true);
		ViewGroup.LayoutParams layoutParams = c.a_2.a;
		ViewGroup androidContent = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
		View existing = androidContent.getChildAt(0);
		h0_2 composeView;
		// Reusing a compose view already in the content frame avoids adding a second one when
		// onCreate runs again.
		if(existing instanceof h0_2)
		{
			composeView = (h0_2) existing;
		}
		else
		{
			composeView = null;
		}
		if(composeView != null)
		{
			composeView.setParentCompositionContext(null);
			composeView.setContent(content);
		}
		else
		{
			h0_2 newComposeView = new h0_2(this);
			newComposeView.setParentCompositionContext(null);
			newComposeView.setContent(content);
			View decorView = getWindow().getDecorView();
			// Each owner tag is set on the decor view only if absent, so owners already attached
			// are kept.
			if(androidx.lifecycle.I_2.f(decorView) == null)
			{
				androidx.lifecycle.I_2.j(decorView, this);
			}
			if(androidx.lifecycle.I_2.g(decorView) == null)
			{
				decorView.setTag(R.id.view_tree_view_model_store_owner, this);
			}
			if(j3.d_2.q(decorView) == null)
			{
				decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
			}
			setContentView(newComposeView, c.a_2.a);
		}
	}

	@Override public final void onDestroy()
	{
		super.onDestroy();
		e_2 holder = this.stateHolder;
		if(holder != null)
		{
			// Cleared after super.onDestroy; skipped when setupInjection never assigned a holder.
			holder.b = null;
		}
	}

	@Override public final void onSaveInstanceState(Bundle outState)
	{
		Intrinsics.checkNotNullParameter(outState, "outState");
		super.onSaveInstanceState(outState);
		// Unboxes the flag, which the constructor and onCreate always set, so it holds a value
		// here.
		outState.putBoolean("vtx.vpnPermissionDenied", (Boolean) vpnPermissionDenied.getValue());
	}

}
