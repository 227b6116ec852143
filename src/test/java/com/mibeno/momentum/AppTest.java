package com.mibeno.momentum;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts MainActivity as the launcher would and drives it as a user: looper time and taps. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;

	protected Class<? extends MainActivity> activityClass() {
		return MainActivity.class;
	}

	@Before
	@SuppressWarnings("unchecked")
	public void startActivity() {
		controller = (ActivityController<MainActivity>) Robolectric.buildActivity(activityClass()).setup();
		activity = controller.get();
	}

	protected static void advance(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Runs the intro and the menu animation: the timing buttons show after about 8 s. */
	protected void toMainMenu() {
		advance(8.5);
	}

	/** The activity's frame: the render surface, then the banner over it. */
	protected ViewGroup frame() {
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	protected View surface() {
		return frame().getChildAt(0);
	}

	/** A touch at camera coordinates (1024x600), scaled to the surface view's size. */
	protected void touch(int action, float x, float y) {
		final View surface = surface();
		final long now = SystemClock.uptimeMillis();
		final MotionEvent event = MotionEvent.obtain(now, now, action,
				x * surface.getWidth() / 1024f, y * surface.getHeight() / 600f, 0);
		surface.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	@SuppressWarnings("unchecked")
	protected static <T> T field(Object owner, String name) {
		try {
			Class<?> type = owner.getClass();
			while (true) {
				try {
					final Field field = type.getDeclaredField(name);
					field.setAccessible(true);
					return (T) field.get(owner);
				} catch (NoSuchFieldException e) {
					type = type.getSuperclass();
					if (type == null) {
						throw new AssertionError("No field " + name, e);
					}
				}
			}
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}
}
